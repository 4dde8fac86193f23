package com.taltevo.android.oa.associates.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.vendor.module.moment.activity.OAAssociatesLikeActivity;

/** Clickable like-count text of a moment: opens the list of the people who liked it. */
public class LikeNumTextClickSpan extends ClickableSpan {
    private final Context context;
    private final Long momentId;
    private final int color;

    /** uid is the signed-in user; the like list is the same for everyone. */
    public LikeNumTextClickSpan(Context context, Long momentId, Long uid, int color) {
        this.context = context;
        this.momentId = momentId;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        // A moment without an id does not open the like list.
        if (momentId != null) {
            // Uses the workbench organization current at click time.
            OAAssociatesLikeActivity.actionActivity(context, momentId, WorkbenchHelper.getOrgId());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The given color replaces the default link color, and the underline is removed.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
