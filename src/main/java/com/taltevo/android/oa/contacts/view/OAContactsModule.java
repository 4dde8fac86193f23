/*
 * Wraps an inflated contact-list layout and wires its parts together: the RecyclerView with its
 * adapter, the search hint bar, the index strip with its hint text, the sticky section header and
 * the empty hint. setData(List) fills the adapter and builds index entries, each created with the
 * list index of the row it stands for. Nested listener classes forward adapter clicks and search
 * clicks to listeners set by the caller. They also keep the section header in step with the first
 * visible row while scrolling. selectedPosition is written on each scroll and reset to -1 whenever
 * new list data is set.
 */
package com.taltevo.android.oa.contacts.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.ContactViewType;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.oa.contacts.adapter.OAContactSectionsAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsMultipleItem;
import com.taltevo.android.oa.contacts.bean.OAIndexBarBean;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OAContactsModule {

    /**
     * Adapter position of the first visible row after the last scroll, or -1 after setData.
     */
    public int selectedPosition = -1;

    public Activity activity;
    public View rootView;
    public TextView sectionTextView;//顶部字母
    public RecyclerView recyclerView;
    public IndexBar indexBar;
    public TextView indexHintView;
    public ZlSearchHintView searchHintView;
    public OAContactSectionsAdapter adapter;
    public LinearLayout emptyHintView;
    public LinearLayoutManager layoutManager;
    public OnItemListener itemListener;
    public OnScrollViewListener scrollViewListener;
    public OnSearchClickListener searchClickListener;

    public OAContactsModule(Activity activity, ContactViewType viewType) {
        this.activity = activity;

        // Inflated with no parent; the caller places getView() into its own hierarchy.
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_oa_contacts_module,null);
        sectionTextView = (TextView)rootView.findViewById(R.id.include_section);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.rv_list);
        searchHintView = (ZlSearchHintView)rootView.findViewById(R.id.ll_search_bar);
        indexBar = (IndexBar)rootView.findViewById(R.id.index_bar);
        indexHintView = (TextView)rootView.findViewById(R.id.pieview_view);
        emptyHintView = (LinearLayout) rootView.findViewById(R.id.ll_empty_hint);
        // The index strip shows the touched letter in this text view and hides it on release.
        indexBar.setSelectedIndexTextView(indexHintView);

        layoutManager = new LinearLayoutManager(this.activity);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data until setData is called.
        adapter = new OAContactSectionsAdapter(null);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new SectionHeaderScrollListener(this));
        adapter.setOnItemClickListener(new ContactItemClickListener(this));
        indexBar.setOnIndexChangedListener(new ListenerDispatcher(this));
        searchHintView.setOnClickListener(new SearchHintClickListener(this));
    }


    public int getCount() {
        return adapter.getItemCount();
    }

    public View getView() {
        return rootView;
    }

    public void hide() {
        if(rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public void setData(List<OAContactsMultipleItem> contactsMultipleItems, boolean isFlatList) {
        if((contactsMultipleItems == null || contactsMultipleItems.isEmpty())){
            emptyHintView.setVisibility(View.VISIBLE);
        }else{
            emptyHintView.setVisibility(View.GONE);
        }
        ArrayList<OAIndexBarBean> indexBeans = new ArrayList<>();
        if(contactsMultipleItems != null && !contactsMultipleItems.isEmpty()){
            // When there is data, the first index entry is always the search icon, tied to
            // position 0.
            Bitmap bitmapOne = BitmapFactory.decodeResource(activity.getResources(), R.drawable.organization_list_navigation_search_icon);
            indexBeans.add(new OAIndexBarBean(bitmapOne, 0));

            for (int i = 0; i < contactsMultipleItems.size(); i++) {
                OAContactsMultipleItem item = contactsMultipleItems.get(i);
                int type = item.getType();
                //只在搜索图标之后插入一次部门图标
                if((type == 5
                        || (!isFlatList && (type == 3 || type == 2))) && indexBeans.size() == 1){

                    Bitmap bitmapTwo = BitmapFactory.decodeResource(activity.getResources(),R.drawable.organization_list_navigation_department_icon);
                    indexBeans.add(new OAIndexBarBean(bitmapTwo, i));
                }

                // Each type-7 row adds one letter entry pointing at its own index.
                if(type == 7){
                    String letterStr = item.getLetterStr();
                    indexBeans.add(new OAIndexBarBean(letterStr,i));
                }
            }

            if(indexBar != null && !indexBeans.isEmpty()) {
                indexBar.setVisibility(View.VISIBLE);
                indexBar.setData(indexBeans);
                // requestLayout followed by invalidate lets the strip re-measure and redraw with
                // the new entries.
                indexBar.requestLayout();
                indexBar.invalidate();
            }
        }else{
            // With no data the strip is only hidden; its earlier entries stay in place until the
            // next non-empty setData.
            indexBar.setVisibility(View.GONE);
        }
        adapter.setData(contactsMultipleItems);//初始化数据
        // New data hides the sticky header and clears selectedPosition until the next scroll event
        // sets them again.
        sectionTextView.setVisibility(View.GONE);
        selectedPosition = -1;

    }
    /**
     * This overload leaves the empty hint, the index strip and the section header untouched; a
     * null map is ignored.
     */
    public void setData(Map<String, List<Contact>> groupChooseContactMap){
        if(groupChooseContactMap == null){
            return;
        }
        adapter.setData(groupChooseContactMap);
        adapter.notifyDataSetChanged();
    }


    public Map<String, Contact> getChooseMap(){
         return null;
    }



    public void setOnItemListener(OnItemListener listener) {
        itemListener = listener;
    }

    public void setOnScrollViewListener(OnScrollViewListener listener) {
        scrollViewListener = listener;
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        searchClickListener = listener;
    }

    public void show() {
        if(rootView != null){
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnItemListener {
        void onCallClick(OAContactsMultipleItem contactsMultipleItem);
        void onItemClick(OAContactsMultipleItem contactsMultipleItem);
    }
    public interface OnScrollViewListener{
        void onScroll(@NonNull RecyclerView recyclerView, int firstVisibleItemPosition);
    }
    public interface OnSearchClickListener{
        void onSearchClick(View view);
    }

    static class SectionHeaderScrollListener extends RecyclerView.OnScrollListener {

        public SectionHeaderScrollListener(OAContactsModule module) {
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
            // The first visible position drives both the caller's scroll callback and the section
            // header text below.
            int firstVisibleItemPosition = module.layoutManager.findFirstVisibleItemPosition();

            if(module.scrollViewListener != null){
                module.scrollViewListener.onScroll(recyclerView, firstVisibleItemPosition);
            }

            module.selectedPosition = firstVisibleItemPosition;

            // Type-4 rows show the initial of their contact; type-7 rows show their letter string;
            // any other type hides the header.
            int layoutType = module.adapter.getItemViewType(module.selectedPosition);

            if(layoutType == 4){
                List<OAContactsMultipleItem> dataList = module.adapter.getData();
                // The adapter position is converted with getListPosition before indexing
                // getData().
                int listPosition = module.adapter.getListPosition(module.selectedPosition);
                OAContactsMultipleItem item = dataList.get(listPosition);
                ContactInfoDTO contactDTO = item.getContactDTO();
                // A row without a contact record returns early and leaves the header as it was.
                if (contactDTO == null){
                    return;
                }
                String letter = contactDTO.getInitial();
                // An empty initial also leaves the header showing its previous letter.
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

    static class ContactItemClickListener implements OAContactSectionsAdapter.OnItemClickListener {

        public ContactItemClickListener(OAContactsModule module) {
            this.module = module;
        }

        public final OAContactsModule module;
        @Override
        public void onCallClick(OAContactsMultipleItem contactsMultipleItem) {
            // itemListener is used without a null check, so setOnItemListener must be called
            // before the list can be clicked.
            module.itemListener.onCallClick(contactsMultipleItem);
        }

        @Override
        public void onItemClick(OAContactsMultipleItem multipleItem) {
            module.itemListener.onItemClick(multipleItem);
        }

        @Override
        public void onShowAllClick(OAContactsMultipleItem multipleItem) {
            // Sets the label type of every type-6 row to 0, then refreshes the whole list.
            List<OAContactsMultipleItem> data = module.adapter.getData();
            for (OAContactsMultipleItem item :data ) {

                if(item.getType() == 6){
                    item.setLabelType(0);
                }
            }
            module.adapter.notifyDataSetChanged();
        }
    }

    static class SearchHintClickListener extends MildClickListener {

        public SearchHintClickListener(OAContactsModule module) {
            this.module = module;
        }

        public final OAContactsModule module;
        @Override
        public void onMildClick(View v) {
            // The click is forwarded only when a search listener has been set; otherwise it is
            // dropped.
            if(module.searchClickListener != null){
                module.searchClickListener.onSearchClick(v);
            }
        }
    }
}
