package com.taltevo.android.browser;

/**
 * Marks the answer channel of a JS call (JsContext).
 */
public interface JsCallbackStatus {
}
