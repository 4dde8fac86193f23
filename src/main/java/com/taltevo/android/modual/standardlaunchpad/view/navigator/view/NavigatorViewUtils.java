/*
 * Declares an empty, final utility class with no fields or methods.
 */
package com.taltevo.android.modual.standardlaunchpad.view.navigator.view;

public final class NavigatorViewUtils {
}
