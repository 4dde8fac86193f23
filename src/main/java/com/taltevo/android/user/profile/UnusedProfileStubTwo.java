/*
 * Empty final class with no fields or methods.
 */
package com.taltevo.android.user.profile;

public final class UnusedProfileStubTwo {
}
