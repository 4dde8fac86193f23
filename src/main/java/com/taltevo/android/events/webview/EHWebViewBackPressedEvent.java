package com.taltevo.android.events.webview;

/**
 * Back was pressed in the web view.
 */
public class EHWebViewBackPressedEvent {
}
