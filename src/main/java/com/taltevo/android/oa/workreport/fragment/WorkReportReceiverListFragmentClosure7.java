package com.taltevo.android.oa.workreport.fragment;

import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type token for a list of selected contacts.
class WorkReportReceiverListFragmentClosure7 extends TypeToken<List<OAContactsSelected>> {

    /**
     * The fragment argument is not used; only the generic type matters, since the anonymous
     * subclass keeps the list element type for Gson.
     */
    public WorkReportReceiverListFragmentClosure7(WorkReportReceiverListFragment fragment) {
    }
}
