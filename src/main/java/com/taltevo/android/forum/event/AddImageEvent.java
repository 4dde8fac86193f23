package com.taltevo.android.forum.event;

/**
 * Has no fields; posting it signals by its type alone.
 */
public class AddImageEvent {
}
