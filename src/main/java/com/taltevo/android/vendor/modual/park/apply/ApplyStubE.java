/*
 * Declares an empty final class; it has no members or behavior.
 */
package com.taltevo.android.vendor.modual.park.apply;

public final class ApplyStubE {
}
