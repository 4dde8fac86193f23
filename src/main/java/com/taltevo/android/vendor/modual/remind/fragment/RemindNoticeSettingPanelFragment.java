/*
 * Runs a full-screen panel that changes the notice type of an existing reminder. It embeds
 * RemindNoticeSettingFragment as a child and sends the choice with UpdateRemindNoticeTypeRequest.
 * newBuilder packs the target user, owner, current type, reminder id, identifier, data type and
 * sharing flag into a Bundle, and onCreate reads them back into fields. initViews embeds the child
 * and listens for selections, which move the submit button out of its initial state. On submit, a
 * repeated reminder first asks whether to change only the current occurrence or all or future
 * ones, while other reminders send no fix type. Request state switches the button and a running
 * overlay; success shows a tip and closes the panel 1500 ms later through closeRunnable, which
 * onDestroyView cancels.
 */
package com.taltevo.android.vendor.modual.remind.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.vendor.modual.remind.request.UpdateRemindNoticeTypeRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindUpdateRemindTypeRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.command.UpdateRemindTypeCommand;
import com.taltevo.rest.remind.constants.FixRemindType;
import com.taltevo.rest.remind.constants.RemindDataType;

import java.util.ArrayList;

public class RemindNoticeSettingPanelFragment extends BasePanelFullFragment implements RestCallback {
    public SubmitMaterialButton submitButton;
    public RemindNoticeSettingFragment noticeSettingFragment;

    /**
     * Starts as the preselected type and is overwritten by each child selection; submitUpdate
     * sends its latest value.
     */
    public Integer selectedTypeId = 0;
    public Long remindId;
    public String remindIdentifier;
    public Byte remindDataType;
    public Long targetUserId;
    /**
     * The initial organisation id is passed to BundleUtils.getBundleLong together with the
     * organizationId key in onCreate.
     */
    public Long ownerId = WorkbenchHelper.getOrgId();

    /**
     * Shown while the update request is RUNNING, and hidden on QUIT or on error.
     */
    public View runningHolder;

    /**
     * Chooses the label of the second dialog option and whether it sends FixRemindType ALL or
     * FEATURE.
     */
    public boolean sharingFlag;

    /**
     * Posted on submitButton after a successful save; onDestroyView removes it so a pending close
     * does not run after the view is gone.
     */
    public Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     *
     * @param targetUserId 用户id
     * @param ownerId 企业id
     * @param selectedTypeId 选中的提醒选项
     * @param remindId 提醒id
     * @param remindIdentifier 唯一标识
     */
    public static Builder newBuilder(Long targetUserId, Long ownerId, Integer selectedTypeId, Long remindId, String remindIdentifier, Byte remindDataType, boolean sharingFlag) {
        Bundle bundle = null;
        // A null type becomes 0, so the bundle always carries selectedTypeId.
        selectedTypeId = null != selectedTypeId ? selectedTypeId : 0;
        bundle = new Bundle();
        if (null != targetUserId) {
            bundle.putLong("targetUserId", targetUserId);
        }
        if (null != ownerId) {
            bundle.putLong("organizationId", ownerId);
        }
        if (null != selectedTypeId) {
            bundle.putInt("selectedTypeId", selectedTypeId);
        }
        if (remindId != null) {
            bundle.putLong("remindId", remindId);
        }
        if (remindIdentifier != null) {
            bundle.putString("remindIdentifier", remindIdentifier);
        }
        if (remindDataType != null) {
            bundle.putByte("remindDataType", remindDataType);
        }
        // The sharing flag is always written; onCreate still defaults it to false if the key is
        // missing.
        bundle.putBoolean("isSharingFlag", sharingFlag);

        // Returns a Builder, not a fragment, carrying the bundle and this class's name as the
        // panel to create.
        return new BasePanelFullFragment.Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(RemindNoticeSettingPanelFragment.class.getName());
    }

