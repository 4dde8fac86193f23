package com.taltevo.android.oa.contacts.view;

import com.taltevo.android.oa.contacts.adapter.OAContactSectionsAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;

import java.util.List;

 class OAContactsModule$2 implements OAContactSectionsAdapter.OnItemClickListener {

    public OAContactsModule$2(OAContactsModule module) {
        this.module = module;
    }

    public final OAContactsModule module;
    @Override
    public void onCallClick(OAContactsMultipleItem contactsMultipleItem) {
        // No null check: a click before setOnItemListener throws.
        module.itemListener.onCallClick(contactsMultipleItem);
    }

    @Override
    public void onItemClick(OAContactsMultipleItem multipleItem) {
        module.itemListener.onItemClick(multipleItem);
    }

    @Override
    public void onShowAllClick(OAContactsMultipleItem multipleItem) {
        List<OAContactsMultipleItem> data = module.adapter.getData();
        for (OAContactsMultipleItem item :data ) {

            // Only type 6 items get label type 0, then the whole list is redrawn.
            if(item.getType() == 6){
                item.setLabelType(0);
            }
        }
        module.adapter.notifyDataSetChanged();
    }
}
