/*
 * Lists the user's active private groups from the local group cache and opens a group conversation
 * when one is tapped. The view is built in onCreateView, which also registers a ChangeNotifier on
 * the group cache URI; onDestroyView unregisters it. onViewCreated loads the cached list at once
 * and starts a DataSync. Cache changes arrive through onContentDirty, which schedules a
 * short-delayed reload, so the list refills from the cache after the sync writes to it. ncType,
 * read from the activity intent, decides how taps are handled.
 */
package com.taltevo.android.group.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.group.adapter.GroupListAdapter;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupPrivacy;

import java.util.ArrayList;

public class PrivateGroupListFragment extends BaseFragment implements ChangeNotifier.ContentListener {

    public static final String KEY_NC_TYPE = "key_nc_type";

    public static final int TYPE_NC = 1;
    public static final int TYPE_NC_FOR_MSG = 2;

    /**
     * TYPE_NC checks the privacy flag before opening a group; TYPE_NC_FOR_MSG opens any tapped
     * group directly.
     */
    public int ncType = TYPE_NC;

    public FrameLayout rootLayout;
    public ListView listView;
    public GroupListAdapter adapter;
    public UiProgress uiProgress;
    public ChangeNotifier notifier;

    public ArrayList<GroupDTO> groups = new ArrayList<>();

    public static void actionActivity(Context context, int ncType) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", PrivateGroupListFragment.class.getName());
        intent.putExtra(KEY_NC_TYPE, ncType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nc_list, null);
        setTitle(R.string.ne_contact_nc);

        // The type is read from the activity's intent rather than from fragment arguments,
        // defaulting to TYPE_NC.
        ncType = getActivity().getIntent().getIntExtra(KEY_NC_TYPE, TYPE_NC);

        rootLayout = (FrameLayout) view.findViewById(R.id.layout_root);
        listView = (ListView) view.findViewById(R.id.list_nc);
        adapter = new GroupListAdapter(getActivity(), groups);
        listView.setFastScrollEnabled(true);
        // An empty footer view is appended after the group rows.
        listView.addFooterView(new View(getActivity()));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        uiProgress = new UiProgress(getActivity(), null);
        uiProgress.attach(rootLayout, listView);

        // The notifier is created once per fragment instance but registered on each view creation,
        // matching the unregister in onDestroyView.
        if (null == notifier) {
            notifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.CONTENT_NGROUP}, this);
        }
        notifier.register();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
        DataSync.startService(getActivity(), 1);
    }

    /**
     * Both known types load the same active private groups; any other ncType leaves the list empty
     * and shows the empty page.
     */
    public final void loadData() {
        if (!isAdded()) {
            return;
        }
        // The adapter holds this same list, so it is cleared and refilled in place and then
        // notifyDataSetChanged is called.
        groups.clear();
        switch (ncType) {
            case TYPE_NC:
            case TYPE_NC_FOR_MSG:
                groups.addAll(GroupCacheSupport.getActiveGroup(getActivity(), GroupPrivacy.PRIVATE));
                break;
        }
        adapter.notifyDataSetChanged();
        if (null != groups && groups.size() != 0) {
            uiProgress.loadingSuccess();
        } else {
            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.club_no_groupchat_yet), null);
        }
    }

    @Override
    public void onDestroyView() {
        if (null != notifier) {
            notifier.unregister();
        }
        super.onDestroyView();
    }

    public Handler handler = new Handler();
    public Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            // The reload runs later on the handler, so it re-checks isAdded before touching the
            // views.
            if (!isAdded()) {
                return;
            }
            loadData();
        }
    };

    @Override
    public void onContentDirty(Uri uri) {
        if (null != getActivity()) {
            // Removing the pending reload before posting a new one debounces notifications:
            // several changes within 200 ms produce one loadData.
            handler.removeCallbacks(reloadRunnable);
            handler.postDelayed(reloadRunnable, 200);
        }
    }

    public AdapterView.OnItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            GroupDTO groupDTO = adapter.getItem(position);

            switch (ncType) {
                case TYPE_NC:
                    // In TYPE_NC mode, only a group whose privacy flag equals PRIVATE opens a
                    // conversation; any other group shows a toast.
                    if (groupDTO.getPrivateFlag().byteValue() == GroupPrivacy.PRIVATE.getCode()) {
                        ConversationActivity.actionConversation(getActivity(), 2, groupDTO.getId().longValue());
                    } else {
                        ToastManager.showToastShort(getActivity(), "what's this?");
                    }
                    break;
                case TYPE_NC_FOR_MSG:
                    ConversationActivity.actionConversation(getActivity(), 2, groupDTO.getId().longValue());
                    break;
            }
        }
    };
}
