/*
 * Three-slot action bar: it inflates a layout holding three labels and two dividers, takes each
 * label's text and visibility and the divider style from XML attributes, and forwards label clicks
 * to one listener. The constructor reads the attributes first, then builds the views, then applies
 * the texts, because initViews needs the flags and style and the labels only exist after
 * inflation. Every visibility or style change recomputes the dividers from the shared flags, so a
 * divider only appears between two visible labels.
 */
package com.taltevo.android.oa.punch.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;

public class ZlActionView extends LinearLayout{

    /**
     * Receives the clicked label itself, so a callback can change its text or read its tag.
     */
    public interface OnClickListener {
        void onFirstActionClick(TextView textView);
        void onSecondActionClick(TextView textView);
        void onThirdActionClick(TextView textView);
    }

    private TextView firstTextView, secondTextView, thirdTextView;
    private View firstDivider, secondDivider;

    private String firstText, secondText, thirdText;

    public enum Position {
        FIRST,SECOND,THIRD
    }

    /**
     * Plain int constants, so the value read from the divider_style attribute can be compared with
     * them directly.
     */
    public interface DividerStyle {
        int None = 0;
        int WhiteFill = 1;
        int GreyFill = 2;
        int GreyCenter = 3;
    }

    private OnClickListener actionClickListener;

    /**
     * These initial values are replaced in the constructor by the attribute values, which default
     * to true, true and false.
     */
    private boolean firstVisible = true, secondVisible = true, thirdVisible = false;
    private boolean dividerEnabled = true;
    /**
     * Replaced by the divider_style attribute during construction; when the attribute is absent
     * the style becomes None.
     */
    private int dividerStyle = DividerStyle.GreyCenter;

    public ZlActionView(Context context) {
        this(context, null);
    }

