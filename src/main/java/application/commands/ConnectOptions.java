/*
 * Holds extra connection settings passed to new clients, at present only the hidden-models value,
 * which defaults to an empty string.
 */
package application.commands;

public class ConnectOptions {

    private String hiddenModels = "";

    public String getHiddenModels() {
        return hiddenModels;
    }

    public void setHiddenModels(String hiddenModels) {
        this.hiddenModels = hiddenModels;
    }
}
