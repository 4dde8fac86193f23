package com.taltevo.android.sdk.bluetooth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.taltevo.android.sdk.bluetooth.event.BeaconSearchResultEvent;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import beacon.BeaconDevice;

/** Ranges the bluetooth beacons around while it runs and posts each scan as a BeaconSearchResultEvent. */
public class BluetoothBeaconService extends Service {
    /**
     * Extra parser layout, added because the library parses only the AltBeacon format by default.
     */
    private static final String IBEACON_LAYOUT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24";

    /**
     * All identifiers are null, so the region matches every beacon.
     */
    private final Region region = new Region("all-beacons", null, null, null);
    private BeaconManager beaconManager;

    /**
     * Runs once per ranging cycle; a cycle with no beacons still posts an event with an empty
     * list.
     */
    private final RangeNotifier rangeNotifier = (beacons, r) -> {
        List<BeaconDevice> devices = new ArrayList<>();
        for (Beacon beacon : beacons) {
            BeaconDevice device = new BeaconDevice();
            for (Identifier identifier : beacon.getIdentifiers()) {
                device.identifiers.add(identifier.toString());
            }
            device.txPower = beacon.getTxPower();
            device.rssi = beacon.getRssi();
            device.manufacturer = beacon.getManufacturer();
            device.lastSeen = beacon.getLastCycleDetectionTimestamp();
            devices.add(device);
        }
        EventBus.getDefault().post(new BeaconSearchResultEvent(devices));
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands do nothing once ranging runs.
        if (beaconManager == null) {
            beaconManager = BeaconManager.getInstanceForApplication(this);
            // The manager is shared by the app, so the layout is added only when it is missing.
            boolean hasLayout = false;
            for (BeaconParser parser : beaconManager.getBeaconParsers()) {
                hasLayout |= IBEACON_LAYOUT.equals(parser.getLayout());
            }
            if (!hasLayout) {
                beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout(IBEACON_LAYOUT));
            }
            beaconManager.addRangeNotifier(rangeNotifier);
            beaconManager.startRangingBeacons(region);
        }
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (beaconManager != null) {
            beaconManager.stopRangingBeacons(region);
            beaconManager.removeRangeNotifier(rangeNotifier);
            // Cleared, so a later start sets up ranging again.
            beaconManager = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
