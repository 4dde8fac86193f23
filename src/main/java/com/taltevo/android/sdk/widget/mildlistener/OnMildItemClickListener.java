package com.taltevo.android.sdk.widget.mildlistener;

import android.view.View;
import android.widget.AdapterView;

import com.taltevo.android.sdk.widget.MildClickListener;

/** An item click listener that drops clicks closer together than MildClickListener.RESPONSE_GAP_TIME. */
public abstract class OnMildItemClickListener implements AdapterView.OnItemClickListener {
    private long lastClickTime;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > MildClickListener.RESPONSE_GAP_TIME) {
            lastClickTime = now;
            onMildItemClick(parent, view, position, id);
        }
    }

    public abstract void onMildItemClick(AdapterView<?> parent, View view, int position, long id);
}
