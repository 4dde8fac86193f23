/*
 * Declares an empty final class with no fields or methods.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

public final class EmptyPlaceholder {
}
