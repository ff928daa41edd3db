/*
 * Declares an empty class with no fields or methods.
 */
package application.commands;

public class ClientManagerBuilder {

}
