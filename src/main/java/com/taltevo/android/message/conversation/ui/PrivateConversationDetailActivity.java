/*
 * Shows and edits the notification settings of one private conversation or message category:
 * do-not-disturb on/off with its time periods, plus a blacklist switch. onCreate reads the extras
 * written by actionActivity and fetches the current setting as request id 1. Every user change
 * goes through submitNotificationSetting, which sends the whole on-screen state as request id 2.
 * Results land in muteEnabled and blacklisted, are saved as assist info, posted on EventBus and
 * copied into the message snapshot. Those fields are also what the views roll back to when an
 * update fails or quits.
 */
package com.taltevo.android.message.conversation.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.MultiCancelListener;
import com.taltevo.android.databinding.ActivityPrivateConversationDetailBinding;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.message.conversation.ConversationUtils;
import com.taltevo.android.message.conversation.data.AssistInfo;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.event.ConfirmDisturbTimePeriodSettingEvent;
import com.taltevo.android.message.event.UpdateConversationSettingEvent;
import com.taltevo.android.message.ui.TimePeriodSettingFragment;
import com.taltevo.android.message.widget.TimePeriodSettingView;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.rest.user.GetUserNotificationSettingRequest;
import com.taltevo.android.rest.user.UpdateUserNotificationSettingRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.message.rest.message.notification.UserGetUserNotificationSettingRestResponse;
import com.taltevo.message.rest.message.notification.UserUpdateUserNotificationSettingRestResponse;
import com.taltevo.message.rest.notification.UpdateUserNotificationSettingCommand;
import com.taltevo.message.rest.notification.UserNotificationSettingDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.EntityType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.user.FeedbackTargetTypeEnum;
import com.taltevo.rest.user.GetUserNotificationSettingCommand;
import com.taltevo.rest.user.UserMuteNotificationFlag;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateConversationDetailActivity extends BaseFragmentActivity implements RestCallback {

    public static final int NO_PERIOD_INDEX = 0;

    /**
     * Built on the first clear-conversation tap and reused on later taps.
     */
    public BottomDialog clearDialog;
    public ActivityPrivateConversationDetailBinding binding;

    public String sessionIdentifier;
    public long targetId;
    public String targetName;
    /**
     * True for a message category; it picks EntityType.MESSAGE_CATEGORY over EntityType.USER in
     * both requests and hides the report row.
     */
    public boolean categoryType = false;
    public boolean blacklistSettingEnabled;

    /**
     * Mute and blacklist state last confirmed by the server. They are set only from responses to
     * requests 1 and 2, and the views are restored from them when an update fails or quits.
     */
    public boolean muteEnabled = false;
    public boolean blacklisted = false;
    /**
     * Row whose period panel is open. Set in onPeriodClick, matched against the returned event's
     * identifier, then cleared once the edit is applied.
     */
    public TimePeriodSettingView.ItemViewHolder editingPeriodHolder;

    /**
     * The extra keys written here must match those read in onCreate. A null context returns
     * without starting anything.
     */
    public static void actionActivity(Context context, String sessionIdentifier, Long targetId, String targetName, boolean isCategoryType, boolean blacklistSettingEnable) {
        if (null == context) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(context, PrivateConversationDetailActivity.class);
        intent.putExtra("sessionIdentifier", sessionIdentifier);
        intent.putExtra("targetId", targetId);
        intent.putExtra("targetName", targetName);
        intent.putExtra("isCategoryType", isCategoryType);
        intent.putExtra("blacklistSettingEnable", blacklistSettingEnable);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPrivateConversationDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Intent intent = getIntent();
        sessionIdentifier = intent.getStringExtra("sessionIdentifier");
        // Missing extras fall back to 0 and false, so a launch without them fetches the setting
        // for user target 0.
        targetId = intent.getLongExtra("targetId", 0);
        targetName = intent.getStringExtra("targetName");
        categoryType = intent.getBooleanExtra("isCategoryType", false);
        blacklistSettingEnabled = intent.getBooleanExtra("blacklistSettingEnable", false);

        binding.timeperiodSettingView.setDividerEnable(false);
        binding.layoutBlacklist.setVisibility(blacklistSettingEnabled ? View.VISIBLE : View.GONE);
        // The report row shows only for user targets with an id above 10. For example, a category
        // target or a user with id 10 gets no report entry.
        binding.layoutReport.setVisibility(!categoryType && targetId > 10 ? View.VISIBLE : View.GONE);
        binding.layoutClearConversation.setOnClickListener(clickListener);
        binding.switchBlacklist.setOnClickListener(clickListener);
        binding.layoutReport.setOnClickListener(clickListener);

        binding.timeperiodSettingView.setOnSettingListener(settingListener);

        // Id 1 tells onRestComplete to cast the reply to the get response and load it into the
        // views.
        GetUserNotificationSettingCommand command = new GetUserNotificationSettingCommand();
        command.setTargetId(targetId);
        if (categoryType) {
            command.setTargetType(EntityType.MESSAGE_CATEGORY.getCode());
        } else {
            command.setTargetType(EntityType.USER.getCode());
        }
        GetUserNotificationSettingRequest request = new GetUserNotificationSettingRequest(this, command);
        request.setRestCallback(this);
        request.setId(1);
        // The reply comes back through this activity's RestCallback methods.
        executeRequest(request.call());
    }

    public MildClickListener clickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            // One listener serves all three rows, told apart by view id.
            if (v.getId() == R.id.layout_clear_conversation) {
                // 清空会话
                if (clearDialog == null) {
                    ArrayList<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(0, R.string.conversation_clear_records, 1));

                    clearDialog = new BottomDialog(PrivateConversationDetailActivity.this, items, new DialogItemClickListener(PrivateConversationDetailActivity.this));
                }
                clearDialog.show();

            } else if (v.getId() == R.id.switch_blacklist) {
                // 加入/移出黑名单
                if (binding.switchBlacklist.isChecked()) {
                    // Cancel unchecks the switch again without a request, and confirm submits.
                    AlertDialog dialog = new AlertDialog.Builder(PrivateConversationDetailActivity.this)
                            .setTitle(R.string.msg_add_to_blacklist)
                            .setMessage(R.string.msg_add_to_blacklist_message)
                            .setNegativeButton(R.string.cancel, new BlacklistConfirmListener(PrivateConversationDetailActivity.this, 0))
                            .setPositiveButton(R.string.confirm, new BlacklistConfirmListener(PrivateConversationDetailActivity.this, 1))
                            .setOnCancelListener(new MultiCancelListener(PrivateConversationDetailActivity.this))
                            .create();
                    dialog.show();

                } else {
                    submitNotificationSetting();
                }

            } else if (v.getId() == R.id.layout_report) {
                // 举报
                Byte feedbackType = ReportConstant.FEEDBACK_TYPE_REPORT;
                Byte feedbackTargetType = FeedbackTargetTypeEnum.MESSAGE.getCode();
                long feedbackTargetId = targetId;
                Byte feedbackSubjectType = (byte) 1;
                // The report target is this conversation's targetId, typed as a message, and the
                // subject text is built from targetName.
                ReportActivity.actionActivity(PrivateConversationDetailActivity.this, feedbackType, feedbackTargetType, feedbackTargetId, feedbackSubjectType, "", getString(R.string.conversation_report_subject_private_conversation, targetName));
            }
        }
    };

    /**
     * Each change made through the time-period view ends in submitNotificationSetting, either
     * directly or after the panel returns its event.
     */
    public TimePeriodSettingView.OnSettingListener settingListener = new TimePeriodSettingView.OnSettingListener() {
        @Override
        public void onAddClick() {
            // 添加时间段
            showTimePeriodPanel(PrivateConversationDetailActivity.this, null);
        }

        @Override
        public void onCheckChanged(boolean isOpen) {
            // 选择消息免打扰
            submitNotificationSetting();
        }

        @Override
        public void onPeriodClick(TimePeriodSettingView.ItemViewHolder holder) {
            // 点击一个时间段
            editingPeriodHolder = holder;
            // The holder's hashCode is sent as the identifier so the returned event can be matched
            // to this row. With a null holder the bundle stays empty.
            Bundle args = new Bundle();
            if (editingPeriodHolder != null) {
                args.putLong("identifier", editingPeriodHolder.hashCode());

                TimePeriodSettingView.TimePeriod timePeriod = holder.getTimePeriod();
                if (timePeriod != null) {
                    // Only non-null times are put, so an unset time leaves its key absent rather
                    // than 0.
                    if (timePeriod.getStartTime() != null) {
                        args.putLong("startTime", timePeriod.getStartTime());
                    }
                    if (timePeriod.getEndTime() != null) {
                        args.putLong("endTime", timePeriod.getEndTime());
                    }
                }
            }
            showTimePeriodPanel(PrivateConversationDetailActivity.this, args);
        }
    };

    /**
     * Null args opens the panel for a new period. The status listener has empty bodies for show
     * and dismiss.
     */
    public static void showTimePeriodPanel(PrivateConversationDetailActivity context, Bundle args) {
        new PanelFullDialog.Builder(context)
                .setPanelBackgroundColor(ContextCompat.getColor(context, R.color.activity_bg))
                .setPanelFragmentBuilder(TimePeriodSettingFragment.newBuilder(args))
                .setOnDialogStatusListener(new OnDialogStatusListener() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .show();
    }

    /**
     * Stores mute and blacklist as "1" or "0" under per-target keys; for example, a muted targetId
     * 42 gives user/message/mute/42 = "1". The same AssistInfo object is modified between the two
     * saves, so both carry this sessionIdentifier.
     */
    public final void saveAssistInfo() {
        AssistInfo assistInfo = new AssistInfo();
        assistInfo.sessionIdentifier = sessionIdentifier;
        assistInfo.tagKey = "user/message/mute/" + targetId;
        assistInfo.tagValue = String.valueOf(muteEnabled ? 1 : 0);
        TaltevoApp.getUserMessageApp().getAssistInfoProvider().saveInfo(assistInfo);

        assistInfo.tagKey = "user/inblacklist/" + targetId;
        assistInfo.tagValue = String.valueOf(blacklisted ? 1 : 0);
        TaltevoApp.getUserMessageApp().getAssistInfoProvider().saveInfo(assistInfo);
    }

    /**
     * Does nothing if no snapshot exists for sessionIdentifier. A null mute flag counts as not
     * muted.
     */
    public final void updateConversationSnapshot(UserNotificationSettingDTO response) {
        MessageSnapshot snapshot = ConversationUtils.getMessageSnapshots(this, sessionIdentifier);
        if (null != snapshot) {
            snapshot.isMute = response.getMuteFlag() != null && response.getMuteFlag().equals(TrueOrFalseFlag.TRUE.getCode());
            snapshot.mutePartitions = response.getMutePartitions();
            ConversationUtils.updateSnapshots(this, snapshot);
        }
    }

    /**
     * The command is built from the views rather than from muteEnabled and blacklisted, so it
     * sends what the user currently sees, including a switch that has just toggled. The fields
     * change only when the response arrives.
     */
    public final void submitNotificationSetting() {
        UpdateUserNotificationSettingCommand command = new UpdateUserNotificationSettingCommand();
        command.setMuteFlag((binding.timeperiodSettingView.isNoDisturbOpen() ? UserMuteNotificationFlag.MUTE : UserMuteNotificationFlag.NONE).getCode());
        command.setTargetId(targetId);
        command.setBlackFlag((binding.switchBlacklist.isChecked() ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE).getCode());
        command.setMutePartitions(ConversationUtils.timePeriodsToMutePartitions(binding.timeperiodSettingView.getTimePeriods()));
        if (categoryType) {
            command.setTargetType(EntityType.MESSAGE_CATEGORY.getCode());
        } else {
            command.setTargetType(EntityType.USER.getCode());
        }
        UpdateUserNotificationSettingRequest request = new UpdateUserNotificationSettingRequest(this, command);
        request.setRestCallback(this);
        // Id 2 selects the update branch in all three callbacks: progress while running, field
        // updates on success, and view rollback on error or quit.
        request.setId(2);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        hideProgress();
        // The id set when each request was built decides which response type the cast expects.
        switch (request.getId()) {
            case 1:
                UserNotificationSettingDTO getResponse = ((UserGetUserNotificationSettingRestResponse) response).getResponse();
                if (null != getResponse) {
                    // The listener is detached while the views are filled, so change callbacks
                    // raised by these setters cannot reach onCheckChanged and send an update. It
                    // is reattached right after.
                    binding.timeperiodSettingView.setOnSettingListener(null);
                    List<TimePeriodSettingView.TimePeriod> timePeriods = ConversationUtils.mutePartitionsToTimePeriods(getResponse.getMutePartitions());
                    binding.timeperiodSettingView.setTimePeriods(timePeriods);
                    // A null flag means not muted; otherwise the byte is compared with the MUTE
                    // code.
                    muteEnabled = getResponse.getMuteFlag() != null && getResponse.getMuteFlag().byteValue() == UserMuteNotificationFlag.MUTE.getCode();
                    binding.timeperiodSettingView.setNoDisturbOpen(muteEnabled);
                    binding.timeperiodSettingView.setOnSettingListener(settingListener);

                    // A null black flag means not blacklisted.
                    blacklisted = getResponse.getBlackFlag() != null && Objects.equals(getResponse.getBlackFlag(), TrueOrFalseFlag.TRUE.getCode());
                    binding.switchBlacklist.setChecked(blacklisted);

                    // Both success branches persist, broadcast the target id and refresh the
                    // snapshot in this same order.
                    saveAssistInfo();
                    EventBus.getDefault().post(new UpdateConversationSettingEvent(targetId));
                    updateConversationSnapshot(getResponse);
                }
                break;

            case 2:
                UserNotificationSettingDTO submitResponse = ((UserUpdateUserNotificationSettingRestResponse) response).getResponse();
                if (null != submitResponse) {
                    // The views are left as the user set them; only the confirmed fields change
                    // here.
                    muteEnabled = submitResponse.getMuteFlag() != null && submitResponse.getMuteFlag().byteValue() == UserMuteNotificationFlag.MUTE.getCode();
                    blacklisted = submitResponse.getBlackFlag() != null && Objects.equals(submitResponse.getBlackFlag(), TrueOrFalseFlag.TRUE.getCode());
                    saveAssistInfo();
                    EventBus.getDefault().post(new UpdateConversationSettingEvent(targetId));
                    updateConversationSnapshot(submitResponse);
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        // Only a failed update (id 2) puts the mute toggle and blacklist switch back to the last
        // confirmed values. A failed fetch leaves the views untouched.
        switch (request.getId()) {
            case 2:
                binding.timeperiodSettingView.setNoDisturbOpen(muteEnabled);
                binding.switchBlacklist.setChecked(blacklisted);
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState newState) {
        // Progress is shown only for updates, but it is hidden when any request quits.
        switch (newState) {
            case RUNNING:
                switch (request.getId()) {
                    case 2:
                        showProgress();
                        break;
                }
                break;
            case QUIT:
                hideProgress();
                switch (request.getId()) {
                    case 2:
                        // A quitting update restores the views the same way onRestError does.
                        binding.timeperiodSettingView.setNoDisturbOpen(muteEnabled);
                        binding.switchBlacklist.setChecked(blacklisted);
                        break;
                }
                break;
        }
    }

    /**
     * Receives the time-period panel's result on the main thread. An identifier of null or 0 means
     * a new period; any other value must equal editingPeriodHolder's hashCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmDisturbTimePeriodSettingEvent(ConfirmDisturbTimePeriodSettingEvent event) {
        if (null == event) {
            return;
        }
        if (null == event.getIdentifier() || event.getIdentifier() == 0) {
            // 新增
            Long startTime = event.getStartTime();
            Long endTime = event.getEndTime();
            // A new period needs both times present and positive. For example, a start of 0 or a
            // missing end drops the event with no change and no request.
            if (null != startTime && startTime > 0 && null != endTime && endTime > 0) {
                TimePeriodSettingView.TimePeriod timePeriod = new TimePeriodSettingView.TimePeriod();
                timePeriod.setStartTime(startTime);
                timePeriod.setEndTime(event.getEndTime());
                binding.timeperiodSettingView.addTimePeriod(timePeriod);

                submitNotificationSetting();
            }
        } else {
            // 更新
            if (editingPeriodHolder != null && event.getIdentifier() == editingPeriodHolder.hashCode()) {
                try {
                    Long startTime = event.getStartTime();
                    Long endTime = event.getEndTime();
                    // Both times empty (null or 0) deletes the row. Otherwise the row's period is
                    // replaced, even when only one time is set.
                    if ((null == startTime || startTime == 0) && (null == endTime || endTime == 0)) {
                        binding.timeperiodSettingView.removeTimePeriod(editingPeriodHolder);
                    } else {
                        TimePeriodSettingView.TimePeriod timePeriod = new TimePeriodSettingView.TimePeriod();
                        timePeriod.setStartTime(startTime);
                        timePeriod.setEndTime(event.getEndTime());
                        editingPeriodHolder.setTimePeriod(timePeriod);
                    }
                    // Clearing the holder makes a repeated event with the same identifier no
                    // longer match.
                    editingPeriodHolder = null;
                    submitNotificationSetting();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
