/*
 * Shows one event's detail page: a header with cover banner, organizer, time range, location and
 * head count, a tabbed pager of detail fragments, and a bottom bar that switches between sign-up,
 * cancel, check-in and pay. Data first comes from the launch intent or the local ActivityCache.
 * Reloads fetch the forum topic that carries the event as embedded JSON, and the reply (request id
 * 1001 in onRestComplete) rebinds activityDto and postDto, then runs updateStatusViews,
 * updateProcessStatus and updateBottomLayout in that order. Clicks and menu items call
 * ActivityRequestManager, whose replies return by request id to the three RestCallback methods.
 * EventBus subscribers follow edits, cancellations, payments and comment counts made elsewhere,
 * and AppBarLayout and scroll listeners drive the navigation bar icons and a pinned copy of the
 * tab strip.
 */
package com.taltevo.android.modual.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.ActivityCache;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.common.navigationbar.debug.FinishOnHomeBackClickListener;
import com.taltevo.android.forum.DialogClickDispatcher;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.activity.ActivityConstants;
import com.taltevo.android.modual.activity.ActivityRequestManager;
import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.modual.activity.IActivityRequestManager;
import com.taltevo.android.modual.activity.adapter.ActivityDetailAdapter;
import com.taltevo.android.modual.activity.event.ActivityDetailInputEvent;
import com.taltevo.android.modual.activity.event.ActivityModifyEvent;
import com.taltevo.android.modual.activity.event.CancelSignUpEvent;
import com.taltevo.android.modual.activity.event.CloseActivityEvent;
import com.taltevo.android.modual.activity.event.HideActivityBtnEvent;
import com.taltevo.android.modual.activity.event.UpdateActivityDTOEvent;
import com.taltevo.android.modual.activity.event.UpdateActivityDetailFloatingActionButtonEvent;
import com.taltevo.android.modual.activity.event.UpdateCommentCountEvent;
import com.taltevo.android.modual.activity.event.UpdatePostDTOEvent;
import com.taltevo.android.modual.activity.fragment.ActivityEnrollDetailFragment;
import com.taltevo.android.modual.activity.rest.AttachmentDescriptorOwnerType;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.WrapFragmentHeightViewPager;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.sdk.widget.countdownview.CustomCountDownTimer;
import com.taltevo.android.sdk.widget.dialog.ShareBottomDialog;
import com.taltevo.android.sdk.widget.dialog.model.ShareEvent;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.services.ShareNotifyService;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.HtmlUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.ToolBarUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.adapter.ServicePagerHelper;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivityListResponse;
import com.taltevo.customsp.rest.activity.ActivityRosterPayFlag;
import com.taltevo.customsp.rest.activity.ActivitySignupCommand;
import com.taltevo.customsp.rest.activity.ListActivityAttachmentsResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityCancelSignupRestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityCheckinRestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityCreateSignupOrderRestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityCreateSignupOrderV2RestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityCreateSignupOrderV3RestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityAttachmentsRestResponse;
import com.taltevo.customsp.rest.customsp.activity.ActivitySignupRestResponse;
import com.taltevo.customsp.rest.customsp.forum.ForumGetTopicRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.forum.PostFavoriteFlag;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSourceType;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.CheckInActivityActionData;
import com.taltevo.rest.common.PostDetailActionData;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.order.CommonOrderDTO;
import com.taltevo.rest.order.PreOrderDTO;
import com.taltevo.rest.qrcode.GetQRCodeInfoRestResponse;
import com.taltevo.rest.share.ActivityShareData;
import com.taltevo.rest.share.ShareCommand;
import com.taltevo.rest.share.ShareType;
import com.taltevo.rest.ui.user.ActivityLocationScope;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动详情.
 * 
 */
@Router(value = {"activity/d", "activity/detail"}, longParams = {"forumId", "topicId", "activityId"})
public class ActivityDetailActivity extends BaseFragmentActivity implements RestCallback, AppBarLayout.OnOffsetChangedListener, PermissionUtils.PermissionListener, ActivityConstants, IActivityRequestManager {

    public static final int DEFAULT_CODE = 0;

    // Root of the scrolling content. Every Snackbar on this page anchors to it, and
    // updateBottomLayout swaps its layout params to leave room for the bottom button bar.
    public CoordinatorLayout coordinatorLayout;

    public Banner banner;
    public AppCompatImageView avatarImage;
    public TextView signUpStatusText;
    public TextView activityStatusText;
    public TextView nameText;
    public TextView publishTimeText;
    public TextView startEndTimeText;
    public LinearLayout locationLayout;
    public LinearLayout applyCountLayout;
    public TextView locationText;
    public TextView applyCountText;
    public TextView attachmentsText;
    // tabsGroup is the tab strip inside the scrolling content and tabsPinGroup is a second copy
    // shown over it. scrollListener toggles the copy so the tabs stay visible once the real ones
    // scroll under the navigation bar.
    public View tabsGroup;
    public View tabsPinGroup;
    public GroupTitleView groupTitle;
    public GroupTitleView pinnedGroupTitle;
    public LinearLayout toolContainer;
    public RelativeLayout statusContainer;
    public LinearLayout timeDeltaContainer;
    // Its height is set by hand in pageChangeListener.onPageScrolled, so it can follow the height
    // of the fragment page being swiped to.
    public WrapFragmentHeightViewPager viewPager;
    public NestedScrollView nestedScrollView;
    public AppBarLayout appBarLayout;
    public View appbarDivider;
    public FloatingActionButton inputFab;

    public CollapsingToolbarLayout collapsingToolbar;
    public Button signInButton;
    public TextView tagSubjectText;
    public TextView timeDeltaText;
    // The button's busy and idle states are switched by onRestStateChanged around request 1004,
    // and its idle text is rebuilt by updateBottomLayout.
    public SubmitTextView signUpButton;
    public SubmitButton cancelSignUpButton;
    public SubmitButton cancelSignUpToolButton;
    public TextView liveStartText;
    public CountdownView countdownView;

    public LinearLayout buttonContainer;
    public LinearLayout payContainer;
    public TextView totalPriceText;
    public SubmitTextView payButton;
    // Holds the "not yet paid" prompt from updatePaymentButtons, so the next updateBottomLayout
    // can dismiss it before deciding whether to show a new one. This keeps repeated refreshes from
    // stacking prompts.
    public AlertDialog dialog;
    // Per-second timer for the payment deadline. It is only created when less than a day remains.
    // updatePaymentButtons stops the old one before making a new one, and onDestroy stops it too.
    public CustomCountDownTimer countDownTimer;

    // tabsHelper drives the in-content tab strip and pinnedTabsHelper drives the pinned copy. Both
    // are bound to the same viewPager in the 1001 reply, and both are refreshed together whenever
    // a tab title changes.
    public ServicePagerHelper tabsHelper;
    public ServicePagerHelper pinnedTabsHelper;

    // Created once, in the first successful 1001 reply. Several listeners dereference it, so the
    // pager, FAB and comment-count paths expect it to exist before they run.
    public ActivityDetailAdapter detailAdapter;

    /**
     * 帖子已更新，重新获取详情后直接刷新适配器.
     */
    public boolean postUpdated;

    // Formats for the event time range and the publish date, all fixed to the Chinese locale. The
    // long forms carry the year, and the "MM-dd" forms drop it when both ends fall in the same
    // year.
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public final SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    public final SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    public ZlNavigationBar navigationBar;
    // Navigation bar icon style read by onNavigationBarAttached. 0 is set when the app bar is
    // fully collapsed and selects the light icon set with homeBackIcon. 1 is the initial value and
    // selects the black selectors.
    public int navigationMode = 1;
    // Alpha from 0 to 255 applied to every menu icon and the back icon in onNavigationBarAttached.
    // onOffsetChanged computes it from how far the app bar is from full collapse.
    public int iconAlpha = 255;
    // True while the collapsed title is shown. onOffsetChanged uses it to reset the title, mode
    // and alpha only once on the first expanding offset after a collapse.
    public boolean titleShown = false;
    // -1 means the range is not read yet. onOffsetChanged caches AppBarLayout.getTotalScrollRange
    // on its first call and reuses that value afterwards.
    public int totalScrollRange = -1;
    // Back arrow tinted from a black-light colour, used by onNavigationBarAttached in
    // navigationMode 0 instead of a resource id.
    public Drawable homeBackIcon;

    // 进度条
    public ViewStub progressViewStub;
    // These stay null until showProgressLayout inflates progressViewStub. Every later use of
    // uiProgress or progressLayout goes through showProgressLayout first.
    public LinearLayout progressLayout;
    public ZlNavigationBar progressNavigationBar;
    public FrameLayout progressContainer;
    public UiProgress uiProgress;

    // Read once when the instance is built. It is sent with sign-ups, the sign-up form bundle and
    // share URLs, and each of those places skips it when null.
    public final Long communityId = CommunityHelper.getCommunityId();
    public ActivityRequestManager requestManager;
    // The event being shown. It is replaced by intent data, cache hits, every 1001, 1004, 1005 and
    // 1006 reply, and matching refresh events. Nearly every method returns early or hides views
    // when it is null.
    public ActivityDTO activityDto;
    // The forum topic that carries the event. It is set only by the 1001 reply and
    // onUpdatePostDTOEvent, and sharing, editing and the detail adapter all read from it.
    public PostDTO postDto;
    // Chooses which favorite icon onNavigationBarAttached draws and whether menu item 0 adds or
    // cancels a favorite. It is set from the topic's favorite flag and flipped on the 1002 and
    // 1003 replies.
    public boolean favorited;
    // Author of the topic, taken from postDto. Every isCreator check compares it with the
    // logged-in uid, and while it is null the viewer is treated as not the creator.
    public Long creatorUid;
    // Parsed from a "data" extra that names a topic. Only its forum and topic ids are used, to
    // make the first topic request.
    public PostDetailActionData actionData;
    // Order number or commit token from the latest order reply. onPaymentNotifyEvent ignores
    // payment results whose order number differs from it.
    public String orderNo;
    // onCreate sets it to true so the first onResume skips a reload, since onCreate has already
    // started loading. Every later resume refreshes the page.
    public boolean firstResume = true;

    // Opens the page from a JSON string that onCreate parses as an event or a topic reference. A
    // null or empty string only shows an invalid-jump toast.
    public static void actionActivity(Context context, String jsonData) {
        if(Utils.isNullString(jsonData)) {
            ToastManager.toast(context, R.string.invalid_jump);
            return;
        }
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("data", jsonData);
        context.startActivity(intent);
    }

