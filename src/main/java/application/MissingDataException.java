package application;

/**
 * Thrown when a node returns no data, or none for the identifier asked for. Unchecked, so callers
 * need not declare it.
 */
public class MissingDataException extends RuntimeException {

    /**
     * Only a message is kept. No constructor takes a cause.
     */
    public MissingDataException(String message) {
        super(message);
    }
}
