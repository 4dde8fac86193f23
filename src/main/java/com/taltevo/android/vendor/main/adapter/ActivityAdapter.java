package com.taltevo.android.vendor.main.adapter;

import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.modual.mine.adapter.MyActivitySearchAdapter;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.rest.common.ActivityListStyleFlag;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity list over the activity cache: the rows of the cursor are the activities, shown with the
 * same item as the activity search.
 */
public class ActivityAdapter extends MyActivitySearchAdapter {

    private Cursor cursor;

    public ActivityAdapter(Context context, Cursor cursor) {
        swapCursor(cursor);
    }

    public void setListStyle(byte listStyle) {
        ActivityListStyleFlag style = ActivityListStyleFlag.fromCode(listStyle);
        if (style != null) {
            this.listStyle = style;
            notifyDataSetChanged();
        }
    }

    /** Replaces the cursor and closes the old one. */
    public void changeCursor(Cursor newCursor) {
        Cursor old = swapCursor(newCursor);
        if (old != null && old != newCursor) {
            old.close();
        }
    }

    /** Replaces the cursor and returns the old one, not closed. */
    public Cursor swapCursor(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        List<ActivityDTO> list = new ArrayList<>();
        if (newCursor != null && !newCursor.isClosed() && newCursor.moveToFirst()) {
            do {
                ActivityDTO dto = ActivityCache.build(newCursor);
                if (dto != null) {
                    list.add(dto);
                }
            } while (newCursor.moveToNext());
        }
        setData(list);
        return old;
    }
}
