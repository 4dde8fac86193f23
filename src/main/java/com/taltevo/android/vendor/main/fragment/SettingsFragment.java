/*
 * Main settings screen whose rows open other settings screens, start a manual update check, open
 * feedback and about pages, share the app and log out. A share tap sends a GetAppInfoRequest, and
 * onRestComplete stores the response in appUrl and opens a grid of share targets.
 * ShareItemClickListener then reads appUrl to copy the link or share. Logout goes through a bottom
 * dialog that is built once, and its listener sends a logoff request, clears notifications and the
 * badge, goes offline, disconnects the client and returns to the logon screen. Update-check
 * results come back as EventBus events matched against this fragment's versionCheckerId.
 */
package com.taltevo.android.vendor.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.version.VersionUpdateHelper;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.events.AppVersionCheckerEvent;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.forum.activity.FeedbackActivity;
import com.taltevo.android.push.PushNotification;
import com.taltevo.android.rest.user.GetAppInfoRequest;
import com.taltevo.android.rest.user.LogonOffRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.sdk.widget.dialog.model.Column;
import com.taltevo.android.sdk.widget.dialog.model.Item;
import com.taltevo.android.services.VersionCheckerService;
import com.taltevo.android.tools.NotificationUtils;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.AboutUsActivity;
import com.taltevo.android.vendor.saas.rest.SaasLogoffRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.appurl.AppUrlDTO;
import com.taltevo.rest.appurl.GetAppInfoCommand;
import com.taltevo.rest.appurl.GetAppInfoRestResponse;
import com.taltevo.rest.user.OSType;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onRestComplete casts every response to GetAppInfoRestResponse, so this fragment can only be the
 * callback of GetAppInfoRequest. The logoff requests are sent without a callback.
 */
public class SettingsFragment extends BaseFragment implements RestCallback {

