/*
 * Clickable span for comment counts: a tap posts an OAAssociateToDetailEvent for its moment on the
 * default EventBus, and the text is drawn in a caller-chosen colour without underline.
 */
package com.taltevo.android.oa.associates.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.taltevo.android.oa.associates.event.OAAssociateToDetailEvent;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

import org.greenrobot.eventbus.EventBus;

public class CommentNumTextClickSpan extends ClickableSpan {
    private MomentDTO dto;

    private int color;

    public CommentNumTextClickSpan(MomentDTO momentDTO, int color) {
        this.dto = momentDTO;

        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        EventBus.getDefault().post(new OAAssociateToDetailEvent(dto,1));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // super.updateDrawState runs first, so this colour and the underline removal override the
        // link defaults it applies.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
