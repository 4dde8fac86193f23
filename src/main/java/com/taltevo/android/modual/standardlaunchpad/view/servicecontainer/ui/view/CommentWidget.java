package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import android.widget.LinearLayout;

/**
 * The comment area of a launchpad service container item.
 */
public class CommentWidget extends LinearLayout {

    public CommentWidget(Context context) {
        super(context);
    }

    public CommentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private TextView commentView;

    /** Shows the comment text of the item. */
    public void setComment(String comment) {
        // The text view is made on the first call and reused after it, so repeated calls never add
        // a second child.
        if (commentView == null) {
            commentView = new TextView(getContext());
            addView(commentView);
        }
        commentView.setText(comment);
    }
}
