/*
 * Turns callbacks from many unrelated UI listener interfaces into calls on one screen object: an
 * activity, fragment, view, adapter or workflow listener. Each constructor binds one target and
 * records a numeric kind for it. A callback that serves several screens switches on kind and casts
 * target to the matching type, while a callback that serves one screen casts target directly. A
 * forwarder must only be registered for the interfaces its target actually handles, because a
 * mismatched call fails the cast with a ClassCastException. The forwarder keeps no state of its
 * own beyond its two final fields, and it reads and writes the target's fields directly.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.asksira.dropdownview.DropDownView;
import com.asksira.dropdownview.OnDropDownSelectionListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraVideoDTO;
import com.taltevo.bridetia.rest.bridetia.BridetiaMgmtCommand;
import com.taltevo.bridetia.rest.bridetia.GetWifiMgmtRequest;
import com.taltevo.bridetia.rest.bridetia.WifiMgmtRequest;
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionAlarmDTO;
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangRecordType;
import com.taltevo.bridetia.rest.bridetia.monitor.StatusType;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;
import com.taltevo.android.modual.form.ui.usefulexpressions.SelectUsefulExpressionsPanelFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.mmkv.ParkHelper;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.utils.ColorUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.vendor.modual.communityforum.comment.ForumCommentPresent;
import com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity;
import com.taltevo.android.vendor.modual.newsfeed.adapter.MyNewsFeedAdapter;
import com.taltevo.android.vendor.modual.newsfeed.fragment.MyNewsFeedFragment;
import com.taltevo.android.vendor.modual.park.activity.AddChargeCardActivity;
import com.taltevo.android.vendor.modual.park.activity.AddVehicleActivity;
import com.taltevo.android.vendor.modual.park.activity.ParkMoreActivity;
import com.taltevo.android.vendor.modual.park.apply.ApplyCardChooseActivity;
import com.taltevo.android.vendor.modual.park.util.KeyboardNumberUtil;
import com.taltevo.android.vendor.modual.servicealliance.activity.CommentActivity;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceChooseEnterpriseActivity;
import com.taltevo.android.vendor.modual.servicealliance.adapter.CategoryListAdapter;
import com.taltevo.android.vendor.modual.servicealliance.adapter.ServiceAllianceChooseEnterpriseAdapter;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceCategoryListFragment;
import com.taltevo.android.vendor.modual.task.activity.AddTaskReminderActivity;
import com.taltevo.android.vendor.modual.task.activity.CreateTaskFragment;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.task.view.CreateTaskSetReminderView;
import com.taltevo.android.vendor.modual.workflow.FireButtonActivity;
import com.taltevo.android.vendor.modual.workflow.FireButtonActivityMMildClickListenerOnMildClickClosure1x1x1;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.fragment.RelocationGoodsListFragment;
import com.taltevo.android.vendor.modual.workflow.fragment.RelocationSimpleGoodsListActivity;
import com.taltevo.android.vendor.modual.workflow.independent.listener.OnOAApprovalWorkflowButtonListener;
import com.taltevo.android.vendor.modual.workflow.independent.view.RelocationInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.adapter.RelocationAdapter;
import com.taltevo.android.vendor.modual.workflow.view.OAApprovalResubmitPopupWindow;
import com.taltevo.android.vendor.modual.workflow.view.WorkflowButtonView;
import com.taltevo.android.vendor.modual.workflow.yunanju.AddWhitelistActivity;
import com.taltevo.android.vendor.modual.workflow.yunanju.AddWhitelistActivityOnCreateOnMildClickClosure4x1x1;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.BridetiaChooseSceneActivity;
import com.taltevo.android.vendor.module.bridetia.admin.BridetiaEnterpriseActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaWifiActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchRelativeActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.AlarmActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.ResidentDetailActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.SearchResidentActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.SearchVisitorActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.VisitorFaceDetailActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.VisitorQRDetailActivity;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.ModuleType;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.MonitorActivity;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.RealTimeMonitorFragment;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.adapter.RealTimeMonitorAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.news.BriefNewsDTO;
import com.taltevo.customsp.rest.relocation.AttachmentDescriptor;
import com.taltevo.customsp.rest.relocation.RelocationRequestDTO;
import com.taltevo.rest.relocation.RelocationRequestItemDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.propertymgr.rest.customer.EnterpriseCustomerDTO;
import com.taltevo.rest.acl.ProjectDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.issues.IssueRemindDTO;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Shared listener that forwards each callback to the screen it was created for;
 * {@link #kind} selects which screen {@link #target} is.
 */
