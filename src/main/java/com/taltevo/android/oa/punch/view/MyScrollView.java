/*
 * A ScrollView that passes every touch event to an optional listener before its normal dispatch.
 * The listener's boolean result is ignored, so it can observe events but never consume or block
 * them.
 */
package com.taltevo.android.oa.punch.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public MyScrollView(Context context) {
        super(context);
    }


    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(listener !=null){
            listener.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Null until set; while null, dispatch works like a plain ScrollView.
     */
    private OnDispatchTouchEventListener listener;

    public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener listener){
        this.listener = listener;
    }

    public interface OnDispatchTouchEventListener {
        boolean dispatchTouchEvent(MotionEvent ev);
    }

}
