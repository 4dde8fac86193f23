package com.taltevo.android.sdk.widget.tagflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/** A FlowLayout of tags from a TagAdapter; a click toggles a tag's selection. */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        selected.clear();
        adapter.setOnDataChanged(() -> {
            selected.clear();
            bindViews();
        });
        bindViews();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    /** Selects the given tag alone. */
    public void setSelectPosition(int position) {
        for (Integer old : new HashSet<>(selected)) {
            setChecked(old, false);
        }
        if (position >= 0 && position < getChildCount()) {
            setChecked(position, true);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindViews() {
        removeAllViews();
        TagAdapter raw = adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = raw.getView(this, i, raw.getItem(i));
            TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            if (tag.getLayoutParams() != null) {
                tagView.setLayoutParams(generateLayoutParams(tag.getLayoutParams()));
            }
            tagView.addView(tag, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            addView(tagView);
            final int position = i;
            if (adapter.getPreCheckedList().contains(i)) {
                setChecked(i, true);
            }
            tagView.setOnClickListener(v -> {
                setChecked(position, !selected.contains(position));
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void setChecked(int position, boolean checked) {
        TagView tagView = (TagView) getChildAt(position);
        tagView.setChecked(checked);
        View tag = tagView.getChildAt(0);
        if (checked) {
            selected.add(position);
            adapter.onSelected(position, tag);
        } else {
            selected.remove(position);
            adapter.unSelected(position, tag);
        }
    }

    /** Holds one tag and carries its checked state to the tag's drawables. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(states, CHECKED_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
