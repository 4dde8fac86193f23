package com.taltevo.android.oa.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Flowing row of text labels: each data item becomes a TextView, labels wrap to new lines, a tap
 * selects that label (single selection) and is passed to the click listener.
 */
public class LabelsView extends ViewGroup {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private final List<Object> labelDatas = new ArrayList<>();
    /**
     * Positions into labelDatas and the children, in the order they were passed. Cleared whenever
     * the labels are replaced.
     */
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelClickListener labelClickListener;
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp is the gap between labels and between lines, and the base of each label's padding.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelDatas.clear();
        selects.clear();
        if (labels == null) {
            return;
        }
        int padding = spacing;
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            // Example at 3x density: spacing is 24px, giving 24px at the sides and 12px at the top
            // and bottom.
            label.setPadding(padding, padding / 2, padding, padding / 2);
            label.setText(provider.getLabelText(label, i, data));
            // Captured per label so that each click selects and reports its own index.
            final int position = i;
            label.setOnClickListener(v -> {
                // Selection is replaced, not toggled, so tapping the selected label keeps it
                // selected.
                setSelects(position);
                if (labelClickListener != null) {
                    labelClickListener.onLabelClick((TextView) v, labelDatas.get(position), position);
                }
            });
            // Appended together with addView, so a data index always equals its child index.
            labelDatas.add(data);
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public void setSelects(int... positions) {
        clearAllSelect();
        for (int position : positions) {
            // Out-of-range positions are dropped. A repeated position is listed twice in
            // getSelectLabelDatas.
            if (position >= 0 && position < getChildCount()) {
                selects.add(position);
                getChildAt(position).setSelected(true);
            }
        }
    }

    public void clearAllSelect() {
        selects.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> result = new ArrayList<>();
        for (int position : selects) {
            // The order follows the positions given to setSelects, not the order of the labels.
            result.add((T) labelDatas.get(position));
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Labels are measured unconstrained, so a label wider than the row keeps its full
            // width.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // x > 0 keeps at least one label on each line, even one wider than maxWidth.
            if (bounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            // x carries a trailing gap that widest leaves out. With widths 50 and 30 and spacing
            // 8, x is 96 and widest is 88.
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // A bounded spec takes the whole offered width. An unspecified one wraps to the widest
        // line plus padding.
        int width = bounded ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // Same break rule as onMeasure, shifted by the left padding, so lines break where the
            // height was measured.
            if (x > getPaddingLeft() && x + w > maxWidth) {
                y += lineHeight + spacing;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
