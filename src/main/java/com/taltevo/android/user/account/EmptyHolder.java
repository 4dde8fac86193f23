/*
 * Declares a final class with no members, so it carries neither state nor behaviour.
 */
package com.taltevo.android.user.account;

public final class EmptyHolder {
}
