package com.taltevo.android.sdk.widget.tablayout;

import android.util.TypedValue;
import android.view.View;

/** Shows an unread count in a MsgView: hidden at 0, a dot below 0, "99+" past 99. */
public class UnreadMsgUtils {

    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        if (num == 0) {
            msgView.setVisibility(View.GONE);
            return;
        }
        msgView.setVisibility(View.VISIBLE);
        int dot = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, msgView.getResources().getDisplayMetrics());
        int size = dot * 2;
        if (num < 0) {
            msgView.setText("");
            msgView.setMinWidth(dot);
            msgView.setMaxWidth(dot);
            msgView.setMinHeight(dot);
            msgView.setMaxHeight(dot);
            return;
        }
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        msgView.setMinWidth(size);
        msgView.setMaxWidth(Integer.MAX_VALUE);
        msgView.setMinHeight(size);
        msgView.setMaxHeight(size);
        msgView.setPadding(dot / 2, 0, dot / 2, 0);
    }
}