public final class CallbackForwarder implements CommentRecycleViewHolder.OnLoadMoreListener, OnLoadMoreListener, MyNewsFeedAdapter.OnItemClickListener, VerificationCodeView.OnEtLoadEndListener, ObservableScrollView.OnScrollChangedListener, ServiceAllianceChooseEnterpriseAdapter.OnClickCallback, CategoryListAdapter.OnItemClickListener, CreateTaskSetReminderView.Callback, WorkflowButtonView.Callback, OnShowPanelFragmentListener, NestedScrollView.OnScrollChangeListener, RelocationGoodsListFragment.Adapter.OnItemClickListener, OnItemClickListener, OAApprovalResubmitPopupWindow.OnDismissListener, RelocationAdapter.OnItemClickListener, ZlInputDialog.OnButtonClickListener, TabLayoutMediator.TabConfigurationStrategy, OnDropDownSelectionListener {
    /**
     * Set only by the constructors. The values 0 to 29 identify the target type, and switch
     * statements test this field to decide which cast and branch to run. A branch reached through
     * a switch default relies on every other kind routed to that method having its own case.
     */
    public final int kind;
    /**
     * The screen object that callbacks are forwarded to, kept as Object so that one field can hold
     * any of the supported target types. Each callback casts it back to the type implied by kind.
     */
    public final Object target;

