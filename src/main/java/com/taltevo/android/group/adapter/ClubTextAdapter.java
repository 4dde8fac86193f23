/*
 * Backs a list of text choices in which a row shows a check mark when its text equals the
 * adapter's selected text. Each row view is inflated once and then reused, carrying its ViewHolder
 * in its tag. setText stores a new selection and asks the list to redraw, so every visible row is
 * bound again against it. Until setText is called, no row is checked.
 */
package com.taltevo.android.group.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.uidebug.ImageTintHelper;
import com.taltevo.android.group.model.ClubTextItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 所选项目选中，初始状态没有选中项目
 */
public class ClubTextAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's list, and the adapter reads that
     * list directly rather than a copy of it.
     */
    public List<ClubTextItem> items = new ArrayList<>();
    /**
     * Stays null until setText runs, and while it is null no row can match.
     */
    public String selectedText;
    public Context context;

    public ClubTextAdapter(Context context, @NonNull List<ClubTextItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ClubTextItem getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so a row's id changes whenever items are inserted or
        // removed above it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View convertView;
        if (view == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_club_text, viewGroup, false);
        } else {
            convertView = view;
        }
        // A reused view already carries its holder. Only a freshly inflated view lacks one and
        // gets a new holder here.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ClubTextItem item = items.get(i);
        viewHolder.bindView(item, selectedText);
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;
        public ImageView checkView;

        public ViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.tv_display_name);
            checkView = (ImageView) view.findViewById(R.id.img_checkable);
            // The check icon is tinted with the theme color once, when the holder is built, not on
            // every bind. Without a drawable, the tint is skipped.
            Drawable drawable = checkView.getDrawable();
            if (drawable != null) {
                ImageTintHelper.tintImage(ModuleApplication.getContext(), R.color.sdk_color_theme, drawable, checkView);
            }
        }

        public void bindView(ClubTextItem item, String msg) {
            nameView.setText(item.getText());
            // A null or empty item text never counts as selected. Otherwise the match is an exact,
            // case-sensitive equals: with selection "A", the row "A" shows the icon and the row
            // "a" hides it.
            if (!TextUtils.isEmpty(item.getText()) && item.getText().equals(msg)) {
                checkView.setVisibility(View.VISIBLE);
            } else {
                checkView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null is accepted and clears every check mark on the next redraw.
     */
    public void setText(String msg) {
        selectedText = msg;
        notifyDataSetChanged();
    }

}
