/*
 * Declares a final class that has no members of its own.
 */
package com.taltevo.android.utils;

public final class SpanBuilderHelper {
}
