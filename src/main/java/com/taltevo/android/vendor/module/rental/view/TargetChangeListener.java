/*
 * Forwards a picker's position change to the owner DateTimePicker's target listeners registered
 * under this listener's key. For each target entry it passes the timestamp parsed from the newly
 * selected item, plus the owner's value and picker stored under that target's key. Dispatch stops
 * at the first listener that returns true.
 */
package com.taltevo.android.vendor.module.rental.view;

import com.taltevo.android.sdk.widget.picker.Picker;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TargetChangeListener
        implements Picker.OnPositionChangeListener {
    // 各取值的处理方式相同
    public final int mode;
    public final DateTimePicker owner;
    public final String key;
    public final Picker picker;

    public TargetChangeListener(DateTimePicker owner, String key, Picker picker, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
        this.picker = picker;
    }

    @Override
    public final void onPositionChange(int nLeft, int nRight) {
        Map<String, Map<String, DateTimePicker.OnTargetChangedListener>> listeners = this.owner.targetListeners;
        // With no map, or no entry for key, nothing depends on this picker and the change is
        // ignored.
        if (listeners == null || !listeners.containsKey(this.key)) {
            return;
        }

        Map<String, DateTimePicker.OnTargetChangedListener> targetListeners = listeners.get(this.key);
        Set<Map.Entry<String, DateTimePicker.OnTargetChangedListener>> entrySet = targetListeners.entrySet();
        Iterator<Map.Entry<String, DateTimePicker.OnTargetChangedListener>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DateTimePicker.OnTargetChangedListener> entry = iterator.next();
            DateTimePicker.OnTargetChangedListener listener = entry.getValue();
            // Each listener gets the timestamp of the item now at nRight; false moves on to the
            // next target, true ends the dispatch.
            if (listener.onChanged(this.owner.parseTimestamp(this.key, this.picker.getItem(nRight)),
                    this.owner.values.get(entry.getKey()),
                    this.owner.pickers.get(entry.getKey())) == false) {
                continue;
            }
            break;
        }
    }
}
