package com.taltevo.android.vendor.modual.enterprisesettled.event;

/**
 * Marker event with no data; only its type carries meaning.
 */
public class RefreshRecordsEvent {
}
