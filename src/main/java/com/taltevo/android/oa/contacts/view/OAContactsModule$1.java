package com.taltevo.android.oa.contacts.view;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.List;

class OAContactsModule$1 extends RecyclerView.OnScrollListener {

    public OAContactsModule$1(OAContactsModule module) {
        this.module = module;
    }

    public final OAContactsModule module;
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The first visible row drives the sticky section header, and is reported before the
        // header is updated.
        int firstVisibleItemPosition = module.layoutManager.findFirstVisibleItemPosition();

        if(module.scrollViewListener != null){
            module.scrollViewListener.onScroll(recyclerView, firstVisibleItemPosition);
        }

        module.selectedPosition = firstVisibleItemPosition;

        // Type 4 rows show their contact's initial; type 7 rows show the section letter; any other
        // type hides the header.
        int layoutType = module.adapter.getItemViewType(module.selectedPosition);

        if(layoutType == 4){
            List<OAContactsMultipleItem> dataList = module.adapter.getData();
            // Adapter positions are mapped to data indices before indexing the list.
            int listPosition = module.adapter.getListPosition(module.selectedPosition);
            OAContactsMultipleItem item = dataList.get(listPosition);
            ContactInfoDTO contactDTO = item.getContactDTO();
            if (contactDTO == null){
                // A row without contact info leaves the header as it was.
                return;
            }
            String letter = contactDTO.getInitial();
            // An empty initial also keeps the previous header text and visibility.
            if(!TextUtils.isEmpty(letter)){
                module.sectionTextView.setVisibility(View.VISIBLE);
                module.sectionTextView.setText(letter);
            }
        }else if(layoutType == 7){
            String letter = module.adapter.getLetterStr(module.adapter.getListPosition(module.selectedPosition));
            module.sectionTextView.setVisibility(View.VISIBLE);
            module.sectionTextView.setText(letter);
        } else {
            module.sectionTextView.setVisibility(View.GONE);
        }

    }
}
