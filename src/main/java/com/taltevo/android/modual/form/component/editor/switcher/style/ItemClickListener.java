/*
 * Serves as the click handler for the rows of two list adapters, where the constructor used
 * decides which holder type the stored holder is cast back to in onClick. In single mode a tap
 * makes the item the only selection or clears it. In multi mode a tap adds or removes the item,
 * within the style view's maxNum2 cap. Both modes then redraw the whole list.
 */
package com.taltevo.android.modual.form.component.editor.switcher.style;

import android.view.View;

/**
 * 拍平 匿名内部类
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Typed as Object so that either holder kind fits; the cast in onClick relies on mode matching
     * the constructor that stored it.
     */
    public final Object holder;
    public final String item;
    public final int mode;

    public ItemClickListener(ExpandSingleSwitchStyleView.ListAdapter.ViewHolder holder, String item) {
        this.holder = holder;
        this.item = item;
        this.mode = 1;
    }

    public ItemClickListener(ExpandMultiSwitchStyleView.ListAdapter.ViewHolder holder, String item) {
        this.holder = holder;
        this.item = item;
        this.mode = 0;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 1:
                ExpandSingleSwitchStyleView.ListAdapter.ViewHolder holder1 = (ExpandSingleSwitchStyleView.ListAdapter.ViewHolder) holder;
                String item1 = item;
                // A tap on the already chosen item leaves nothing selected, and a tap on any other
                // item replaces the selection, so the list holds at most one entry.
                if (holder1.listAdapter.styleView.selectedOptions.contains(item1)) {
                    holder1.listAdapter.styleView.selectedOptions.clear();
                } else {
                    holder1.listAdapter.styleView.selectedOptions.clear();
                    holder1.listAdapter.styleView.selectedOptions.add(item1);
                }
                holder1.listAdapter.notifyDataSetChanged();
                break;
            case 0:
                ExpandMultiSwitchStyleView.ListAdapter.ViewHolder holder0 = (ExpandMultiSwitchStyleView.ListAdapter.ViewHolder) holder;
                String item0 = item;
                if (holder0.listAdapter.styleView.selectedOptions.contains(item0)) {
                    holder0.listAdapter.styleView.selectedOptions.remove(item0);
                } else {
                    // With maxNum2 = 3 and three items chosen, a tap on a fourth item is silently
                    // ignored, but the list is still redrawn.
                    if (holder0.listAdapter.styleView.selectedOptions.size() < holder0.listAdapter.styleView.maxNum2) {
                        holder0.listAdapter.styleView.selectedOptions.add(item0);
                    }
                }
                holder0.listAdapter.notifyDataSetChanged();
        }

    }
}
