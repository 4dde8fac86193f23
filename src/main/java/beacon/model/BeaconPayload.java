/*
 * Wraps either a beacon collection with its Region, or a raw byte record split into
 * length-prefixed segments, and keeps both shapes in the same two Object fields. The byte
 * constructor fills a ScanSegment list through parseSegments. toBundle reads the collection shape
 * only.
 */
package beacon.model;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

import scan.ScanSegment;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.Region;

public class BeaconPayload {
    public Object payload;
    public Object segments;

    public BeaconPayload(Collection beacons, Region seg){
        // Stores the caller's collection itself, not a copy, so later changes to it show through
        // payload.
        synchronized (beacons){
            this.payload = beacons;
        }
        this.segments = seg;
    }

    public BeaconPayload(byte[] bytes){
        this.payload = bytes;
        ArrayList<ScanSegment> seg = new ArrayList<>();
        // The first pass covers at most the first 31 bytes. The second pass restarts exactly at
        // offset 31, whatever index the first pass stopped on.
        this.parseSegments(0, (bytes.length < 31) ? bytes.length : 31, seg);
        if (bytes.length > 31) {
            this.parseSegments(31, bytes.length, seg);
        }
        this.segments = seg;
    }

    /**
     * Each segment is a length byte, then a type byte, then data; bytes 2,1,6 at idx 0 give type
     * 1, start 2 and end 2, and idx moves to 3. A length byte of zero, or one above 127 (negative
     * as a Java byte), stops the walk. Because max is checked only after a segment is added, the
     * last segment may run past max.
     */
    public void parseSegments(int idx, int max, ArrayList<ScanSegment> parent){
        ScanSegment it;
        do {
            int remaining = ((byte[]) this.payload).length - idx;
            if (remaining >= 2) {
                byte total = ((byte[]) this.payload)[idx];
                if (total > 0 && idx + 2 < ((byte[]) this.payload).length) {
                    it = new ScanSegment();
                    it.end = idx + total;

                    if(it.end >= ((byte[]) this.payload).length){
                        it.end = ((byte[]) this.payload).length-1;
                    }

                    it.type = ((byte[]) this.payload)[idx + 1];
                    it.length = total;
                    it.start = idx + 2;

                } else {
                    it = null;
                }
            } else {
                it = null;
            }

            if (it != null) {
                idx += it.length + 1;
                parent.add(it);
            }
        } while(it != null && idx < max);

    }

    public Bundle toBundle(){
        Bundle bundle = new Bundle();
        ArrayList<Object> beacons = new ArrayList<>();
        bundle.putSerializable("region", (Region) segments);

        // A byte-built instance makes these casts throw ClassCastException. Copying into an
        // ArrayList gives putSerializable a Serializable list.
        for (Beacon o: (Collection<Beacon>) payload) {
            beacons.add(o);
        }

        bundle.putSerializable("beacons", beacons);
        return bundle;
    }

    public BeaconPayload(){}
}
