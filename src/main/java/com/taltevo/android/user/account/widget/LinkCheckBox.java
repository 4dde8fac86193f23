package com.taltevo.android.user.account.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box whose text carries links (the user agreement): a tap on a link opens it, a tap elsewhere
 * toggles the box.
 */
public class LinkCheckBox extends AppCompatCheckBox {

    /**
     * Set when a touch is released on a link, and used up by the next performClick.
     */
    private boolean linkClicked;

    public LinkCheckBox(Context context) {
        super(context);
    }

    public LinkCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // a tap on a link does not toggle the box
        if (linkClicked) {
            // Cleared here so the next tap outside the links toggles the box again.
            linkClicked = false;
            return true;
        }
        return super.performClick();
    }

    /** Handles taps on the links only; other taps go on to the check box. */
    public static class CustomLinkMovementMethod extends LinkMovementMethod {

        private static CustomLinkMovementMethod instance;

        /**
         * One shared instance serves every widget and is created on first use.
         */
        public static CustomLinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new CustomLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // Only press and release are handled; all other actions are not consumed.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return false;
            }
            // The touch point is moved into layout coordinates by removing padding and adding
            // scroll. For example, x 120 with left padding 40 and no scroll gives 80.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout == null) {
                return false;
            }
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
            // A touch off the links is not consumed, so the check box gets it and toggles.
            if (links.length == 0) {
                return false;
            }
            // The press on a link is consumed so the release arrives here. Only the release sets
            // the flag and opens the link, and the flag is set before onClick.
            if (action == MotionEvent.ACTION_UP) {
                if (widget instanceof LinkCheckBox) {
                    ((LinkCheckBox) widget).linkClicked = true;
                }
                // When spans overlap, only the first one found is opened.
                links[0].onClick(widget);
            }
            return true;
        }
    }
}
