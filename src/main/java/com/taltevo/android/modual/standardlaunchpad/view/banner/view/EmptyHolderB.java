/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.taltevo.android.modual.standardlaunchpad.view.banner.view;

public final class EmptyHolderB {
}
