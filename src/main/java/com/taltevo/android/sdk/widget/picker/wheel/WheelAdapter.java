package com.taltevo.android.sdk.widget.picker.wheel;

import java.util.ArrayList;
import java.util.List;

/** The titles a WheelView shows. */
public class WheelAdapter {
    private final List<String> titleList = new ArrayList<>();
    private Runnable onChanged;

    /**
     * Set by WheelView.setAdapter; only one hook is held, so the wheel that set the adapter last
     * gets the change calls.
     */
    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public void setTitleList(List<String> titles) {
        titleList.clear();
        if (titles != null) {
            titleList.addAll(titles);
        }
        if (onChanged != null) {
            onChanged.run();
        }
    }

    public int getItemsCount() {
        return titleList.size();
    }

    public String getItem(int index) {
        // Out-of-range indices give an empty string, never null, so drawing needs no null check.
        return index >= 0 && index < titleList.size() ? titleList.get(index) : "";
    }
}
