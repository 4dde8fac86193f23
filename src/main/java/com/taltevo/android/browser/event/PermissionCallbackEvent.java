package com.taltevo.android.browser.event;

/**
 * Carries no data; subscribers react to its type alone.
 */
public class PermissionCallbackEvent {
}
