/*
 * Handles three callbacks for the report edit fragment it holds: deleting a receiver, tapping add
 * contacts, and over-scrolling the form's scroll view. It keeps no state of its own. It reads and
 * writes the fragment's contact adapter, organization id and enabled flag, and calls back into the
 * fragment's methods.
 */
package com.taltevo.android.oa.workreport.fragment;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.workreport.adapter.OAWorkReportChooseListAdapter;
import com.taltevo.android.sdk.widget.ObservableScrollView;

import java.util.List;

public final class ReceiverChooseListener implements OAWorkReportChooseListAdapter.OnAddContactsClickListener, OAWorkReportChooseListAdapter.OnItemDeleteClickListener, ObservableScrollView.OnOverScrolledListener {

    public final WorkReportFormV2EditFragment fragment;

    public ReceiverChooseListener(WorkReportFormV2EditFragment fragment, int mode) {
        this.fragment = fragment;
    }

    @Override
    public void onItemDeleteClickListener(int position) {
        int modeNew = WorkReportFormV2EditFragment.MODE_NEW;
        // Re-evaluates the fragment's commit state after a receiver is removed from the list.
        fragment.updateCommitState();
    }

    @Override
    public void onAddContactsClick() {
        // The receivers already in the fragment's contact adapter go to the picker as its
        // preprocess list.
        List<OAContactsSelected> preSlectedList = fragment.contactAdapter.getContactList();
        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
        parameter.setCanChooseUnSignup(false);
        parameter.setOrganizationId(fragment.organizationId);
        parameter.setSelectType(2);
        parameter.setRequestCode(10001);
        parameter.setPreprocessList(preSlectedList);
        parameter.setMode(1);
        parameter.setRequestCode(10002);
        parameter.setTitle(fragment.getString(R.string.oa_report_select_recipient));

        // The picker is started for a result from the fragment, so the chosen contacts are
        // returned to the fragment rather than to this listener.
        OAContactsSelectActivity.actionActivityForResult(fragment, parameter);
    }

    /**
     * Changes the fragment's enabled flag and navigation bar only when the state flips. For
     * example, enabled false and overScrolledTop true turns both on, while enabled true and still
     * over-scrolled at the top does nothing.
     */
    @Override
    public void onOverScrolled(boolean overScrolledTop, boolean overScrolledBottom) {
        boolean currentState = fragment.enabled;
        if (!currentState && overScrolledTop) {
            fragment.enabled = true;
            fragment.updateNavigationBar(true);
        } else if (currentState && !overScrolledTop) {
            fragment.enabled = false;
            fragment.updateNavigationBar(false);
        }
    }
}
