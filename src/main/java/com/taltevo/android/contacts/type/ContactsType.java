/*
 * Seven plain constants naming contacts types; the enum holds no fields or methods.
 */
package com.taltevo.android.contacts.type;

public enum ContactsType {
    ENTERPRISE,
    MESSAGE,
    NEW_SESSION,
    CHOOSE,
    CONTACTS_SINGLE_CHOOSE,
    TRANSFER_SUPER_ADMIN,
    SUPER_ADMIN_ADD;
}
