/*
 * Declares an empty final class with no members in this package.
 */
package com.taltevo.android.vendor.modual.servicealliance.adapter;

public final class ServiceAllianceAdapterStub {
}
