package com.taltevo.android.volley.framwork;

public class Response<T> {

    /**
     * Errors go to ErrorListener as this package's VolleyError.
     */
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
