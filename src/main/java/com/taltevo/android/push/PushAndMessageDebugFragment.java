/*
 * Provides a developer screen, locked behind a password dialog, that shows the stored push
 * identifier, a live message log and each push provider's configuration. onViewCreated hides all
 * three panels and opens the dialog. Only a matching password looks up the views, attaches click
 * listeners, starts a one-second websocket status timer and subscribes to log events. Log entries
 * move from the shared Logger.mLogs buffer through refreshLogView into the text view and into
 * shownLogs for export. Panel switches call refreshOptionsMenu, and onDestroyView stops the timer
 * and unsubscribes.
 */
package com.taltevo.android.push;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.message.core.MessageLog;
import com.taltevo.android.sdk.message.core.event.MessageLogUpdateEvent;
import com.taltevo.android.sdk.message.support.Logger;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.EncryptUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.ListUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushAndMessageDebugFragment extends BaseFragment
        implements View.OnClickListener {

    /**
     * The entered password is hashed with EncryptUtils.digestMD5 and compared to this value with
     * equals, so it must hold the digest string in the same form that method returns.
     */
    public static String admin_password = "";

    /**
     * Holds a value of the form prefix:id. Only the text after the first colon is displayed, in
     * the row chosen by the prefix.
     */
    public String pushIdentify;

    /**
     * These view fields stay null until the password is accepted. Click listeners and the EventBus
     * subscription are set up in that same branch, after the fields, so that onClick and
     * refreshLogView never run against unassigned views.
     */
    public TextView websocketStatusText;
    public TextView websocketInfoText;
    public TextView expandCollapseText;

    public TextView mipushRegIdText;
    public TextView huaweiPushTokenText;
    public TextView oppoPushIdText;
    public TextView meizuPushIdText;
    public TextView getuiClientIdText;

    /**
     * Assigned in onViewCreated. After each panel switch in onClick, exactly one of the three is
     * visible.
     */
    public View pushLayout;
    public View messageLayout;
    public View configLayout;
    public ScrollView logScrollView;
    public TextView messageLogText;
    // The lines shown so far: refreshLogView takes them out of Logger.mLogs, so export reads them here.
    public List<MessageLog> shownLogs = new ArrayList<>();
    /**
     * Created only when the password is accepted. It stays null otherwise, which is why
     * onDestroyView checks it before cancelling.
     */
    public Timer timer;
    /**
     * Bound to the looper of the thread that builds the fragment. Timer tasks run on the timer's
     * own thread and post through this handler to update the status text.
     */
    public Handler handler = new Handler();

    public TextView xiaomiConfigText, huaweiConfigText, oppoConfigText, meizuConfigText, getuiConfigText;

    @Override
    public void onNavigationBarReady(ZlNavigationBar zlNavigationBar) {
        // Clearing first keeps repeated calls from stacking a second menu group on the bar.
        zlNavigationBar.clearMenu();
        // Menu ids 0 and 1 are the export and clear actions handled in onMenuClick. Both act on
        // the message log, so the menu appears only while that panel is shown.
        if (messageLayout.getVisibility() == View.VISIBLE) {
            ArrayList<ZlMenuItem> menus = new ArrayList<>();
            menus.add(new ZlMenuItem(0, ""));
            menus.add(new ZlMenuItem(1, ""));
            zlNavigationBar.addIconMenuGroupView(R.drawable.uikit_navigator_more_btn_normal, menus);
        }
    }

    /**
     * Returns early when Utils.isNullString reports nothing to copy, so no empty clip replaces the
     * current clipboard and no toast appears. The clipboard service is taken from the application
     * context.
     */
    public final void copyToClipboard(final String content) {
        if (Utils.isNullString(content)) {
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) getContext().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("push identifier", content);
        clipboard.setPrimaryClip(clip);
        ToastManager.show(getContext(), R.string.finish_copy_to_clipboard);
    }

    /**
     * Drains the shared buffer: the lock is held only for the copy and the clear, so each entry is
     * taken exactly once even if events arrive in bursts. The logger is not blocked while the text
     * is built and appended.
     */
    public final void refreshLogView() {
        String messageLogStr = "";
        List<MessageLog> mLogs = Logger.mLogs;
        List<MessageLog> logs;
        synchronized (mLogs) {
            logs = ListUtils.deepCopyList(mLogs);
            mLogs.clear();
        }
        // Must happen before the view update, so that exported logs include every line that was
        // displayed.
        shownLogs.addAll(logs);
        if (CollectionUtils.isNotEmpty(logs)) {
            for (MessageLog log : logs) {
                // Each entry's toString output is joined and then parsed as HTML, so markup inside
                // entries is rendered rather than shown literally.
                messageLogStr = messageLogStr + log + "";
            }
        }
        // append keeps earlier lines. Only menu action 1 empties the view.
        messageLogText.append(Html.fromHtml(messageLogStr));
        // The target sits three lines past the last line so the scroll reaches the bottom. For
        // example, 40 lines of height 30 give y = 43 × 30 = 1290. The view scrolls only when 1290
        // exceeds its measured height, so a short log stays at the top.
        final int targetLine = messageLogText.getLineCount() + 3;
        final int y = messageLogText.getLineHeight() * targetLine;
        if (y > logScrollView.getMeasuredHeight()) {
            logScrollView.scrollTo(0, y);
        }
    }

    /**
     * There is no way past this dialog without the password. Cancel finishes the hosting activity,
     * and a wrong entry shows a toast and opens a fresh dialog.
     */
    public final void showAdminPasswordDialog() {
        ZlInputDialog dialog = new ZlInputDialog(getContext());
        dialog.setTitle("")
                .setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)
                .setNegativeButton(R.string.cancel, new ZlInputDialog.OnButtonClickListener() {
                    @Override
                    public void onClick(ZlInputDialog dialog, int id) {
                        //back
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                })
                .setPositiveButton(R.string.confirm, new ZlInputDialog.OnButtonClickListener() {
                    @Override
                    public void onClick(ZlInputDialog dialog, int id) {
                        if (EncryptUtils.digestMD5(dialog.getContent()).equals(admin_password)) {
                            // Views are looked up here rather than in onViewCreated because the
                            // fields are meant to stay unset until access is granted.
                            websocketStatusText = (TextView) getViewById(R.id.tv_websocket_status);
                            websocketInfoText = (TextView) getViewById(R.id.tv_websocket_info);
                            mipushRegIdText = (TextView) getViewById(R.id.tv_mipush_regid);
                            huaweiPushTokenText = (TextView) getViewById(R.id.tv_huaweipush_token);
                            oppoPushIdText = (TextView) getViewById(R.id.tv_oppo_push_registerid);
                            meizuPushIdText = (TextView) getViewById(R.id.tv_meizu_pushid);
                            getuiClientIdText = (TextView) getViewById(R.id.tv_getui_clientid);
                            logScrollView = (ScrollView) getViewById(R.id.scrollView);
                            messageLogText = (TextView) getViewById(R.id.tv_message_log);
                            expandCollapseText = (TextView) getViewById(R.id.tv_expand_collapse);

                            //push identifier
                            pushIdentify = PushPreferences.getPushIdentify();
                            // The id is the substring after the first colon. For "x:abc123",
                            // indexOf returns 1, so "abc123" is shown. With no colon, indexOf is
                            // -1 and the whole string is shown.
                            if (!Utils.isNullString(pushIdentify)) {
                                if (pushIdentify.startsWith("")) {
                                    mipushRegIdText.setText(pushIdentify.substring(pushIdentify.indexOf(":") + 1));
                                } else if (pushIdentify.startsWith("")) {
                                    huaweiPushTokenText.setText(pushIdentify.substring(pushIdentify.indexOf(":") + 1));
                                } else if (pushIdentify.startsWith("oppo:")) {
                                    oppoPushIdText.setText(pushIdentify.substring(pushIdentify.indexOf(":") + 1));
                                } else if (pushIdentify.startsWith("")) {
                                    meizuPushIdText.setText(pushIdentify.substring(pushIdentify.indexOf(":") + 1));
                                } else if (pushIdentify.startsWith("getui:")) {
                                    getuiClientIdText.setText(pushIdentify.substring(pushIdentify.indexOf(":") + 1));
                                }
                            }
                            // Each listener is added only after every view field it reads is
                            // assigned above.
                            getViewById(R.id.tv_expand_collapse).setOnClickListener(PushAndMessageDebugFragment.this);
                            getViewById(R.id.tv_copy_mipush_regid).setOnClickListener(PushAndMessageDebugFragment.this);
                            getViewById(R.id.tv_copy_huaweipush_token).setOnClickListener(PushAndMessageDebugFragment.this);
                            getViewById(R.id.tv_copy_oppo_push_registerid).setOnClickListener(PushAndMessageDebugFragment.this);
                            getViewById(R.id.tv_copy_meizu_pushid).setOnClickListener(PushAndMessageDebugFragment.this);
                            getViewById(R.id.tv_copy_getui_clientid).setOnClickListener(PushAndMessageDebugFragment.this);
                            getViewById(R.id.btn_message).setOnClickListener(PushAndMessageDebugFragment.this);
                            getViewById(R.id.btn_push).setOnClickListener(PushAndMessageDebugFragment.this);
                            getViewById(R.id.btn_config).setOnClickListener(PushAndMessageDebugFragment.this);
                            // The message panel opens first, so the log menu is available straight
                            // away.
                            messageLayout.setVisibility(View.VISIBLE);
                            pushLayout.setVisibility(View.GONE);
                            //start task
                            timer = new Timer();
                            timer.schedule(new TimerTask() {

                                @Override
                                public void run() {
                                    handler.post(new Runnable() {

                                        @Override
                                        public void run() {
                                            //refresh
                                            websocketStatusText.setText("websocket connected = " + TaltevoApp.getClientController().isConnected());
                                        }
                                    });
                                }
                            }, 0, 1000);
                            // The first drain shows entries buffered before this screen
                            // subscribed. Later entries arrive through onMessageLogUpdateEvent.
                            refreshLogView();
                            refreshOptionsMenu();
                            // EventBus throws if the same subscriber registers twice, so the
                            // registration is guarded.
                            if (!EventBus.getDefault().isRegistered(PushAndMessageDebugFragment.this)) {
                                EventBus.getDefault().register(PushAndMessageDebugFragment.this);
                            }
                            //config info
                            xiaomiConfigText = (TextView) getViewById(R.id.tv_config_xiaomi);
                            huaweiConfigText = (TextView) getViewById(R.id.tv_config_huawei);
                            oppoConfigText = (TextView) getViewById(R.id.tv_config_oppo);
                            meizuConfigText = (TextView) getViewById(R.id.tv_config_meizu);
                            getuiConfigText = (TextView) getViewById(R.id.tv_config_getui);

                            String xiaomiConfig;
                            String huaweiConfig;
                            String oppoConfig;
                            String meizuConfig;
                            String getuiConfig;

                            //manifest
                            String oppoAppKey = null;
                            String oppoAppSecred = null;
                            String meizuAppId = "";
                            String meizuAppKey = "";
                            String getuiAppId = "";
                            String huaweiAppId = "";
                            try {
                                // If metaData is null, this line throws, the catch below runs, and
                                // every value keeps the default it was given above.
                                ApplicationInfo applicationInfo = ModuleApplication.getContext().getPackageManager().getApplicationInfo(ModuleApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
                                oppoAppKey = applicationInfo.metaData.getString("oppo_appKey");
                                oppoAppSecred = applicationInfo.metaData.getString("oppo_appSecret");
                                meizuAppKey = applicationInfo.metaData.getString("");
                                meizuAppId = String.valueOf(applicationInfo.metaData.getInt(""));
                                getuiAppId = applicationInfo.metaData.getString("GETUI_APPID");
                                huaweiAppId = applicationInfo.metaData.getString("");
                                // Numeric manifest metadata is stored as an Integer, and getString
                                // returns null for it. The value is therefore read again as an int
                                // when the string lookup yields nothing.
                                if (Utils.isNullString(huaweiAppId)) {
                                    huaweiAppId = String.valueOf(applicationInfo.metaData.getInt(""));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //xiaomi
                            xiaomiConfig = "appId: " + ModuleApplication.getContext().getResources().getString(R.string.mipush_appid)
                                    + "\nappKey: " + ModuleApplication.getContext().getResources().getString(R.string.mipush_appkey);
                            xiaomiConfigText.setText(xiaomiConfig);
                            //huawei
                            huaweiConfig = "appId: " + huaweiAppId;
                            huaweiConfigText.setText(huaweiConfig);
                            //oppo
                            oppoConfig = "appKey: " + oppoAppKey
                                    + "\nappSecret: " + oppoAppSecred;
                            oppoConfigText.setText(oppoConfig);
                            //meizu
                            meizuConfig = "appId: " + meizuAppId
                                    + "\nappKey: " + meizuAppKey;
                            meizuConfigText.setText(meizuConfig);
                            //getui
                            getuiConfig = "appId: " + getuiAppId;
                            getuiConfigText.setText(getuiConfig);

                        } else {
                            // The retry reopens the dialog from inside its own callback, so the
                            // user can keep trying until a match or cancel.
                            ToastManager.show(getContext(), "");
                            showAdminPasswordDialog();
                        }
                    }
                }).show();
    }

    /**
     * Dispatches on the view id. Copy buttons copy whatever their row currently displays. Panel
     * buttons show one panel and refresh the menu. The expand toggle flips the websocket details
     * together with its own label.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_copy_mipush_regid) {
            copyToClipboard(mipushRegIdText.getText().toString());
        } else if (view.getId() == R.id.tv_copy_huaweipush_token) {
            copyToClipboard(huaweiPushTokenText.getText().toString());
        } else if (view.getId() == R.id.tv_copy_oppo_push_registerid) {
            copyToClipboard(oppoPushIdText.getText().toString());
        } else if (view.getId() == R.id.tv_copy_meizu_pushid) {
            copyToClipboard(meizuPushIdText.getText().toString());
        } else if (view.getId() == R.id.tv_copy_getui_clientid) {
            copyToClipboard(getuiClientIdText.getText().toString());
        } else if (view.getId() == R.id.btn_message) {
            messageLayout.setVisibility(View.VISIBLE);
            pushLayout.setVisibility(View.GONE);
            configLayout.setVisibility(View.GONE);
            refreshOptionsMenu();
        } else if (view.getId() == R.id.btn_push) {
            messageLayout.setVisibility(View.GONE);
            pushLayout.setVisibility(View.VISIBLE);
            configLayout.setVisibility(View.GONE);
            refreshOptionsMenu();
        } else if (view.getId() == R.id.btn_config) {
            messageLayout.setVisibility(View.GONE);
            pushLayout.setVisibility(View.GONE);
            configLayout.setVisibility(View.VISIBLE);
            refreshOptionsMenu();
        } else if (view.getId() == R.id.tv_expand_collapse) {
            if (websocketInfoText.getVisibility() == View.VISIBLE) {
                expandCollapseText.setText(R.string.expand);
                websocketInfoText.setVisibility(View.GONE);
            } else {
                expandCollapseText.setText(R.string.collapse);
                websocketInfoText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_push_and_message_debug, container, false);
    }

    @Override
    public void onDestroyView() {
        // timer is null when the password was never accepted.
        if (null != timer) {
            timer.cancel();
        }
        // EventBus only logs when unregistering a subscriber that never registered. This happens
        // when the screen is left at the password dialog.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Handles menu id 0 by exporting shownLogs to push.log in the developer directory, and id 1 by
     * clearing both buffers and the view. Any other id goes to the base class.
     */
    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            //export logs
            File logFile = new File(ZlFileManager.getDeveloperDir(getContext()), "push.log");
            // The old file is deleted first so that createNewFile makes a fresh one. If creation
            // fails and returns false, nothing is written and no toast is shown.
            logFile.delete();
            try {
                if (logFile.createNewFile()) {
                    List<MessageLog> mLogs = shownLogs;
                    if (CollectionUtils.isNotEmpty(mLogs)) {
                        // The copy is iterated rather than the live list, so a refresh that adds
                        // entries during the export does not disturb the loop.
                        List<MessageLog> logs = ListUtils.deepCopyList(mLogs);
                        if (CollectionUtils.isNotEmpty(logs)) {
                            for (MessageLog log : logs) {
                                FileUtils.addContentToFile(logFile.getPath(),
                                        log.toString().replace("", "     "));
                            }
                            // The toast appears only after entries are written. With no shown
                            // logs, the new file stays empty and the user gets no message.
                            ToastManager.show(getContext(), "\u65e5\u5fd7\u5df2\u5bfc\u51fa\uff1a\n" + logFile.getPath());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (id == 1) {
            //clear message log
            List<MessageLog> mLogs = Logger.mLogs;
            // The shared buffer is cleared under the same lock refreshLogView uses, so pending
            // entries are dropped rather than shown after the clear.
            synchronized (mLogs) {
                mLogs.clear();
            }
            shownLogs.clear();
            messageLogText.setText("");
            return true;
        }
        return super.onMenuClick(id);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which refreshLogView needs because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageLogUpdateEvent(MessageLogUpdateEvent event) {
        refreshLogView();
    }

    /**
     * All panels start hidden, and the menu stays empty, until the password dialog succeeds.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("Push & Message");
        messageLayout = getViewById(R.id.layout_message);
        pushLayout = getViewById(R.id.layout_push);
        configLayout = getViewById(R.id.layout_config);
        messageLayout.setVisibility(View.GONE);
        pushLayout.setVisibility(View.GONE);
        configLayout.setVisibility(View.GONE);
        showAdminPasswordDialog();
    }

}
