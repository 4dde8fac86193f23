/*
 * Declares an empty final class that has no fields or methods.
 */
package com.taltevo.android.vendor.module.rental.fragment;

public final class ReserveFragmentUtils {
}
