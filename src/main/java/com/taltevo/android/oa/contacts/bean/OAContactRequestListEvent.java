package com.taltevo.android.oa.contacts.bean;

/**
 * Marker event with no fields; its type alone is the message.
 */
public class OAContactRequestListEvent {
}
