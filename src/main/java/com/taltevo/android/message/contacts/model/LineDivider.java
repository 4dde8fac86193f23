package com.taltevo.android.message.contacts.model;

/**
 * A divider line between two rows of a result list.
 */
public class LineDivider {
}
