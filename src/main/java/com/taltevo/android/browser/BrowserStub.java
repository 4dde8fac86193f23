/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.taltevo.android.browser;

public final class BrowserStub {
}
