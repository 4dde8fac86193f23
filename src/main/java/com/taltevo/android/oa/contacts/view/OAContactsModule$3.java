package com.taltevo.android.oa.contacts.view;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

class OAContactsModule$3 extends MildClickListener {

    public OAContactsModule$3(OAContactsModule module) {
        this.module = module;
    }

    public final OAContactsModule module;
    @Override
    public void onMildClick(View v) {
        // Clicks are ignored while no search listener is set.
        if(module.searchClickListener != null){
            module.searchClickListener.onSearchClick(v);
        }
    }
}
