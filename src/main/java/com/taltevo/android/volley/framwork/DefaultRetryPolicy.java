package com.taltevo.android.volley.framwork;

/**
 * Adds nothing: Volley's policy under this package name.
 */
public class DefaultRetryPolicy extends com.android.volley.DefaultRetryPolicy {
}
