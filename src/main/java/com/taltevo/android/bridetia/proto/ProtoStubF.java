/*
 * Empty final class with no members, state or behavior.
 */
package com.taltevo.android.bridetia.proto;

public final class ProtoStubF {}
