/*
 * An empty final class with no fields, methods or behavior.
 */
package com.taltevo.android.message;

public final class MessageStub {
}
