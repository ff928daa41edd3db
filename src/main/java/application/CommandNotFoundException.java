/*
 * Unchecked exception that carries only a message about a command.
 */
package application;

public class CommandNotFoundException extends RuntimeException{
    public CommandNotFoundException(String message){
        super (message);
    }
}