    public ZlActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZlActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
        initViews();
        applyTexts();
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ZlActionView, defStyleAttr, 0);

        // A text given as a resource reference has a positive id and is loaded from resources; a
        // literal string gives id 0 and is read as is, and a missing attribute leaves the text
        // null.
        int resId = ta.getResourceId(R.styleable.ZlActionView_first_text, 0);
        if (resId > 0){
            firstText = getResources().getText(resId).toString();
        } else {
            firstText = ta.getString(R.styleable.ZlActionView_first_text);
        }

        resId = ta.getResourceId(R.styleable.ZlActionView_second_text, 0);
        if (resId > 0){
            secondText = getResources().getText(resId).toString();
        } else {
            secondText = ta.getString(R.styleable.ZlActionView_second_text);
        }

        resId = ta.getResourceId(R.styleable.ZlActionView_third_text, 0);
        if (resId > 0){
            thirdText = getResources().getText(resId).toString();
        } else {
            thirdText = ta.getString(R.styleable.ZlActionView_third_text);
        }

        dividerStyle = ta.getInt(R.styleable.ZlActionView_divider_style, DividerStyle.None);

        firstVisible = ta.getBoolean(R.styleable.ZlActionView_first_visible, true);
        secondVisible = ta.getBoolean(R.styleable.ZlActionView_second_visible, true);
        thirdVisible = ta.getBoolean(R.styleable.ZlActionView_third_visible, false);

        // The TypedArray must be recycled once all values are read.
        ta.recycle();
    }

    private void applyTexts() {
        firstTextView.setText(firstText);
        secondTextView.setText(secondText);
        thirdTextView.setText(thirdText);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_zl_action_view, this, true);
        firstTextView = (TextView)findViewById(R.id.tv_first);
        secondTextView = (TextView)findViewById(R.id.tv_second);
        thirdTextView = (TextView)findViewById(R.id.tv_third);
        firstDivider = findViewById(R.id.divider_first);
        secondDivider = findViewById(R.id.divider_second);

        // The listener field is already set here, because field initializers run before the
        // constructor body.
        bindClickListeners();
        setVisibility(Position.FIRST, firstVisible);
        setVisibility(Position.SECOND, secondVisible);
        setVisibility(Position.THIRD, thirdVisible);

        setDividerStyle(dividerStyle);
    }

    /**
     * Dispatches by the id of the view that was clicked; when no listener has been set, the click
     * is ignored.
     */
    private MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_first){
                if (actionClickListener != null) {
                    actionClickListener.onFirstActionClick(((TextView)v));
                }
            } else if (v.getId() == R.id.tv_second) {
                if (actionClickListener != null) {
                    actionClickListener.onSecondActionClick(((TextView)v));
                }
            } else if (v.getId() == R.id.tv_third) {
                if (actionClickListener != null) {
                    actionClickListener.onThirdActionClick(((TextView)v));
                }
            }
        }
    };

    private void bindClickListeners() {
        firstTextView.setOnClickListener(mildClickListener);
        secondTextView.setOnClickListener(mildClickListener);
        thirdTextView.setOnClickListener(mildClickListener);
    }

    private void updateDividers() {

        // The first divider is needed only if the first label and at least one later label are
        // visible. For example, with only the first and third labels visible, the first divider
        // shows and the second is GONE.
        if (dividerEnabled && (firstVisible && (secondVisible || thirdVisible))) {
            // For WhiteFill the divider is INVISIBLE, so it still takes up its space without being
            // drawn.
            firstDivider.setVisibility(dividerStyle == DividerStyle.WhiteFill ? INVISIBLE : VISIBLE);
        } else {
            firstDivider.setVisibility(GONE);
        }

        if (dividerEnabled && (secondVisible && thirdVisible)) {
            secondDivider.setVisibility(dividerStyle == DividerStyle.WhiteFill ? INVISIBLE : VISIBLE);
        } else {
            secondDivider.setVisibility(GONE);
        }
    }

    /**
     * Returns null for a null position; every per-slot setter below goes through this lookup.
     */
    public TextView getTextViewByPosition(Position p){
        if (p == null) {
            return null;
        }

        TextView textView = null;
        switch (p) {
            case FIRST:
                textView = firstTextView;
                break;
            case SECOND:
                textView = secondTextView;
                break;
            case THIRD:
                textView = thirdTextView;
                break;
        }
        return textView;
    }

    public void setBackgroundColor(Position position, int colorResId){
        // A value of 0 is treated as "no change". The id is resolved to its colour.
        if (position == null || colorResId == 0) {
            return;
        }

        TextView textView = getTextViewByPosition(position);
        if (textView != null) {
            textView.setBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
        }
    }

    /**
     * None and any unknown value disable dividers and hide both of them. The two grey styles set
     * the dividers' vertical margins, which needs them to sit inside FrameLayout parents.
     * WhiteFill leaves the margins as they are.
     */
    public void setDividerStyle(int style) {
        this.dividerStyle = style;
        int margin = getResources().getDimensionPixelOffset(R.dimen.margin_small);
        switch (style) {
            case DividerStyle.None:
                dividerEnabled = false;
                firstDivider.setVisibility(GONE);
                secondDivider.setVisibility(GONE);
                return;
            case DividerStyle.WhiteFill:
                dividerEnabled = true;
                break;
            case DividerStyle.GreyFill:
                dividerEnabled = true;
                ((FrameLayout.LayoutParams)firstDivider.getLayoutParams()).setMargins(0, 0,0,0);
                ((FrameLayout.LayoutParams)secondDivider.getLayoutParams()).setMargins(0, 0, 0, 0);
                break;
            case DividerStyle.GreyCenter:
                dividerEnabled = true;
                ((FrameLayout.LayoutParams)firstDivider.getLayoutParams()).setMargins(0, margin,0,margin);
                ((FrameLayout.LayoutParams)secondDivider.getLayoutParams()).setMargins(0, margin, 0, margin);
                break;
            default:
                dividerEnabled = false;
                firstDivider.setVisibility(GONE);
                secondDivider.setVisibility(GONE);
                return;
        }
        // Applies the new style to the current visibility flags.
        updateDividers();
    }

    /**
     * An overload taking this class's own interface, so the View's own click listener is left
     * untouched.
     */
    public void setOnClickListener(OnClickListener onClickListener){
        this.actionClickListener = onClickListener;
    }

    public void setTag(Position position, Object tag){
        if(position == null) {
            return;
        }

        TextView textView = getTextViewByPosition(position);
        if (textView != null) {
            textView.setTag(tag);
        }
    }

    public void setText(Position position, String textString){
        // The call returns without a change when the position is null or Utils.isNullString
        // accepts the text.
        if(position == null || Utils.isNullString(textString)){
            return;
        }

        TextView textView = getTextViewByPosition(position);
        if (textView != null){
            textView.setText(textString);
        }
    }

    /**
     * Resource id 0 is skipped; a null position is handled by the String overload.
     */
    public void setText(Position position, int textStringResId){
        if(textStringResId == 0){
            return;
        }

        String textString = getResources().getString(textStringResId);
        setText(position, textString);
    }

    /**
     * colorResId must be a colour resource id, not a colour value; it is resolved through
     * ContextCompat.
     */
    public void setTextColor(Position position, int colorResId) {
        if(position == null || colorResId == 0){
            return;
        }

        TextView textView = getTextViewByPosition(position);
        if (textView != null){
            textView.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        }
    }

    /**
     * Keeps the slot's flag and its label's visibility in step. A hidden label is GONE, so it
     * takes up no space.
     */
    public void setVisibility(Position position, boolean visible){
        if (position == null) {
            return;
        }

        switch (position) {
            case FIRST:
                firstVisible = visible;
                firstTextView.setVisibility(visible ? VISIBLE : GONE);
                break;
            case SECOND:
                secondVisible = visible;
                secondTextView.setVisibility(visible ? VISIBLE : GONE);
                break;
            case THIRD:
                thirdVisible = visible;
                thirdTextView.setVisibility(visible ? VISIBLE : GONE);
                break;
        }
        // Dividers depend on all three flags, so they are recomputed after any change.
        updateDividers();

        // Hides the whole bar when all three labels are GONE. Any call that leaves a label visible
        // makes the bar VISIBLE again, even if it was hidden from outside.
        if (firstTextView.getVisibility() == GONE && secondTextView.getVisibility() == GONE && thirdTextView.getVisibility() == GONE){
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }
}
