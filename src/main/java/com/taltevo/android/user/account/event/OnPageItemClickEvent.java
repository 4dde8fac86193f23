package com.taltevo.android.user.account.event;

/**
 * Has no fields; its type alone is what subscribers receive.
 */
public class OnPageItemClickEvent {
}
