package com.taltevo.android.vendor.modual.park.apply.adapter;

/**
 * Empty class with no members.
 */
public final class AdapterStubA {
}
