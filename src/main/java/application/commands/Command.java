/*
 * Single-method contract for the command objects that CommandFactory returns and callers run
 * through execute().
 */
package application.commands;

public interface Command {
    public void execute();
}
