/*
 * A vertical LinearLayout that shows a TextView cut to maxCollapsedLines next to a toggle button,
 * and animates its own height between a short size and a full size when the text or the button is
 * clicked. setText marks the view for remeasure. onMeasure then counts lines with no cap, records
 * fullTextHeight and, in the short state, collapsedHeight, and shows the toggle only when the text
 * runs past the limit. The click listener flips the expanded flag, saves it by position in an
 * optional SparseBooleanArray, and runs an ExpandCollapseAnimation that rewrites the layout height
 * on every frame. A true expanded flag is the shortened display.
 */
package com.taltevo.android.vendor.modual.servicealliance.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.user.account.DispatchRunnable;

public class ExpandableTextView extends LinearLayout {

    /**
     * Measured height of this whole view with the text capped at maxCollapsedLines; captured in
     * onMeasure only while expanded is true, and used as the animation target when the flag turns
     * true.
     */
    public int collapsedHeight;
    public int maxCollapsedLines;
    /**
     * Height the text needs with no line cap: the top of the line past the last one, plus top and
     * bottom compound padding, set in onMeasure.
     */
    public int fullTextHeight;
    /**
     * True means the capped display: onMeasure applies maxCollapsedLines, and the click handler
     * animates to collapsedHeight when the flag becomes true; listeners receive the inverse.
     */
    public boolean expanded = true;
    public Drawable collapseDrawable; // 展开/收起的图标
    public Drawable expandDrawable;
    public TextView contentView;
    public ImageButton toggleButton;
    /**
     * Optional per-position store of the flag for views reused in lists; once the three-argument
     * setText sets it, each toggle writes the new flag under position.
     */
    public SparseBooleanArray expandStates;
    public int position;
    /**
     * Set by setText so the next onMeasure recounts lines, and cleared there so later measures
     * take the plain path.
     */
    public boolean needsMeasure;
    /**
     * True from a click until the animation ends; onInterceptTouchEvent uses it to take all
     * touches away from the children in the meantime.
     */
    public boolean animating;
    public static final int ZERO = 0;
    public int animDuration; // 动画时长
    public float animAlphaStart;
    /**
     * Subtracted from each animated height before that height becomes the text's max height.
     */
    public int extraOffset = ZERO;

    public OnExpandStateChangeListener stateChangeListener;

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Clicks are ignored while the toggle is hidden, which onMeasure keeps it when the
            // text fits within maxCollapsedLines.
            if (toggleButton.getVisibility() != VISIBLE) {
                return;
            }
            expanded = !expanded;
            toggleButton.setImageDrawable(expanded ? expandDrawable : collapseDrawable);
            if (expandStates != null) {
                expandStates.put(position, expanded);
            }
            animating = true;

