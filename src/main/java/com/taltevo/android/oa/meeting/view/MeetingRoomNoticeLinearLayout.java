/*
 * A LinearLayout that clamps the height it is offered to between a third and seven eighths of the
 * display height before it measures normally. Each constructor reads the display height once, so
 * onMeasure always has it.
 */
package com.taltevo.android.oa.meeting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taltevo.android.utils.DensityUtils;

public class MeetingRoomNoticeLinearLayout extends LinearLayout {

    private int screenHeight;

    private void initScreenHeight() {
        screenHeight = DensityUtils.displayHeight(getContext());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            int childHeightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            // With a display height of 2000, a size below 660 becomes AT_MOST 660 and a size above
            // 1750 becomes AT_MOST 1750. A size in between keeps its original spec and mode. A
            // small EXACTLY spec is also replaced, so EXACTLY 400 turns into AT_MOST 660.
            if (childHeightSize < 0.33 * screenHeight) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (0.33 * screenHeight), View.MeasureSpec.AT_MOST);
            } else if (childHeightSize > 0.875 * screenHeight) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (0.875 * screenHeight), View.MeasureSpec.AT_MOST);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if the clamping throws, so the view is always measured, using the unchanged
        // spec in that case.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MeetingRoomNoticeLinearLayout(Context context) {
        super(context);
        initScreenHeight();
    }

    public MeetingRoomNoticeLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScreenHeight();
    }

    public MeetingRoomNoticeLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenHeight();
    }
}
