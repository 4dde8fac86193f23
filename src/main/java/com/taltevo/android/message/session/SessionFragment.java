/*
 * Shows the list of message sessions read from a cache content provider, keeps that list current,
 * and starts new one-to-one or discussion-group conversations. When the user is logged in, a
 * ChangeNotifier on the snapshot URI and onResume both call onRefresh. onRefresh loads and sorts
 * the snapshots on the thread pool and hands them to the adapter through snapshotListener, and a
 * DataSetObserver then switches UiProgress between the list and an empty state. New sessions start
 * from the add menu: showNewSessionOptions picks an address directly or opens a panel that answers
 * with a CreateSessionSelectAddressEvent, and member picking comes back in onActivityResult. For
 * several members, createDiscussionGroup and inviteToJoinGroupChat chain two REST requests through
 * the shared callback, which tells them apart by request id, while the static
 * ListUtils.selectedStaticList and selectedFamilyMembers hold the picked members between steps.
 */
package com.taltevo.android.message.session;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.databinding.FragmentMessageSessionBinding;
import com.taltevo.android.message.MessageNotificationUtils;
import com.taltevo.android.message.MessageUtils;
import com.taltevo.android.message.contacts.MessageContactsFragment;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.conversation.data.MessageSnapshotBuilder;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.message.event.CreateSessionSelectAddressEvent;
import com.taltevo.android.message.session.adapter.SessionAdapter;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.push.mipush.MIPushUtils;
import com.taltevo.android.rest.group.CreateRequest;
import com.taltevo.android.rest.group.InviteToJoinRequest;
import com.taltevo.android.rest.messagePrompt.GetMessagePushOpenPromptUrlRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.message.message.MessagePromptGetMessagePushOpenPromptUrlRestResponse;
import com.taltevo.message.rest.messaging.UserMessageType;
import com.taltevo.message.rest.messaging.message_prompt.GetMessagePushOpenPromptUrlCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.FamilyMemberDTO;
import com.taltevo.rest.group.CreateGroupCommand;
import com.taltevo.rest.group.CreateRestResponse;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.GroupPrivacy;
import com.taltevo.rest.group.InviteToJoinGroupCommand;
import com.taltevo.rest.group.discussion_group.DiscussionGroupType;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ContentListener so that the ChangeNotifier registered in onViewCreated can report
 * cache URIs that changed through onContentDirty.
 */