    // Same as actionActivity, but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when
    // starting an activity from a context that is not itself an Activity.
    public static void actionActivityForNewTask(Context context, String jsonData) {
        if(Utils.isNullString(jsonData)) {
            ToastManager.toast(context, R.string.invalid_jump);
            return;
        }
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", jsonData);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar view) {
        // While the progress widget reports either of these two states, no menu icons are added
        // and the bar stays bare.
        if(uiProgress != null && (uiProgress.getProgress() == 4 || uiProgress.getProgress() == 1)) {
            return;
        }
        // Editing is offered only when a process status is known and is not 3. When the status is
        // 3 or missing, the edit icon is hidden even for the creator.
        boolean formInitialized = activityDto != null && activityDto.getProcessStatus() != null && activityDto.getProcessStatus().intValue() != 3;
        // Compares the topic creator with the cached uid of the logged-in user. A null creatorUid,
        // as before the first topic reply, means not the creator.
        boolean isCreator = creatorUid != null && creatorUid == UserInfoCache.getUid();
        ImageView shareView;
        ImageView collectView;
        ImageView editView;
        ImageView deleteView;
        // 菜单：0 收藏，1 分享，2 编辑，3 删除/举报
        if (navigationMode == 0) {
            // Icons are added under ids 0 to 3, and onMenuClick receives those same ids. The
            // favorite icon picks its filled or empty selector from the favorited flag.
            collectView =view.addIconMenuView(0, favorited ? R.drawable.uikit_navigator_already_collected_btn_selector : R.drawable.uikit_navigator_collection_btn_selector);
            shareView = view.addIconMenuView(1, R.drawable.uikit_navigator_share_btn_selector);
            editView = view.addIconMenuView(2, R.drawable.uikit_navigator_edit_btn_selector);
            deleteView = view.addIconMenuView(3, isCreator ? R.drawable.uikit_navigator_delete_btn_selector : R.drawable.uikit_navigator_complain_btn_selector);
            navigationBar.setHomeBackIcon(homeBackIcon);
        } else {
            // Dark icon set for the uncollapsed header, with the back arrow switched to the black
            // selector resource.
            collectView =view.addIconMenuView(0, favorited ? R.drawable.uikit_navigator_already_collected_black_btn_selector : R.drawable.uikit_navigator_collection_black_btn_selector);
            shareView = view.addIconMenuView(1, R.drawable.uikit_navigator_share_black_btn_selector);
            editView = view.addIconMenuView(2, R.drawable.uikit_navigator_edit_black_btn_selector);
            deleteView = view.addIconMenuView(3, isCreator ? R.drawable.uikit_navigator_delete_black_btn_selector : R.drawable.uikit_navigator_complain_black_btn_selector);
            navigationBar.setHomeBackIconResId(R.drawable.uikit_navigator_back_black_btn_selector);
        }
        // The current iconAlpha is applied to every icon, including the back arrow, so the whole
        // bar fades together as the app bar moves.
        shareView.setImageAlpha(iconAlpha);
        collectView.setImageAlpha(iconAlpha);
        editView.setImageAlpha(iconAlpha);
        // The edit icon needs both the creator check and an initialized process status. The delete
        // icon needs only the creator check.
        editView.setVisibility(isCreator && formInitialized ? View.VISIBLE : View.GONE);
        deleteView.setImageAlpha(iconAlpha);
        deleteView.setVisibility(isCreator ? View.VISIBLE : View.GONE);
        navigationBar.getIvHomeBack().setImageAlpha(iconAlpha);
    }

