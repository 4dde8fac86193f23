package com.taltevo.android.vendor.module.bridetia.widget.selector;

import java.util.List;

/** Supplies the entries of one Selector level; preId is the id picked on the level above. */
public interface DataProvider {

    /**
     * Level 0 is asked first with preId 0. Deeper levels get the id of the entry picked above.
     */
    void provideData(int currentDeep, long preId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
