/*
 * Empty class with no fields or methods.
 */
package com.taltevo.android.vendor.module.rental.view;

public final class PlaceholderHolder {
}