    // Pins the tab strip once the in-content tabs reach the bottom edge of the navigation bar. For
    // example, with the bar's top at 0 and a height of 56, tabs whose top reaches 50 or less show
    // the pinned copy.
    public final NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            int[] location = new int[2];
            navigationBar.getLocationInWindow(location);
            int navigationBarTop = location[1];
            location = new int[2];
            tabsGroup.getLocationInWindow(location);
            int tabsTop = location[1];
            // Both tops come from getLocationInWindow, so they are in the same window coordinates
            // even though the views sit in different parents.
            if(tabsTop <= (navigationBar.getHeight() + navigationBarTop)) {
                tabsPinGroup.setVisibility(View.VISIBLE);
                // 触发加载更多
                if(activityDto != null && detailAdapter != null) {
                    // Reaching the pinned position is also treated as reaching the end of the
                    // content, so the adapter is asked to load more evaluations. This needs the
                    // detail data and adapter to be loaded first.
                    detailAdapter.onEvaluateLoadMore();
                }
            }else {
                tabsPinGroup.setVisibility(View.GONE);
            }
        }
    };

    // Keeps the pager's height in step with the page being shown, and shows the input FAB only on
    // the evaluation page.
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
            // While the user drags, wrapping the pager to its fragment's height is paused. Any
            // other scroll state turns it back on, so the manual height set in onPageScrolled
            // takes over during the drag.
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING: {
                    viewPager.setStopWrap(true);
                    break;
                }
                default: {
                    viewPager.setStopWrap(false);
                    break;
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // There is no next page to blend toward after the last one. Note that the bound is
            // taken from the pager's child view count.
            if(position == viewPager.getChildCount()-1) {
                return;
            }
            View v1 = detailAdapter.getItem(position).getView();
            if(v1 == null){
                return;
            }
            // Measuring with 0 for both specs is MeasureSpec UNSPECIFIED, so each page reports its
            // natural content height. This only works when both neighbouring fragments have views,
            // which the offscreen limit set in the 1001 reply ensures.
            v1.measure(0, 0);
            View v2 = detailAdapter.getItem(position+1).getView();
            if(v2 == null) {
                return;
            }
            v2.measure(0,0);
            float measuredHeight1 = v1.getMeasuredHeight();
            // Blends linearly between the two page heights by the swipe offset. For example,
            // heights of 400 and 800 at an offset of 0.25 give 400 + 400 × 0.25 = 500 pixels.
            float measuredHeight = measuredHeight1 + (v2.getMeasuredHeight() - v1.getMeasuredHeight()) * positionOffset;
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            params.height = (int) measuredHeight;
            viewPager.setLayoutParams(params);
        }

        @Override
        public void onPageSelected(int position) {
            // requestLayout lets the wrap-height pager re-measure for the new page. The adapter
            // also records the index, so getCurrentItem returns it for the FAB event.
            viewPager.requestLayout();
            detailAdapter.setmCurrentItemIndex(position);

            // The FAB appears only when the selected page is the evaluation fragment and the user
            // is logged in. Every other page hides it.
            if (detailAdapter.getIndexOfEvaluateFragment() == position) {
                    if(LogonHelper.isLoggedIn()){
                        inputFab.setVisibility(View.VISIBLE);
                    }else {
                        inputFab.setVisibility(View.GONE);
                    }
            } else {
                inputFab.setVisibility(View.GONE);
            }
        }
    };

    // Single handler for every tappable view on the page, split by view id. Any tap does nothing
    // unless AccessController grants AUTH.
    public final MildClickListener clickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            // This check runs before every branch. If access is not granted, verify returns false
            // and the tap is dropped.
            if (!AccessController.verify(ActivityDetailActivity.this, Access.AUTH)) {
                return;
            }
            if(v.getId() == R.id.llt_location) {
                // Only events with both coordinates can open the map. Without location permission,
                // a request is made under code 1002, and onPermissionGranted then finishes the
                // work through openLocation.
                if(activityDto != null && activityDto.getLatitude() != null && activityDto.getLongitude() != null) {
                    if (!PermissionUtils.hasPermissionForLocation(ActivityDetailActivity.this)) {
                        // Code 1002 ties the grant or denial back to openLocation in
                        // onPermissionGranted, and to the location dialog in onPermissionDenied.
                        PermissionUtils.requestPermissions(ActivityDetailActivity.this, PermissionUtils.PERMISSION_LOCATION, 1, 1002);
                        return;
                    }
                    openLocation();
                }

            } else if(v.getId() == R.id.llt_apply_count) {
                if(activityDto != null && activityDto.getActivityId() != null) {
                    // Request code 8 returns to onActivityResult, which reads the updated
                    // enrolment count from "RESULT_DATA".
                    ActivityEnrollDetailFragment.actionActivityForResult(ActivityDetailActivity.this, activityDto.getActivityId(), 8);
                }

            } else if(v.getId() == R.id.btn_cancel_sign_up_tool) {
                showCancelSignUpDialog(ActivityDetailActivity.this, cancelSignUpToolButton);
            } else if(v.getId() == R.id.btn_sign_up) {
                if(!ActivityDetailActivity.this.isFinishing() && activityDto != null) {
                    // Events that need a sign-up form open the approval form screen. All others
                    // sign up directly with one adult and no children.
                    if(activityDto.getSignupFormFlag() != null && TrueOrFalseFlag.fromCode(activityDto.getSignupFormFlag()) == TrueOrFalseFlag.TRUE) {
                        // 需要填写报名表单
                        Bundle bundle = new Bundle();
                        bundle.putLong("ownerId", activityDto.getActivityId());
                        if (communityId != null) bundle.putLong("sourceId", communityId);
                        bundle.putString("sourceType", GeneralFormSourceType.ACTIVITY_SIGNUP.getCode());
                        bundle.putString("displayName", "\u6d3b\u52a8\u62a5\u540d");
                        Intent intent = new Intent();
                        // The form screen is started by its class name string, so it is reached
                        // without a compile-time reference to its class. The bundle carries the
                        // event id as ownerId and the community as sourceId.
                        intent.setClassName(ActivityDetailActivity.this, "com.taltevo.android.vendor.module.approval.activity.ApprovalActivity");
                        intent.putExtras(bundle);
                        // Request code 10001 is checked in onActivityResult, which opens the
                        // apply-detail page once the form returns RESULT_OK.
                        ActivityDetailActivity.this.startActivityForResult(intent, 10001);
                    } else {
                        // Direct sign-up. The reply arrives as request 1004: onRestStateChanged
                        // switches the button to its busy state while it runs, and onRestComplete
                        // handles the result.
                        ActivitySignupCommand cmd = new ActivitySignupCommand();
                        cmd.setActivityId(activityDto != null ? activityDto.getActivityId() : null);
                        cmd.setAdultCount(1);
                        cmd.setChildCount(0);
                        cmd.setCommunityId(communityId);
                        requestManager.enroll(activityDto, cmd, postDto, ActivityDetailActivity.this);
                    }
                }
            } else if(v.getId() == R.id.btn_cancel_sign_up) {
                showCancelSignUpDialog(ActivityDetailActivity.this, cancelSignUpButton);
            } else if(v.getId() == R.id.btn_sign) {
                // Camera permission is requested under code 1001. Once granted,
                // onPermissionGranted opens the QR scanner, just as the direct path here does.
                if (!PermissionUtils.hasPermissionForCamera(ActivityDetailActivity.this)) {
                    PermissionUtils.requestPermissions(ActivityDetailActivity.this, PermissionUtils.PERMISSION_CAMERA, 4, 1001);
                } else {
                    CaptureActivity.actionActivity(ActivityDetailActivity.this);
                }
            } else if(v.getId() == R.id.tv_attachments) {
                if(activityDto != null) {
                    // The reply comes back as request 1011, where a single attachment may be
                    // opened directly instead of showing the list.
                    requestManager.listActivityAttachments(activityDto.getActivityId(), null, ActivityDetailActivity.this);
                }
            } else if(v.getId() == R.id.fab_input) {
                ActivityDetailInputEvent event = new ActivityDetailInputEvent();
                // Sends the id of the current pager page, so the fragment with that id can react
                // and open its input.
                event.setId(detailAdapter.getCurrentItem().getId());
                event.setContent("activity detail input!!!");
                EventBus.getDefault().post(event);
            } else if(v.getId() == R.id.tv_pay) {
                // Starts the order flow. It is also used by the unpaid prompt's positive button
                // through ActivityDetailClickListener.
                payActivity();
            }
        }
    };

    // Confirmation before cancelling a sign-up. The positive button is handled by a
    // DialogClickDispatcher that is given the activity and the button that opened the dialog, and
    // the negative button only closes it.
    public static void showCancelSignUpDialog(ActivityDetailActivity activity, SubmitButton cancelSignUpButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.activity_cancel_enroll_dialog_content)
                .setNegativeButton(R.string.button_cancel, null)
                .setPositiveButton(R.string.button_confirm, new DialogClickDispatcher(activity, cancelSignUpButton));
        builder.create().show();
    }

    // Binds the views and listeners, then picks the first data source. A "data" JSON extra from
    // actionActivity is checked first; otherwise the router's long extras are used. Whatever is
    // found in the cache is shown at once, while a topic fetch brings in the rest.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_activity_detail);

        navigationBar = (ZlNavigationBar) findViewById(R.id.zl_navigation_bar);
        // Transparent navigation bar over a transparent status bar, so the cover banner draws
        // behind both.
        navigationBar.setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.TRANSPARENT);
        navigationBar.setHomeBackIconResId(R.drawable.uikit_navigator_back_black_btn_normal);
        setNavigationBar(navigationBar);
        ImmersionBar.with(this).transparentStatusBar().init();
        appbarDivider = findViewById(R.id.appbar_divider);

        // Tinted drawable used as the back icon when onNavigationBarAttached runs in
        // navigationMode 0.
        homeBackIcon = ToolBarUtils.getNavigationBackDrawable(this, R.color.sdk_color_black_light, R.drawable.ic_ab_back_mtrl_am_alpha);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);
        banner = (Banner) findViewById(R.id.banner);
        avatarImage = (AppCompatImageView) findViewById(R.id.avatar);
        signUpStatusText = (TextView) findViewById(R.id.tv_sign_up_status);
        activityStatusText = (TextView) findViewById(R.id.tv_activity_status);
        nameText = (TextView) findViewById(R.id.tv_name);
        publishTimeText = (TextView) findViewById(R.id.tv_publish_time);
        startEndTimeText = (TextView) findViewById(R.id.tv_start_end_time);
        locationLayout = (LinearLayout) findViewById(R.id.llt_location);
        applyCountLayout = (LinearLayout) findViewById(R.id.llt_apply_count);
        locationText = (TextView) findViewById(R.id.tv_location);
        applyCountText = (TextView) findViewById(R.id.tv_apply_count);
        attachmentsText = (TextView) findViewById(R.id.tv_attachments);
        tabsGroup = findViewById(R.id.tabs_group);
        tabsPinGroup = findViewById(R.id.tabs_pin_group);
        groupTitle = (GroupTitleView) findViewById(R.id.group_title);
        pinnedGroupTitle = (GroupTitleView) findViewById(R.id.group_title_pin);
        groupTitle.setTitle(getString(R.string.activity_detail));
        pinnedGroupTitle.setTitle(getString(R.string.activity_detail));
        tabsHelper = (ServicePagerHelper) findViewById(R.id.tabs);
        tabsHelper.setShouldExpand(true);
        pinnedTabsHelper = (ServicePagerHelper) findViewById(R.id.tabs_pin);
        pinnedTabsHelper.setShouldExpand(true);
        viewPager = (WrapFragmentHeightViewPager) findViewById(R.id.pager);
        signInButton = (Button) findViewById(R.id.btn_sign);
        toolContainer = (LinearLayout) findViewById(R.id.activity_tool_container);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedscrollview);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        collapsingToolbar.setTitle("");
        tagSubjectText = (TextView) findViewById(R.id.tv_tag_and_subject);
        timeDeltaText = (TextView) findViewById(R.id.tv_time_delta);
        signUpButton = (SubmitTextView) findViewById(R.id.btn_sign_up);
        cancelSignUpButton = (SubmitButton) findViewById(R.id.btn_cancel_sign_up);
        statusContainer = (RelativeLayout) findViewById(R.id.status_container);
        timeDeltaContainer = (LinearLayout) findViewById(R.id.time_delta_container);
        cancelSignUpToolButton = (SubmitButton) findViewById(R.id.btn_cancel_sign_up_tool);
        liveStartText = (TextView) findViewById(R.id.tv_live_start);
        countdownView = (CountdownView) findViewById(R.id.tv_countdown);
        buttonContainer = (LinearLayout) findViewById(R.id.button_container);
        inputFab = (FloatingActionButton) findViewById(R.id.fab_input);
        progressViewStub = (ViewStub) findViewById(R.id.view_stub_progress);
        payContainer = (LinearLayout) findViewById(R.id.pay_container);
        totalPriceText = (TextView) findViewById(R.id.tv_total_price);
        payButton = (SubmitTextView) findViewById(R.id.tv_pay);

        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The banner keeps a 16:9 ratio across the screen width. A 1080-pixel display gives 1080 ×
        // 9 / 16 = 607 pixels, since integer division drops the .5.
        params.height = DensityUtils.displayWidth(this)*9/16;
        banner.setLayoutParams(params);

        // These listeners are attached before any data loads, so scroll, page and collapse
        // callbacks may fire while activityDto and detailAdapter are still null.
        nestedScrollView.setOnScrollChangeListener(scrollListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        appBarLayout.addOnOffsetChangedListener(this);

        signInButton.setOnClickListener(clickListener);
        locationLayout.setOnClickListener(clickListener);
        applyCountLayout.setOnClickListener(clickListener);
        attachmentsText.setOnClickListener(clickListener);
        signUpButton.setOnClickListener(clickListener);
        cancelSignUpButton.setOnClickListener(clickListener);
        cancelSignUpToolButton.setOnClickListener(clickListener);
        liveStartText.setOnClickListener(clickListener);
        inputFab.setOnClickListener(clickListener);
        payButton.setOnClickListener(clickListener);

        //init
        requestManager = new ActivityRequestManager(this);

        Intent intent = getIntent();

        // JSON given to actionActivity. When it is present, the router extras are not read.
        String actionData = intent.getStringExtra("data");
        if(!TextUtils.isEmpty(actionData)) {
            // The raw text is searched for the substring, not a parsed key. Any payload that
            // mentions "activityId" anywhere takes this branch, even if it also names a topic.
            if(actionData.contains("activityId")){
                activityDto = GsonHelper.fromJson(actionData, ActivityDTO.class);
                if (activityDto == null || activityDto.getActivityId() == null) {
                    // When the JSON does not map straight onto an ActivityDTO with an id, it is
                    // read again as a list-response wrapper, and the event is taken from its
                    // activity field.
                    ActivityListResponse response = GsonHelper.fromJson(actionData, ActivityListResponse.class);
                    if (response != null) {
                        activityDto = response.getActivity();
                    }
                }
                if(activityDto != null) {
                    // Shows what the JSON held right away, then asks for the topic to get the full
                    // data.
                    bindActivityData();
                    loadActivityDetail();
                }
            }else if(actionData.contains("topicId")){
                // A topic reference without an event: nothing is bound until the 1001 reply. The
                // request is made only when both ids are present.
                this.actionData = GsonHelper.fromJson(actionData, PostDetailActionData.class);
                if(this.actionData != null && this.actionData.getForumId() != null && this.actionData.getTopicId() != null) {
                    requestManager.getTopic(this.actionData.getForumId(), this.actionData.getTopicId(), this);
                }
            }

        } else {
            // Router path with forum and topic ids. A missing value reads as 0 through
            // getLongExtra.
            if(intent.hasExtra("forumId") && intent.hasExtra("topicId")){
                Long forumId = intent.getLongExtra("forumId", 0L);
                Long topicId = intent.getLongExtra("topicId", 0L);
                // A cached copy of the event is shown at once. On a cache miss, the progress
                // layout shows a loading state until the topic reply arrives.
                activityDto = ActivityCache.getByPostId(this, topicId);
                if(activityDto == null) {
                    // showProgressLayout must run before uiProgress is used, since it creates
                    // uiProgress the first time it is called.
                    showProgressLayout();
                    uiProgress.loading();
                } else {
                    bindActivityData();
                }
                // The topic is always requested in this path, whether or not the cache had the
                // event.
                requestManager.getTopic(forumId, topicId, this);

            }else if(intent.hasExtra("activityId")){
                Long activityId = intent.getLongExtra("activityId", 0L);
                // Router path with only an event id. The cached copy supplies the forum and post
                // ids that loadActivityDetail needs.
                activityDto = ActivityCache.getByActivityId(this, activityId);
                if(activityDto != null) {
                    bindActivityData();
                    loadActivityDetail();
                }
            }
        }

        // Makes sure the first onResume after creation does not start a second load.
        firstResume = true;
    }

    // Lazily inflates the full-screen progress overlay the first time, wires its back button to
    // finish the page, and attaches a UiProgress in the success state. Every call then makes the
    // overlay visible, so callers hide it again once data is ready.
    public final void showProgressLayout() {
        if(progressLayout == null) {
            // A ViewStub can be inflated only once. The progressLayout null check keeps later
            // calls from inflating it again.
            progressViewStub.inflate();
            progressNavigationBar = (ZlNavigationBar) findViewById(R.id.navigation_bar_progress);
            progressLayout = (LinearLayout) findViewById(R.id.layout_progress);
            progressContainer = (FrameLayout) findViewById(R.id.layout_progress_container);
            progressNavigationBar.setTitle(getString(R.string.activity_add_activity_text_2));
            progressNavigationBar.addOnHomeBackClickListener(new FinishOnHomeBackClickListener(this));
            uiProgress = new UiProgress(this, null);
            uiProgress.attach(progressContainer, null);
            uiProgress.loadingSuccess();
            progressLayout.setPadding(0, DensityUtils.getStatusBarHeight(this), 0, 0);
            progressLayout.setOnClickListener(clickListener);
        }
        // Callers that get data back hide the overlay again right away, as the 1001 success path
        // does.
        progressLayout.setVisibility(View.VISIBLE);
    }

    // Creates the sign-up order for the event's charge price. Whichever order reply comes back
    // (1012, 1013 or 1015) returns the pay button to its idle state and starts payment.
    public final void payActivity() {
        if(isFinishing()) {
            return;
        }

        if (activityDto != null) {
            // Puts the pay button in its busy state until the order reply or error resets it to 1.
            payButton.updateState(2);
            requestManager.createSignUpOrder(activityDto.getActivityId(), activityDto.getChargePrice(), this);

        }
    }

    // Returns both cancel buttons to their idle state after a cancel request ends, fails, or the
    // data is refreshed.
    public final void resetSignUpButtons() {
        cancelSignUpButton.updateState(1);
        cancelSignUpToolButton.updateState(1);
    }

    // Shows the head-count line as the allowed range plus the number already signed up. The line
    // is hidden for non-creators when the event's hide-count flag is TRUE.
    public final void updateApplyCount(ActivityDTO activityDto) {
        if(activityDto == null) {
            return;
        }

        boolean isCreator = creatorUid != null && creatorUid == UserInfoCache.getUid();
        // The creator always sees the count. For everyone else, the flag must equal TRUE's code to
        // hide it.
        if (!isCreator && activityDto != null && activityDto.getHideSignUpCountFlag() != null && activityDto.getHideSignUpCountFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
            applyCountLayout.setVisibility(View.GONE);
        } else {
            String personCountText = "";
            int enrollUserCount = 0;
            if (activityDto.getEnrollUserCount() != null) {
                enrollUserCount = activityDto.getEnrollUserCount();
            }
            // With no sign-ups the suffix stays empty, so the line shows only the limits.
            if (enrollUserCount > 0) {
                personCountText = getString(R.string.activity_persons_registered_format, enrollUserCount);
            }

            // The text depends on which limits are set. With neither it reads unlimited. With only
            // a minimum of 5 it reads "at least 5". With only a maximum of 20 it reads "up to 20".
            // With both equal to 10 it reads exactly 10. With 5 and 20 it reads a range from 5 to
            // 20.
            if (activityDto.getMaxQuantity() == null && activityDto.getMinQuantity() == null) {
                applyCountText.setText(getString(R.string.activity_unlimited_number_of_people, personCountText));
            } else if (activityDto.getMaxQuantity() == null) {
                applyCountText.setText(getString(R.string.activity_at_least_person_format, activityDto.getMinQuantity(), personCountText));
            } else if (activityDto.getMinQuantity() == null) {
                applyCountText.setText(getString(R.string.activity_up_to_people_format, activityDto.getMaxQuantity(), personCountText));
            } else if (activityDto.getMinQuantity().equals(activityDto.getMaxQuantity())) {
                applyCountText.setText(getString(R.string.activity_people_format, activityDto.getMaxQuantity(), personCountText));
            } else {
                applyCountText.setText(getString(R.string.activity_people_to_format, activityDto.getMinQuantity(), activityDto.getMaxQuantity(), personCountText));
            }
        }
    }

    // Drops trailing zeros, so 12.50 prints as "12.5" and 12.00 as "12".
    public final DecimalFormat priceFormat = new DecimalFormat("#.##");

    // Sets the pay button's idle text to two lines: the pay label, then the remaining time at
    // 11sp. It is called once for waits of a day or more, and every second by the countdown timer
    // otherwise.
    public final void showCountdownText(String countdownTime) {
        String line1 = getString(R.string.to_pay_for) + "\n";
        String line2 = getString(R.string.activity_remaining_format, countdownTime);
        SpannableStringBuilder builder = new SpannableStringBuilder(line1);
        builder.append(line2);
        // The smaller size starts right after the first line's newline and runs to the end, so
        // only the remaining-time line shrinks.
        builder.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(ActivityDetailActivity.this, 11)), line1.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        payButton.setIdleText(builder);
    }

    // Fills the header from activityDto: tag and subject, cover banner, location, head count,
    // attachments link, time range and the start countdown. It reads postDto for cover
    // attachments, so running it again after the topic loads can switch the banner source.
    public final void bindActivityData()  {
        if(activityDto == null) {
            return;
        }

        // With no tag only the subject shows; otherwise they are joined as "tag | subject".
        if(Utils.isNullString(activityDto.getTag())) {
            tagSubjectText.setText(activityDto.getSubject());
        } else {
            tagSubjectText.setText(activityDto.getTag() + " | " + activityDto.getSubject());
        }

        // 封面右滑
        if (!TextUtils.isEmpty(activityDto.getPosterUrl())) {
            // The banner is built only when the event has a poster URL, even when the images will
            // come from the post's cover attachments.
            ArrayList<String> posterUrls = new ArrayList<>();

            // 优先使用帖子附件中的封面
            ArrayList<AttachmentDTO> attachments = new ArrayList<>();
            // Only attachments whose owner type is the COVER code are kept. If the post has
            // attachments but none are covers, the list passed to the banner is empty.
            if(postDto != null && CollectionUtils.isNotEmpty(postDto.getAttachments())) {
                for(AttachmentDTO attachmentDTO : postDto.getAttachments()) {
                    if(attachmentDTO.getOwnerType() != null && attachmentDTO.getOwnerType() == AttachmentDescriptorOwnerType.COVER.getCode()) {
                        attachments.add(attachmentDTO);
                    }
                }
                // The banner is filled in a posted runnable so it runs after layout. Mode 0 is
                // given attachment objects and mode 1 plain URL strings.
                banner.post(new ActivityDetailBannerRunnable(this, attachments, 0));
            }else {
                if (activityDto != null && !TextUtils.isEmpty(activityDto.getPosterUrl())) {
                    posterUrls.add(activityDto.getPosterUrl());
                    // No post attachments yet, such as before the topic loads, so the event's own
                    // poster URL is the single banner image.
                    banner.post(new ActivityDetailBannerRunnable(this, posterUrls, 1));
                }
            }
        }

        locationText.setText(activityDto.getLocation());
        updateApplyCount(activityDto);

        // The attachments link shows only when the event says it has attachments; tapping it
        // starts request 1011.
        attachmentsText.setVisibility(activityDto.isActivityAttachmentFlag() ? View.VISIBLE : View.GONE);

        // Both ends must parse, or the time line and countdown stay as they were. All-day events
        // show dates only, and timed events show date and time.
        if(activityDto.getStartTime() != null && activityDto.getStopTime() != null) {
            Date startTime = DateUtils.changeString2DateDetail(activityDto.getStartTime());
            Date endTime = DateUtils.changeString2DateDetail(activityDto.getStopTime());
            if(startTime != null && endTime != null) {
                // All-day format. The same day shows one date. The same year shows "yyyy-MM-dd ~
                // MM-dd". Different years show both full dates.
                if(activityDto.getAllDayFlag() != null && activityDto.getAllDayFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
                    if(org.apache.commons.lang.time.DateUtils.isSameDay(startTime, endTime)) {
                        startEndTimeText.setText(dateFormat.format(startTime));
                    } else if(DateUtils.isSameYear(startTime, endTime)) {
                        startEndTimeText.setText(dateFormat.format(startTime) + " ~ " + shortDateFormat.format(endTime));
                    } else {
                        startEndTimeText.setText(dateFormat.format(startTime) + " ~ " + dateFormat.format(endTime));
                    }
                } else {
                    // Timed format. The same day shows "yyyy-MM-dd HH:mm ~ HH:mm". The same year
                    // shows the end as "MM-dd HH:mm". Different years show both in full.
                    if(org.apache.commons.lang.time.DateUtils.isSameDay(startTime, endTime)) {
                        startEndTimeText.setText(dateTimeFormat.format(startTime) + " ~ " + timeFormat.format(endTime));
                    } else if(DateUtils.isSameYear(startTime, endTime)) {
                        startEndTimeText.setText(dateTimeFormat.format(startTime) + " ~ " + shortDateTimeFormat.format(endTime));
                    } else {
                        startEndTimeText.setText(dateTimeFormat.format(startTime) + " ~ " + dateTimeFormat.format(endTime));
                    }
                }

                // When the server sends no time, the device clock is stored on the DTO.
                // updateProcessStatus needs a system time and reads it from there later.
                if(activityDto.getSystemTime() == null) {
                    activityDto.setSystemTime(System.currentTimeMillis());
                }

                if(activityDto.getSystemTime() != null) {
                    // Time to start, measured against the server time when one was sent. The
                    // countdown block shows only while the start is still in the future.
                    long delta = startTime.getTime() - activityDto.getSystemTime();
                    timeDeltaContainer.setVisibility(delta > 0 ? View.VISIBLE : View.GONE);
                    long countDown = DateUtils.getCountDown(startTime.getTime(), activityDto.getSystemTime());

                    if(countDown != 0) {
                        long countDown1 = DateUtils.getCountDown(startTime.getTime(), activityDto.getSystemTime());
                        // 超过一天显示天数，否则倒计时
                        if (countDown1 >= 86400000L) {
                            // At one day (86,400,000 ms) or more, whole days are shown. For
                            // example, 216,000,000 ms gives 216,000,000 / 86,400,000 = 2 days.
                            timeDeltaText.setText(getString(R.string.day_num_format, countDown / 86400000L));
                            timeDeltaText.setVisibility(View.VISIBLE);
                        } else {
                            // Under a day, the ticking CountdownView is used. When it ends, a
                            // listener in mode 1 is called; updateProcessStatus registers mode 0
                            // for the same case.
                            countdownView.setVisibility(View.VISIBLE);
                            countdownView.start(countDown);
                            countdownView.setOnCountdownEndListener(new ActivityDetailCountdownEndListener(this, 1));
                        }
                        statusContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    // Opens the map page for the event's place. Callers first check that latitude and longitude
    // are present.
    public final void openLocation() {
        LocateAddressActivity.actionActivity(this, LocateAddressActivity.buildBundle(activityDto.getLocation(), activityDto.getLatitude(), activityDto.getLongitude()));
    }

    // Rebuilds the bottom bar from scratch: every button group is hidden, then only what fits the
    // viewer's sign-up status is shown. The creator never gets bottom buttons, and the content's
    // bottom margin is recalculated every time.
    public final void updateBottomLayout() {
        boolean isCreator = creatorUid != null && creatorUid == UserInfoCache.getUid();
        // Hiding everything first means each status branch only has to turn on its own views.
        buttonContainer.setVisibility(View.GONE);
        toolContainer.setVisibility(View.GONE);
        signUpButton.setVisibility(View.GONE);
        cancelSignUpButton.setVisibility(View.GONE);
        liveStartText.setVisibility(View.GONE);
        payContainer.setVisibility(View.GONE);

        // A pending unpaid prompt is closed before updatePaymentButtons may open a new one.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // Without a user status nothing is shown. Because of the early return, the margin is not
        // updated in this case.
        if(!isCreator) {
            if(activityDto == null || activityDto.getUserActivityStatus() == null) {
                return;
            }
            // User status codes from the case comments: 1 not signed up, 2 pending review or
            // signed up without review, 3 cancelled, 4 signed up. Any other value leaves the bar
            // empty.
            switch (activityDto.getUserActivityStatus()) {
                case 1:
                    //未报名
                    if(ActivityUtils.isClosed(activityDto) || ActivityUtils.isFull(activityDto)) {
                        // 活动关闭，人满，都认为没有报名
                    } else {
                        // Closed or full events show no sign-up button, so the status text from
                        // updateClosedStatus is all the user sees.
                        buttonContainer.setVisibility(View.VISIBLE);
                        signUpButton.setVisibility(View.VISIBLE);
                        final String signUp = getString(R.string.activity_sign_up_now);
                        SpannableStringBuilder builder = new SpannableStringBuilder(signUp);
                        // Paid events add a colon and the per-person price to the label. For
                        // example, a price of 12.5 shows as the label followed by the price format
                        // filled with "12.5".
                        if(ActivityUtils.isCharge(activityDto)) {
                            String line1 = signUp + "：";
                            builder.append("：");
                            builder.append(getString(R.string.activity_one_people_price_format, priceFormat.format(activityDto.getChargePrice())));
                            // Bold starts after the label and colon, so only the price part is
                            // emphasised.
                            builder.setSpan(new StyleSpan(Typeface.BOLD), line1.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        signUpButton.setIdleText(builder);
                    }
                    break;
                case 2:
                    // Events that need review show only the cancel button while pending. Events
                    // that don't need review treat status 2 as signed up and go to the payment and
                    // check-in logic.
                    if(ActivityUtils.needConfirm(activityDto)) {
                        //已报名待确认
                        buttonContainer.setVisibility(View.VISIBLE);
                        cancelSignUpButton.setVisibility(View.VISIBLE);
                    } else {
                        //不需要审核 走已报名流程(支付和购票）
                        updatePaymentButtons();
                    }
                    break;
                case 3:
                    //已取消报名,认为未报名
                    break;
                // Signed up: updatePaymentButtons chooses between pay, check-in tools and cancel.
                case 4:
                    //已报名
                    updatePaymentButtons();

                    break;
            }
        }

        // The bottom bar is 49dp tall. The content gets that as a bottom margin only while the bar
        // is visible; otherwise the margin is 0. This runs after the branches above, so it sees
        // the final visibility.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.bottomMargin = DensityUtils.dp2px(this, buttonContainer.getVisibility() == View.VISIBLE ? 49 : 0);
        coordinatorLayout.setLayoutParams(params);
    }

    // For a signed-up viewer, picks the bottom controls. A paid event that is not yet paid gets
    // the prompt and the pay bar with its deadline. An event that needs check-in gets the tool
    // row. Otherwise an open event gets the cancel button.
    public final void updatePaymentButtons() {
        if(activityDto == null) {
            return;
        }

        // This prompt opens on every refresh while the event is unpaid, which is why
        // updateBottomLayout dismisses the previous one first.
        if(ActivityUtils.isCharge(activityDto) && !ActivityUtils.isPay(activityDto)) {
            // The positive button starts payment through ActivityDetailClickListener in mode 1.
            dialog = new AlertDialog.Builder(this)
                    .setPositiveButton(R.string.activity_payment_immediately, new ActivityDetailClickListener(this, 1))
                    .setNegativeButton(R.string.activity_not_to_pay, null)
                    .setMessage(R.string.activity_not_paid_for_event)
                    .show();

            // The pay bar appears only while the order's countdown is still positive. Once it
            // reaches 0 or is missing, only the prompt shows.
            if(activityDto.getUserOrderCountdown() != null && activityDto.getUserOrderCountdown() > 0) {
                buttonContainer.setVisibility(View.VISIBLE);
                payContainer.setVisibility(View.VISIBLE);
                totalPriceText.setText(getString(R.string.activity_price_format, priceFormat.format(activityDto.getChargePrice())));
                payButton.setIdleText(getString(R.string.to_pay_for));

                long delta = activityDto.getUserOrderCountdown();
                // More than a day left shows a fixed number of days, with no timer. For example,
                // 172,800,001 ms shows 2 days.
                if (delta > 86400000L) {
                    showCountdownText(getString(R.string.day_num_format, delta / 86400000L));
                } else {
                    // Stopping the old timer first keeps two timers from writing to the pay button
                    // when the page refreshes.
                    if (countDownTimer != null) {
                        countDownTimer.stop();
                        countDownTimer = null;
                    }

                    // Counts down in 1000 ms steps. Each tick writes the remaining time into the
                    // pay button.
                    countDownTimer = new CustomCountDownTimer(delta, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            showCountdownText(DateUtils.getCountdownTime(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // When the deadline passes, the pay bar is hidden and the event
                            // reloaded, so the server's new status decides what shows next.
                            buttonContainer.setVisibility(View.GONE);
                            loadActivityDetail();
                        }
                    };
                    countDownTimer.start();
                }
            }

        } else if(ActivityUtils.needCheckin(activityDto)){
            // Check-in events show the tool row with the scan button. Its cancel button is hidden
            // once the event is closed.
            buttonContainer.setVisibility(View.VISIBLE);
            toolContainer.setVisibility(View.VISIBLE);
            cancelSignUpToolButton.setVisibility(ActivityUtils.isClosed(activityDto) ? View.GONE : View.VISIBLE);
        } else {
            // With no payment or check-in step, an open event shows the cancel button, and a
            // closed one shows nothing.
            if(!ActivityUtils.isClosed(activityDto)) {
                buttonContainer.setVisibility(View.VISIBLE);
                cancelSignUpButton.setVisibility(View.VISIBLE);
            }
        }
    }

    // Applies an event pushed from elsewhere without a network round trip. It only does so when
    // the ids match, so updates for other events are ignored. The header fields set by
    // bindActivityData are not redrawn here.
    public final void refreshActivity(ActivityDTO activityDTO) {
        // The current event must already have an id. Before any event is loaded, every refresh is
        // dropped.
        if(activityDTO != null && activityDto != null && activityDto.getActivityId() != null && activityDto.getActivityId().equals(activityDTO.getActivityId())) {
            activityDto = activityDTO;
            resetSignUpButtons();
            updateApplyCount(activityDTO);
            updateStatusViews();
            updateProcessStatus();
            updateBottomLayout();
        }
    }

    // Any edit event reloads the topic, whichever event was edited.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityModify(ActivityModifyEvent event) {
        loadActivityDetail();
    }

    // Handles the sign-up form (10001) and the enrolment list (8), then passes every result to the
    // Tencent SDK and the superclass.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The form screen reports a finished submission with RESULT_OK, which leads to the
        // apply-detail page.
        if (requestCode == 10001) {
            // 报名表单提交完成
            if (resultCode == RESULT_OK) {
                ActivityApplyDetailActivity.actionActivity(this, activityDto);
            }
        } else if(requestCode == 8) {
            // The enrolment list returns its current count. A missing extra counts as 0, and the
            // head-count line is redrawn from it.
            if(resultCode == RESULT_OK && data != null) {
                int enrollUserCount = data.getIntExtra("RESULT_DATA", 0);
                activityDto.setEnrollUserCount(enrollUserCount);
                updateApplyCount(activityDto);
            }
        }

        // Tencent's handler is given every request code so its share or login flows can finish.
        // The listener does nothing with their results.
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        });

        // The superclass is called last, after both this page's codes and the SDK have seen the
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Cancellations posted elsewhere, or by this page's own 1005 reply, refresh this page only
    // when they carry the same event id.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelSignUpEvent(CancelSignUpEvent event) {
        refreshActivity(event.getActivityDTO());
    }

    // The payment countdown is stopped so it does not keep ticking, or reload, after the page is
    // gone.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer != null) {
            countDownTimer.stop();
        }
    }

    // Hides the bottom bar when another screen asks for it for this event id. Events for other ids
    // are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideBtnEvent(HideActivityBtnEvent event){
        if(event==null)return;
        long activityId = event.activityId;

        // The event's Long id is unboxed to compare with the primitive id, so the null check has
        // to come first.
        if(activityDto != null && activityDto.getActivityId() != null
                && activityId == activityDto.getActivityId()){
            buttonContainer.setVisibility(View.GONE);
        }
    }

    // The back arrow simply closes the page.
    @Override
    public boolean onHomeBackClick() {
        finish();
        return true;
    }

    // Handles the menu ids added in onNavigationBarAttached: 0 favorite, 1 share, 2 edit, 3
    // delete. Any other id goes to the superclass.
    @Override
    public boolean onMenuClick(int id) {
        switch (id) {
            case 1:
                // 分享
                if (AccessController.verify(this, Access.AUTH)) {
                    // Sharing needs both the event and the topic, so nothing happens before the
                    // first topic reply.
                    if (activityDto != null && postDto != null) {
                        String url = postDto.getShareUrl();
                        // Each extra parameter starts with "&", so the post's share URL is
                        // expected to already have a query string.
                        if (!Utils.isNullString(SceneHelper.getSceneType()))
                            url += "&sceneType=" + SceneHelper.getSceneType();
                        if(activityDto.getCategoryId() != null)
                            url += "&categoryId=" + activityDto.getCategoryId();
                        if (communityId != null) {
                            url += "&communityId=" + communityId;
                        }
                        // The share dialog takes an int owner id, so the event id is narrowed with
                        // intValue.
                        int ownerId = activityDto.getActivityId().intValue();
                        String title = postDto.getSubject();//分享的标题
                        String first = postDto.getContent();
                        String second = HtmlUtils.getContentByHtml(activityDto.getDescription());
                        // The post's own text is preferred. When it is empty, the event
                        // description with HTML stripped is used.
                        String content = !TextUtils.isEmpty(first) ? first : second;//正文
                                    String imageUrl = TextUtils.isEmpty(activityDto.getPosterUrl()) ? "" : activityDto.getPosterUrl();
                        // The read-only URL falls back to the built share URL when the post has
                        // none.
                        String readOnlyUrl = TextUtils.isEmpty(postDto.getReadOnlyUrl()) ? url : postDto.getReadOnlyUrl();
                        // Custom share platforms are enabled for one specific realm string, or in
                        // any debug build.
                        boolean customPlatform = "Android_ZhenZhiHui".equals(TaltevoApp.getBaseConfig().getRealm()) || TaltevoApp.getBaseConfig().isDebug();
                        ShareBottomDialog.newInstance(ownerId, null, title, content, url, imageUrl, readOnlyUrl, customPlatform)
                                .show(getSupportFragmentManager(), "share");
                    }
                }
                return true;

            case 0:
                // 收藏
                if (AccessController.verify(this, Access.AUTH)) {
                    if (activityDto != null) {
                        // Adds or removes the favorite based on the current flag. The flag changes
                        // only when the 1002 or 1003 reply arrives, and onRestError restores it if
                        // the request fails.
                        if (favorited) {
                            requestManager.cancelUserFavorite(activityDto.getPostId(), activityDto, this);
                        } else {
                            requestManager.addUserFavorite(activityDto.getPostId(), activityDto, this);
                        }
                    }
                }
                return true;
            case 2:
                // 编辑：有预览数据时不能编辑
                if (postDto.getHasPreviewData() != null && postDto.getHasPreviewData() == (byte) 1) {
                    // Topics that have preview data cannot be edited. The user only sees a notice
                    // with a confirm button.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                            .setMessage(R.string.activity_has_preview_data_tip)
                            .setNegativeButton(R.string.confirm, null);
                    builder.show();
                } else {
                    // 跳转到编辑页
                    Long categoryId = activityDto.getCategoryId() == null ? 0L : activityDto.getCategoryId();
                    // A missing category or forum becomes 0L, and a missing module type falls back
                    // to the ACTIVITY module code.
                    Long forumId = activityDto.getForumId() == null ? 0L : activityDto.getForumId();
                    Byte moduleType = postDto.getModuleType() == null ? ForumModuleType.ACTIVITY.getCode() : postDto.getModuleType();
                    // The editor gets the event and the post's attachments as JSON. Changes come
                    // back through ActivityModifyEvent or UpdatePostDTOEvent.
                    AddActivityActivity.actionActivity(this, ActivityLocationScope.NEARBY.getCode(), false, categoryId, forumId, activityDto.getTag(), categoryId, moduleType, GsonHelper.toJson(activityDto), GsonHelper.toJson(postDto.getAttachments()), true);
                }

                return true;
            case 3:
                // 删除
                if (AccessController.verify(this, Access.AUTH)) {
                    if (activityDto != null) {
                        // The prompt includes the current sign-up count. Confirming goes to
                        // ActivityDetailClickListener in mode 0, and its reply is handled as
                        // request 1009.
                        new AlertDialog.Builder(this)
                                .setMessage(getString(R.string.activity_delete_message, activityDto.getEnrollUserCount()))
                                .setNegativeButton(R.string.dialog_cancel_button_text, null)
                                .setPositiveButton(R.string.dialog_ok_button_text, new ActivityDetailClickListener(this, 0))
                                .create().show();
                    }
                }
                return true;
        }

        // Ids this page does not handle fall through to the base class.
        return super.onMenuClick(id);
    }

    // Reacts only to results for the order this page created. Per the case comments, status 0 is
    // success, -2 cancelled and -1 failed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        // orderNo is set only by the 1012 and 1013 replies, so payments started through the 1015
        // redirect never match here.
        if (!TextUtils.isEmpty(orderNo) && orderNo.equals(event.getOrderNo())) {
            if (event.getStatus() == 0) {
                // 支付成功
                DialogHelper.showWithPositiveButton(new AlertDialog.Builder(this)
                        .setMessage(R.string.activity_paid_successfully), R.string.known, null);
                // After a successful payment the pay bar is hidden right away, and the reload
                // decides what shows next.
                buttonContainer.setVisibility(View.GONE);
                loadActivityDetail();
            } else if (event.getStatus() == -2) {
                // 取消支付
                DialogHelper.showWithPositiveButton(new AlertDialog.Builder(this)
                        .setMessage(R.string.activity_cancelled_payment_tip), R.string.known, null);
            } else if (event.getStatus() == -1) {
                // 支付失败
                DialogHelper.showWithPositiveButton(new AlertDialog.Builder(this)
                        .setMessage(R.string.activity_payment_failed_retry), R.string.known, null);
            }
        }
    }

    // Handles replies by the ids ActivityRequestManager assigns. 1001, the topic fetch, is the
    // main refresh path, and the rest apply one action's result. Some cases return true and others
    // break and return false.
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponse) {
        // Ids come from the request manager: 1001 topic, 1002 and 1003 favorite, 1004 sign-up,
        // 1005 cancel, 1006 check-in, 1007 QR lookup, 1009 delete, 1011 attachments, and 1012,
        // 1013, 1015 order creation.
        switch (request.getId()) {
            case 1001: {
                // 获取帖子详情
                showProgressLayout();
                // The overlay is made visible first, so the error and success paths below can both
                // use uiProgress.
                ForumGetTopicRestResponse response = (ForumGetTopicRestResponse) restResponse;
                // The request's API key is used as the cache key for storing the fetched event.
                String key = request.getApiKey();
                postDto = response.getResponse();

                // An empty topic shows an error only when nothing is on screen yet. Otherwise the
                // cached data stays up and the overlay stays as it was.
                if(postDto == null) {
                    if(activityDto == null) {
                        uiProgress.error();
                    }
                    return true;
                }

                // The topic is present, so the overlay is dismissed before the page is rebuilt.
                uiProgress.loadingSuccess();
                progressLayout.setVisibility(View.GONE);

                // The embedded JSON may be a list-response wrapper or a bare event. The wrapper is
                // tried first, and the bare form is the fallback when it has no event.
                ActivityListResponse activityListResponse = GsonHelper.fromJson(postDto.getEmbeddedJson(), ActivityListResponse.class);
                if (activityListResponse == null || activityListResponse.getActivity() == null) {
                    activityDto = GsonHelper.fromJson(postDto.getEmbeddedJson(), ActivityDTO.class);
                } else {
                    activityDto = activityListResponse.getActivity();
                }

                // Stores the fresh event so the router paths in onCreate can show it at once next
                // time.
                if(activityDto != null) {
                    ArrayList<ActivityDTO> list = new ArrayList<ActivityDTO>();
                    list.add(activityDto);
                    ActivityCache.incrementUpdate(this, key, list);
                }

                // Set before any creator check below, so the views in this pass reflect the real
                // author.
                creatorUid = postDto.getCreatorUid();

                // 设置图片
                ZLImageLoader.get().load(postDto.getCreatorAvatarUrl() != null ? postDto.getCreatorAvatarUrl() : "")
                        .placeholder(R.drawable.user_avatar_icon)
                        .requestImageSize(RequestImageSize.THUMBNAIL)
                        .into(avatarImage);

                if(!TextUtils.isEmpty(postDto.getCreatorNickName())) {
                    nameText.setText(postDto.getCreatorNickName());
                }

                // Publish time reads "today" for today, "MM-dd" earlier this year, and
                // "yyyy-MM-dd" for older posts.
                if(android.text.format.DateUtils.isToday(postDto.getCreateTime().getTime())) {
                    publishTimeText.setText(getString(R.string.activity_posted_at_format, getString(R.string.today)));
                } else if(DateUtils.isThisYear(postDto.getCreateTime().getTime())) {
                    publishTimeText.setText(getString(R.string.activity_posted_at_format, shortDateFormat.format(postDto.getCreateTime())));
                } else {
                    publishTimeText.setText(getString(R.string.activity_posted_at_format, dateFormat.format(postDto.getCreateTime())));
                }

                // After a topic update event the adapter already exists and only needs to redraw.
                // Otherwise an adapter is created the first time and kept for later reloads.
                if(postUpdated) {
                    detailAdapter.notifyDataSetChanged();
                } else {
                    // The adapter gets the post as JSON and the event. A later reload does not
                    // pass new data to it unless postUpdated is set.
                    if(detailAdapter == null) {
                        detailAdapter = new ActivityDetailAdapter(getSupportFragmentManager(), GsonHelper.toJson(postDto), activityDto);
                        // Keeping every page alive lets onPageScrolled measure both neighbouring
                        // fragment views during a swipe.
                        viewPager.setOffscreenPageLimit(detailAdapter.getCount());
                        viewPager.setAdapter(detailAdapter);
                        tabsHelper.setViewPager(viewPager);
                        pinnedTabsHelper.setViewPager(viewPager);
                    }
                }

                // 只有1项则不显示
                if (detailAdapter.getCount() <= 1) {
                    // With at most one page the tab strips are hidden and a plain group title
                    // shows instead. With more pages it is the other way round.
                    tabsHelper.setVisibility(View.GONE);
                    pinnedTabsHelper.setVisibility(View.GONE);
                    groupTitle.show();
                    pinnedGroupTitle.show();
                }else {
                    tabsHelper.setVisibility(View.VISIBLE);
                    pinnedTabsHelper.setVisibility(View.VISIBLE);
                    groupTitle.hide();
                    pinnedGroupTitle.hide();
                }

                // The header is redrawn after postDto is set, so the banner can now use the post's
                // cover attachments.
                bindActivityData();

                // Only the FAVORITE code counts as favorited, and invalidating the menu redraws
                // the icon to match.
                favorited = postDto.getFavoriteFlag() != null && postDto.getFavoriteFlag() == PostFavoriteFlag.FAVORITE.getCode();
                invalidateOptionsMenu();      
                 
                // If the embedded JSON has an "activity" object, its user status and process
                // status override the ones parsed above.
                if (!TextUtils.isEmpty(postDto.getEmbeddedJson())) {
                    String embeddedJson = postDto.getEmbeddedJson();
                    try {
                        JSONObject embeddedJsonObject = new JSONObject(embeddedJson);
                        if (embeddedJsonObject.has("activity")) {
                            ActivityDTO embedActivityDto = GsonHelper.fromJson(embeddedJsonObject.optString("activity"), ActivityDTO.class);

                            // Only the two status fields and the favorite flag are copied. Other
                            // fields keep the values from the parse above.
                            activityDto.setUserActivityStatus(embedActivityDto.getUserActivityStatus());
                            activityDto.setProcessStatus(embedActivityDto.getProcessStatus());
                            if (postDto.getFavoriteFlag() != null) {
                                activityDto.setFavoriteFlag(postDto.getFavoriteFlag());
                            }
                            // The cached event is updated with the merged statuses.
                            ActivityCache.updateItem(this, activityDto);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }       
                // The order matters. updateStatusViews first hides statusContainer,
                // updateProcessStatus may show it again for the process state, and
                // updateBottomLayout then sizes the content around the bottom bar.
                updateStatusViews();
                updateProcessStatus();
                updateBottomLayout();
                return true;
            }

            case 1002: {
                // 收藏
                Snackbar.make(coordinatorLayout, R.string.toast_favorite_success, Snackbar.LENGTH_SHORT).show();
                // The flag changes only after the server confirms, and the menu redraws the filled
                // icon.
                favorited = true;
                invalidateOptionsMenu();
                return true;
            }

            case 1003: {
                // 取消收藏
                Snackbar.make(coordinatorLayout, R.string.toast_favorite_cancel_success, Snackbar.LENGTH_SHORT).show();
                favorited = false;
                invalidateOptionsMenu();
                return true;
            }

            case 1004: {
                // 报名
                ActivitySignupRestResponse response = (ActivitySignupRestResponse) restResponse;
                // The sign-up reply replaces the event. If the body is empty, nothing else
                // happens.
                activityDto = response.getResponse();
                if(activityDto == null) {
                    return true;
                }

                // Events that need review get the pending message. Free events without review get
                // the success message. Paid events without review get no message, since payment
                // follows.
                if (ActivityUtils.needConfirm(activityDto)) {
                    Snackbar.make(coordinatorLayout, R.string.activity_registration_successful_tip_1, Snackbar.LENGTH_SHORT).show();

                } else {
                    if (!ActivityUtils.isCharge(activityDto)) {
                        Snackbar.make(coordinatorLayout, R.string.activity_registration_successful_tip_2, Snackbar.LENGTH_SHORT).show();
                    }
                }

                // The fresh topic decides the bottom bar. Meanwhile the apply-detail page opens
                // with the event from the sign-up reply.
                showProgress();
                loadActivityDetail();

                // Opened for every successful sign-up, whether or not review or payment comes
                // next.
                ActivityApplyDetailActivity.actionActivity(this, activityDto);
                return true;
            }

            case 1005: {
                // 取消报名
                resetSignUpButtons();
                ActivityCancelSignupRestResponse activityResponse = (ActivityCancelSignupRestResponse) restResponse;
                // The cancel reply replaces the event. It may be null, which the views below treat
                // as no data.
                activityDto = activityResponse.getResponse();
                // A REFUND pay flag shows the refund message; anything else shows the plain
                // cancellation message.
                if (activityDto != null && activityDto.getUserPayFlag() != null && activityDto.getUserPayFlag().equals(ActivityRosterPayFlag.REFUND.getCode())) {
                    Snackbar.make(coordinatorLayout, R.string.activity_registration_cancelled_tip, Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(coordinatorLayout, R.string.activity_cancelled_registration, Snackbar.LENGTH_SHORT).show();
                }

                updateApplyCount(activityDto);
                updateStatusViews();
                updateProcessStatus();
                updateBottomLayout();
                // Broadcasts the updated event so other screens can update. This page's own
                // onCancelSignUpEvent also receives it and applies it again for the same id.
                EventBus.getDefault().post(new CancelSignUpEvent(activityDto));
                break;
            }

            case 1006: {
                // 签到
                ActivityCheckinRestResponse response = (ActivityCheckinRestResponse) restResponse;
                // After check-in the event is replaced and the bottom bar hidden, without a
                // reload.
                activityDto = response.getResponse();
                buttonContainer.setVisibility(View.GONE);
                break;
            }

            case 1007:
                // 扫码签到
                GetQRCodeInfoRestResponse response = (GetQRCodeInfoRestResponse) restResponse;
                // The QR reply carries action data as JSON. Its event id, not the one on this
                // page, is sent with the check-in.
                CheckInActivityActionData actionData = response.getResponse() == null ? null : GsonHelper.fromJson(response.getResponse().getActionData(), CheckInActivityActionData.class);
                // No check-in is sent when the QR reply or its action data is missing.
                if (actionData != null) requestManager.checkIn(activityDto, actionData.getActivityId(), postDto, this);
                break;

            case 1009:
                // 删除活动
                hideProgress();
                // After deleting, the page closes, since the event no longer exists.
                ToastManager.show(this, getString(R.string.activity_has_deleted));
                finish();
                break;

            case 1011:
                // 活动附件
                ActivityListActivityAttachmentsRestResponse restResponse1 = (ActivityListActivityAttachmentsRestResponse) restResponse;
                ListActivityAttachmentsResponse listActivityAttachmentsResponse = restResponse1.getResponse();
                // With exactly one attachment, showAttachmentInfo may open it directly. Only when
                // it returns false does the list page open.
                if (listActivityAttachmentsResponse != null && listActivityAttachmentsResponse.getAttachments() != null && listActivityAttachmentsResponse.getAttachments().size() == 1) {
                    if (ActivityUtils.showAttachmentInfo(this, listActivityAttachmentsResponse.getAttachments().get(0))) {
                        break;
                    }
                }
                if(activityDto != null) {
                    // The list page gets the whole reply as JSON, or an empty string when the
                    // reply had no body.
                    ActivityAttachmentsActivity.actionActivity(this, activityDto.getActivityId(), listActivityAttachmentsResponse == null ? "" : GsonHelper.toJson(listActivityAttachmentsResponse), "");
                }
                break;
            case 1012:
                // 创建报名订单
                payButton.updateState(1);
                ActivityCreateSignupOrderRestResponse signupOrderRestResponse = (ActivityCreateSignupOrderRestResponse) restResponse;
                CommonOrderDTO commonOrderDTO = signupOrderRestResponse.getResponse();
                if(commonOrderDTO != null) {
                    // Stored so onPaymentNotifyEvent can match the result to this order. The pay
                    // request is built field by field from the order.
                    orderNo = commonOrderDTO.getOrderNo();
                    ZlPayOrderInfoDTO zlPayOrderInfoDTO = new ZlPayOrderInfoDTO();
                    zlPayOrderInfoDTO.orderType = commonOrderDTO.getOrderType();
                    zlPayOrderInfoDTO.subject = commonOrderDTO.getSubject();
                    zlPayOrderInfoDTO.body = commonOrderDTO.getBody();
                    // The fee is sent as its string form, so a null fee becomes the text "null".
                    zlPayOrderInfoDTO.totalFee = String.valueOf(commonOrderDTO.getTotalFee());
                    zlPayOrderInfoDTO.orderNo = commonOrderDTO.getOrderNo();
                    zlPayOrderInfoDTO.signature = commonOrderDTO.getSignature();
                    zlPayOrderInfoDTO.appKey = commonOrderDTO.getAppKey();
                    zlPayOrderInfoDTO.timestamp = commonOrderDTO.getTimestamp();
                    zlPayOrderInfoDTO.randomNum = commonOrderDTO.getRandomNum();

                    // Payment runs outside this page. The result comes back as a
                    // PaymentNotifyEvent.
                    ZlPayManager.getInstance().pay(this, zlPayOrderInfoDTO);
                }
                return true;
            case 1013:
                // 创建报名订单 V2
                payButton.updateState(1);
                ActivityCreateSignupOrderV2RestResponse signupOrderV2RestResponse = (ActivityCreateSignupOrderV2RestResponse)restResponse;
                PreOrderDTO preOrderDTO = signupOrderV2RestResponse.getResponse();
                if (preOrderDTO != null) {
                    // For version 2 orders, the commit token is what payment results are matched
                    // against.
                    orderNo = preOrderDTO.getOrderCommitToken();
                    ZlPayManager.getInstance().pay(this, preOrderDTO);
                }
                return true;
            case 1015:
                // 创建报名订单 V3
                payButton.updateState(1);
                ActivityCreateSignupOrderV3RestResponse createSignupOrderV3RestResponse = (ActivityCreateSignupOrderV3RestResponse)restResponse;
                // Version 3 orders pay on a web page opened by the URL handler. No order number is
                // stored, so no PaymentNotifyEvent is matched here.
                UrlHandler.redirect(this, createSignupOrderV3RestResponse.getResponse().getUrl());
                return true;
        }
        // Ids not handled here, and the cases that break out of the switch, return false.
        return false;
    }

    // Undoes or reports by request id: favorite flags go back, a failed first load shows the
    // error, and busy buttons return to idle. Most cases return true and the rest return false.
    @Override
    public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
        switch (request.getId()) {
            case 1002: {
                // An add failed, so the flag goes back to not favorited, which is what it was when
                // the add started.
                favorited = false;
                invalidateOptionsMenu();
                return true;
            }

            case 1003: {
                // A cancel failed, so the flag goes back to favorited.
                favorited = true;
                invalidateOptionsMenu();
                return true;
            }

            case 1001: {
                showProgressLayout();
                // Without any loaded event, the error text from the server is shown on the
                // overlay.
                if(activityDto == null) {
                    uiProgress.error(-1, errorDescription, null);
                    return true;
                }
                // With an event already shown, a failed reload dismisses the overlay and clears
                // the favorite icon.
                uiProgress.loadingSuccess();
                progressLayout.setVisibility(View.GONE);
                favorited = false;
                invalidateOptionsMenu();
                return true;
            }
            case 1009:
                hideProgress();
                ToastManager.show(this, getString(R.string.activity_remove_abnormal));
                return true;
            case 1012:
                // All three order versions reset the pay button the same way and fall through to
                // return false.
                payButton.updateState(1);
                break;
            case 1013:
                payButton.updateState(1);
                break;
            case 1015:
                payButton.updateState(1);
                break;
            case 1005:
                resetSignUpButtons();
                break;
        }

        return false;
    }

    // Shows and hides progress indicators while requests run. RUNNING sets busy states, and DONE
    // or QUIT clear them. QUIT on the topic fetch is handled like a finished load that may have
    // failed.
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                switch (request.getId()) {
                    case 1002:
                    case 1003: {
                        // Favorite requests use the page's progress indicator, which DONE or QUIT
                        // hides.
                        showProgress();
                        break;
                    }

                    case 1004: {
                        // The sign-up button is busy (state 2) while request 1004 runs, and DONE
                        // or QUIT set it back to 1.
                        signUpButton.updateState(2);
                        break;
                    }
                }

                break;

            case DONE:
            case QUIT: {
                // Every request that finishes or quits hides the page progress, whatever its id.
                hideProgress();

                switch (request.getId()) {
                    case 1001:
                        // A topic fetch that quits shows the overlay error when no event is
                        // loaded. Otherwise the overlay is dismissed so the cached data stays
                        // usable.
                        if(state == RestRequestBase.RestState.QUIT) {
                            showProgressLayout();
                            if(activityDto == null) {
                                uiProgress.error();
                            } else {
                                uiProgress.loadingSuccess();
                                progressLayout.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 1004:
                        signUpButton.updateState(1);
                        break;

                    case 1005:
                        resetSignUpButtons();
                        break;
                }

                break;
            }
        }
    }

    // Finishes the action that asked for the permission: 1001 opens the QR scanner and 1002 the
    // map.
    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 1001:
                CaptureActivity.actionActivity(this);
                break;
            case 1002:
                openLocation();
                break;
        }
    }

    // A denial shows the permission dialog with the same type code used in the original request: 4
    // for camera and 1 for location.
    @Override
    public void onPermissionDenied(int requestCode) {
        if (requestCode == 1001) {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, 4);
        }
        if (requestCode == 1002) {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, 1);
        }
    }

    // Only this page's two permission codes go to PermissionUtils. If it handles them, the
    // superclass is skipped.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // 1001 相机，1002 定位
        if ((requestCode == 1001 || requestCode == 1002)) {
            // PermissionUtils then calls back onPermissionGranted or onPermissionDenied on this
            // page.
            if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
                return;
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Reloads the event each time the page returns to the front after the first time, so status
    // changes made on other screens show up.
    @Override
    public void onResume() {
        super.onResume();
        // A reload is skipped while the detail adapter has its input dialog open, and when no
        // adapter exists yet.
        if (!firstResume && detailAdapter != null) {
            if (!detailAdapter.isShowInputDialog()) {
                showProgress();
                loadActivityDetail();
            }
        }

        firstResume = false;
    }

    // After a share succeeds, a share command for the event is sent to ShareNotifyService.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        if (isFinishing()) return;
        // Only status 0 sends the command; other statuses are ignored.
        if (event.getStatus() == 0) {
            if (activityDto != null) {
                ShareCommand command = new ShareCommand();
                command.setShareType(ShareType.ACTIVITY.getCode());
                ActivityShareData shareData = new ActivityShareData();
                shareData.setActivityId(activityDto.getActivityId());
                command.setShareData(GsonHelper.toJson(shareData));
                ShareNotifyService.startService(this, GsonHelper.toJson(command));
            }
        }
    }

    // Pushed event updates go through refreshActivity, which applies them only when the ids match.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityDTOEvent(UpdateActivityDTOEvent event) {
        ActivityDTO dto = event.getActivityDTO();
        refreshActivity(dto);
    }

    // Lets the fragments show or hide the input FAB, except while the page is finishing.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityDetailFloatingActionButtonEvent(UpdateActivityDetailFloatingActionButtonEvent event) {
        if (event == null) return;
        if (isFinishing()){
            return;
        }
        if (inputFab != null) {
            inputFab.setVisibility(event.floatingActionButtonVisible ? View.VISIBLE : View.GONE);
        }
    }

    // Sets the evaluation tab title from the comment count and redraws both tab strips. A count of
    // 0 shows the plain comment label; any other count uses the numbered format.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCommentCountEvent(UpdateCommentCountEvent event) {
        if(detailAdapter != null && detailAdapter.stringSparseArray != null) {
            if (event.getCount() == 0) {
                // The title array is indexed by the evaluation fragment's position, so the pinned
                // and inline tabs read the same label.
                detailAdapter.stringSparseArray.setValueAt(detailAdapter.getIndexOfEvaluateFragment(), getString(R.string.post_comment));
            } else {
                detailAdapter.stringSparseArray.setValueAt(detailAdapter.getIndexOfEvaluateFragment(), getString(R.string.format_comment_num, event.getCount()));
            }
            tabsHelper.notifyDataSetChanged();
            pinnedTabsHelper.notifyDataSetChanged();

            if (postDto != null) {
                postDto.setChildCount(event.getCount());
            }
        }
    }

    // A topic changed elsewhere: the new post is stored, and postUpdated is set so the 1001 reply
    // redraws the existing adapter instead of building a new one.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePostDTOEvent(UpdatePostDTOEvent event) {
        if(event != null) {
            postDto = event.getPostDTO();
            postUpdated = true;

            // A fresh request manager is made before fetching the updated topic by its forum and
            // post ids.
            requestManager = new ActivityRequestManager(this);
            requestManager.getTopic(postDto.getForumId(), postDto.getId(), this);
        }
    }

    // Switches the navigation style when the app bar fully collapses and fades the icons as it
    // nears that point. navigationMode and iconAlpha are read the next time
    // onNavigationBarAttached runs.
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The scroll range is cached from the first callback and not read again afterwards.
        if(totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        // Full collapse is when the offset equals minus the range. With a range of 600, an offset
        // of -600 shows the title, light icons at full alpha, and the divider.
        if(totalScrollRange + verticalOffset == 0) {
            // fully collapsed
            collapsingToolbar.setTitle(getString(R.string.activity_add_activity_text_2));
            titleShown = true;
            navigationMode = 0;
            iconAlpha = 255;
            appbarDivider.setVisibility(View.VISIBLE);
        } else {
            // not collapsed
            if(titleShown) {
                // The first expanding offset after a collapse clears the title and sets the dark
                // icons to alpha 1. It returns without the fade so the reset takes effect.
                collapsingToolbar.setTitle("");
                titleShown = false;
                navigationMode = 1;
                iconAlpha = 1;
                appbarDivider.setVisibility(View.GONE);
                return;
            }
            // Within half the range of full collapse, alpha scales with the distance. With a range
            // of 600 and an offset of -400, the distance is 200, so alpha = 200 / 300 × 255 = 170.
            if(Math.abs(totalScrollRange + verticalOffset) <= totalScrollRange/2) {
                iconAlpha = (int) (Math.abs(totalScrollRange + verticalOffset)/(totalScrollRange/2.0f) * 255);
            }
        }
    }

    // Closes this page when another screen asks to close the same event id; other ids are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageCloseEvent(CloseActivityEvent event) {
        if (event == null)
            return;

        long activityId = event.activityId;

        if(activityDto != null && activityDto.getActivityId() != null
                && activityId == activityDto.getActivityId()){
            finish();
        }
    }

    /**
     * 刷新活动详情
     */
    public final void loadActivityDetail() {
        // Reloads through the topic fetch using the event's forum and post ids, so every refresh
        // goes through the 1001 reply. Nothing is requested when the page is finishing or no event
        // is loaded.
        if(!isFinishing()){
            if(activityDto != null) {
                requestManager.getTopic(activityDto.getForumId(), activityDto.getPostId(), this);
            }
        }
    }

    // Shows the event's stage: the start countdown before it begins (1), an "underway" label (2),
    // or an "ended" label (3). The label and countdown container are hidden first, so other
    // statuses show neither.
    public final void updateProcessStatus() {
        // Hiding these first clears anything bindActivityData showed, so only the current process
        // status decides them.
        activityStatusText.setVisibility(View.GONE);
        timeDeltaContainer.setVisibility(View.GONE);
        if(activityDto != null && activityDto.getProcessStatus() != null) {
            switch (activityDto.getProcessStatus()) {
                case 1:
                    // 未开始
                    if(activityDto.getStartTime() != null && activityDto.getStopTime() != null && activityDto.getSystemTime() != null) {
                        // The start countdown here needs a system time. bindActivityData fills it
                        // from the device clock when the server sent none, so it normally runs
                        // first.
                        Date startTime = DateUtils.changeString2DateDetail(activityDto.getStartTime());
                        Date endTime = DateUtils.changeString2DateDetail(activityDto.getStopTime());
                        if(startTime != null && endTime != null) {

                            long delta = startTime.getTime() - activityDto.getSystemTime();
                            timeDeltaContainer.setVisibility(delta > 0 ? View.VISIBLE : View.GONE);
                            long countDown = DateUtils.getCountDown(startTime.getTime(), activityDto.getSystemTime());
                            if(countDown != 0) {
                                long countDown1 = DateUtils.getCountDown(startTime.getTime(), activityDto.getSystemTime());
                                if (countDown1 >= 86400000L) {
                                    timeDeltaText.setText(getString(R.string.day_num_format, countDown / 86400000L));
                                    timeDeltaText.setVisibility(View.VISIBLE);
                                } else {
                                    countdownView.setVisibility(View.VISIBLE);
                                    countdownView.start(countDown);
                                    // The same countdown and one-day split as bindActivityData,
                                    // but the end listener is registered in mode 0.
                                    countdownView.setOnCountdownEndListener(new ActivityDetailCountdownEndListener(this, 0));
                                }
                                statusContainer.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                case 2:
                    // Both the underway and ended labels also show statusContainer, which
                    // updateStatusViews hid just before.
                    activityStatusText.setVisibility(View.VISIBLE);
                    activityStatusText.setText(R.string.activity_process_underway);
                    statusContainer.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    activityStatusText.setVisibility(View.VISIBLE);
                    activityStatusText.setText(R.string.activity_process_ended);
                    statusContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    // Sets the sign-up status line. Creators always see the head count and the closed or full
    // notice. Other viewers see that notice when not signed up, or the pending-review line for
    // status 2.
    public final void updateStatusViews() {
        // Hiding both first lets each branch show only what applies. updateProcessStatus runs
        // after this and may show statusContainer again.
        signUpStatusText.setVisibility(View.GONE);
        statusContainer.setVisibility(View.GONE);
        boolean isCreator = creatorUid != null && creatorUid == UserInfoCache.getUid();

        // The creator's head count is forced visible, overriding the hide-count flag applied in
        // updateApplyCount.
        if(isCreator) {
            applyCountLayout.setVisibility(View.VISIBLE);
            updateClosedStatus();
        } else {
            if(activityDto != null && activityDto.getUserActivityStatus() != null) {
                switch (activityDto.getUserActivityStatus()) {
                    case 1:
                        updateClosedStatus();
                        break;
                    case 2:
                        //未通过审核
                        signUpStatusText.setVisibility(View.VISIBLE);
                        // Status 2 is labelled as pending confirmation whether or not the event
                        // needs review; updateBottomLayout treats the two cases differently.
                        signUpStatusText.setText(R.string.activity_registration_confirmation_in_progress);
                        statusContainer.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    // Shows "closed" ahead of "full", so an event that is both shows only the closed notice. If
    // neither applies, nothing here changes.
    public final void updateClosedStatus() {
        if(ActivityUtils.isClosed(activityDto)) {
            signUpStatusText.setVisibility(View.VISIBLE);
            signUpStatusText.setText(R.string.activity_registration_closed);
            statusContainer.setVisibility(View.VISIBLE);
        } else if(ActivityUtils.isFull(activityDto)) {
            signUpStatusText.setVisibility(View.VISIBLE);
            signUpStatusText.setText(R.string.activity_the_event_is_full);
            statusContainer.setVisibility(View.VISIBLE);
        }
    }

    // Marker annotation with SOURCE retention, so it is not kept in class files and has no effect
    // at run time.
    @Retention(RetentionPolicy.SOURCE)
    public @interface MENU_STYLE {}

}
