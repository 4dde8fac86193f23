/*
 * Forwards a click on one comment row to the owning VerticalCommentWidget's item listener, passing
 * the row index fixed at construction; with no listener set, the click does nothing.
 */
package com.taltevo.android.vendor.module.moment.view;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

class CommentItemClickListener extends MildClickListener {
    public final VerticalCommentWidget widget;
    public final int position;

    public CommentItemClickListener(VerticalCommentWidget widget, int position) {
        this.widget = widget;
        this.position = position;
    }

    @Override
    public void onMildClick(View view) {
        if (widget.itemClickListener != null) {
            widget.itemClickListener.onItemClick(position);
        }
    }
}
