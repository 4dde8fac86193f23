package com.taltevo.android.sdk.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import com.taltevo.android.sdk.widget.picker.wheel.WheelAdapter;
import com.taltevo.android.sdk.widget.picker.wheel.WheelView;

import java.util.List;

/** A wheel of strings that reports each change of position with the old and the new one. */
public class Picker extends WheelView {

    public interface OnPositionChangeListener {
        void onPositionChange(int oldPosition, int newPosition);
    }

    private final WheelAdapter adapter = new WheelAdapter();
    private int lastPosition;
    private OnPositionChangeListener positionChangeListener;

    public Picker(Context context) {
        this(context, null);
    }

    public Picker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        // lastPosition holds the last position reported or set, so the listener gets the old and
        // new index of each user-driven change.
        setOnItemSelectedListener(index -> {
            int old = lastPosition;
            lastPosition = index;
            if (positionChangeListener != null) {
                positionChangeListener.onPositionChange(old, index);
            }
        });
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        positionChangeListener = listener;
    }

    public void setData(List<String> data) {
        adapter.setTitleList(data);
        // Re-read because the adapter change clamps the wheel's current item into the new list's
        // range.
        lastPosition = getCurrentItem();
    }

    public String getItem(int position) {
        return adapter.getItem(position);
    }

    public int getPosition() {
        return getCurrentItem();
    }

    public void setPosition(int position) {
        setCurrentItem(position);
        // Setting the position never calls the listener, but the next scroll reports this position
        // as the old one.
        lastPosition = getCurrentItem();
    }
}
