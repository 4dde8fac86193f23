package collect;

/**
 * A request parameter that is missing or too long.
 */
public class ParamException extends Exception {
    /**
     * Only the message is kept; no cause is attached.
     */
    public ParamException(String message) {
        super(message);
    }
}
