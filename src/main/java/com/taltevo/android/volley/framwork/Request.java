package com.taltevo.android.volley.framwork;

/**
 * A Volley request whose errors reach a {@link Response.ErrorListener} as {@link VolleyError} with its errorCode.
 */
public abstract class Request<T> extends com.android.volley.Request<T> {

    private boolean ignoreHistory;

    public Request(int method, String url, final Response.ErrorListener errorListener) {
        // A null listener stays null; otherwise every error is wrapped so the listener always gets
        // this package's VolleyError with errorCode set.
        super(method, url, errorListener == null ? null : new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                errorListener.onErrorResponse(error instanceof VolleyError ? (VolleyError) error : new VolleyError(error));
            }
        });
    }

    /**
     * A request that ignores history is left out of the request log (for example, a logon carrying a password).
     */
    public Request<T> setIgnoreHistory(boolean ignoreHistory) {
        // Read when the answer is logged, so it must be set before the request is added.
        this.ignoreHistory = ignoreHistory;
        return this;
    }

    public boolean isIgnoreHistory() {
        return ignoreHistory;
    }
}
