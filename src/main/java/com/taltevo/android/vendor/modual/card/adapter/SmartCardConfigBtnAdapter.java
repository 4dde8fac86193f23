package com.taltevo.android.vendor.modual.card.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.R;
import com.taltevo.rest.user.SmartCardHandlerItem;

/** The buttons under the cards: one row per handler item, showing its title. */
public class SmartCardConfigBtnAdapter extends BaseQuickAdapter<SmartCardHandlerItem, BaseViewHolder> {

    public SmartCardConfigBtnAdapter() {
        // Every row uses this one layout. Only its tv_name is bound.
        super(R.layout.item_smart_card_config_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, SmartCardHandlerItem item) {
        // A row shows only the handler item's title. Nothing else of the item is bound here.
        holder.setText(R.id.tv_name, item.getTitle());
    }
}
