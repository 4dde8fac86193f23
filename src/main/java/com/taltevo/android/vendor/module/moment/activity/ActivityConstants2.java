/*
 * Declares an empty final class with no members.
 */
package com.taltevo.android.vendor.module.moment.activity;

public final class ActivityConstants2 {
}
