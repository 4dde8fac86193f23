package com.taltevo.android.support.json;

/**
 * A JSON text or value that is not what was asked for; unchecked.
 */
public class JSONException extends RuntimeException {

    public JSONException(Throwable cause) {
        // Keeps the cause's message and the cause, so its stack trace stays reachable.
        super(cause.getMessage(), cause);
    }
}
