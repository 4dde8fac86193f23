package com.taltevo.android.forum;

/**
 * Has no fields; an instance carries nothing but its type.
 */
public class PollSucEvent {
}
