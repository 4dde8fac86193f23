/*
 * Empty final class with no members, declared in the park activity package.
 */
package com.taltevo.android.vendor.modual.park.activity;

public final class ParkActivityMarker {}
