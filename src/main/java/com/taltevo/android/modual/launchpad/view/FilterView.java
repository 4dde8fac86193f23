package com.taltevo.android.modual.launchpad.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A list header that shows the chosen filter (e.g. a community); a tap offers the other filters
 * and tells the listener which one was picked.
 */
public class FilterView {

    /**
     * id identifies a filter across reset calls. name is shown in the header and in the choice
     * list.
     */
    public static class FilterItem {
        public String name;
        public long id;
        /** The object the filter stands for, e.g. its DTO. */
        public Object data;

        public FilterItem(String name, long id, Object data) {
            this.name = name;
            this.id = id;
            this.data = data;
        }
    }

    public interface OnFilterChanged {
        void onFilterChanged(FilterItem item);
    }

    private final Activity activity;
    private final OnFilterChanged listener;
    private final FrameLayout view;
    private final LinearLayout content;
    private final ImageView avatarView;
    private final TextView nameText;
    private final List<FilterItem> items = new ArrayList<>();
    private FilterItem currentItem;

    public FilterView(Activity activity, OnFilterChanged listener) {
        this.activity = activity;
        this.listener = listener;
        int padding = DensityUtils.dp2px(activity, 12);
        view = new FrameLayout(activity);
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        avatarView = new ImageView(activity);
        int avatarSize = DensityUtils.dp2px(activity, 24);
        content.addView(avatarView, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        nameText = new TextView(activity);
        nameText.setPadding(padding, 0, 0, 0);
        nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
        content.addView(nameText);
        view.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Hidden until reset is given at least one filter.
        content.setVisibility(View.GONE);
        content.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                showChoices();
            }
        });
    }

    public View getView() {
        return view;
    }

    public FilterItem getCurrentItem() {
        return currentItem;
    }

    public void setAvatarVisible(boolean visible) {
        avatarView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Replaces the filters; the current one stays chosen if it is still among them, else the first is. */
    public void reset(List<FilterItem> filterItems) {
        items.clear();
        if (filterItems != null) {
            items.addAll(filterItems);
        }
        FilterItem chosen = null;
        for (FilterItem item : items) {
            // Matched by id rather than by instance, so a freshly loaded list keeps the current
            // choice.
            if (currentItem != null && item.id == currentItem.id) {
                chosen = item;
                break;
            }
        }
        currentItem = chosen != null ? chosen : (items.isEmpty() ? null : items.get(0));
        // The listener is not told when reset changes the choice; only a pick in the dialog
        // notifies it.
        nameText.setText(currentItem == null ? "" : currentItem.name);
        content.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shown again only by the next reset with filters.
     */
    public void hide() {
        content.setVisibility(View.GONE);
    }

    private void showChoices() {
        // With one filter or none there is nothing to switch to, so the tap does nothing.
        if (items.size() < 2) {
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).name;
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    // which indexes names, which was built from items in the same order. Picking
                    // the current filter again still notifies the listener.
                    currentItem = items.get(which);
                    nameText.setText(currentItem.name);
                    if (listener != null) {
                        listener.onFilterChanged(currentItem);
                    }
                })
                .show();
    }
}
