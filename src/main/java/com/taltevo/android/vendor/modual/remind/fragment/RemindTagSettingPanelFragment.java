/*
 * Shows the remind-tag picker as a child fragment inside a full-screen panel, with a done button
 * in the title, and saves the chosen tag to one remind. newBuilder packs the organization, remind,
 * target user, data type and sharing flag into arguments, and onCreate reads them back. Picks from
 * the child fragment update selectedTypeId and switch the done button from state 0 to 1. Pressing
 * done sends an UpdateRemindTagRequest. For repeated reminds an action panel first asks whether to
 * change only the current occurrence or also others. The request state drives the button and a
 * running overlay, and a success closes the panel 1.5 seconds later.
 */
package com.taltevo.android.vendor.modual.remind.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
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
import com.taltevo.android.vendor.modual.remind.request.UpdateRemindTagRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindUpdateRemindTagRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.command.UpdateRemindTagCommand;
import com.taltevo.rest.remind.constants.FixRemindType;
import com.taltevo.rest.remind.constants.RemindDataType;

import java.util.ArrayList;

public class RemindTagSettingPanelFragment extends BasePanelFullFragment implements RestCallback {

    public Long orgId = WorkbenchHelper.getOrgId();
    public RemindTagSettingFragment tagSettingFragment;
    public Long targetUserId;
    /**
     * Starts at 0L, so the first pick of any tag other than 0 enables the done button.
     */
    public Long selectedTypeId = 0L;
    public Long remindId;
    public String remindIdentifier;
    public SubmitMaterialButton submitButton;
    public View runningHolder;
    /**
     * Code of a RemindDataType. REPEATED_REMIND makes done ask about the scope of the change
     * before saving.
     */
    public Byte remindDataType;
    public boolean isSharingFlag;

