/*
 * Sends clicks from many screens through one View.OnClickListener. Each constructor stores its
 * argument as target, together with a fixed kind number. onClick switches on kind, casts target
 * back to the matching type and runs that screen's handling with the clicked view. The listener
 * keeps no state of its own: all it reads or changes lives in the target's fields, such as
 * counters, flags, popups and inputs. Every cast holds only because each constructor pairs one
 * parameter type with one kind. A new case therefore needs a new constructor with an unused
 * number, and the same number added to the switch.
 */
package com.taltevo.android.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.forum.fragment.ForumIndexFragment;
import com.taltevo.android.forum.utils.ActionsMenuHelper;
import com.taltevo.android.forum.utils.DismissDispatcher;
import com.taltevo.android.group.SearchClubActivity;
import com.taltevo.android.group.adapter.AllClubAdapter;
import com.taltevo.android.group.adapter.MyClubAdapter;
import com.taltevo.android.guide.GuideActivity;
import com.taltevo.android.guide.GuideActivity2;
import com.taltevo.android.guide.ZlGuide;
import com.taltevo.android.modual.standardlaunchpad.view.smartcard.ui.LaunchpadSmartCardView;
import com.taltevo.android.oa.contacts.activity.ContactEditActivity;
import com.taltevo.android.oa.contacts.activity.ContactEditDialogListener;
import com.taltevo.android.oa.workreport.activity.WorkReportDetailActivity;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.tablayout.CommonTabLayout;
import com.taltevo.android.sdk.widget.tablayout.OnTabSelectListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.main.fragment.ProblemLogUploadFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper$showPopWindow$2;
import com.taltevo.android.vendor.modual.communityforum.view.EditerVote;
import com.taltevo.android.vendor.modual.interstitial.InterstitialPopupWindow;
import com.taltevo.android.vendor.modual.workflow.custom.NcpApproveFragment;
import com.taltevo.android.vendor.modual.workflow.rest.AgreeNcpEnterpriseRequest;
import com.taltevo.android.vendor.modual.workflow.rest.RefuseNcpEnterpriseRequest;
import com.taltevo.android.vendor.module.bridetia.admin.active.EnterpriseManagerFragment;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchSpaceActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.SearchResidentActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.SearchVisitorActivity;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryFragment;
import com.taltevo.android.vendor.module.bridetia.main.ecard.SearchMyKeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.SearchKeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.old.controller.QrLayoutController;
import com.taltevo.android.vendor.module.bridetia.main.old.key.ActiveActivity;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;
import com.taltevo.rest.dingzhi.ncp.AgreeNcpEnterpriseCommand;
import com.taltevo.rest.dingzhi.ncp.RefuseNcpEnterpriseCommand;
import com.taltevo.rest.organization_v6.OrgMemberDetailDTO;

import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Shared click listener; {@code kind} selects which target's click handling runs.
 */
