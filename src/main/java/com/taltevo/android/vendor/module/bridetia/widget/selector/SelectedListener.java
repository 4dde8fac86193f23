package com.taltevo.android.vendor.module.bridetia.widget.selector;

import java.util.ArrayList;

/** Told the picked entry of every level, top level first, once the last level is picked. */
public interface SelectedListener {

    /**
     * After an empty level only the levels above it are reported, so an empty top level reports an
     * empty list.
     */
    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
