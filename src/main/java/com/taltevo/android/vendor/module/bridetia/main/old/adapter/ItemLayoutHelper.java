/*
 * Declares an empty final class; it holds no fields or methods.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.adapter;

public final class ItemLayoutHelper {
}