    @Override
    public PanelTitleView createTitleView() {
        // Inflated with no parent because the view is handed to addMenuItem as a menu item.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_remind_create_done, null);
        submitButton = view.findViewById(R.id.btn_done);
        // The button starts in state 0; onSelected moves it to state 1 only from 0 and only on a
        // changed selection.
        submitButton.updateState(0);
        return new PanelTitleView.Builder(getActivity())
                .setTitle(getString(R.string.remind_modify_reminder))
                .setNavigatorType(1)
                .addMenuItem(view, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {

                        // Because onCreate defaults the data type to NORMAL_REMIND, only reminders
                        // explicitly marked as repeated get the scope dialog.
                        if (RemindDataType.REPEATED_REMIND == RemindDataType.fromCode(remindDataType)) {
                            ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
                            // Item ids 1 and 2 are what onItemClick matches below.
                            items.add(ActionPanelDialog.createListTypeItem(1, getString(R.string.remind_modify_current_only), null, null, 0));
                            items.add(ActionPanelDialog.createListTypeItem(2, getString(sharingFlag ? R.string.remind_modify_all : R.string.remind_modify_feature), null, null, 0));
                            new ActionPanelDialog.Builder(getActivity())
                                    .setListTypeItems(items)
                                    .setTitle(getString(R.string.remind_repeat_remind_tip))
                                    .setItemClickListener(new OnActionPanelItemClickListener() {
                                        @Override
                                        public void onItemClick(ActionPanelDialog.Item item) {
                                            long id = item.getId();
                                            if (id == 1L) {
                                                // Id 1 limits the change to the current occurrence
                                                // through the ONLY_TODAY code.
                                                submitUpdate(FixRemindType.ONLY_TODAY.getCode());
                                            } else if (id == 2L) {
                                                // 仅共享状态显示全部更新，否则默认更新常规行为
                                                submitUpdate((sharingFlag ? FixRemindType.ALL : FixRemindType.FEATURE).getCode());
                                            }
                                        }
                                    })
                                    .show();
                        } else {
                            // Non-repeated reminders send a null fix type.
                            submitUpdate(null);
                        }
                    }
                })
                .createTitleView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_remind_notice_setting_panel;
    }

    @Override
    public void initViews() {
        // The child replaces anything in fragment_container and is tagged with its class name.
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        noticeSettingFragment = RemindNoticeSettingFragment.newInstance(selectedTypeId, remindId, remindIdentifier);
        ft.replace(R.id.fragment_container, noticeSettingFragment, noticeSettingFragment.getClass().getName());
        ft.commitAllowingStateLoss();

        // Setting a callback routes the child's selections here, so the child does not post the
        // EventBus event or finish the activity.
        noticeSettingFragment.setCallback(new RemindNoticeSettingFragment.Callback() {
            @Override
            public void onSelected(Integer remindTypeId) {
                // The comparison is against the previous selection. Example: start at 0 and pick
                // 3, so selectedTypeId becomes 3 and the button goes from 0 to 1; picking 3 again
                // changes nothing.
                Integer originalTypeId = selectedTypeId;
                originalTypeId = originalTypeId != null ? originalTypeId : 0;
                selectedTypeId = remindTypeId;
                if (!originalTypeId.equals(remindTypeId) && submitButton.getState() == 0) {
                    submitButton.updateState(1);
                }

            }
        });

        runningHolder = getViewById(R.id.layout_running_holder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The cached uid and the current ownerId are each passed to BundleUtils.getBundleLong
            // alongside their key.
            Long uid = UserInfoCache.getUid();
            targetUserId = BundleUtils.getBundleLong(uid, arguments, "targetUserId");
            ownerId = BundleUtils.getBundleLong(ownerId, arguments, "organizationId");

            selectedTypeId = arguments.getInt("selectedTypeId", 0);
            // A missing reminder id becomes 0, not null, and that value is what submitUpdate
            // sends.
            remindId = arguments.getLong("remindId", 0);
            remindIdentifier = arguments.getString("remindIdentifier");
            // A missing data type reads as the NORMAL_REMIND code, which skips the repeat dialog.
            remindDataType = arguments.getByte("remindDataType", RemindDataType.NORMAL_REMIND.getCode());
            sharingFlag = arguments.getBoolean("isSharingFlag", false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a close still pending from a successful save.
        submitButton.removeCallbacks(closeRunnable);
    }

    @Override
    public void onPanelShown() {

    }

    @Override
    public void onPanelHidden() {

    }

    /**
     * Builds the command from the fields read in onCreate plus the latest selection; fixRemindType
     * is null except for repeated reminders. The results arrive in the RestCallback methods below.
     */
    private void submitUpdate(Byte fixRemindType) {
        UpdateRemindTypeCommand command = new UpdateRemindTypeCommand();
        command.setOwnerId(ownerId);
        command.setRemindId(remindId);
        command.setRemindIdentifier(remindIdentifier);
        command.setRemainTypeId(selectedTypeId);
        command.setFixRemindType(fixRemindType);
        command.setRemindUserId(targetUserId);

        UpdateRemindNoticeTypeRequest request = new UpdateRemindNoticeTypeRequest(getContext(), command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }
    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase response) {
        ((RemindUpdateRemindTypeRestResponse)response).getResponse();
        // The panel closes 1500 ms after the success tip, through closeRunnable posted on the
        // button.
        showTopTip(getString(R.string.toast_save_success));
        submitButton.postDelayed(closeRunnable, 1500);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String message) {
        // Failure puts the button back to state 1 and hides the overlay, so the user can submit
        // again.
        showTopTip(getString(R.string.toast_save_fail));
        submitButton.updateState(1);
        runningHolder.setVisibility(View.GONE);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase requestBase, RestRequestBase.RestState state) {
        // RUNNING puts the button in state 2 and shows the overlay; QUIT puts both back.
        switch (state) {
            case RUNNING:
                submitButton.updateState(2);
                runningHolder.setVisibility(View.VISIBLE);
                break;
            case QUIT:
                submitButton.updateState(1);
                runningHolder.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
