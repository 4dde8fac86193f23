package com.taltevo.android.sdk.widget.navigation;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

/** A popup list of menu items attached to a navigation bar; a tap reports the item to selectListener. */
public class MenuGroupPopupView extends AttachPopupView {
    public OnSelectListener selectListener;
    private final List<ZlMenuItem> items;

    public MenuGroupPopupView(@NonNull Context context, List<ZlMenuItem> items) {
        super(context);
        this.items = items;
    }

    @Override
    protected void initPopupContent() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<ZlMenuItem, BaseViewHolder> adapter =
                new BaseQuickAdapter<ZlMenuItem, BaseViewHolder>(android.R.layout.simple_list_item_1, items) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, ZlMenuItem item) {
                        holder.setText(android.R.id.text1, item.getTitle());
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            ZlMenuItem item = items.get(position);
            if (selectListener != null) {
                selectListener.onSelect(item.getId(), item.getTitle());
            }
        });
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(int id, String text);
    }
}
