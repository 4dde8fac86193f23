package com.taltevo.android.oa.associates.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;

/** Clickable user name in a comment: opens that user's contact card; an unknown user opens nothing. */
public class UserTextClickSpan extends ClickableSpan {
    private final Context context;
    private final Long userId;

    /** uid is the signed-in user; a click on one's own name opens one's own card as well. */
    public UserTextClickSpan(Context context, Long userId, Long uid) {
        this.context = context;
        this.userId = userId;
    }

    @Override
    public void onClick(View widget) {
        // A null, zero or negative id is an unknown user, so nothing opens.
        if (userId != null && userId > 0) {
            // Uses the workbench organization current at click time.
            ContactInfoFragment.newInstanceByOrganizationUser(context, userId, null, WorkbenchHelper.getOrgId());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Theme color without underline, instead of the default link style.
        ds.setColor(ContextCompat.getColor(context, R.color.sdk_color_theme));
        ds.setUnderlineText(false);
    }
}
