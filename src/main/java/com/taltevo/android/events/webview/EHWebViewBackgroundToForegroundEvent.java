package com.taltevo.android.events.webview;

/**
 * The web page came back to the foreground.
 */
public class EHWebViewBackgroundToForegroundEvent {
}
