/*
 * Lets the user pick one active private group from the group cache and hands it back to the
 * calling screen as a share target. onCreateView builds an adapter over groups, and onViewCreated
 * then fills groups from the cache. Tapping a row asks for confirmation. Confirming packs the
 * group into a result intent and finishes the host activity.
 */
package com.taltevo.android.group.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.contacts.groups.adapter.NCListAdapter;
import com.taltevo.android.sdk.widget.dialog.ShareToContactsActivity;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupPrivacy;

import java.io.Serializable;
import java.util.ArrayList;

public class SharePrivateGroupListFragment extends BaseFragment implements Serializable {

    private ListView listView;
    private NCListAdapter adapter;
    private ArrayList<GroupDTO> groups = new ArrayList<GroupDTO>();

    /**
     * Started for a result with no arguments; the chosen group comes back through the result
     * intent.
     */
    public static void actionActivityForResult(Fragment fragment, int requestCode) {
        FragmentLaunch.launchForResult(fragment, SharePrivateGroupListFragment.class.getName(), null, requestCode);
    }

    /**
     * Clearing first means a repeated call replaces the list instead of appending duplicates.
     */
    private void loadData() {
        groups.clear();
        groups.addAll(GroupCacheSupport.getActiveGroup(getActivity(), GroupPrivacy.PRIVATE));
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view gets no layout params from the container.
        View contentView = inflater.inflate(R.layout.fragment_nc_list, null);
        setTitle(R.string.contacts_choose_group);

        listView = (ListView) contentView.findViewById(R.id.list_nc);
        adapter = new NCListAdapter(getActivity(), groups);
        listView.setFastScrollEnabled(true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    private AdapterView.OnItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The group comes from the adapter by position, and its name becomes the dialog
            // message.
            final GroupDTO group = adapter.getItem(position);
            // Cancel only dismisses the dialog; nothing is returned until confirm is pressed.
            new AlertDialog.Builder(getActivity()).setTitle(R.string.contacts_send_to).setMessage(group.getName())
                    .setNegativeButton(R.string.button_cancel, null)
                    .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            shareGroupResult(group);
                        }
                    }).show();
        }
    };

    private void shareGroupResult(GroupDTO group) {
        // The result is always a one-element list: the group id with type 2, stored under the
        // ShareToContactsActivity class name as the extra key.
        ArrayList<ShareToContactsActivity.ShareContact> contacts = new ArrayList<ShareToContactsActivity.ShareContact>();
        ShareToContactsActivity.ShareContact shareContact = new ShareToContactsActivity.ShareContact();
        shareContact.id = group.getId();
        shareContact.type = 2;
        contacts.add(shareContact);

        Intent intent = new Intent();
        intent.putExtra(ShareToContactsActivity.class.getName(), contacts);
        // The result is set before finish, so the caller receives RESULT_OK with this intent.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
