/*
 * Empty final class with no fields or methods.
 */
package com.taltevo.android.vendor.module.hotline;

public final class HotlineHolder {

}