            Animation animation;
            if (expanded) {
                animation = new ExpandCollapseAnimation(ExpandableTextView.this, getHeight(), collapsedHeight);
            } else {
                // Grows to the current container height plus the text's missing height: a
                // container of 400, a text view of 336 and full text of 496 give 400 + 496 - 336 =
                // 560.
                animation = new ExpandCollapseAnimation(ExpandableTextView.this, getHeight(), fullTextHeight - contentView.getHeight() + getHeight());
            }
            // Keeps the final frame's transformation applied after the animation ends.
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    contentView.setAlpha(animAlphaStart);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Ends the animation, lets touches reach the children again and reports the
                    // new state; the listener gets !expanded, so true means the full text is
                    // showing.
                    clearAnimation();
                    animating = false;
                    if (stateChangeListener != null) {
                        stateChangeListener.onExpandStateChanged(contentView, !expanded);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Cancels any animation still running on this view before the new one starts.
            clearAnimation();
            startAnimation(animation);
        }
    };

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * Reads styled attributes with defaults of 8 lines, 300 ms and 0.7 start alpha. expandDrawable
     * comes from the attribute or a bundled down arrow, and collapseDrawable from a bundled up
     * arrow. The view is then forced to vertical and hidden until setText gets non-empty text.
     */
    public final void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableText);
        maxCollapsedLines = typedArray.getInt(R.styleable.ExpandableText_maxCollapsedLines, 8);
        animDuration = typedArray.getInt(R.styleable.ExpandableText_animDuration, 300);
        animAlphaStart = typedArray.getFloat(R.styleable.ExpandableText_animAlphaStart, 0.7f);
        expandDrawable = typedArray.getDrawable(R.styleable.ExpandableText_expandDrawable);
        if (expandDrawable == null) {
            expandDrawable = getContext().getResources().getDrawable(R.drawable.ic_expand_down, getContext().getTheme());
        }
        if (collapseDrawable == null) {
            collapseDrawable = getContext().getResources().getDrawable(R.drawable.ic_expand_up, getContext().getTheme());
        }
        // Recycling returns the TypedArray after its last read; it must not be read afterwards.
        typedArray.recycle();
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public
    @Nullable
    CharSequence getText() {
        // Returns an empty string before onFinishInflate has found the text child.
        return contentView == null ? "" : contentView.getText();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must hold children with ids expandable_text and expand_collapse;
        // both get the same listener, so tapping the text also toggles.
        contentView = (TextView) findViewById(R.id.expandable_text);
        toggleButton = (ImageButton) findViewById(R.id.expand_collapse);
        toggleButton.setImageDrawable(expanded ? expandDrawable : collapseDrawable);
        contentView.setOnClickListener(clickListener);
        toggleButton.setOnClickListener(clickListener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while animating keeps child views from getting touches mid-animation.
        return animating;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the normal path unless setText asked for a remeasure and the view is shown.
        if (!needsMeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needsMeasure = false;
        // The first measure runs with the toggle hidden and no line cap, so getLineCount reflects
        // the full text.
        toggleButton.setVisibility(GONE);
        contentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text that fits needs no toggle: the spacer view is shown in its place and the toggle
        // stays hidden.
        if (contentView.getLineCount() <= maxCollapsedLines) {
            findViewById(R.id.space).setVisibility(VISIBLE);
            return;
        }
        Layout layout = contentView.getLayout();
        int line = contentView.getLineCount();
        // getLineTop at the line count gives the bottom of the last line; 12 lines of 40 px with
        // paddings of 8 and 8 make fullTextHeight 480 + 16 = 496.
        int lineTop = layout.getLineTop(line);
        int i = contentView.getCompoundPaddingTop();
        int j = contentView.getCompoundPaddingBottom();
        fullTextHeight = lineTop + (i + j);
        if (expanded) {
            contentView.setMaxLines(maxCollapsedLines);
        }
        toggleButton.setVisibility(VISIBLE);
        findViewById(R.id.space).setVisibility(GONE);

        // The second measure picks up the line cap and the visible toggle, so the
        // getMeasuredHeight below is the short height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (expanded) {
            // Deferred until the text view has been laid out
            contentView.post(new DispatchRunnable(this));
            collapsedHeight = getMeasuredHeight();
        }
    }

    public void setOnExpandStateChangeListener(@Nullable OnExpandStateChangeListener listener) {
        stateChangeListener = listener;
    }

    @Override
    public void setOrientation(int orientation) {
        // Horizontal is rejected with an exception; initAttributes sets vertical through this
        // override.
        if (HORIZONTAL == orientation) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    public void setText(@Nullable CharSequence text) {
        needsMeasure = true;
        contentView.setText(text);
        // Empty or null text hides the whole view, which also makes onMeasure skip line counting.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Binds a reused row. It restores the flag stored under position, defaulting to true (the
     * shortened display), and cancels any running animation. It resets the layout height to
     * WRAP_CONTENT because the animation leaves a fixed pixel height in the layout params.
     */
    public void setText(@Nullable CharSequence text, @NonNull SparseBooleanArray expandStates, int position) {
        this.expandStates = expandStates;
        this.position = position;
        boolean isExpanded = expandStates.get(position, true);
        clearAnimation();
        expanded = isExpanded;
        toggleButton.setImageDrawable(isExpanded ? expandDrawable : collapseDrawable);
        setText(text);
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    public interface OnExpandStateChangeListener {
        /**
         * Called when the expand/collapse animation has been finished
         *
         * @param textView - TextView being expanded/collapsed
         * @param isExpanded - true if the TextView has been expanded
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    /**
     * Animation that either expands or collapses text of the specified view.
     */
    public class ExpandCollapseAnimation extends Animation {
        public final View target;
        public final int startHeight;
        public final int endHeight;

        /**
         * Duration is taken from the enclosing view's animDuration at the moment of construction.
         */
        public ExpandCollapseAnimation(View target, int startHeight, int endHeight) {
            this.target = target;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animDuration);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear interpolation between the two heights: 400 to 560 at 0.5 gives 480, and the
            // text's max height trails this by extraOffset.
            final int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            contentView.setMaxHeight(newHeight - extraOffset);
            // Fades the text from animAlphaStart up to opaque (0.7 at 0.5 gives 0.85); this is
            // skipped when the start alpha is already 1.
            if (Float.compare(animAlphaStart, 1f) != 0) { // not equals
                contentView.setAlpha(animAlphaStart + interpolatedTime * (1f - animAlphaStart));
            }
            // Writing the layout-params height and requesting layout resizes the container on
            // every frame; willChangeBounds returning true reports this to the framework.
            target.getLayoutParams().height = newHeight;
            target.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
}
