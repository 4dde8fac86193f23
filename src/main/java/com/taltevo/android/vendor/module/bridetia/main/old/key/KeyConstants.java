/*
 * Declares an empty final class with no fields, constants or methods.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

public final class KeyConstants {
}