    /**
     * Comment-list paging callback shared by the forum detail fragments, the news detail activity
     * and the comment activity. Each branch asks that screen's comment presenter to load the next
     * page, but only if the screen currently shows comments.
     */
    @Override
    public void onLoadMore() {
        // Kinds 0, 1, 3 and 4 are listed explicitly. Every other kind falls into the default
        // branch, which treats the target as a CommentActivity.
        switch (kind) {
            case 0:
                ArticleDetailFragment articleDetailFragment = (ArticleDetailFragment) this.target;
                // If comments are disabled, a scroll to the end is ignored rather than fetching
                // comments nobody can see.
                if (articleDetailFragment.commentEnabled) {
                    if (articleDetailFragment.mCommentPresent != null) {
                        articleDetailFragment.mCommentPresent.loadCommentList();
                        return;
                    } else {
                        // mCommentPresent is a late-initialised property, so reaching it while it
                        // is still null raises the Kotlin uninitialised-property exception. The
                        // following throw null is never reached and only ends the branch for the
                        // compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("mCommentPresent");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                DynamicDetailFragment dynamicDetailFragment = (DynamicDetailFragment) this.target;
                if (dynamicDetailFragment.commentVisible) {
                    if (dynamicDetailFragment.mCommentPresent != null) {
                        dynamicDetailFragment.mCommentPresent.loadCommentList();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mCommentPresent");
                        throw null;
                    }
                } else {
                    return;
                }
            // Kind 10 reaches this branch. Unlike the fragment branches, there is no visibility
            // flag or null guard, so commentPresent must already be set when paging starts.
            default:
                ((CommentActivity) this.target).commentPresent.loadCommentList();
                return;
            case 3:
                VoteDetailFragment voteDetailFragment = (VoteDetailFragment) this.target;
                if (voteDetailFragment.commentVisible) {
                    if (voteDetailFragment.mCommentPresent != null) {
                        voteDetailFragment.mCommentPresent.loadCommentList();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mCommentPresent");
                        throw null;
                    }
                } else {
                    return;
                }
            case 4:
                NewsInDetailActivity newsInDetailActivity = (NewsInDetailActivity) this.target;
                // Comments load only when scrollFlag holds the TRUE code of TrueOrFalseFlag. A
                // null flag or any other code skips loading.
                if (newsInDetailActivity.scrollFlag != null && newsInDetailActivity.scrollFlag.equals(TrueOrFalseFlag.TRUE.getCode())) {
                    newsInDetailActivity.commentPresent.loadCommentList();
                    return;
                }
                return;
        }
    }

    /**
     * Load-more from the pull-to-refresh layout, used only for the forum list. It reloads through
     * refresh() instead of appending a page.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        MyForumFragment myForumFragment = (MyForumFragment) this.target;
        myForumFragment.refresh();
    }

    /**
     * Tap on a news item in the user's feed. The item's own URL is handed to UrlHandler, using the
     * fragment's context.
     */
    @Override
    public final void onItemClick(BriefNewsDTO briefNewsDTO) {
        MyNewsFeedFragment myNewsFeedFragment = (MyNewsFeedFragment) this.target;
        String newsUrl = briefNewsDTO.getNewsUrl();
        // Items without a URL (null or empty string) are not clickable in effect: nothing happens.
        if (!TextUtils.isEmpty(newsUrl)) {
            UrlHandler.redirect(myNewsFeedFragment.getContext(), newsUrl);
        }
    }

    /**
     * Runs when the plate-number input view has finished loading its edit boxes. Only then can the
     * custom number keyboard be attached to them. Kinds 6 and 7 have their own cases, and every
     * other kind, meaning 8, is handled as ParkMoreActivity.
     */
    @Override
    public final void onLoadEnd() {
        switch (kind) {
            case 6:
                AddChargeCardActivity addChargeCardActivity = (AddChargeCardActivity) this.target;
                // Puts the next button into state 0 before any prefill. A prefill that yields a
                // complete plate later raises it to state 1.
                addChargeCardActivity.updateNextButtonState(0);
                // The keyboard helper needs the edit boxes returned by getListEditText(), which
                // exist only after loading ends, so it is created here and not earlier. The
                // activity then receives code-finished events.
                addChargeCardActivity.keyboardNumberUtil = new KeyboardNumberUtil(addChargeCardActivity, addChargeCardActivity.numberKeyboardView, addChargeCardActivity.verificationCodeView.getListEditText(), addChargeCardActivity.verificationCodeView);
                addChargeCardActivity.keyboardNumberUtil.setOnCodeFinishListener(addChargeCardActivity);
                // Reads the last used plate from parking preferences. An empty default means no
                // plate has been stored.
                String plateNumber = ParkHelper.getString("pref_key_plate_number", "");
                // The colour is stored as an int and narrowed to a byte so it can be compared with
                // the ParkingPlateColor codes. With nothing stored it falls back to the BLUE code.
                byte plateColor = (byte) ParkHelper.getInt("pref_key_plate_color", ParkingPlateColor.BLUE.getCode());
                if (!Utils.isNullString(plateNumber)) {
                    addChargeCardActivity.keyboardNumberUtil.setText(plateNumber);
                    addChargeCardActivity.yellowPlateCheckBox.setChecked(plateColor == ParkingPlateColor.YELLOW.getCode());
                    // A prefilled plate of 7 or more characters counts as complete and enables the
                    // next button. A shorter stored value is shown, but the button stays in state
                    // 0.
                    if (plateNumber.length() >= 7) {
                        addChargeCardActivity.updateNextButtonState(1);
                        return;
                    }
                    return;
                } else if (!Utils.isNullString(addChargeCardActivity.plateProvince) && !Utils.isNullString(addChargeCardActivity.plateCity)) {
                    addChargeCardActivity.keyboardNumberUtil.setText(addChargeCardActivity.plateProvince + addChargeCardActivity.plateCity);
                    return;
                } else {
                    return;
                }
            case 7:
                // Same plate prefill as kind 6, but this branch does not first reset the confirm
                // button and has no province/city prefix fallback. A complete stored plate moves
                // confirmButton to state 1 directly.
                AddVehicleActivity addVehicleActivity = (AddVehicleActivity) this.target;
                addVehicleActivity.keyboardUtil = new KeyboardNumberUtil(addVehicleActivity, addVehicleActivity.keyboardView, addVehicleActivity.verificationCodeView.getListEditText(), addVehicleActivity.verificationCodeView);
                addVehicleActivity.keyboardUtil.setOnCodeFinishListener(addVehicleActivity);
                String vehiclePlateNumber = ParkHelper.getString("pref_key_plate_number", "");
                byte vehiclePlateColor = (byte) ParkHelper.getInt("pref_key_plate_color", ParkingPlateColor.BLUE.getCode());
                if (!Utils.isNullString(vehiclePlateNumber)) {
                    addVehicleActivity.keyboardUtil.setText(vehiclePlateNumber);
                    addVehicleActivity.yellowPlateCheckBox.setChecked(vehiclePlateColor == ParkingPlateColor.YELLOW.getCode());
                    if (vehiclePlateNumber.length() >= 7) {
                        addVehicleActivity.confirmButton.updateState(1);
                        return;
                    }
                    return;
                }
                return;
            // Kind 8. It mirrors the charge-card flow but drives the confirm state through
            // updateConfirmState.
            default:
                ParkMoreActivity parkMoreActivity = (ParkMoreActivity) this.target;
                parkMoreActivity.updateConfirmState(0);
                parkMoreActivity.keyboardUtil = new KeyboardNumberUtil(parkMoreActivity, parkMoreActivity.numberKeyboardView, parkMoreActivity.verificationCodeView.getListEditText(), parkMoreActivity.verificationCodeView);
                parkMoreActivity.keyboardUtil.setOnCodeFinishListener(parkMoreActivity);
                String parkPlateNumber = ParkHelper.getString("pref_key_plate_number", "");
                byte parkPlateColor = (byte) ParkHelper.getInt("pref_key_plate_color", ParkingPlateColor.BLUE.getCode());
                if (!Utils.isNullString(parkPlateNumber)) {
                    parkMoreActivity.keyboardUtil.setText(parkPlateNumber);
                    parkMoreActivity.yellowPlateCheckBox.setChecked(parkPlateColor == ParkingPlateColor.YELLOW.getCode());
                    if (parkPlateNumber.length() >= 7) {
                        parkMoreActivity.updateConfirmState(1);
                        return;
                    }
                    return;
                } else if (parkMoreActivity.parkingLot != null && !Utils.isNullString(parkMoreActivity.parkingLot.getProvince()) && !Utils.isNullString(parkMoreActivity.parkingLot.getCity())) {
                    parkMoreActivity.keyboardUtil.setText(parkMoreActivity.parkingLot.getProvince() + parkMoreActivity.parkingLot.getCity());
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Fades the navigation title of the flow-case detail screen in as the content scrolls. Only
     * the vertical scroll position is used.
     */
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FlowCaseDetailActivity flowCaseDetailActivity = (FlowCaseDetailActivity) this.target;
        // Scroll distance measured from the point given by hintWidth. A value below that point
        // gives a negative offset.
        int offset = scrollY - flowCaseDetailActivity.hintWidth;
        // Once the offset reaches hintHeight, the title is drawn fully opaque in whiteColor.
        if (offset >= flowCaseDetailActivity.hintHeight) {
            flowCaseDetailActivity.getNavigationBar().setTitleColor(flowCaseDetailActivity.whiteColor);
            return;
        }
        // Below the threshold the alpha is offset / hintHeight. For example, scrollY 300,
        // hintWidth 100 and hintHeight 400 give offset 200 and alpha 0.5, a half-transparent
        // title.
        flowCaseDetailActivity.getNavigationBar().setTitleColor(ColorUtils.getColorWithAlpha(flowCaseDetailActivity.whiteColor, (((float) offset) * 1.0f) / ((float) flowCaseDetailActivity.hintHeight)));
    }

    /**
     * Shows or hides the recharge-card title in the navigation bar depending on vertical scroll,
     * so the title appears only after the header area has scrolled away.
     */
    @Override
    public final void onScrollChanged(int x, int y, int oldX, int oldY) {
        ApplyCardChooseActivity applyCardChooseActivity = (ApplyCardChooseActivity) this.target;
        // Whether the title is shown is tracked through navigationTitle itself: a non-empty value
        // means it is set. This makes setTitle run once per threshold crossing rather than on
        // every scroll event. For example, with a threshold of 56, y=60 sets the title, y=70 does
        // nothing, and y=40 clears it.
        boolean titleShown = !TextUtils.isEmpty(applyCardChooseActivity.navigationTitle);
        int threshold = applyCardChooseActivity.actionBarHeight;
        // Show the title once scrolled past the threshold, clear it when scrolled back
        if (y >= threshold && !titleShown) {
            // The string is stored in navigationTitle and passed to setTitle in one expression, so
            // the state check above sees it on the next event.
            applyCardChooseActivity.getNavigationBar().setTitle(applyCardChooseActivity.navigationTitle = applyCardChooseActivity.getString(com.taltevo.android.R.string.apply_recharge_card));
        } else if (y < threshold && titleShown) {
            applyCardChooseActivity.navigationTitle = "";
            applyCardChooseActivity.getNavigationBar().setTitle("");
        }
    }

    /**
     * Called when a panel fragment is shown, giving the host a chance to attach its callback.
     * Panels of any other type get no callback.
     */
    @Override
    public final void onShowPanelFragment(BasePanelFragment basePanelFragment) {
        switch (kind) {
            case 15:
                FireButtonActivity fireButtonActivity = (FireButtonActivity) this.target;
                // Only the useful-expressions panel gets a callback. The closure holds the
                // FireButtonActivity so that picks from the panel are routed back to it.
                if (basePanelFragment instanceof SelectUsefulExpressionsPanelFragment) {
                    ((SelectUsefulExpressionsPanelFragment) basePanelFragment).setExpressionsCallback(new FireButtonActivityMMildClickListenerOnMildClickClosure1x1x1(fireButtonActivity));
                    return;
                }
                return;
            // Kind 21 lands here. A SingleSwitchStringPanelFragment gets a closure bound to the
            // whitelist activity.
            default:
                AddWhitelistActivity addWhitelistActivity = (AddWhitelistActivity) this.target;
                if (basePanelFragment instanceof SingleSwitchStringPanelFragment) {
                    ((SingleSwitchStringPanelFragment) basePanelFragment).setCallback(new AddWhitelistActivityOnCreateOnMildClickClosure4x1x1(addWhitelistActivity));
                    return;
                }
                return;
        }
    }

    /**
     * Item-click handler for BaseQuickAdapter lists on several screens. Kinds 18, 22, 24, 26 and
     * 27 have cases, and the default handles kind 28, the camera adapter.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Locals shared across cases. They stay null or 0 unless a case assigns them, which the
        // later null checks depend on.
        int nextIndex = 0;
        BridetiaRecognitionAlarmDTO residentAlarm = null;
        Integer qrCode = null;
        BridetiaCameraVideoDTO cameraVideo = null;
        Object itemOrNull = null;
        switch (kind) {
            // Previews every attachment of the request, opening at the tapped position. Each
            // Image index matches its place in the list; an attachment with no URL still takes a
            // slot, so indices stay aligned with adapter positions.
            case 18:
                RelocationSimpleGoodsListActivity relocationSimpleGoodsListActivity = (RelocationSimpleGoodsListActivity) this.target;
                ArrayList<Image> images = new ArrayList<>();
                // dto is late-initialised on the activity. If it is still null, the branch at the
                // end throws the uninitialised-property exception instead of opening the preview.
                RelocationRequestDTO relocationRequestDTO = relocationSimpleGoodsListActivity.dto;
                if (relocationRequestDTO != null) {
                    // With no attachments, the image list stays empty, but the preview is still
                    // launched with the tapped position.
                    if (CollectionUtils.isNotEmpty(relocationRequestDTO.getAttachments())) {
                        RelocationRequestDTO relocationRequestDTO2 = relocationSimpleGoodsListActivity.dto;
                        if (relocationRequestDTO2 != null) {
                            Iterator<AttachmentDescriptor> it = relocationRequestDTO2.getAttachments().iterator();
                            int index = 0;
                            while (it.hasNext()) {
                                nextIndex = index + 1;
                                AttachmentDescriptor next = it.next();
                                Image image = new Image();
                                image.index = index;
                                if (!(next == null || TextUtils.isEmpty(next.getContentUrl()))) {
                                    image.urlPath = next.getContentUrl();
                                }
                                images.add(image);
                                index = nextIndex;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dto");
                            throw null;
                        }
                    }
                    // Opens the album preview over the collected images, starting at the adapter
                    // position that was tapped.
                    AlbumPreviewActivity.activeActivity(relocationSimpleGoodsListActivity, images, position);
                    return;
                }
                // Reached only when dto is null.
                Intrinsics.throwUninitializedPropertyAccessException("dto");
                throw null;
            // Project picker. The tapped project becomes the current community, and the screen
            // then opens either enterprise management or monitoring, based on the launch extras.
            case 22:
                BridetiaChooseSceneActivity bridetiaChooseSceneActivity = (BridetiaChooseSceneActivity) this.target;
                // getItemOrNull returns null for an out-of-range position. Anything other than a
                // ProjectDTO is treated as null, so the tap is ignored.
                Object projectItem = baseQuickAdapter.getItemOrNull(position);
                if (projectItem instanceof ProjectDTO) {
                    itemOrNull = projectItem;
                }
                ProjectDTO projectDTO = (ProjectDTO) itemOrNull;
                if (projectDTO != null) {
                    CommunityModel communityModel = new CommunityModel();
                    communityModel.setId(projectDTO.getProjectId());
                    communityModel.setName(projectDTO.getProjectName());
                    // The current community is replaced before the extras are checked, so the
                    // switch happens even when no next screen is opened.
                    CommunityHelper.setCurrent(communityModel, false);
                    // Without launch extras, nothing further happens. The original extras are
                    // forwarded unchanged to the next activity.
                    Bundle extras = bridetiaChooseSceneActivity.getIntent().getExtras();
                    if (extras != null) {
                        if (bridetiaChooseSceneActivity.progress != null) {
                            bridetiaChooseSceneActivity.progress.loadingSuccess();
                            // Bundle.getInt returns 0 for a missing "type" key. A type that
                            // matches neither the MANAGE code nor the MONITOR code opens nothing,
                            // after progress has already been marked successful.
                            if (extras.getInt("type") == ModuleType.MANAGE.getCode()) {
                                BridetiaEnterpriseActivity.Companion.actionActivity(bridetiaChooseSceneActivity, extras);
                                return;
                            } else if (extras.getInt("type") == ModuleType.MONITOR.getCode()) {
                                MonitorActivity.Companion.actionActivity(bridetiaChooseSceneActivity, extras);
                                return;
                            } else {
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Relative picker. The chosen model goes back to the caller as a RESULT_OK result, and
            // the picker closes.
            case 24:
                SearchRelativeActivity searchRelativeActivity = (SearchRelativeActivity) this.target;
                // The item is cast directly without an instanceof check, so a non-ChooseModel item
                // would throw a ClassCastException. A null item from an invalid position is
                // ignored.
                ChooseModel chooseModel = (ChooseModel) baseQuickAdapter.getItemOrNull(position);
                if (chooseModel != null) {
                    Intent data = new Intent();
                    // The caller reads the selection from the "chooseModel" extra.
                    data.putExtra("chooseModel", chooseModel);
                    searchRelativeActivity.setResult(Activity.RESULT_OK, data);
                    searchRelativeActivity.finish();
                    return;
                }
                return;
            // Resident alarm search. The tapped alarm is serialised with Gson and handed to the
            // detail screen as a JSON string.
            case 26:
                SearchResidentActivity searchResidentActivity = (SearchResidentActivity) this.target;
                Object residentItem = baseQuickAdapter.getItemOrNull(position);
                if (residentItem instanceof BridetiaRecognitionAlarmDTO) {
                    residentAlarm = (BridetiaRecognitionAlarmDTO) residentItem;
                }
                BridetiaRecognitionAlarmDTO bridetiaRecognitionAlarmDTO = residentAlarm;
                if (bridetiaRecognitionAlarmDTO != null) {
                    // Serialising to JSON lets the whole record cross into the next activity as a
                    // single string extra.
                    String json = GsonHelper.toJson((Object) bridetiaRecognitionAlarmDTO);
                    ResidentDetailActivity.Companion.actionActivity(searchResidentActivity, json);
                    return;
                }
                return;
            // Visitor alarm search. The detail screen depends on how the alarm was recorded, by
            // face or by QR code.
            case 27:
                SearchVisitorActivity searchVisitorActivity = (SearchVisitorActivity) this.target;
                Object visitorItem = baseQuickAdapter.getItemOrNull(position);
                BridetiaRecognitionAlarmDTO visitorAlarm = visitorItem instanceof BridetiaRecognitionAlarmDTO ? (BridetiaRecognitionAlarmDTO) visitorItem : null;
                // Alarms without a record type are ignored entirely.
                if (visitorAlarm != null && visitorAlarm.getAlarmRecordType() != null) {
                    Byte alarmRecordType = visitorAlarm.getAlarmRecordType();
                    Integer recordType = alarmRecordType == null ? null : Integer.valueOf(alarmRecordType.byteValue());
                    Byte faceCode = AnjufangRecordType.FACE.getCode();
                    // Both sides are widened to Integer and compared with a null-safe equals. A
                    // null FACE code can therefore never match, because the record type is
                    // non-null here.
                    if (Intrinsics.areEqual(recordType, faceCode == null ? null : Integer.valueOf(faceCode.byteValue()))) {
                        String faceJson = GsonHelper.toJson((Object) visitorAlarm);
                        VisitorFaceDetailActivity.Companion.actionActivity(searchVisitorActivity, faceJson);
                        return;
                    }
                    // If the record type is not FACE, it is checked against the QR code. A type
                    // matching neither code opens no screen.
                    Integer qrRecordType = alarmRecordType == null ? null : Integer.valueOf(alarmRecordType.byteValue());
                    Byte qrTypeCode = AnjufangRecordType.QR.getCode();
                    if (qrTypeCode != null) {
                        qrCode = Integer.valueOf(qrTypeCode.byteValue());
                    }
                    if (Intrinsics.areEqual(qrRecordType, qrCode)) {
                        String qrJson = GsonHelper.toJson((Object) visitorAlarm);
                        VisitorQRDetailActivity.Companion.actionActivity(searchVisitorActivity, qrJson);
                        return;
                    }
                    return;
                }
                return;
            // Kind 28, the real-time monitor adapter. Tapping a camera opens its video URL through
            // UrlHandler.
            default:
                RealTimeMonitorAdapter realTimeMonitorAdapter = (RealTimeMonitorAdapter) this.target;
                Object cameraItem = baseQuickAdapter.getItemOrNull(position);
                if (cameraItem instanceof BridetiaCameraVideoDTO) {
                    cameraVideo = (BridetiaCameraVideoDTO) cameraItem;
                }
                BridetiaCameraVideoDTO bridetiaCameraVideoDTO = cameraVideo;
                // Cameras without a URL, or items that are not camera records, do nothing.
                if (bridetiaCameraVideoDTO != null && !TextUtils.isEmpty(bridetiaCameraVideoDTO.getUrl())) {
                    UrlHandler.redirect(realTimeMonitorAdapter.getContext(), bridetiaCameraVideoDTO.getUrl());
                    return;
                }
                return;
        }
    }

    /**
     * Category tap in the service-alliance list. It remembers the category and then reloads the
     * enterprise list for that category within the current community.
     */
    @Override
    public final void onItemClick(int position, ServiceAllianceCategoryDTO serviceAllianceCategoryDTO) {
        ServiceAllianceCategoryListFragment serviceAllianceCategoryListFragment = (ServiceAllianceCategoryListFragment) this.target;
        // The category is stored on the fragment first because the request reads its id back from
        // that field.
        serviceAllianceCategoryListFragment.category = serviceAllianceCategoryDTO;
        serviceAllianceCategoryListFragment.handler.getServiceAllianceEnterpriseList(CommunityHelper.getCommunityId(), "community", serviceAllianceCategoryListFragment.parentId, serviceAllianceCategoryListFragment.category.getId(), serviceAllianceCategoryListFragment.type, null, 2);
    }

    /**
     * Tap on a relocation goods row. It previews the images of all goods, opening at the tapped
     * position. Kind 17 is the fragment, and every other kind, meaning 20, is the info view.
     */
    @Override
    public final void onItemClick(RelocationRequestItemDTO relocationRequestItemDTO, int position) {
        int index = 0;
        switch (kind) {
            case 17:
                RelocationGoodsListFragment relocationGoodsListFragment = (RelocationGoodsListFragment) this.target;
                List<RelocationRequestItemDTO> goods = relocationGoodsListFragment.goodsAdapter.getList();
                ArrayList<Image> images = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(goods)) {
                    // One Image is made for each goods item, with its name as fileName and a
                    // running index. An item without an attachment URL still gets an entry, so
                    // preview positions match list positions. For example, goods A with a URL, B
                    // without one and C with one give indices 0, 1 and 2, and tapping C opens
                    // index 2.
                    for (RelocationRequestItemDTO item : goods) {
                        Image image = new Image();
                        image.fileName = item.getItemName();
                        image.index = index;
                        index++;
                        AttachmentDescriptor attachment = item.getAttachment();
                        if (!(attachment == null || TextUtils.isEmpty(attachment.getContentUrl()))) {
                            image.urlPath = attachment.getContentUrl();
                        }
                        images.add(image);
                    }
                }
                // An empty or null goods list gives an empty image list, which is still passed to
                // the preview.
                AlbumPreviewActivity.activeActivity(relocationGoodsListFragment.getContext(), images, position);
                return;
            // Same image building as kind 17, but the preview is started from the view's stored
            // context.
            default:
                RelocationInfoView relocationInfoView = (RelocationInfoView) this.target;
                List<RelocationRequestItemDTO> viewGoods = relocationInfoView.goodsAdapter.getList();
                ArrayList<Image> viewImages = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(viewGoods)) {
                    for (RelocationRequestItemDTO item : viewGoods) {
                        Image image = new Image();
                        image.fileName = item.getItemName();
                        image.index = index;
                        index++;
                        AttachmentDescriptor attachment = item.getAttachment();
                        if (!(attachment == null || TextUtils.isEmpty(attachment.getContentUrl()))) {
                            image.urlPath = attachment.getContentUrl();
                        }
                        viewImages.add(image);
                    }
                }
                AlbumPreviewActivity.activeActivity(relocationInfoView.context, viewImages, position);
                return;
        }
    }

    /**
     * A confirmed dismissal (confirmed is true) withdraws the approval flow, showing progress first. A plain
     * dismissal does nothing.
     */
    @Override
    public final void onDismiss(boolean confirmed) {
        // The listener is the target itself, so the withdraw request runs against its own context
        // and progress display.
        OnOAApprovalWorkflowButtonListener onOAApprovalWorkflowButtonListener = (OnOAApprovalWorkflowButtonListener) this.target;
        if (confirmed) {
            onOAApprovalWorkflowButtonListener.showProgress(onOAApprovalWorkflowButtonListener.context.getString(com.taltevo.android.R.string.withdrawing));
            onOAApprovalWorkflowButtonListener.getStopApprovalFlowsRequest();
        }
    }

    /**
     * Status filter for the real-time monitor list. The selected drop-down position picks the
     * connection status, and new parameters go to the view model while a loading state is shown.
     */
    @Override
    public final void onItemSelected(DropDownView dropDownView, int position) {
        RealTimeMonitorFragment realTimeMonitorFragment = (RealTimeMonitorFragment) this.target;
        // progress is late-initialised. If it is still null, the uninitialised-property exception
        // is thrown before any filter is applied.
        if (realTimeMonitorFragment.progress != null) {
            realTimeMonitorFragment.progress.loading();
            // Positions 0, 1 and 2 map to ALL, CONNECTED and OFFLINE. Any other position shows
            // loading but sets no new parameters. In every case the keyword is cleared to an empty
            // string and the other two arguments are null.
            if (position == 0) {
                realTimeMonitorFragment.getViewModel().setParameters("", null, StatusType.ALL.getCode(), null);
            } else if (position == 1) {
                realTimeMonitorFragment.getViewModel().setParameters("", null, StatusType.CONNECTED.getCode(), null);
            } else if (position == 2) {
                realTimeMonitorFragment.getViewModel().setParameters("", null, StatusType.OFFLINE.getCode(), null);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
            throw null;
        }
    }

    /**
     * Tab-label strategy for the alarm screen's pager.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        AlarmActivity alarmActivity = (AlarmActivity) this.target;
        // The tab title is read from getTabTitles() by position, so the array needs at least as
        // many entries as there are tabs, or an ArrayIndexOutOfBoundsException follows.
        tab.setText(alarmActivity.getTabTitles()[position]);
    }

    /**
     * Workflow button tap on the task detail screen. It passes straight to the activity's static
     * handler with the activity itself.
     */
    @Override
    public final void onClick(WorkflowButtonView.ButtonModel buttonModel) {
        TaskDetailActivity.handleButtonClick((TaskDetailActivity) this.target, buttonModel);
    }

    /**
     * Reminder setup from task creation. It starts the reminder editor through the fragment's
     * result launcher, passing the organisation id and the existing reminder, if any.
     */
    @Override
    public final void launchSetActivity(IssueRemindDTO issueRemindDTO) {
        CreateTaskFragment createTaskFragment = (CreateTaskFragment) this.target;
        createTaskFragment.contactLauncher.launch(AddTaskReminderActivity.getIntent(createTaskFragment.getContext(), Long.valueOf(createTaskFragment.organizationId), issueRemindDTO));
    }

    /**
     * Confirm in the Wi-Fi password dialog for a door device. The dialog content becomes the
     * selected password, and a Wi-Fi management request is sent, with its form depending on the
     * device protocol.
     */
    @Override
    public final void onClick(ZlInputDialog zlInputDialog, int which) {
        String message;
        BridetiaWifiActivity bridetiaWifiActivity = (BridetiaWifiActivity) this.target;
        // getContent() is trimmed, so leading and trailing spaces typed into the dialog are not
        // sent.
        bridetiaWifiActivity.selectedPassword = zlInputDialog.getContent().trim();
        // Devices on the new protocol get a GetWifiMgmtRequest built from door id, SSID and
        // password, with no server id and no null check.
        if (bridetiaWifiActivity.device.newProtocol) {
            long doorId = bridetiaWifiActivity.doorId;
            String ssid = bridetiaWifiActivity.selectedSsid;
            String pwd = bridetiaWifiActivity.selectedPassword;
            bridetiaWifiActivity.showProgress(R.string.bridetia_setting);
            BridetiaMgmtCommand bridetiaMgmtCommand = new BridetiaMgmtCommand();
            bridetiaMgmtCommand.setDoorId(Long.valueOf(doorId));
            bridetiaMgmtCommand.setWifiPwd(pwd);
            bridetiaMgmtCommand.setWifiSsid(ssid);
            GetWifiMgmtRequest getWifiMgmtRequest = new GetWifiMgmtRequest(bridetiaWifiActivity, bridetiaMgmtCommand);
            // Request ids 1 and 2 differ between the two branches, while both report to the same
            // activity callback.
            getWifiMgmtRequest.setId(1);
            getWifiMgmtRequest.setRestCallback(bridetiaWifiActivity);
            bridetiaWifiActivity.executeRequest(getWifiMgmtRequest.call());
            return;
        }
        // Old-protocol path. A WifiMgmtRequest is sent instead.
        long doorId = bridetiaWifiActivity.doorId;
        String ssid = bridetiaWifiActivity.selectedSsid;
        String pwd = bridetiaWifiActivity.selectedPassword;
        // If either the SSID or the password is null, no request is sent and only an info message
        // is logged.
        if (ssid == null || pwd == null) {
            message = "loadOldBridetiaWifiData参数不能为null";
        } else {
            bridetiaWifiActivity.showProgress(R.string.bridetia_get_command);
            BridetiaMgmtCommand bridetiaMgmtCommand = new BridetiaMgmtCommand();
            bridetiaMgmtCommand.setDoorId(Long.valueOf(doorId));
            bridetiaMgmtCommand.setWifiPwd(pwd);
            bridetiaMgmtCommand.setWifiSsid(ssid);
            // The old-protocol command also carries a server id, fixed here at 0.
            bridetiaMgmtCommand.setServerId(0L);
            WifiMgmtRequest wifiMgmtRequest = new WifiMgmtRequest(bridetiaWifiActivity, bridetiaMgmtCommand);
            wifiMgmtRequest.setId(2);
            wifiMgmtRequest.setRestCallback(bridetiaWifiActivity);
            bridetiaWifiActivity.executeRequest(wifiMgmtRequest.call());
            return;
        }
        // Only the null-parameter case reaches this log.
        Timber.i(message, new Object[0]);
    }

    /**
     * Enterprise picked from the service-alliance list. It is returned to the caller as JSON in
     * the "EnterpriseDTO" extra with RESULT_OK, and the picker closes.
     */
    @Override
    public final void onClick(EnterpriseCustomerDTO enterpriseCustomerDTO) {
        ServiceAllianceChooseEnterpriseActivity serviceAllianceChooseEnterpriseActivity = (ServiceAllianceChooseEnterpriseActivity) this.target;
        Intent intent = new Intent();
        // Gson serialisation lets the caller rebuild the EnterpriseCustomerDTO from a single
        // string extra.
        intent.putExtra("EnterpriseDTO", GsonHelper.toJson(enterpriseCustomerDTO));
        serviceAllianceChooseEnterpriseActivity.setResult(Activity.RESULT_OK, intent);
        serviceAllianceChooseEnterpriseActivity.finish();
    }

    /**
     * Each constructor fixes the pair of kind and target. The kind is what the switching callbacks
     * use to choose a cast, so a target type and its kind must stay paired.
     */
    public CallbackForwarder(ArticleDetailFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public CallbackForwarder(DynamicDetailFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public CallbackForwarder(MyForumFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public CallbackForwarder(VoteDetailFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public CallbackForwarder(NewsInDetailActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public CallbackForwarder(MyNewsFeedFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public CallbackForwarder(AddChargeCardActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public CallbackForwarder(AddVehicleActivity target) {
        this.kind = 7;
        this.target = target;
    }

    /**
     * Kind 8 has no explicit case in onLoadEnd and is served by its default branch.
     */
    public CallbackForwarder(ParkMoreActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public CallbackForwarder(ApplyCardChooseActivity target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Kind 10 is served by the default branch of onLoadMore().
     */
    public CallbackForwarder(CommentActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public CallbackForwarder(ServiceAllianceChooseEnterpriseActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public CallbackForwarder(ServiceAllianceCategoryListFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public CallbackForwarder(CreateTaskFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public CallbackForwarder(TaskDetailActivity target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * Kind 15 is the explicit case in onShowPanelFragment. Kind 21, the whitelist activity, takes
     * its default.
     */
    public CallbackForwarder(FireButtonActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public CallbackForwarder(FlowCaseDetailActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public CallbackForwarder(RelocationGoodsListFragment target) {
        this.kind = 17;
        this.target = target;
    }

    public CallbackForwarder(RelocationSimpleGoodsListActivity target) {
        this.kind = 18;
        this.target = target;
    }

    public CallbackForwarder(OnOAApprovalWorkflowButtonListener target) {
        this.kind = 19;
        this.target = target;
    }

    public CallbackForwarder(RelocationInfoView target) {
        this.kind = 20;
        this.target = target;
    }

    /**
     * Kind 21 reaches the default branch of onShowPanelFragment.
     */
    public CallbackForwarder(AddWhitelistActivity target) {
        this.kind = 21;
        this.target = target;
    }

    public CallbackForwarder(BridetiaChooseSceneActivity target) {
        this.kind = 22;
        this.target = target;
    }

    public CallbackForwarder(BridetiaWifiActivity target) {
        this.kind = 23;
        this.target = target;
    }

    public CallbackForwarder(SearchRelativeActivity target) {
        this.kind = 24;
        this.target = target;
    }

    public CallbackForwarder(AlarmActivity target) {
        this.kind = 25;
        this.target = target;
    }

    public CallbackForwarder(SearchResidentActivity target) {
        this.kind = 26;
        this.target = target;
    }

    public CallbackForwarder(SearchVisitorActivity target) {
        this.kind = 27;
        this.target = target;
    }

    /**
     * The fragment gets kind 29, which is used only by onItemSelected. That method casts without
     * switching, so the value is never read there.
     */
    public CallbackForwarder(RealTimeMonitorFragment target) {
        this.kind = 29;
        this.target = target;
    }

    /**
     * Kind 28 has no explicit case in the BaseQuickAdapter onItemClick, so the adapter is handled
     * by its default branch.
     */
    public CallbackForwarder(RealTimeMonitorAdapter target) {
        this.kind = 28;
        this.target = target;
    }
}
