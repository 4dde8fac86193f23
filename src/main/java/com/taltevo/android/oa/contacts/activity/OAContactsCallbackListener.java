/*
 * Serves three screens through one class. The owner passed to the constructor decides which
 * callback may be used, because each callback casts owner to its own activity type. The gender
 * panel's confirm stores the chosen gender on the edit screen and refreshes its text. The delete
 * click removes a member from the selected-members list. A finished future refreshes the contacts
 * screen on its main thread and broadcasts a data-changed event.
 */
package com.taltevo.android.oa.contacts.activity;

import com.taltevo.android.R;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.oa.contacts.adapter.OAContactsMultiSelectedAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.OAContactNotifyDataSetChangedEvent;
import com.taltevo.android.oa.contacts.fragment.SwitchGenderPanelFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public final class OAContactsCallbackListener
implements SwitchGenderPanelFragment.Callback,
FutureListener,
OAContactsMultiSelectedAdapter.OnDeleteClickListener {
    // The callback that applies depends on which owner this listener was created with
    public final Object owner;

    @Override
    public void onConfirm(byte by) {
        // Valid only for a listener built with a ContactEditActivity; any other owner makes this
        // cast throw ClassCastException.
        ContactEditActivity activity = (ContactEditActivity) this.owner;
        activity.gender = by;
        activity.updateGenderText();
    }

    @Override
    public void onDeleteClick(OAContactsSelected oAContactsSelected, int n) {
        // Needs an OAContactsSelectedActivity owner. A null or empty list ignores the click
        // entirely.
        OAContactsSelectedActivity activity = (OAContactsSelectedActivity) this.owner;
        List<OAContactsSelected> list = activity.adapter.getList();
        if (list != null && !list.isEmpty()) {
            // indexOf matches by equals. An item not in the list leaves the list and the title
            // unchanged, but the loading state below is still refreshed.
            int indexOf = list.indexOf(oAContactsSelected);
            if (indexOf > -1) {
                activity.adapter.itemRemoved(indexOf);
                activity.updateTitle(list.size());
            }
            // The list is read again after the removal, so the empty page appears as soon as the
            // last member is deleted; e.g. removing the only entry shows the no-members icon and
            // text.
            List<OAContactsSelected> remaining = activity.adapter.getList();
            if (remaining != null && !remaining.isEmpty()) {
                activity.progress.loadingSuccess();
            } else {
                activity.progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon,
                        activity.getString(R.string.oa_contacts_no_members_yet), null);
            }
        }
    }

    @Override
    public void onFutureDone(Future future) {
        OAContactsActivity activity = (OAContactsActivity) this.owner;
        // Posting to contentLayout runs the UI work on the main thread.
        activity.contentLayout.post(() -> {
            // Without a cache the screen waited for this result to build the contact list.
            if (activity.hasCachedData) {
                // The flag is cleared first, so the progress view is finished and the fragment
                // shown only once, however many futures complete. The event is posted every time.
                activity.hasCachedData = false;
                activity.uiProgress.loadingSuccess();
                activity.showContactsFragment();
            }
            EventBus.getDefault().post(new OAContactNotifyDataSetChangedEvent(true));
        });
    }

    public OAContactsCallbackListener(ContactEditActivity owner) {
        this.owner = owner;
    }

    public OAContactsCallbackListener(OAContactsActivity oAContactsActivity) {
        this.owner = oAContactsActivity;
    }

    public OAContactsCallbackListener(OAContactsSelectedActivity oAContactsSelectedActivity) {
        this.owner = oAContactsSelectedActivity;
    }
}
