package com.taltevo.android.sdk.bluetooth.event;

import java.util.List;

import beacon.BeaconDevice;

/** Posted with the beacons a bluetooth beacon scan found. */
public class BeaconSearchResultEvent {
    public final List<BeaconDevice> beacons;

    /**
     * The list is kept as given, one entry per beacon of a single ranging cycle.
     */
    public BeaconSearchResultEvent(List<BeaconDevice> beacons) {
        this.beacons = beacons;
    }
}
