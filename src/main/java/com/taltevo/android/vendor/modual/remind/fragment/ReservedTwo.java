/*
 * Declares a final class with no members, so instances carry nothing.
 */
package com.taltevo.android.vendor.modual.remind.fragment;

public final class ReservedTwo {
}