public final class TaggedClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, each to one value from 0 to 29. It picks the switch branch in
     * onClick, and each value belongs to exactly one target type.
     */
    public final int kind;

    /**
     * The screen, view or helper whose handling runs on click. It is held as Object and cast in
     * onClick to the type its constructor accepted, so it must never be paired with another kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Kind 29 has no case label and is handled by the default branch. Any new kind must get
        // its own case before default, or it would be cast to ResourceDetailActivity.
        switch (this.kind) {
            case 0:
                PosterAdsActivity posterAdsActivity = (PosterAdsActivity) this.target;
                // Only the timer view's id finishes the ad screen, passing true. A click on any
                // other view that shares this listener does nothing.
                if (view.getId() == R.id.tv_timer) {
                    posterAdsActivity.finishWithResult(true);
                    return;
                } else {
                    return;
                }
            case 1:
                VideoAdsActivity videoAdsActivity = (VideoAdsActivity) this.target;
                // Same rule as the poster ad: only the timer id finishes with true, and other ids
                // are ignored.
                if (view.getId() == R.id.tv_timer) {
                    videoAdsActivity.finishWithResult(true);
                    return;
                } else {
                    return;
                }
            case 2:
                SubmitMaterialButton submitMaterialButton = (SubmitMaterialButton) this.target;
                // The button is put in state 2 at once, and a posted runnable returns it to state
                // 1 after 2000 ms. That runnable still runs if the button is clicked again in
                // between, so two quick clicks queue two resets.
                submitMaterialButton.updateState(2);
                submitMaterialButton.postDelayed(() -> submitMaterialButton.updateState(1), 2000);
                return;
            case 3:
                ForumIndexFragment forumIndexFragment = (ForumIndexFragment) this.target;
                // getActivity() returns null when the fragment is not attached, unlike
                // requireActivity() used in the community forum, enterprise manager and face entry
                // cases below.
                forumIndexFragment.getActivity().finish();
                return;
            case 4:
                // Kind 4 uses the forum helper, and kind 15 below uses the community forum helper
                // of the same simple name. The constructor chosen at compile time decides which
                // one applies.
                ActionsMenuHelper.onActionClick((ActionsMenuHelper) this.target, view);
                return;
            case 5:
                AllClubAdapter.HeaderViewHolder headerViewHolder = (AllClubAdapter.HeaderViewHolder) this.target;
                AllClubAdapter allClubAdapter = headerViewHolder.adapter;
                // The adapter is reached through the header holder, so the search opens with that
                // adapter's context and club type code. The arguments 1 and null are passed
                // unchanged.
                SearchClubActivity.actionActivity(allClubAdapter.context, 1, null, allClubAdapter.clubType.getCode());
                return;
            case 6:
                MyClubAdapter.HeaderViewHolder myClubHeaderViewHolder = (MyClubAdapter.HeaderViewHolder) this.target;
                MyClubAdapter myClubAdapter = myClubHeaderViewHolder.adapter;
                // Differs from the all-clubs header only by the extra trailing true argument.
                SearchClubActivity.actionActivity(myClubAdapter.context, 1, null, myClubAdapter.clubType.getCode(), true);
                return;
            case 7:
                GuideActivity guideActivity = (GuideActivity) this.target;
                // The login route is opened before the guide is marked done and the screen
                // finishes. GuideActivity2 below follows the same order.
                Router.open(guideActivity, "zl://login/index");
                ZlGuide.setGuided();
                guideActivity.finish();
                return;
            case 8:
                GuideActivity2 guideActivity2 = (GuideActivity2) this.target;
                Router.open(guideActivity2, "zl://login/index");
                ZlGuide.setGuided();
                guideActivity2.finish();
                return;
            case 9:
                LaunchpadSmartCardView launchpadSmartCardView = (LaunchpadSmartCardView) this.target;
                // The flag holds the state before this click. Example: with 8 items, a collapsed
                // card shows all 8 and becomes expanded with the arrow at 180°. The next click
                // shows items 0 to 2 and puts the arrow back to 0°.
                if (launchpadSmartCardView.expanded) {
                    launchpadSmartCardView.adapter.setData(launchpadSmartCardView.items.subList(0, 3));
                } else {
                    launchpadSmartCardView.adapter.setData(launchpadSmartCardView.items);
                }
                // The flag is flipped only after the data is set, so the rotation on the next line
                // reads the new state.
                launchpadSmartCardView.expanded = !launchpadSmartCardView.expanded;
                launchpadSmartCardView.getBinding().ivArrow.setRotation(launchpadSmartCardView.expanded ? 180.0f : 0.0f);
                return;
            case 10:
                ContactEditActivity contactEditActivity = (ContactEditActivity) this.target;
                OrgMemberDetailDTO orgMemberDetailDTO = contactEditActivity.memberDetail;
                // Before the member detail is loaded nothing happens. The checks then run in
                // order: deleting yourself, then whether the member is an admin.
                if (orgMemberDetailDTO != null) {
                    Byte adminFlag = orgMemberDetailDTO.getAdminFlag();
                    // The cached uid is boxed to Long so Objects.equals compares values. A null
                    // target id compares unequal and does not throw.
                    if (Objects.equals(Long.valueOf(UserInfoCache.getUid()), contactEditActivity.memberDetail.getTargetId())) {
                        contactEditActivity.showTopTip(R.string.oa_contacts_not_allowed_delete_self);
                    } else if (adminFlag == null || adminFlag.byteValue() != 1) {
                        // The confirm button's listener gets the activity and 1. The cancel button
                        // has no listener and just closes the dialog.
                        new AlertDialog.Builder(contactEditActivity).setTitle(R.string.contacts_edit_delete_employee_title).setMessage(R.string.contacts_edit_delete_employee_message).setPositiveButton(R.string.confirm, new ContactEditDialogListener(contactEditActivity, 1)).setNegativeButton(R.string.cancel, null).create().show();
                    } else {
                        contactEditActivity.showUnableToDeleteAdminDialog();
                    }
                }
                return;
            case 11:
                WorkReportDetailActivity workReportDetailActivity = (WorkReportDetailActivity) this.target;
                workReportDetailActivity.showCommentInput();
                return;
            case 12:
                CommonTabLayout commonTabLayout = (CommonTabLayout) this.target;
                // Each tab view must carry its index as an Integer tag. A missing or non-Integer
                // tag throws when it is cast and unboxed here.
                int tabIndex = ((Integer) view.getTag()).intValue();
                // Clicking a tab other than the current one selects it and reports onTabSelect.
                // Clicking the current tab only reports onTabReselect. With no listener set, only
                // the selection changes.
                if (commonTabLayout.getCurrentTab() != tabIndex) {
                    commonTabLayout.setCurrentTab(tabIndex);
                    OnTabSelectListener onTabSelectListener = commonTabLayout.listener;
                    if (onTabSelectListener != null) {
                        onTabSelectListener.onTabSelect(tabIndex);
                        return;
                    }
                    return;
                }
                if (commonTabLayout.listener != null) {
                    commonTabLayout.listener.onTabReselect(tabIndex);
                    return;
                }
                return;
            case 13:
                ProblemLogUploadFragment problemLogUploadFragment = (ProblemLogUploadFragment) this.target;
                // the fragment checks for the log file, then uploads it
                problemLogUploadFragment.startUpload();
                return;
            case 14:
                CommunityForumFragment communityForumFragment = (CommunityForumFragment) this.target;
                // requireActivity() throws IllegalStateException if the fragment is not attached
                // when clicked.
                communityForumFragment.requireActivity().finish();
                return;
            case 15:
                com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper actionsMenuHelper = (com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper) this.target;
                // With a null or empty service type list, isEmpty returns true and the click does
                // nothing, so no popup is built.
                if (!CollectionUtils.isEmpty(actionsMenuHelper.menuData.getServiceTypeDTOS())) {
                    // The popup is built once, on the first click with data. Later clicks reuse it
                    // along with its dismiss and item listeners, and only position it again.
                    if (actionsMenuHelper.popupWindow == null) {
                        View view2 = actionsMenuHelper.rvViewLayout;
                        // The width is then replaced by a fixed dimension
                        // resource, while the height keeps wrapping the list.
                        actionsMenuHelper.popupWindow = new PopupWindow(view2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        PopupWindow popupWindow = actionsMenuHelper.popupWindow;
                        popupWindow.setWidth(actionsMenuHelper.activity.getResources().getDimensionPixelSize(R.dimen.dialog_actions_menu_item_width));
                        // A transparent background drawable, focusable and outside-touchable let a
                        // touch outside the popup dismiss it. update() applies these settings to
                        // the window.
                        actionsMenuHelper.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                        actionsMenuHelper.popupWindow.setFocusable(true);
                        actionsMenuHelper.popupWindow.setOutsideTouchable(true);
                        actionsMenuHelper.popupWindow.update();
                        actionsMenuHelper.popupWindow.setOnDismissListener(new DismissDispatcher(actionsMenuHelper));
                        actionsMenuHelper.setOnItemClickListener(new ActionsMenuHelper$showPopWindow$2(actionsMenuHelper));
                    }
                    View actionButton = actionsMenuHelper.mBtnAction;
                    View menuLayout = actionsMenuHelper.rvViewLayout;
                    int[] offset = new int[2];
                    int[] buttonLocation = new int[2];
                    actionButton.getLocationOnScreen(buttonLocation);
                    int height = actionButton.getHeight();
                    int screenHeightWithoutNavigationBar = DensityUtils.getScreenHeightWithoutNavigationBar(actionsMenuHelper.activity);
                    int displayWidth = DensityUtils.displayWidth(actionsMenuHelper.activity);
                    // Passing 0 for both specs measures the layout as MeasureSpec.UNSPECIFIED, so
                    // the measured size is the menu's natural size, taken before it has been
                    // shown.
                    menuLayout.measure(0, 0);
                    int measuredHeight = menuLayout.getMeasuredHeight();
                    int measuredWidth = menuLayout.getMeasuredWidth();
                    // Show above the button when there is not enough room below it
                    if (screenHeightWithoutNavigationBar - buttonLocation[1] - height < measuredHeight) {
                        // Integer division: for a display 1080 wide, a menu 400 wide and a button
                        // 120 wide, x = 1080 - 400 - 12 = 668.
                        offset[0] = (displayWidth - measuredWidth) - (actionButton.getMeasuredWidth() / 10);
                        offset[1] = ((buttonLocation[1] - measuredHeight) + ((actionButton.getMeasuredHeight() / 10) * 9));
                    } else {
                        // Below the button the menu is flush with the right edge. Example: x =
                        // 1080 - 400 = 680, and y is the button's bottom, 500 + 100 = 600 for a
                        // button top of 500.
                        offset[0] = displayWidth - measuredWidth;
                        offset[1] = buttonLocation[1] + height;
                    }
                    // With Gravity.TOP | Gravity.START, offset holds absolute offsets from
                    // the window's top-left corner and not offsets from the button.
                    actionsMenuHelper.popupWindow.showAtLocation(actionsMenuHelper.mBtnAction, Gravity.TOP | Gravity.START, offset[0], offset[1]);
                    // The helper's background alpha is set to 0.5 after every show, including when
                    // the popup is reused.
                    actionsMenuHelper.setBackgroundAlpha(0.5f);
                    return;
                }
                return;
            case 16:
                EditerVote editerVote = (EditerVote) this.target;
                // Only the add button's id reacts, and a null view is ignored rather than
                // throwing.
                if (view != null && view.getId() == R.id.topic_editer_vote_add) {
                    editerVote.addVoteItem(null);
                    TextView textView = editerVote.getAddButton();
                    // Any error shown on the add button is cleared once an item has been added.
                    textView.setError(null);
                    TextView addButton = editerVote.getAddButton();
                    // The values 8 and 0 are View.GONE and View.VISIBLE. Example: with a maximum
                    // of 5, adding the fifth item hides the button, and any other count keeps it
                    // shown.
                    addButton.setVisibility(editerVote.getMaxCount() == editerVote.getEditVoteItems().size() ? 8 : 0);
                    return;
                }
                return;
            case 17:
                InterstitialPopupWindow interstitialPopupWindow = (InterstitialPopupWindow) this.target;
                interstitialPopupWindow.dismiss();
                return;
            case 18:
                NcpApproveFragment ncpApproveFragment = (NcpApproveFragment) this.target;
                // A null action type, or one matching neither name below, sends nothing.
                String actionType = ncpApproveFragment.actionType;
                if (actionType != null) {
                    // The action type is compared without regard to case. Only the agree path
                    // sends an employee count, and it is set only when the input's text parses
                    // as a whole number. Request ids 1 and 2 let the shared callback tell
                    // an agree reply from a refuse reply.
                    if ("AGGREE_NCP_ENTERPRISE".equalsIgnoreCase(actionType)) {
                        AgreeNcpEnterpriseCommand agreeNcpEnterpriseCommand = new AgreeNcpEnterpriseCommand();
                        agreeNcpEnterpriseCommand.setOrganizationId(ncpApproveFragment.organizationId);
                        agreeNcpEnterpriseCommand.setFlowCaseId(ncpApproveFragment.flowCaseId);
                        agreeNcpEnterpriseCommand.setRemark(ncpApproveFragment.remarkInput.getText().toString());
                        if (ncpApproveFragment.employeeNumInput.getText() != null) {
                            try {
                                agreeNcpEnterpriseCommand.setWorkEmployeeNum(Integer.parseInt(ncpApproveFragment.employeeNumInput.getText().toString()));
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        AgreeNcpEnterpriseRequest agreeNcpEnterpriseRequest = new AgreeNcpEnterpriseRequest(ncpApproveFragment.getContext(), agreeNcpEnterpriseCommand);
                        agreeNcpEnterpriseRequest.setId(1);
                        // The fragment is both the callback and the executor. The request's id of
                        // 1 is what reaches its callback for this reply.
                        agreeNcpEnterpriseRequest.setRestCallback(ncpApproveFragment);
                        ncpApproveFragment.executeRequest(agreeNcpEnterpriseRequest.call());
                        return;
                    } else if ("REFUSE_NCP_ENTERPRISE".equalsIgnoreCase(ncpApproveFragment.actionType)) {
                        RefuseNcpEnterpriseCommand refuseNcpEnterpriseCommand = new RefuseNcpEnterpriseCommand();
                        refuseNcpEnterpriseCommand.setOrganizationId(ncpApproveFragment.organizationId);
                        refuseNcpEnterpriseCommand.setFlowCaseId(ncpApproveFragment.flowCaseId);
                        refuseNcpEnterpriseCommand.setRemark(ncpApproveFragment.remarkInput.getText().toString());
                        RefuseNcpEnterpriseRequest refuseNcpEnterpriseRequest = new RefuseNcpEnterpriseRequest(ncpApproveFragment.getContext(), refuseNcpEnterpriseCommand);
                        refuseNcpEnterpriseRequest.setId(2);
                        refuseNcpEnterpriseRequest.setRestCallback(ncpApproveFragment);
                        // The refuse path carries only the organization, flow case and remark,
                        // with no employee count, and uses id 2.
                        ncpApproveFragment.executeRequest(refuseNcpEnterpriseRequest.call());
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 19:
                EnterpriseManagerFragment enterpriseManagerFragment = (EnterpriseManagerFragment) this.target;
                enterpriseManagerFragment.requireActivity().finish();
                return;
            case 20:
                SearchSpaceActivity searchSpaceActivity = (SearchSpaceActivity) this.target;
                // The soft keyboard is hidden before finish(). The same two steps repeat for the
                // resident, visitor, my-keys and key search screens below.
                searchSpaceActivity.hideSoftInputFromWindow();
                searchSpaceActivity.finish();
                return;
            case 21:
                SearchResidentActivity searchResidentActivity = (SearchResidentActivity) this.target;
                searchResidentActivity.hideSoftInputFromWindow();
                searchResidentActivity.finish();
                return;
            case 22:
                SearchVisitorActivity searchVisitorActivity = (SearchVisitorActivity) this.target;
                searchVisitorActivity.hideSoftInputFromWindow();
                searchVisitorActivity.finish();
                return;
            case 23:
                FaceEntryFragment faceEntryFragment = (FaceEntryFragment) this.target;
                faceEntryFragment.requireActivity().finish();
                return;
            case 24:
                SearchMyKeysActivity searchMyKeysActivity = (SearchMyKeysActivity) this.target;
                searchMyKeysActivity.hideSoftInputFromWindow();
                searchMyKeysActivity.finish();
                return;
            case 25:
                SearchKeyActivity searchKeyActivity = (SearchKeyActivity) this.target;
                searchKeyActivity.hideSoftInputFromWindow();
                searchKeyActivity.finish();
                return;
            case 26:
                QrLayoutController qrLayoutController = (QrLayoutController) this.target;
                String introUrl = qrLayoutController.introUrl;
                // With no intro URL the click does nothing. Otherwise the URL is handed to
                // UrlHandler with the controller's context.
                if (introUrl != null) {
                    UrlHandler.redirect(qrLayoutController.context, introUrl);
                    return;
                } else {
                    return;
                }
            case 27:
                ActiveActivity activeActivity = (ActiveActivity) this.target;
                // Each click raises the counter by one. Starting from 0, clicks one to five leave
                // it at 1 to 5. The sixth makes it 6, which is over 5, so it resets to 0 and shows
                // the three time views.
                int pendingState = activeActivity.pending_state + 1;
                activeActivity.pending_state = pendingState;
                if (pendingState > 5) {
                    activeActivity.pending_state = 0;
                    // The views are only made visible here. This listener never hides them again,
                    // and later rounds of six clicks set them visible once more.
                    activeActivity.timeTV.setVisibility(View.VISIBLE);
                    activeActivity.currTime.setVisibility(View.VISIBLE);
                    activeActivity.setTime.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 28:
                OrderConfirmActivity orderConfirmActivity = (OrderConfirmActivity) this.target;
                CheckBox checkBox = orderConfirmActivity.agreementCheckBox;
                // Clicking this view flips the checkbox. setChecked notifies the checkbox's own
                // change listener whenever the state actually changes.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            default:
                ResourceDetailActivity resourceDetailActivity = (ResourceDetailActivity) this.target;
                // These ids come from the rental module's R class, not the app's. The minus button
                // calls adjustSelectEnd(false), the plus button calls it with true, and other
                // views are ignored.
                if (view.getId() == com.taltevo.android.vendor.module.rental.R.id.iv_minus_btn) {
                    resourceDetailActivity.adjustSelectEnd(false);
                    return;
                } else if (view.getId() == com.taltevo.android.vendor.module.rental.R.id.iv_plus_btn) {
                    resourceDetailActivity.adjustSelectEnd(true);
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Each constructor fixes one kind. They are not declared in kind order: GuideActivity2 gets 8
     * before GuideActivity's 7, and SubmitMaterialButton's 2 is set further down.
     */
    public TaggedClickListener(PosterAdsActivity target) {
        kind = 0;
        this.target = target;
    }

    public TaggedClickListener(VideoAdsActivity target) {
        kind = 1;
        this.target = target;
    }

    public TaggedClickListener(ForumIndexFragment target) {
        kind = 3;
        this.target = target;
    }

    public TaggedClickListener(ActionsMenuHelper target) {
        kind = 4;
        this.target = target;
    }

    public TaggedClickListener(AllClubAdapter.HeaderViewHolder target) {
        kind = 5;
        this.target = target;
    }

    public TaggedClickListener(MyClubAdapter.HeaderViewHolder target) {
        kind = 6;
        this.target = target;
    }

    public TaggedClickListener(GuideActivity2 target) {
        kind = 8;
        this.target = target;
    }

    public TaggedClickListener(GuideActivity target) {
        kind = 7;
        this.target = target;
    }

    public TaggedClickListener(LaunchpadSmartCardView target) {
        kind = 9;
        this.target = target;
    }

    public TaggedClickListener(ContactEditActivity target) {
        kind = 10;
        this.target = target;
    }

    public TaggedClickListener(WorkReportDetailActivity target) {
        kind = 11;
        this.target = target;
    }

    public TaggedClickListener(SubmitMaterialButton target) {
        kind = 2;
        this.target = target;
    }

    public TaggedClickListener(CommonTabLayout target) {
        kind = 12;
        this.target = target;
    }

    public TaggedClickListener(ProblemLogUploadFragment target) {
        kind = 13;
        this.target = target;
    }

    public TaggedClickListener(CommunityForumFragment target) {
        kind = 14;
        this.target = target;
    }

    /**
     * Overloads on the community forum helper type. A reference declared as the forum package's
     * ActionsMenuHelper would pick the kind 4 constructor instead.
     */
    public TaggedClickListener(com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuHelper target) {
        kind = 15;
        this.target = target;
    }

    public TaggedClickListener(EditerVote target) {
        kind = 16;
        this.target = target;
    }

    public TaggedClickListener(InterstitialPopupWindow target) {
        kind = 17;
        this.target = target;
    }

    public TaggedClickListener(NcpApproveFragment target) {
        kind = 18;
        this.target = target;
    }

    public TaggedClickListener(EnterpriseManagerFragment target) {
        kind = 19;
        this.target = target;
    }

    public TaggedClickListener(SearchSpaceActivity target) {
        kind = 20;
        this.target = target;
    }

    public TaggedClickListener(SearchResidentActivity target) {
        kind = 21;
        this.target = target;
    }

    public TaggedClickListener(SearchVisitorActivity target) {
        kind = 22;
        this.target = target;
    }

    public TaggedClickListener(FaceEntryFragment target) {
        kind = 23;
        this.target = target;
    }

    public TaggedClickListener(SearchMyKeysActivity target) {
        kind = 24;
        this.target = target;
    }

    public TaggedClickListener(SearchKeyActivity target) {
        kind = 25;
        this.target = target;
    }

    public TaggedClickListener(QrLayoutController target) {
        kind = 26;
        this.target = target;
    }

    public TaggedClickListener(ActiveActivity target) {
        kind = 27;
        this.target = target;
    }

    public TaggedClickListener(OrderConfirmActivity target) {
        kind = 28;
        this.target = target;
    }

    /**
     * Kind 29 has no case label, so its clicks run in the switch's default branch.
     */
    public TaggedClickListener(ResourceDetailActivity target) {
        kind = 29;
        this.target = target;
    }
}
