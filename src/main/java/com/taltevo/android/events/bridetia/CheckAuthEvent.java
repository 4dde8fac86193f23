package com.taltevo.android.events.bridetia;

/**
 * Door access authorisation is to be checked again.
 */
public class CheckAuthEvent {
}
