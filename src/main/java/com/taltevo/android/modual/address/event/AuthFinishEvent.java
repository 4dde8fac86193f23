package com.taltevo.android.modual.address.event;

/**
 * Has no fields. Receivers act on the event's type alone.
 */
public class AuthFinishEvent {
}
