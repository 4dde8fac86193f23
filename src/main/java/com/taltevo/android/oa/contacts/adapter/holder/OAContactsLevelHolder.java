package com.taltevo.android.oa.contacts.adapter.holder;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.bean.OAContactsLevelPath;

/**
 * 层级导航的一级：名称，后接 " > "；最后一级不可点
 */
public class OAContactsLevelHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onClickItem(OAContactsLevelPath levelPath, int position);
    }

    private final TextView nameView;

    public OAContactsLevelHolder(ViewGroup parent) {
        // Each level is a plain TextView built in code. Width wraps so entries sit side by side,
        // and height fills the bar so the text centres vertically.
        super(new TextView(parent.getContext()));
        nameView = (TextView) itemView;
        nameView.setGravity(Gravity.CENTER_VERTICAL);
        nameView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void bindData(OAContactsLevelPath levelPath, int position, boolean last, OnItemClickListener listener) {
        // Every entry but the last ends in " > ", so levels A, B, C read "A > B > C".
        nameView.setText(last ? levelPath.getName() : levelPath.getName() + " > ");
        nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), last ? R.color.sdk_color_104 : R.color.sdk_color_theme));
        // The last entry has no handler. position is the index at bind time.
        nameView.setOnClickListener(last || listener == null ? null : v -> listener.onClickItem(levelPath, position));
    }
}
