package com.taltevo.android.volley.framwork;

import com.android.volley.NetworkResponse;

/**
 * Volley's error with the code callers read: the HTTP status of the answer, or the code set by the request.
 */
public class VolleyError extends com.android.volley.VolleyError {

    public int errorCode;

    public VolleyError(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    /**
     * errorCode is the HTTP status, or 0 when the error has no network response.
     */
    public VolleyError(com.android.volley.VolleyError error) {
        super(error.networkResponse);
        initCause(error);
        NetworkResponse response = error.networkResponse;
        this.errorCode = response != null ? response.statusCode : 0;
    }

    @Override
    public String getMessage() {
        // Shows the wrapped error's message instead of Volley's own.
        return getCause() != null ? getCause().getMessage() : super.getMessage();
    }
}
