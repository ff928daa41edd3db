/*
 * Unchecked exception with only a message, which only code in this package can create.
 */
package application;

public class UnrecoverableErrorException extends RuntimeException {

  UnrecoverableErrorException(String msg) {
    super(msg);
  }
  
}