    /**
     * Null values leave their keys out, but isSharingFlag is always written. onCreate falls back
     * to the current user, the workbench organization and NORMAL_REMIND when keys are missing.
     */
    public static BasePanelFullFragment.Builder newBuilder(Long orgId, Long selectedTypeId, Long remindId, String remindIdentifier,
                                                           Long targetUserId, Byte remindDataType, boolean isSharingFlag) {

        Bundle args = new Bundle();
        if (targetUserId != null) {
            args.putLong("targetUserId", targetUserId);
        }
        if (orgId != null) {
            args.putLong("organizationId", orgId);
        }
        if (selectedTypeId != null) {
            args.putLong("selectedTypeId", selectedTypeId);
        }
        if (remindId != null) {
            args.putLong("remindId", remindId);
        }
        if (remindIdentifier != null) {
            args.putString("remindIdentifier", remindIdentifier);
        }
        if (remindDataType != null) {
            args.putByte("remindDataType", remindDataType);
        }
        args.putBoolean("isSharingFlag", isSharingFlag);

        return new BasePanelFullFragment.Builder()
                .setPanelArguments(args)
                .setPanelClassName(RemindTagSettingPanelFragment.class.getName())
                ;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        targetUserId = UserInfoCache.getUid();
        Bundle bundle = getArguments();
        if (bundle != null) {
            targetUserId = BundleUtils.getBundleLong(targetUserId, bundle, "targetUserId");
            orgId = BundleUtils.getBundleLong(orgId, bundle, "organizationId");
            selectedTypeId = bundle.getLong("selectedTypeId", 0L);
            // A missing "remindId" becomes 0L here, not null, and that value is sent in the update
            // command.
            remindId = bundle.getLong("remindId", 0L);
            remindIdentifier = bundle.getString("remindIdentifier");
            remindDataType = bundle.getByte("remindDataType",
                    RemindDataType.NORMAL_REMIND.getCode().byteValue());
            isSharingFlag = bundle.getBoolean("isSharingFlag", false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending close that was scheduled after a successful save, so closeDialog does
        // not run once this view is gone.
        submitButton.removeCallbacks(dismissRunnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_remind_tag_setting_panel;
    }

    @Override
    public void onPanelShown() {

    }

    @Override
    public void onPanelHidden() {

    }

    @Override
    public void initViews() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Passes the arguments on so the child fragment highlights the tag the remind already has.
        tagSettingFragment = RemindTagSettingFragment.newInstance(orgId,
                selectedTypeId, remindId, remindIdentifier, targetUserId);

        ft.replace(R.id.fragment_container, tagSettingFragment, tagSettingFragment.getClass().getName());
        // The child's callback is set right after the commit. It is only read on an item click,
        // which cannot happen before the child's view exists.
        ft.commitAllowingStateLoss();

        tagSettingFragment.setCallback(new RemindTagSettingFragment.Callback() {
            @Override
            public void onSelected(Long tagId) {
                // A null selectedTypeId counts as 0.
                long oldId = 0;
                if (selectedTypeId != null) {
                    // oldId is the previous pick, not the original tag. After the button turns to
                    // 1 it is never set back to 0, even when the user picks the original tag
                    // again.
                    oldId = selectedTypeId;
                }
                selectedTypeId = tagId;
                // Enable the done button once the selection differs from the original one
                if (!Long.valueOf(oldId).equals(tagId)) {
                    if (submitButton.getState() == 0) {
                        submitButton.updateState(1);
                    }
                }
            }
        });

        // Overlay shown while the update request is running and hidden again on QUIT or an error.
        this.runningHolder = getViewById(R.id.layout_running_holder);
    }

    @Override
    public PanelTitleView createTitleView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_remind_create_done, null);
        submitButton = (SubmitMaterialButton) view.findViewById(R.id.btn_done);
        // Done starts in state 0 and only leaves it after a pick in onSelected.
        submitButton.updateState(0);

        PanelTitleView titleView = new PanelTitleView.Builder(getActivity())
                .setTitle(getString(R.string.remind_modify_category))
                .setNavigatorType(1)
                .addMenuItem(view, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // Only repeated reminds ask for a scope. Item 1 maps to ONLY_TODAY. Item 2
                        // maps to ALL when the remind is shared and to FEATURE otherwise, and its
                        // label follows the same flag.
                        if (RemindDataType.REPEATED_REMIND == RemindDataType.fromCode(remindDataType)) {
                            ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
                            items.add(ActionPanelDialog.createListTypeItem(1, getString(R.string.remind_modify_current_only)
                                    , null, null, 0));
                            items.add(ActionPanelDialog.createListTypeItem(2, getString(isSharingFlag ? R.string.remind_modify_all
                                    : R.string.remind_modify_feature), null, null, 0));
                            new ActionPanelDialog.Builder(getActivity())
                                    .setListTypeItems(items)
                                    .setTitle(getString(R.string.remind_repeat_remind_tip))
                                    .setItemClickListener(new OnActionPanelItemClickListener() {
                                        @Override
                                        public void onItemClick(ActionPanelDialog.Item item) {
                                            long id = item.getId();
                                            if (id == 1) {
                                                updateRemindTag(RemindTagSettingPanelFragment.this,
                                                        FixRemindType.ONLY_TODAY.getCode());
                                            } else if (id == 2) {
                                                updateRemindTag(RemindTagSettingPanelFragment.this,
                                                        (isSharingFlag ? FixRemindType.ALL : FixRemindType.FEATURE).getCode());
                                            }
                                        }
                                    })
                                    .show();
                        } else {
                            // Non-repeated reminds are saved at once with no fix type.
                            updateRemindTag(RemindTagSettingPanelFragment.this,null);
                        }
                    }
                })
                .createTitleView();

        return titleView;
    }

    /**
     * Shared Runnable instance, so onDestroyView can remove exactly the one that onRestComplete
     * posted.
     */
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Static, so it takes the panel explicitly. It reads the panel's fields at call time, so the
     * latest selectedTypeId is saved, and the panel receives the REST callbacks.
     */
    public static void updateRemindTag(RemindTagSettingPanelFragment cp, Byte fixRemindType) {
        // Moves to state 2 right away so done cannot be pressed again before the RUNNING state
        // arrives.
        cp. submitButton.updateState(2);

        UpdateRemindTagCommand command = new UpdateRemindTagCommand();
        command.setOwnerId(cp.orgId);
        command.setRemindId(cp.remindId);
        command.setRemindIdentifier(cp.remindIdentifier);
        command.setRemindTagId(cp.selectedTypeId);
        command.setFixRemindType(fixRemindType);
        command.setRemindUserId(cp.targetUserId);

        RestRequestBase request = new UpdateRemindTagRequest(cp.getContext(), command);
        request.setRestCallback(cp);
        cp.executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // This panel only sends UpdateRemindTagRequest, so every response reaching here is cast to
        // that type; the content of the response is not used.
        RemindUpdateRemindTagRestResponse cresponse = (RemindUpdateRemindTagRestResponse) response;
        cresponse.getResponse();

        showTopTip(getString(R.string.toast_save_success));
        // Closes the panel 1500 ms after the success tip, so the tip can be seen first.
        submitButton.postDelayed(dismissRunnable, 1500);

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        showTopTip(getString(R.string.toast_save_fail));
        // Sets the button back to state 1 so the user can retry the save with the same selection.
        submitButton.updateState(1);
        this.runningHolder.setVisibility(View.GONE);

        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows the overlay and locks the button in state 2; QUIT undoes both and puts the
        // button back to state 1.
        switch (state) {
            case RUNNING:
                submitButton.updateState(2);
                this.runningHolder.setVisibility(View.VISIBLE);
                break;
            case QUIT:
                submitButton.updateState(1);
                this.runningHolder.setVisibility(View.GONE);
                break;
        }
    }
}
