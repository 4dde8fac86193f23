/*
 * Declares an empty final class with no fields or methods.
 */
package com.taltevo.android.vendor.module.punch.utils;

public final class PunchUtilsStub {
}
