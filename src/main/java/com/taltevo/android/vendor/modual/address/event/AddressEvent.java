package com.taltevo.android.vendor.modual.address.event;

/** Posted when one of the cached address lists has been refreshed. */
public enum AddressEvent {
    /**
     * One constant per cached list, so a listener can reload only the list that changed.
     */
    EVENT_UPDATE_RELATED_ADDRESS_LIST,
    EVENT_UPDATE_ALL_COMMUNITY_LIST
}