public class SessionFragment extends BaseFragment implements ChangeNotifier.ContentListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Valid only between onCreateView and onDestroyView, where it is set back to null.
     */
    public FragmentMessageSessionBinding binding;

    public BottomDialog bottomDialog;

    /**
     * Created only when the user is logged in at view creation, so it may be null; it is
     * unregistered in onDestroyView.
     */
    public ChangeNotifier contentNotifier;

    public ContentResolver contentResolver;

    /**
     * Stays null when the user was logged out at view creation, which is why every callback that
     * uses it checks for null first.
     */
    public SessionAdapter adapter;

    public UiProgress uiProgress;
    public TextView titleView;

    /**
     * Replaced by the list parsed from the member picker's JSON result in onActivityResult, so it
     * can be null when the result carried no list.
     */
    public ArrayList<FamilyMemberDTO> selectedFamilyMembers;

    /**
     * Read from the "key_index" argument in onViewCreated; when true the fragment builds its own
     * toolbar and title view instead of using the navigation bar menus.
     */
    public boolean mIndex = false;
    /**
     * Read from an argument in onViewCreated; when true the title switches to the hotline string
     * and the navigation bar menus are not added.
     */
    public boolean isHotLineServerGroup;

    @Override
    public void onNavigationBarReady(ZlNavigationBar navigationBar) {
        // The ids 0, 1 and 2 given here are exactly the cases that onMenuClick switches on, so the
        // two must be changed together.
        if (!mIndex && !isHotLineServerGroup && MessageUtils.isSessionPageMenuEnable()) {
            navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
            navigationBar.addIconMenuView(1, R.drawable.uikit_navigator_address_book_btn_normal);
            navigationBar.addIconMenuView(2, R.drawable.uikit_navigator_add_btn_normal);
        }
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Ids other than 0, 1 and 2 fall through to the base class handling.
        switch (menuId) {
            case 0:
                SessionSearchActivity.actionActivity(getContext());
                return true;
            case 1:
                FragmentLaunch.launch(getContext(), MessageContactsFragment.class.getName());
                return true;
            case 2:
                showNewSessionOptions();
                return true;
            default:
                break;
        }
        return super.onMenuClick(menuId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mIndex is only read from the arguments in onViewCreated, so on a first attach it still
        // holds false and this call does nothing; onResume calls updateStatusBar again once the
        // flag is known.
        updateStatusBar();
    }

    @Override
    public void onContentDirty(Uri uri) {
        // The notifier can report a change after the fragment has been detached, and nothing here
        // may touch views or the adapter then.
        if (!isAdded()) {
            return;
        }

        // Only snapshot changes matter, and only while resumed; a change that arrives while paused
        // is picked up by the onRefresh call in onResume.
        if (CacheProvider.CacheUri.MESSAGE_SNAPSHOT.equals(uri)) {
            if (adapter != null) {
                if (resumed) {
                    onRefresh();
                }
            }
        }
    }

    /**
     * The flag is stored under "key_index" and read back in onViewCreated, because the fields
     * themselves are not kept when the fragment is recreated.
     */
    public static SessionFragment newInstance(boolean index) {
        SessionFragment fragment = new SessionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Router entry that launches the fragment on its own with "key_index" forced to false, so it
     * uses the navigation bar menus; the extras bundle must not be null because it is written to.
     */
    @Router("message/index")
    public static void actionActivity(Context context, Bundle extras) {
        extras.putBoolean("key_index", false);
        FragmentLaunch.launch(context, SessionFragment.class.getName(), extras);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container; the view is attached by the fragment manager once it is
        // returned.
        binding = FragmentMessageSessionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Matches the guarded registration in onViewCreated, so each view lifetime registers and
        // unregisters once.
        EventBus.getDefault().unregister(this);

        if (contentNotifier != null) {
            contentNotifier.unregister();
        }

        if (adapter != null) {
            // The observer is removed before binding is cleared so that adapter changes can no
            // longer reach UiProgress for a view that is gone.
            adapter.unregisterDataSetObserver(dataSetObserver);
        }

        binding = null;
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both flags are re-read on every view creation; with no arguments they keep their current
        // values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIndex = bundle.getBoolean("key_index", false);
            isHotLineServerGroup = bundle.getBoolean("key_is_hot_line_server_group_session", false);
        }

        // EventBus throws when the same subscriber is registered twice, so the check matters if
        // the view is created again before it was destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (mIndex) {
            if (getView() != null) {
                // Top padding equal to the status bar height keeps the custom toolbar below the
                // status bar in this mode.
                getView().setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
            }
            binding.layoutToolbar.setVisibility(View.VISIBLE);
            if (LogonHelper.isLoggedIn()) {
                if (MessageUtils.isSessionPageMenuEnable()) {
                    // The toolbar menu is shown only to a logged-in user and only when the session
                    // page menu is enabled.
                    binding.toolbar.inflateMenu(R.menu.menu_session);
                }
            }
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // titleView is assigned only in this branch, so updateTitle writes to it only in index
            // mode and uses setTitle otherwise.
            View toolbarTitle = inflater.inflate(R.layout.layout_main_page_title, null);
            titleView = toolbarTitle.findViewById(R.id.tv_title);
            titleView.setCompoundDrawables(null, null, null, null);
            binding.toolbar.addView(toolbarTitle);
            // The empty title leaves only the inflated custom title view visible in the toolbar.
            binding.toolbar.setTitle("");
            // Toolbar menu item ids are passed to the same onMenuClick that handles the navigation
            // bar icons.
            binding.toolbar.setOnMenuItemClickListener(item -> onMenuClick(item.getItemId()));
        }

        updateTitle();


        binding.tvNotificationsDisableTip.setText(Html.fromHtml(getString(R.string.msg_open_notifications_hint)));

        // Pull-to-refresh is available only when logged in, and load-more is turned off because
        // onRefresh always reloads the whole list.
        binding.smartRefreshLayout.setEnableRefresh(LogonHelper.isLoggedIn());
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(new FragmentRefreshListener(this));
        binding.tvNotificationsDisableTip.setOnClickListener(new NotificationTipClickListener(this));

        uiProgress = new UiProgress(getContext(), progressCallback);
        uiProgress.attach(binding.layoutContainer, binding.listview);
        uiProgress.loadingSuccess();

        if (LogonHelper.isLoggedIn()) {
            contentResolver = getActivity().getContentResolver();
            // Registers this fragment as the listener for snapshot URI changes, which arrive in
            // onContentDirty.
            contentNotifier = new ChangeNotifier(getContext(), new Uri[] { CacheProvider.CacheUri.MESSAGE_SNAPSHOT }, this).register();

            adapter = new SessionAdapter(getContext());
            adapter.registerDataSetObserver(dataSetObserver);
            // The empty header and footer are added as non-selectable; because of the header, the
            // click handlers use listview.getItemAtPosition, which accounts for header rows,
            // rather than adapter positions.
            binding.listview.addHeaderView(new LinearLayout(getContext()), null, false);
            binding.listview.addFooterView(new LinearLayout(getContext()), null, false);
            binding.listview.setAdapter(adapter);
            binding.listview.setOnItemClickListener(itemClickListener);
            binding.listview.setOnItemLongClickListener(itemLongClickListener);
        } else {
            uiProgress.error(R.drawable.message_unlogin_icon, getString(R.string.msg_session_unlogin_hint), getString(R.string.sign_in));
        }

        // The listener is held in the netStateListener field, so the fragment keeps its own
        // reference to it while it is registered here.
        TaltevoApp.getNetHelper().addWeakListener(netStateListener);
    }

    @Override
    public void onPause() {
        // 开启消息通知
        TaltevoApp.getUserMessageApp().enableNotification(true);
        // Cleared so that onContentDirty stops refreshing while the page is not visible.
        resumed = false;
        super.onPause();
    }

    /**
     * Set by onRefresh and cleared by snapshotListener, so at most one snapshot load is in flight
     * at a time.
     */
    public boolean refreshing = false;

    public void onRefresh() {
        // A call made while a load is still running is dropped; onResume calls onRefresh twice,
        // and the second call usually returns here.
        if (refreshing) {
            return;
        }

        refreshing = true;
        // The job ignores its job-context argument and only runs loadSnapshots; the resulting list
        // is passed to snapshotListener, which clears refreshing.
        TaltevoApp.getThreadPool().submit(jc -> loadSnapshots(), snapshotListener, true);

        TaltevoApp.getMessageManual();
    }

    /** All session snapshots from the cache, in list order. */
    public static ArrayList<MessageSnapshot> loadSnapshots() {
        // Static and based on the application context, so it has no dependency on the fragment and
        // can run on a worker thread.
        ArrayList<MessageSnapshot> snapshots = new ArrayList<>();
        Cursor cursor = ModuleApplication.getContext().getContentResolver().query(CacheProvider.CacheUri.MESSAGE_SNAPSHOT,
                MessageSnapshotBuilder.PROJECTION, null, null, null);
        // A null cursor yields an empty list, which the observer then shows as the empty state.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                snapshots.add(MessageSnapshotBuilder.build(cursor));
            }
            cursor.close();
        }
        // Sorted by MessageSnapshot's own natural order, so the adapter receives the list already
        // in display order.
        Collections.sort(snapshots);
        return snapshots;
    }

    /**
     * True from onResume until onPause; onContentDirty refreshes only while it is true.
     */
    public boolean resumed;

    @Override
    public void onResume() {
        super.onResume();

        // 关闭消息通知
        resumed = true;
        TaltevoApp.getUserMessageApp().enableNotification(false);
        // 清除厂商推送通知
        MIPushUtils.clearMiPushNotification();

        onRefresh();

        // The tip stays visible only while system notifications are off; tapping it asks the
        // server for the prompt URL with request id 4.
        boolean enable = MessageNotificationUtils.areNotificationsEnabled();
        if (enable){
            binding.tvNotificationsDisableTip.setVisibility(View.GONE);
        }else {
            binding.tvNotificationsDisableTip.setVisibility(View.VISIBLE);
        }

        updateStatusBar();
        onRefresh();
        refreshNetworkBanner();
    }

    /**
     * Runs whenever the adapter reports new data, so every snapshot load ends in either the list
     * or the no-messages state.
     */
    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (uiProgress == null) {
                return;
            }

            // A count of zero or a missing adapter shows the empty state with the no-messages
            // text.
            if (adapter != null && adapter.getCount() > 0) {
                uiProgress.loadingSuccess();
            } else {
                uiProgress.loadingSuccessButEmpty(-1, getString(R.string.msg_session_no_message), null);
            }

        }
    };

    public FutureListener<ArrayList<MessageSnapshot>> snapshotListener = new FutureListener<ArrayList<MessageSnapshot>>() {

        @Override
        public void onFutureDone(Future<ArrayList<MessageSnapshot>> future) {
            // Cleared before the added check, so a fragment attached again after a load that ended
            // while it was detached still refreshes.
            refreshing = false;
            if (!isAdded()) {
                return;
            }

            // Ends the pull animation for every finished load, whether it was started by a pull,
            // onResume or a content change.
            binding.smartRefreshLayout.finishRefresh();
            if (adapter != null) {
                // The list from loadSnapshots replaces the adapter's data, and the adapter's
                // notification then reaches dataSetObserver.
                adapter.setMessageSnapshots(future.get());
            }
        }
    };

    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // getItemAtPosition skips the header row, so the position from the list view maps to
            // the right snapshot.
            MessageSnapshot messageSnapshot = (MessageSnapshot)binding.listview.getItemAtPosition(position);
            SessionUtils.redirectToConversationDetail(getContext(), messageSnapshot);
        }
    };

    public AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {

        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The header and footer rows give null here, and returning true still consumes the
            // long press.
            final MessageSnapshot messageSnapshot = (MessageSnapshot)binding.listview.getItemAtPosition(position);
            if (messageSnapshot == null) {
                return true;
            }

            // Snapshots whose message type code has no known UserMessageType get no menu.
            UserMessageType userMessageType = UserMessageType.fromCode(messageSnapshot.messageType);
            if (userMessageType == null) {
                return true;
            }


            // The dialog has a single delete item, so its index is never checked and choosing it
            // deletes the message by the snapshot's key.
            CharSequence[] items = new CharSequence[] {
                    ModuleApplication.getString(R.string.button_delete)
            };
            new AlertDialog.Builder(getContext())
                    .setTitle(messageSnapshot.title)
                    .setItems(items, (dialog, which) -> TaltevoApp.getUserMessageApp().deleteMessage(messageSnapshot.key)).create()
                    .show();
            return true;
        }
    };

    /**
     * Clears both member selections first so that picks from an earlier flow do not carry into
     * this one.
     */
    public final void showNewSessionOptions() {

        List<OAContactsSelected> selevtedList = ListUtils.selectedStaticList;
        if (selevtedList != null) {
            selevtedList.clear();
        }

        if (selectedFamilyMembers != null) {
            selectedFamilyMembers.clear();
        }

        // Only addresses in the ACTIVE member status can start a session; an empty result falls
        // through to the approval dialogs below.
        List<AddressModel> addressList = AddressCache.getAddressesByStatus(getContext(), GroupMemberStatus.ACTIVE.getCode());
        if (CollectionUtils.isNotEmpty(addressList)) {
            // Exactly one non-null address skips the chooser and goes straight to member picking;
            // for example, a list of two active addresses opens the panel instead.
            if (addressList.size() == 1 && addressList.get(0) != null) {
                AddressModel address = addressList.get(0);
                SessionUtils.pickMemberForNewSession(this, 1, address, null);
            } else {
                Bundle bundle = new Bundle();
                // The panel gets this fragment's identifier, so the
                // CreateSessionSelectAddressEvent it posts is handled only by this instance.
                bundle.putInt("identifier", identifier);
                new PanelHalfDialog.Builder(getActivity())
                        .setDraggable(false)
                        .setOutsideTouchable(true)
                        .setPanelFragmentBuilder(CreateSessionFragment.newBuilder(bundle))
                        .setOnDialogStatusListener(null)
                        .show();
            }
            // Returning here keeps the no-address dialogs below from showing.
            return;
        }

        // Having no active address but one waiting for approval shows a hint with a button to the
        // address screen; having neither offers to open that screen.
        if (CollectionUtils.isNotEmpty(AddressCache.getAddressesByStatus(getContext(), GroupMemberStatus.WAITING_FOR_APPROVAL.getCode()))) {
            DialogHelper.showWithPositiveButton(new AlertDialog.Builder(getContext())
                            .setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.msg_session_address_waiting_for_approve)
                            .setNegativeButton(R.string.msg_session_view_address_apply, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    AddressOpenHelper.actionActivity(getContext());
                                }
                            })
                    , R.string.known, null);
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.dialog_title_hint)
                    .setMessage(R.string.msg_session_no_approve_address)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            AddressOpenHelper.actionActivity(getContext());
                        }
                    })
                    .create()
                    .show();
        }
    }


    /**
     * Visibility is changed only when it differs; the title is refreshed even when the view is
     * gone, so the offline suffix follows the network state.
     */
    public final void refreshNetworkBanner() {
        if (binding != null) {
            if (NetHelper.isNetworkConnected(getContext())) {
                if (binding.layoutNetworkUnavailable.getVisibility() != View.GONE) {
                    binding.layoutNetworkUnavailable.setVisibility(View.GONE);
                }
            } else {
                if (binding.layoutNetworkUnavailable.getVisibility() != View.VISIBLE) {
                    binding.layoutNetworkUnavailable.setVisibility(View.VISIBLE);
                }
            }
        }

        updateTitle();
    }

    /**
     * The error state is used only for a logged-out user, so its button opens the logon screen.
     */
    public UiProgress.Callback progressCallback = new UiProgress.Callback() {
        @Override
        public void todoAfterError() {
            LogonActivity.fromTourist(getContext());
        }

        @Override
        public void todoAfterEmpty() {

        }

        @Override
        public void todoAfterNetworkBlocked() {

        }
    };


    /**
     * Request ids let the single shared callback tell responses apart; id 4 is used as a literal
     * for the notification prompt request.
     */
    private static final int REQUEST_INVITE_TO_JOIN = 3;
    private static final int REQUEST_CREATE_GROUP = 2;

    public RestCallback callback = new RestCallback() {

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // RUNNING shows the progress indicator and both DONE and QUIT hide it, so it is
            // cleared whether a request ends normally or is abandoned.
            switch (state) {
                case RUNNING:
                    showProgressFromRes(7);
                    break;
                case DONE:
                case QUIT:
                    hideProgress();
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
            return false;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case REQUEST_CREATE_GROUP:
                    // A response without a group or a group id is shown as a failure toast and the
                    // flow stops there.
                    GroupDTO groupDTO = ((CreateRestResponse)response).getResponse();
                    if (groupDTO == null || groupDTO.getId() == null) {
                        ToastManager.showToastShort(getActivity(), R.string.toast_do_failure);
                    } else {
                        // The selections made in onActivityResult are still held at this point;
                        // the invite is sent only if either list has members.
                        if (CollectionUtils.isNotEmpty(ListUtils.selectedStaticList) || CollectionUtils.isNotEmpty(selectedFamilyMembers)) {
                            inviteToJoinGroupChat(groupDTO.getId());
                        }
                    }
                    break;
                case REQUEST_INVITE_TO_JOIN:
                    // The group id is read back from the command carried by the request, so the
                    // fragment needs no stored state to open the new group's conversation.
                    InviteToJoinGroupCommand cmd = (InviteToJoinGroupCommand)request.getCommand();
                    ConversationActivity.actionConversation(getActivity(), 2, cmd.getGroupId());
                    break;

                // Id 4 is the notification-settings prompt URL request sent by NotificationTipClickListener.
                case 4: {
                    MessagePromptGetMessagePushOpenPromptUrlRestResponse res = (MessagePromptGetMessagePushOpenPromptUrlRestResponse) response;
                    if (res.getResponse() != null) {
                        UrlHandler.redirect(getContext(), res.getResponse().getUrl());
                    }
                    break;
                }
                default:
                    break;
            }
            // Every completed response is reported as handled, including ids with no case here.
            return true;
        }
    };

    /**
     * 邀请加入群聊天
     */
    public void inviteToJoinGroupChat(long groupId) {
        // Null entries and entries without an id are skipped; duplicates across the two lists are
        // not removed.
        ArrayList<Long> userIds = new ArrayList<>();

        if (ListUtils.selectedStaticList != null) {
            for (OAContactsSelected oaContactsSelected : ListUtils.selectedStaticList) {
                if (oaContactsSelected != null && oaContactsSelected.getDetailDTO() != null) {
                    Long userId = oaContactsSelected.getDetailDTO().getTargetId();
                    if (userId != null) {
                        userIds.add(userId);
                    }
                }
            }
            // The static selection is cleared after its ids are copied, so it cannot be reused by
            // a later invite; selectedFamilyMembers is not cleared here.
            ListUtils.selectedStaticList.clear();
        }

        if (CollectionUtils.isNotEmpty(selectedFamilyMembers)) {
            for (FamilyMemberDTO dto : selectedFamilyMembers) {
                if (dto != null && dto.getMemberUid() != null) {
                    userIds.add(dto.getMemberUid());
                }
            }
        }

        // Sent with REQUEST_INVITE_TO_JOIN, so its completion opens the group conversation in the
        // callback.
        InviteToJoinGroupCommand cmd = new InviteToJoinGroupCommand();
        cmd.setGroupId(groupId);
        cmd.setInvitationText(getString(R.string.ng_invite_join));
        cmd.setUserIds(userIds);

        InviteToJoinRequest request = new InviteToJoinRequest(getActivity(), cmd);
        request.setId(REQUEST_INVITE_TO_JOIN);
        request.setRestCallback(callback);
        executeRequest(request.call());
    }

    /**
     * Set once from hashCode at construction, so each instance matches only the events produced by
     * the panel it opened.
     */
    public int identifier = hashCode();

    /**
     * Delivered on the main thread, where it is checked against this fragment's state before any
     * views are touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateSessionSelectAddressEvent(CreateSessionSelectAddressEvent event) {
        if (isActivityFinishing() || !isAdded()) {
            return;
        }

        if (event == null) {
            return;
        }

        // Events from panels opened by other SessionFragment instances carry a different
        // identifier and are ignored.
        if (event.getIdentifier() != identifier) {
            return;
        }

        if (event.getAddressModel() == null) {
            return;
        }

        // The event is kept until createDiscussionGroup so that a group created from these members
        // gets the chosen address as its crowd id.
        pendingAddressEvent = event;
        SessionUtils.pickMemberForNewSession(this, 1, event.getAddressModel(), null);
    }

    /**
     * Set only by the panel path; the single-address path in showNewSessionOptions leaves it null,
     * and then no crowd id is sent.
     */
    public CreateSessionSelectAddressEvent pendingAddressEvent;

    /**
     * Creates a private group in the app namespace with the given discussion type; success
     * continues in the callback with the invite.
     */
    public final void createDiscussionGroup(byte discussionType) {
        CreateGroupCommand cmd = new CreateGroupCommand();
        cmd.setPrivateFlag(GroupPrivacy.PRIVATE.getCode());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        if (pendingAddressEvent != null && pendingAddressEvent.getAddressModel() != null) {
            cmd.setCrowdId(pendingAddressEvent.getAddressModel().getId());
        }
        cmd.setDiscussionGroupType(discussionType);
        CreateRequest request = new CreateRequest(getActivity(), cmd);
        request.setId(REQUEST_CREATE_GROUP);
        request.setRestCallback(callback);
        showProgressFromRes(7);
        executeRequest(request.call());
        // Cleared right after sending so that a later group does not reuse the same address.
        pendingAddressEvent = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the one passed to pickMemberForNewSession, is handled here; any
        // other code goes to the base class.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The old list is cleared and then replaced; with no result intent, an
                    // existing list stays empty, and when the extra is missing Gson returns null.
                    if (selectedFamilyMembers != null) {
                        selectedFamilyMembers.clear();
                    }

                    if (data != null) {
                        String memberList = data.getStringExtra("key_family_member_choose_list");
                        selectedFamilyMembers = GsonHelper.newGson().fromJson(memberList, new TypeToken<ArrayList<FamilyMemberDTO>>(){}.getType());
                    }

                    // Organization contacts take priority over family members; one contact with a
                    // target id opens a one-to-one conversation, and two or more create an
                    // organization discussion group.
                    if (CollectionUtils.isNotEmpty(ListUtils.selectedStaticList)) {
                        if (ListUtils.selectedStaticList.size() == 1) {
                            OAContactsSelected oaContactsSelected = ListUtils.selectedStaticList.get(0);
                            if (oaContactsSelected != null && oaContactsSelected.getDetailDTO() != null) {
                                if (oaContactsSelected.getDetailDTO().getTargetId() != null) {
                                    ConversationActivity.actionConversation(getActivity(), oaContactsSelected.getDetailDTO().getName(), 5, oaContactsSelected.getDetailDTO().getTargetId());
                                }
                            }
                        } else {
                            createDiscussionGroup(DiscussionGroupType.ORGANIZATION_DISCUSSION_GROUP.getCode());
                        }
                    } else if (CollectionUtils.isNotEmpty(selectedFamilyMembers)) {
                            // For family members a single pick goes straight to a one-to-one
                            // conversation, and three or more picks always create a family
                            // discussion group.
                            boolean needCheck = true;
                            int size = selectedFamilyMembers.size();
                            if (size == 1) {
                                needCheck = false;
                            }

                            FamilyMemberDTO familyMemberDTO = null;
                            // For two picks where one is the current user, that entry is removed
                            // and the other member gets a one-to-one conversation; for example
                            // [self, A] opens A, while [A, B] creates a group.
                            if (size == 2) {
                                for (FamilyMemberDTO familyMember : selectedFamilyMembers) {
                                    if (familyMember != null && familyMember.getMemberUid() != null && familyMember.getMemberUid().longValue() == UserInfoCache.getUid()) {
                                        familyMemberDTO = familyMember;
                                        needCheck = false;
                                    }
                                }

                                if (familyMemberDTO != null) {
                                    selectedFamilyMembers.remove(familyMemberDTO);
                                }
                            }

                            if (needCheck) {
                                createDiscussionGroup(DiscussionGroupType.FAMILY_DISCUSSION_GROUP.getCode());
                            } else {
                                // After any removal, the first entry is the one remaining member.
                                familyMemberDTO = selectedFamilyMembers.get(0);
                                if (familyMemberDTO != null && familyMemberDTO.getMemberUid() != null) {
                                    ConversationActivity.actionConversation(getActivity(), 5, familyMemberDTO.getMemberUid());
                                }
                            }
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * The connected argument is ignored; refreshNetworkBanner reads the network state again.
     */
    public NetHelper.NetStateListener netStateListener = connected -> refreshNetworkBanner();

    /**
     * The base title is the hotline or messages string; when offline it is wrapped by the
     * network-unavailable format string, with the base title as the argument.
     */
    public final void updateTitle() {
        String title = getStaticString(isHotLineServerGroup ? R.string.service_hotline_server_group_session : R.string.main_tab_msg);
        if (!NetHelper.isNetworkConnected(getContext())) {
            title = getStaticString(R.string.message_title_with_network_unavailable, title);
        }

        if(mIndex) {
            if(titleView != null) {
                titleView.setText(title);
            }
        }else {
            setTitle(title);
        }
    }

    /**
     * Only index mode sets dark status bar icons, and a finishing activity is skipped so that no
     * window setup is run on it.
     */
    public final void updateStatusBar() {
        if (mIndex) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                ImmersionBar.with(getActivity())
                        .statusBarDarkFont(true)
                        .supportActionBar(true)
                        .init();
            }

        }
    }

    /**
     * Static nested class that keeps an explicit reference to the fragment; its request uses the
     * fragment's callback with id 4, whose response redirects to the returned URL.
     */
    static class NotificationTipClickListener extends MildClickListener {
        public final SessionFragment fragment;

        public NotificationTipClickListener(SessionFragment sessionFragment) {
            this.fragment = sessionFragment;
        }

        @Override // com.taltevo.android.sdk.widget.MildClickListener
        public void onMildClick(View view) {
            SessionFragment sessionFragment = this.fragment;
            GetMessagePushOpenPromptUrlCommand getMessagePushOpenPromptUrlCommand = new GetMessagePushOpenPromptUrlCommand();
            getMessagePushOpenPromptUrlCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            RestRequestBase getMessagePushOpenPromptUrlRequest = new GetMessagePushOpenPromptUrlRequest(sessionFragment.getContext(), getMessagePushOpenPromptUrlCommand);
            getMessagePushOpenPromptUrlRequest.setRestCallback(sessionFragment.callback);
            getMessagePushOpenPromptUrlRequest.setId(4);
            sessionFragment.executeRequest(getMessagePushOpenPromptUrlRequest.call());
        }
    }
}
