package com.taltevo.android.volley.framwork;

/**
 * Adds nothing: it lets callers use Volley's error under this package.
 */
public class AuthFailureError extends com.android.volley.AuthFailureError {
}
