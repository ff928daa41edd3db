/*
 * Unchecked exception, a subtype of UnsupportedOperationException, carrying only a message.
 */
package application;

public class UnsupportedCommandException extends UnsupportedOperationException {

  public UnsupportedCommandException(String message){
    super(message);
  }
  
}