    /**
     * Tags update checks started from this screen. onAppVersionCheckerEvent shows a dialog only
     * for events whose checkerId equals this identifier's id.
     */
    public VersionCheckerService.VersionCheckerIdentifier versionCheckerId = new VersionCheckerService.VersionCheckerIdentifier();
    /**
     * Filled by the app-info response and null before that. The share listener does nothing while
     * it is null.
     */
    public AppUrlDTO appUrl;
    /**
     * Created on the first logout tap and reused by later taps.
     */
    public BottomDialog exitDialog;

    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", SettingsFragment.class.getName());
        context.startActivity(intent);
    }

    /**
     * Same launch as the overload above, but it also passes a displayName extra that
     * onActivityCreated uses as the title.
     */
    public static void actionActivity(Context context, String name) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", SettingsFragment.class.getName());
        intent.putExtra("displayName", name);
        context.startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Falls back to the fixed title when Utils.isNullString holds for displayName.
        if (Utils.isNullString(displayName)) {
            setTitle(R.string.account_setting);
        } else {
            setTitle(displayName);
        }
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.layout_account_settings) {
                SettingsAccountFragment.actionActivity(getActivity());
            } else if (v.getId() == R.id.layout_notice_settings) {
                SettingsNoticeFragment.actionActivity(getActivity());
            } else if (v.getId() == R.id.layout_storage) {
                FragmentLaunch.launch(getActivity(), AppStorageFragment.class.getName());
            } else if (v.getId() == R.id.layout_general) {
                SettingsGeneralFragment.actionActivity(getActivity());
            } else if (v.getId() == R.id.layout_check_update) {
                // The check is tagged with versionCheckerId so its result event is matched in
                // onAppVersionCheckerEvent.
                VersionCheckerService.start(getActivity(), versionCheckerId, false);
            } else if (v.getId() == R.id.layout_feedback) {
                FeedbackActivity.actionActivity(getActivity(), ForumHelper.getFeedbackForumId());
            } else if (v.getId() == R.id.layout_about_us) {
                AboutUsActivity.action(getActivity());
            } else if (v.getId() == R.id.layout_app_share) {
                // Sharing requires Access.AUTH, and when verify fails no request is sent. App info
                // is fetched again on every tap for the current namespace and the Android OS type.
                if (AccessController.verify(getActivity(), Access.AUTH)){
                    GetAppInfoCommand getAppInfoCommand = new GetAppInfoCommand();
                    getAppInfoCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                    getAppInfoCommand.setOsType(OSType.Android.getCode());
                    GetAppInfoRequest appInfoRequest = new GetAppInfoRequest(getContext(), getAppInfoCommand);
                    appInfoRequest.setRestCallback(SettingsFragment.this);
                    executeRequest(appInfoRequest.call());
                }
            } else if (v.getId() == R.id.tv_exit) {
                // Logout is possible only when logged in, and the exit row is also hidden in
                // onCreateView when not.
                if (LogonHelper.isLoggedIn()) {
                    if (exitDialog == null) {
                        ArrayList<BottomDialogItem> items = new ArrayList<>();
                        // Item id 0 is the value LogoutDialogListener checks to start logout.
                        items.add(new BottomDialogItem(0, R.string.others_activity_exit, 1));
                        // The dialog has a single item, so LogoutDialogListener sees only id 0.
                        exitDialog = new BottomDialog(getActivity() , items, new LogoutDialogListener(SettingsFragment.this));
                        exitDialog.setMessage(R.string.others_activity_exit_msg);
                    }
                    exitDialog.show();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.layout_account_settings).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_notice_settings).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_storage).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_general).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_check_update).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_feedback).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_about_us).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_app_share).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_exit).setOnClickListener(clickListener);
        // Visibility is decided once when the view is created. A later change in login state does
        // not update it here.
        view.findViewById(R.id.tv_exit).setVisibility(LogonHelper.isLoggedIn() ? View.VISIBLE : View.GONE);
        ((TextView)view.findViewById(R.id.text_version)).setText(getString(R.string.app_version, StaticUtils.getVersionName()));
        // Registration is tied to the view: it is guarded against repeats and undone in
        // onDestroyView, so a recreated view registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // appUrl may be null if the response carries no DTO. The dialog still opens, but item
        // clicks then do nothing.
        appUrl = ((GetAppInfoRestResponse) response).getResponse();
        //分享
        final ShareHelper shareHelper = new ShareHelper();
        ArrayList<Column> columns = new ArrayList<>();
        Column column = new Column();
        ArrayList<Item> items = new ArrayList<>();
        // shareItems(false) supplies the share targets, and the copy-link item is appended last in
        // the same single column.
        items.addAll(shareHelper.shareItems(false));
        // Id 153 is the copy-link item handled in ShareItemClickListener; the other ids come from
        // ShareHelper.
        items.add(new Item(153, R.drawable.selector_action_copy, R.string.dialog_copy_link));
        column.setItems(items);
        columns.add(column);
        // A new dialog is built and shown on every completed app-info request.
        BottomGridDialog bottomGridDialog = new BottomGridDialog(getContext(), columns, new ShareItemClickListener(this, shareHelper));
        bottomGridDialog.show();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Progress shows while running and hides on DONE or QUIT. IDEL and other states leave it
        // unchanged.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppVersionCheckerEvent(AppVersionCheckerEvent event){
        // Ignores null events and events that arrive while the activity is finishing.
        if (event == null || isActivityFinishing()){
            return;
        }

        // Events from checks started elsewhere carry other ids and are ignored.
        if (event.checkerId == versionCheckerId.getId()) {
            VersionUpdateHelper.showUpdateDialog(getActivity(), event);
        }
    }

    static class LogoutDialogListener implements BottomDialog.OnBottomDialogClickListener {
        public final SettingsFragment fragment;

        public LogoutDialogListener(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(BottomDialogItem item) {
            // Only item 0 starts logout, and that is the single item added by clickListener.
            if (item.id == 0) {
                // The SaaS configuration uses its own logoff request. Either request is sent
                // without a callback, and the local teardown below runs right away without waiting
                // for its result.
                if (TaltevoApp.getBaseConfig().isSaas()) {
                    SaasLogoffRequest saasLogoffRequest = new SaasLogoffRequest(this.fragment.getActivity());
                    this.fragment.executeRequest(saasLogoffRequest.call());
                } else {
                    LogonOffRequest logonOffRequest = new LogonOffRequest(this.fragment.getActivity());
                    this.fragment.executeRequest(logonOffRequest.call());
                }
                // Clears the local notification, push notifications and the launcher badge count
                // before going offline.
                NotificationUtils.cancelNotification(this.fragment.getActivity(), 1);
                PushNotification.getInstance(this.fragment.getContext()).cancelNotification();
                ShortcutBadger.removeCount(this.fragment.getContext());
                LogonHelper.offLine(this.fragment.getActivity());
                // The activity's disconnect-on-pause is turned off only when the host is a
                // BaseFragmentActivity, and the client is then disconnected directly.
                if (this.fragment.getActivity() != null && this.fragment.getActivity() instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity)this.fragment.getActivity();
                    baseFragmentActivity.setDisconnectMessageClientOnPause(false);
                }
                TaltevoApp.getClientController().disconnect(true);
                // Opens the logon screen and finishes the current activity, so going back does not
                // return to settings.
                LogonActivity.actionActivity(this.fragment.getActivity());
                this.fragment.getActivity().finish();
            }
        }
    }

    /**
     * Handles share-grid clicks using the appUrl stored on the fragment and the ShareHelper that
     * produced the grid items.
     */
    static class ShareItemClickListener implements BottomGridDialog.BottomGridItemClickListener {
        public final SettingsFragment fragment;
        public final ShareHelper shareHelper;

        public ShareItemClickListener(SettingsFragment fragment, ShareHelper shareHelper) {
            this.fragment = fragment;
            this.shareHelper = shareHelper;
        }

        @Override
        public void onClick(int id) {
            // Each click rechecks Access.AUTH and needs a non-null appUrl. The title falls back to
            // the flavor app name when appUrl's name is empty.
            if (AccessController.verify(this.fragment.getActivity(), Access.AUTH) && this.fragment.appUrl != null) {
                String title = TextUtils.isEmpty(this.fragment.appUrl.getName()) ? this.fragment.getString(R.string.flavor_app_name) : this.fragment.appUrl.getName();
                switch(id) {
                    // Copies appUrl's link URL to the clipboard as plain text and shows a toast.
                    case 153:
                        ClipboardManager copy = (ClipboardManager)this.fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData p = ClipData.newPlainText("Label", this.fragment.appUrl.getLinkUrl());
                        copy.setPrimaryClip(p);
                        ToastManager.showToastShort(this.fragment.getContext(), R.string.copy_success);
                        break;
                    // For id 256 the text slot gets the description, and when that is empty it
                    // gets the download_immediately string followed by the title; the next slot is
                    // null. For example, an empty description and title "X" send
                    // download_immediately plus "X".
                    case 256:
                        this.shareHelper.share(this.fragment.getContext(), id, 0, null, TextUtils.isEmpty(this.fragment.appUrl.getDescription()) ? this.fragment.getString(R.string.download_immediately) + title : this.fragment.appUrl.getDescription(), null, this.fragment.appUrl.getLinkUrl(), this.fragment.appUrl.getLogoUrl(), true);
                        break;
                    // Id 512 passes the title first and then the same description or fallback
                    // text. Ids from shareItems other than 153, 256 and 512 match no case and do
                    // nothing.
                    case 512:
                        this.shareHelper.share(this.fragment.getContext(), id, 0, null, title, TextUtils.isEmpty(this.fragment.appUrl.getDescription()) ? this.fragment.getString(R.string.download_immediately) + title : this.fragment.appUrl.getDescription(), this.fragment.appUrl.getLinkUrl(), this.fragment.appUrl.getLogoUrl(), true);
                        break;
                }
            }

        }
    }
}
