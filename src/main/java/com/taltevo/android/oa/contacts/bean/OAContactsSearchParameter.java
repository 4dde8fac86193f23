package com.taltevo.android.oa.contacts.bean;

/**
 * Parameters of the contacts search screen (see OAContactsSearchParamenter).
 */
public class OAContactsSearchParameter extends OAContactsSearchParamenter {
}
