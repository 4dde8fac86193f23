/*
 * Shows the chosen contacts as a grid filter. Its add cell passes the current list to a listener
 * that can pick more contacts. The list is stored as JSON under one key in ContentValues, so it
 * can be read back out and restored, and reset empties the grid.
 */
package com.taltevo.android.oa.workreport.view.filter;

import android.content.ContentValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.workreport.adapter.OAWorkReportChooseListAdapter;
import com.taltevo.android.sdk.widget.NoScrollGridView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class WorkReportContactsChooseFilter implements Filter {

    /**
     * Key for the JSON array of selected contacts in both getValues and setValues.
     */
    public static final String KEY_WORKREPORT_CONTACTS_CHOOSE_LIST = "workreport_contacts_choose_list";

    private View view;
    private NoScrollGridView gridView;
    public OAWorkReportChooseListAdapter adapter;
    public WorkReportContactsChooseListener chooseListener;

    public WorkReportContactsChooseFilter(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.filter_workreport_contacts_choose, null);
        gridView = (NoScrollGridView) view.findViewById(R.id.nsgv_filter_workreport_contact_list);
        adapter = new OAWorkReportChooseListAdapter();
        gridView.setAdapter(adapter);
        // The add cell hands over the list the grid holds now, so the listener gets the current
        // selection rather than an empty list.
        adapter.setOnAddContactsClickListener(() -> {
            if(null != chooseListener){
                chooseListener.onAddContactButtonClick(adapter.getContactList());
            }
        });
    }

    public void setWorkReportContactsChooseListener(WorkReportContactsChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    @Override
    public View getFilterView() {
        return view;
    }

    /**
     * The key is written only when at least one contact is chosen, so an empty or null list yields
     * empty values and the merged popup values carry no contact key.
     */
    @Override
    public ContentValues getValues() {
        ContentValues values = new ContentValues();

        List<OAContactsSelected> contactList = adapter.getContactList();
        if (CollectionUtils.isNotEmpty(contactList)) {
            values.put(KEY_WORKREPORT_CONTACTS_CHOOSE_LIST, GsonHelper.toJson(contactList));
        }
        return values;
    }

    @Override
    public void reset() {
        // Clears the grid by handing the adapter a null list; the add listener stays in place.
        adapter.setContactList(null, false);
    }

    /**
     * Whatever list is parsed from the stored JSON replaces the adapter's list outright; it is not
     * merged with the contacts already shown.
     */
    @Override
    public void setValues(ContentValues values) {
        Type type = new TypeToken<List<OAContactsSelected>>() {
        }.getType();
        List<OAContactsSelected> contactList = (List<OAContactsSelected>) GsonHelper.fromJson(values.getAsString(KEY_WORKREPORT_CONTACTS_CHOOSE_LIST), type);
        adapter.setContactList(contactList, false);
    }

    public interface WorkReportContactsChooseListener {
        void onAddContactButtonClick(List<OAContactsSelected> contactList);
    }
}
