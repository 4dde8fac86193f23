/*
 * Shows one remind (schedule entry) and lets the user act on it: view its details, open its
 * location on a map, change notice or category settings, edit it, delete it, or quit a shared
 * remind. Data arrives on two paths that race each other: a server detail request and a background
 * read of RemindCache. Both feed bindRemindViews, which fills every view from the `remind` field.
 * Cache change notifications and UpdateRemindId events rerun the cache read. Requests are told
 * apart by id (1 detail, 2 delete, 3 quit), and the three RestCallback methods dispatch on that
 * id.
 */
package com.taltevo.android.vendor.modual.remind.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.RemindCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.remind.RemindUtils;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindId;
import com.taltevo.android.vendor.modual.remind.fragment.CreateRemindFragment;
import com.taltevo.android.vendor.modual.remind.fragment.RemindNoticeSettingPanelFragment;
import com.taltevo.android.vendor.modual.remind.fragment.RemindSharingListFragment;
import com.taltevo.android.vendor.modual.remind.fragment.RemindTagSettingPanelFragment;
import com.taltevo.android.vendor.modual.remind.request.DeleteRemindRequest;
import com.taltevo.android.vendor.modual.remind.request.GetRemindDetailRequest;
import com.taltevo.android.vendor.modual.remind.request.QuitSharedRemindRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetRemindDetailRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.remind.DeleteRemindCommand;
import com.taltevo.rest.remind.GetRemindCommand;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.ShareMemberDTO;
import com.taltevo.rest.remind.command.QuitSharedRemindCommand;
import com.taltevo.rest.remind.constants.FixRemindType;
import com.taltevo.rest.remind.constants.RemindDataType;
import com.taltevo.rest.remind.constants.RemindRepeatType;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日程详情
 */
@Router(longParams = {"remindId", "organizationId", "remindUserId"}, stringParams = {"remindIdentifier"}, value = {"remind/detail"})
public class RemindDetailActivity extends BaseFragmentActivity implements RestCallback, PermissionUtils.PermissionListener, ChangeNotifier.ContentListener {

    public static final int DEFAULT_FLAG = 0;

    public UiProgress uiProgress;

    // Both ids key the server request and the cache lookup. They start from the intent and are
    // overwritten by each bindRemindViews and by onUpdateRemindId, so later reads follow whatever
    // ids the latest data carries.
    public Long remindId;
    public String remindIdentifier;
    // Starts as the signed-in uid (see onCreate). After a bind it becomes the owner's user id from
    // the remind, or null when no owner info is present. It is then sent as remindUserId or
    // targetId and passed to the panels.
    public Long userId;
    // Default organization, taken when the activity is constructed; onCreate may replace it from
    // the intent.
    public Long orgId = WorkbenchHelper.getOrgId();
    public Long userDetailId;
    // Null until the server or the cache supplies a remind, and reset to null after a successful
    // delete or quit. The click listener ignores every click while it is null.
    public RemindDTO remind;

    public ChangeNotifier changeNotifier;

    public TextView titleText;
    public TextView timeText;
    public View addressLayout;
    public TextView addressText;
    public TextView mapButton;
    public View repeatLayout;
    public TextView repeatText;
    public View remarkLayout;
    public TextView remarkText;
    public View inviterLayout;
    public TextView inviterText;
    public View sharingLayout;
    public TextView sharingText;
    // Replaced by the remind's own list on every bind; the CollectionUtils.isNotEmpty check there
    // also handles a null list.
    public List<ShareMemberDTO> shareToMembers = new ArrayList<>();
    public View noticeLayout;
    public TextView noticeText;
    public View categoryLayout;
    public TextView categoryText;
    public TextView trusteeText;

    public View mineButtonLayout;
    public MaterialButton editButton;
    public MaterialButton deleteButton;
    public View inviteButtonLayout;
    public MaterialButton exitButton;
    public LinearLayout bottomInfoLayout;

    public View topInfoLayout;
    public View bgTopView;
    // Built only when the remind has nonzero coordinates. It is the only input showAddressOnMap
    // reads.
    public Address address;

    // Uses the same extra keys that onCreate reads, but adds no "remindUserId" extra.
    public static void actionActivity(Context context, Long orgId, Long remindId, String remindIdentifier) {
        Intent i = new Intent(context, RemindDetailActivity.class);
        i.putExtra("organizationId", orgId);
        i.putExtra("remindId", remindId);
        i.putExtra("remindIdentifier", remindIdentifier);
        context.startActivity(i);
    }

    // Views and listeners are wired before loadDetail runs, because both the server reply and the
    // cache reply write straight into these fields.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_detail);

        Intent intent = getIntent();
        if (intent != null) {
            // userId starts as the signed-in uid, then is passed with the intent and the
            // "remindUserId" key to ExtraOrgIdReader.read, and the result replaces it. orgId goes
            // through the same call starting from its WorkbenchHelper default.
            userId = UserInfoCache.getUid();
            userId = ExtraOrgIdReader.read(userId, intent, "remindUserId");

            orgId = ExtraOrgIdReader.read(orgId, intent, "organizationId");
            // A missing extra gives 0 here, not null, so the command then carries id 0 together
            // with the identifier string.
            remindId = intent.getLongExtra("remindId", 0L);
            remindIdentifier = intent.getStringExtra("remindIdentifier");
        }

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        setNavigationBarToViewGroup((ViewGroup) findViewById(R.id.layout_toolbar));
        setTitle(getString(R.string.remind_detail));

        // UiProgress swaps layout_content for loading, empty and error states inside
        // layout_container. Its callback sends every retry back to loadDetail.
        uiProgress = new UiProgress(this, new ReloadDetailCallback(this));
        uiProgress.attach((ViewGroup) findViewById(R.id.layout_container), findViewById(R.id.layout_content));

        titleText = (TextView)findViewById(R.id.tv_remind_title);
        timeText = (TextView)findViewById(R.id.tv_time);
        addressLayout = findViewById(R.id.layout_address);
        addressText = (TextView)findViewById(R.id.tv_address);
        mapButton = (TextView)findViewById(R.id.btn_map);

        repeatLayout = findViewById(R.id.layout_repeat);
        repeatText = (TextView)findViewById(R.id.tv_repeat);

        remarkLayout = findViewById(R.id.layout_remark);
        remarkText = (TextView)findViewById(R.id.tv_remark);

        inviterLayout = findViewById(R.id.layout_inviter);
        inviterText = (TextView)findViewById(R.id.tv_inviter);

        sharingLayout = findViewById(R.id.layout_sharing);
        sharingText = (TextView)findViewById(R.id.tv_sharing);

        noticeLayout = findViewById(R.id.layout_notice);
        noticeText = (TextView)findViewById(R.id.tv_notice);

        categoryLayout = findViewById(R.id.layout_category);
        categoryText = (TextView)findViewById(R.id.tv_category);
        trusteeText = (TextView)findViewById(R.id.tv_trustee);

        mineButtonLayout = findViewById(R.id.layout_button_mine);
        editButton = (MaterialButton) findViewById(R.id.btn_edit);
        deleteButton = (MaterialButton)findViewById(R.id.btn_delete);

        inviteButtonLayout = findViewById(R.id.layout_button_invite);
        exitButton = (MaterialButton) findViewById(R.id.btn_exit);

        bottomInfoLayout = (LinearLayout) findViewById(R.id.layout_bottom_info);
        topInfoLayout = findViewById(R.id.layout_top_info);
        bgTopView = findViewById(R.id.bg_top);

        // Watches REMIND_CACHE so that edits saved elsewhere reach onContentDirty. It is
        // unregistered in onDestroy.
        changeNotifier = new ChangeNotifier(this, CacheProvider.CacheUri.REMIND_CACHE, this).register();

        mapButton.setOnClickListener(clickListener);
        sharingLayout.setOnClickListener(clickListener);
        noticeLayout.setOnClickListener(clickListener);
        categoryLayout.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        editButton.setOnClickListener(clickListener);
        exitButton.setOnClickListener(clickListener);

        // Runs last, because it needs uiProgress and all the views above.
        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
    }

    // Only the detail request (id 1) puts the error into uiProgress, which offers a retry through
    // ReloadDetailCallback. A failed delete (2) or quit (3) only shows a toast. Once the activity
    // is finishing, false is returned and nothing is touched.
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        if (isFinishing()) {
            return false;
        }
        switch (request.getId()) {
            case 1:
                uiProgress.error(-1, errorMessage, null);
                break;
            case 2:
                ToastManager.show(this, R.string.toast_delete_failure);
                break;
            case 3:
                ToastManager.show(this, R.string.exit_failure);
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (isFinishing()) {
            return;
        }
        // For the detail request only QUIT matters. DONE and RUNNING are left to onRestComplete
        // and the loading state set in loadDetail.
        switch (request.getId()) {
            case 1:
                switch (state) {
                    case DONE:
                        break;
                    case RUNNING:
                        break;
                    case QUIT:
                        // The remind may already be set by the cache read even if the request
                        // never completed, so cached data counts as success. Otherwise
                        // connectivity decides between the no-network and blocked states.
                        if (remind != null) {
                            uiProgress.loadingSuccess();
                        } else if (!TaltevoApp.getNetHelper().isConnected()) {
                            uiProgress.networkNo();
                        } else {
                            uiProgress.networkblocked();
                        }
                        break;
                }
                break;
            // Delete and quit share a blocking progress indicator: RUNNING shows it, and DONE or
            // QUIT hide it.
            case 2:
            case 3:
                switch (state) {
                    case DONE:
                        this.hideProgress();
                        this.hideProgress();
                        break;
                    case RUNNING:
                        this.showProgress();
                        break;
                    case QUIT:
                        this.hideProgress();
                        this.hideProgress();
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Late replies after finish() are ignored but still reported as handled.
        if (isFinishing()) {
            return true;
        }
        switch (request.getId()) {
            case 1:
                RemindGetRemindDetailRestResponse resp = (RemindGetRemindDetailRestResponse) response;
                // The server copy replaces anything the cache may have bound earlier. Because
                // `remind` now differs from the cache job's snapshot, a slower cache result is
                // then discarded.
                remind = resp.getResponse();
                if (remind != null) {
                    uiProgress.loadingSuccess();
                    bindRemindViews();
                } else {
                    // A successful reply with no remind shows the empty state, whose retry calls
                    // loadDetail again.
                    uiProgress.loadingSuccessButEmpty();
                }
                break;
            case 2:
                ToastManager.show(this, R.string.toast_delete_success);
                // Clearing the remind makes any click that arrives before the activity closes a
                // no-op.
                remind = null;
                finish();
                break;
            case 3:
                ToastManager.show(this, R.string.exit_success);
                remind = null;
                finish();
        }
        return true;
    }

    // Shows the loading state, sends detail request id 1 with the current ids, orgId and userId,
    // and then starts the cache read in parallel. Whichever result arrives first is shown, subject
    // to the rules in loadRemindFromCache and onRestComplete.
    public final void loadDetail() {
        uiProgress.loading();
        GetRemindCommand command = new GetRemindCommand();
        command.setId(remindId);
        command.setRemindIdentifier(remindIdentifier);
        command.setOwnerId(orgId);
        command.setRemindUserId(userId);
        GetRemindDetailRequest request = new GetRemindDetailRequest(this, command);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
        loadRemindFromCache();
    }

    public final void loadRemindFromCache() {
        // Snapshot used to detect whether `remind` was replaced while the cache read ran in the
        // background.
        final RemindDTO before = remind;
        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<RemindDTO>() {
            @Override
            public RemindDTO run(ThreadPool.JobContext jc) {
                // Looks up by both id and identifier, so the values set by onUpdateRemindId or the
                // last bind are the ones used.
                return RemindCache.getByRemindId(RemindDetailActivity.this, remindId, remindIdentifier);
            }
        }, new FutureListener<RemindDTO>() {
            @Override
            public void onFutureDone(Future<RemindDTO> future) {
                // Applied only when the cache has an entry and remind was not replaced while
                // reading, e.g. by the server reply.
                RemindDTO cached = future.get();
                if (cached != null && remind == before) {
                    remind = cached;
                    bindRemindViews();
                }
            }
        }, true);
    }

    // Rebuilds every view from `remind`, so it is safe to call again after each server or cache
    // update. It returns early when the activity is finishing or no remind is loaded. Besides the
    // views, it refreshes the ids, the owner user fields, the address and shareToMembers used by
    // the actions.
    public final void bindRemindViews() {
        if (isFinishing()) {
            return;
        }
        if (remind == null) {
            return;
        }

        // Adopting the remind's own ids lets later cache reads and delete or quit commands target
        // exactly this record.
        remindId = remind.getId();
        remindIdentifier = remind.getRemindIdentifier();

        // Owner info decides which user the sharing list, the panels and the edit screen act for.
        // Without it, both ids become null.
        if (remind.getRemindManageUserInfo() != null && remind.getRemindManageUserInfo().getOwnerUserInfo() != null) {
            userId = remind.getRemindManageUserInfo().getOwnerUserInfo().getUserId();
            userDetailId = remind.getRemindManageUserInfo().getOwnerUserInfo().getUserDetailId();
        } else {
            userId = null;
            userDetailId = null;
        }

        // A non-empty source type marks a remind created from another source. Its title gets a
        // "[source name]" prefix, and further down it loses its action buttons, category row and
        // trustee line.
        boolean isFixRemind = !TextUtils.isEmpty(remind.getSourceType());
        StringBuilder titleSpan = new StringBuilder();
        if (isFixRemind && remind.getSourceName() != null && !TextUtils.isEmpty(remind.getSourceName().trim())) {
            titleSpan.append("[");
            titleSpan.append(remind.getSourceName());
            titleSpan.append("]");
        }
        titleSpan.append(remind.getPlanDescription());
        titleText.setText(titleSpan);

        // Missing parts count as 0. Start is planDate plus planTime in milliseconds, so a planTime
        // of 32,400,000 puts the start nine hours after planDate. With no end date, endLong is 0,
        // the epoch.
        Long planDate = remind.getPlanDate() == null ? 0L : remind.getPlanDate();
        Long planTime = remind.getPlanTime() == null ? 0L : remind.getPlanTime();

        long startLong = planDate + planTime;
        long endLong = remind.getPlanEndDate() == null ? 0L : remind.getPlanEndDate();

        StringBuilder timeSpan = new StringBuilder();

        // When start and end fall on the same day, only the end's hour and minute follow the full
        // start string, giving "<start> ~ HH:mm". Otherwise both ends are shown in full.
        if (DateUtils.isSameDay(new Date(startLong), new Date(endLong))) {
            timeSpan.append(RemindUtils.changeDetailDateString(startLong));
            timeSpan.append(" ~ ");
            timeSpan.append(DateUtils.getHourAndMinTime(endLong));
        } else {
            timeSpan.append(RemindUtils.changeDetailDateString(startLong));
            timeSpan.append(" ~ ");
            timeSpan.append(RemindUtils.changeDetailDateString(endLong));
        }

        timeText.setText(timeSpan);

        // Both coordinates must be non-null and nonzero to allow the map button, so a point with a
        // latitude of exactly 0 is treated as having no location. A name without coordinates is
        // shown on several lines and has no map button.
        if (remind.getLatitude() != null && remind.getLatitude() != 0 && remind.getLongitude() != null && remind.getLongitude() != 0) {
            address = new Address();
            address.setName(remind.getAddressName());
            address.setLatitude(remind.getLatitude());
            address.setLongitude(remind.getLongitude());
            addressLayout.setVisibility(View.VISIBLE);
            addressText.setText(remind.getAddressName());
            addressText.setSingleLine(true);
            mapButton.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(remind.getAddressName())) {
            addressLayout.setVisibility(View.VISIBLE);
            addressText.setText(remind.getAddressName());
            addressText.setSingleLine(false);
            mapButton.setVisibility(View.GONE);
        } else {
            addressLayout.setVisibility(View.GONE);
            mapButton.setVisibility(View.GONE);
        }

        // The repeat row needs both a repeat type other than NONE and the REPEATED_REMIND data
        // type. Either one alone keeps the row hidden.
        if (remind.getRepeatType() != null && remind.getRepeatType() != RemindRepeatType.NONE.getCode() && RemindDataType.REPEATED_REMIND == RemindDataType.fromCode(remind.getRemindDataType())) {
            repeatLayout.setVisibility(View.VISIBLE);
            repeatText.setText(getString(R.string.remind_repeat, remind.getRepeateTypeName()));
        } else {
            repeatLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(remind.getRemark())) {
            remarkLayout.setVisibility(View.VISIBLE);
            remarkText.setText(remind.getRemark());
        } else {
            remarkLayout.setVisibility(View.GONE);
        }

        // The inviter row appears only when the sharing flag maps to TRUE and sharing user info is
        // present. It shows that user's contact name.
        if (remind.getRemindManageUserInfo() != null && TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(remind.getRemindManageUserInfo().getSharingFlag())
                && remind.getRemindManageUserInfo().getSharingUserInfo() != null) {
            inviterLayout.setVisibility(View.VISIBLE);
            inviterText.setText(remind.getRemindManageUserInfo().getSharingUserInfo().getContactName());
        } else {
            inviterLayout.setVisibility(View.GONE);
        }

        shareToMembers = remind.getShareToMembers();
        if (CollectionUtils.isNotEmpty(shareToMembers)) {
            sharingLayout.setVisibility(View.VISIBLE);
            // One member shows that member's name. With more, the formatted string gets the first
            // member's name and the total, e.g. the first name with 3 for three members.
            if (shareToMembers.size() == 1) {
                sharingText.setText(shareToMembers.get(0).getSourceName());
            } else if (shareToMembers.size() > 1) {
                sharingText.setText(getString(R.string.create_remind_sharing_count, shareToMembers.get(0).getSourceName(), shareToMembers.size()));
            }
        } else {
            sharingLayout.setVisibility(View.GONE);
        }

        // A null or zero type id shows the "none" text instead of the display name. The category
        // row below follows the same rule with its own id.
        if (remind.getRemindTypeId() != null && remind.getRemindTypeId().intValue() != 0) {
            noticeText.setText(remind.getRemindDisplayName());
        } else {
            noticeText.setText(R.string.none);
        }

        if (remind.getRemindCategoryId() != null && remind.getRemindCategoryId() != 0L) {
            categoryText.setText(remind.getDisplayCategoryName());
        } else {
            categoryText.setText(R.string.none);
        }

        // The trustee line names the creator and needs the trustee flag TRUE plus creator info. It
        // is hidden again below for sourced reminds.
        if (remind.getRemindManageUserInfo() != null && TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(remind.getRemindManageUserInfo().getTrusteeShipFlag())
                && remind.getRemindManageUserInfo().getCreatorUserInfo() != null) {
            trusteeText.setVisibility(View.VISIBLE);
            trusteeText.setText(getString(R.string.create_remind_by_trustee, remind.getRemindManageUserInfo().getCreatorUserInfo().getContactName()));
        } else {
            trusteeText.setVisibility(View.GONE);
        }

        //默认设置为可见
        noticeLayout.setVisibility(View.VISIBLE);
        categoryLayout.setVisibility(View.VISIBLE);
        // Only reminds that RemindUtils treats as the user's own or as trustee-managed get any
        // action buttons. Within those, the edit/delete pair and the exit button are never shown
        // together.
        if (RemindUtils.isOwnSelfRemind(remind) || RemindUtils.isTrusteeRemind(remind)) {
            //如果自己创建/代理设置的日程，可以进行操作，进行可能操作的标识位计算
            if (isFixRemind) { //有来源的日程不显示操作按钮
                mineButtonLayout.setVisibility(View.GONE);
                inviteButtonLayout.setVisibility(View.GONE);
            } else if (TrueOrFalseFlag.fromCode(remind.getRemindManageUserInfo().getSharingFlag()) == TrueOrFalseFlag.TRUE) {
                //其他人日程对自己进行邀请
                mineButtonLayout.setVisibility(View.GONE);
                inviteButtonLayout.setVisibility(View.VISIBLE);
            } else {
                //自己创建/代理创建
                mineButtonLayout.setVisibility(View.VISIBLE);
                editButton.setVisibility(View.VISIBLE);
                inviteButtonLayout.setVisibility(View.GONE);
            }

        } else {
            //非自己创建的日程不能进行任何操作
            mineButtonLayout.setVisibility(View.GONE);
            inviteButtonLayout.setVisibility(View.GONE);
            noticeLayout.setVisibility(View.GONE);
            categoryLayout.setVisibility(View.GONE);
        }

        // This runs after the ownership branch on purpose, so it overrides the category row that
        // was made visible above.
        if (isFixRemind) {
            //有来源的日程隐藏分组和代理信息
            categoryLayout.setVisibility(View.GONE);
            trusteeText.setVisibility(View.GONE);
        }

        //检查底部信息是否显示
        bottomInfoLayout.setVisibility(View.GONE);
        // This must run after every child's visibility is final. The container shows only if at
        // least one child is visible, so an empty block takes no space.
        for (int i = 0; i < bottomInfoLayout.getChildCount(); i++) {
            if (bottomInfoLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                bottomInfoLayout.setVisibility(View.VISIBLE);
                break;
            }
        }

        ((ViewGroup) bgTopView.getParent()).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // The listener removes itself on its first call, so it runs once per bind, after
            // layout and before drawing, when screen positions are valid. It stretches bgTopView
            // down to the vertical middle of topInfoLayout.
            @Override
            public boolean onPreDraw() {
                ((ViewGroup) bgTopView.getParent()).getViewTreeObserver().removeOnPreDrawListener(this);
                int[] outLocation = new int[2];
                bgTopView.getLocationOnScreen(outLocation);
                int topMargin = outLocation[1];
                topInfoLayout.getLocationOnScreen(outLocation);
                int topInfoTop = outLocation[1];
                // For example, if bgTopView starts at screen y 100, topInfoLayout starts at y 300
                // and is 200 tall, the height is 300 + 100 - 100 = 300.
                int height = topInfoTop + topInfoLayout.getMeasuredHeight() / 2 - topMargin;

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bgTopView.getLayoutParams();
                layoutParams.height = height;
                bgTopView.setLayoutParams(layoutParams);
                return true;
            }
        });
    }

    // Routes each tappable view by its id. Every branch reads `remind`, so all of them are skipped
    // until a remind is loaded.
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (remind == null) {
                return;
            }

            if (v.getId() == R.id.btn_map) {
                //地图
                if (!PermissionUtils.hasPermissionForLocation(RemindDetailActivity.this)) {
                    // Request code 1 comes back through onRequestPermissionsResult and
                    // PermissionUtils to onPermissionGranted or onPermissionDenied, where case 1
                    // opens the map or shows the permission dialog.
                    PermissionUtils.requestPermissions(RemindDetailActivity.this, PermissionUtils.PERMISSION_LOCATION, 1, 1);
                } else {
                    showAddressOnMap();
                }

            } else if (v.getId() == R.id.layout_sharing) {
                //分享
                FragmentLaunch.launch(RemindDetailActivity.this, RemindSharingListFragment.class.getName(), RemindSharingListFragment.newInstance(remind.getId(), remind.getRemindIdentifier(), orgId, userId, userDetailId));
            } else if (v.getId() == R.id.layout_notice) {
                //通知
                new PanelFullDialog.Builder(RemindDetailActivity.this).setDraggable(false).setPanelFragmentBuilder(RemindNoticeSettingPanelFragment.newBuilder(userId, orgId, remind.getRemindTypeId(), remind.getId(), remind.getRemindIdentifier(), remind.getRemindDataType(), TrueOrFalseFlag.fromCode(remind.getRemindManageUserInfo().getSharingFlag()) == TrueOrFalseFlag.TRUE)).show();
            } else if (v.getId() == R.id.layout_category) {
                //选择分组
                new PanelFullDialog.Builder(RemindDetailActivity.this).setDraggable(false).setPanelFragmentBuilder(RemindTagSettingPanelFragment.newBuilder(orgId, remind.getRemindCategoryId(), remind.getId(), remind.getRemindIdentifier(), userId, remind.getRemindDataType(), TrueOrFalseFlag.fromCode(remind.getRemindManageUserInfo().getSharingFlag()) == TrueOrFalseFlag.TRUE)).show();
            } else if (v.getId() == R.id.btn_delete) {
                //删除
                RemindDTO mRemind = RemindDetailActivity.this.remind;
                if (mRemind != null) {
                    if (RemindDataType.REPEATED_REMIND == RemindDataType.fromCode(mRemind.getRemindDataType())) {
                        //删除重复日程
                        boolean isSharedRemind = TrueOrFalseFlag.fromCode(remind.getRemindManageUserInfo().getSharingFlag()) == TrueOrFalseFlag.TRUE;
                        // Item ids 1 and 2 are the contract with RepeatedDeleteItemListener: 1
                        // deletes only this occurrence, and 2 deletes all or the future ones,
                        // depending on isSharedRemind.
                        ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
                        items.add(ActionPanelDialog.createListTypeItem(1L, getString(R.string.remind_delete_current_only), null, null, 0));
                        items.add(ActionPanelDialog.createListTypeItem(2L, getString(isSharedRemind ? R.string.remind_delete_all : R.string.remind_delete_feature), null, null, 0));

                        new ActionPanelDialog.Builder(RemindDetailActivity.this).setListTypeItems(items).setTitle(getString(R.string.remind_repeat_remind_tip)).setItemClickListener(new RepeatedDeleteItemListener(RemindDetailActivity.this, isSharedRemind)).show();
                    } else {
                        // Reminds shared with other members only get a different warning title.
                        // Both confirm listeners delete with a null fix type.
                        if (CollectionUtils.isNotEmpty(remind.getShareToMembers())) {
                            new ActionPanelDialog.Builder(RemindDetailActivity.this).setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(getString(R.string.menu_delete), ActionPanelDialog.Item.OperationStyle.WARN)).setTitle(getString(R.string.remind_exist_invite_delete)).setItemClickListener(new SharedDeleteConfirmListener(RemindDetailActivity.this)).show();
                        } else {
                            new ActionPanelDialog.Builder(RemindDetailActivity.this).setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(getString(R.string.menu_delete), ActionPanelDialog.Item.OperationStyle.WARN)).setTitle(getString(R.string.remind_delete)).setItemClickListener(new DeleteConfirmListener(RemindDetailActivity.this)).show();
                        }
                    }
                }
            } else if (v.getId() == R.id.btn_edit) {
                //编辑
                new PanelFullDialog.Builder(RemindDetailActivity.this).setDraggable(false).setPanelFragmentBuilder(CreateRemindFragment.edit(orgId, remind.getId(), remind.getRemindIdentifier(), userId, userDetailId)).show();
            } else if (v.getId() == R.id.btn_exit) {
                //退出
                if (RemindDataType.REPEATED_REMIND == RemindDataType.fromCode(remind.getRemindDataType())) {
                    // Ids 1 and 2 map to ONLY_TODAY and ALL in the listener below. A non-repeated
                    // remind instead quits with a null fix type after one confirm.
                    ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
                    items.add(ActionPanelDialog.createListTypeItem(1L, getString(R.string.remind_exit_current_only), null, null, 0));
                    items.add(ActionPanelDialog.createListTypeItem(2L, getString(R.string.remind_exit_all), null, null, 0));

                    new ActionPanelDialog.Builder(RemindDetailActivity.this).setListTypeItems(items).setTitle(getString(R.string.remind_repeat_remind_tip)).setItemClickListener(new OnActionPanelItemClickListener() {
                        @Override
                        public void onItemClick(ActionPanelDialog.Item item) {
                            long id = item.getId();
                            if (id == 1L) {
                                quitSharedRemind(RemindDetailActivity.this, FixRemindType.ONLY_TODAY.getCode());
                            } else if (id == 2L) {
                                quitSharedRemind(RemindDetailActivity.this, FixRemindType.ALL.getCode());
                            }
                        }
                    }).show();
                } else {
                    new ActionPanelDialog.Builder(RemindDetailActivity.this).setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(getString(R.string.exit), ActionPanelDialog.Item.OperationStyle.WARN)).setTitle(getString(R.string.remind_exit)).setItemClickListener(new OnActionPanelItemClickListener() {
                        @Override
                        public void onItemClick(ActionPanelDialog.Item item) {
                            quitSharedRemind(RemindDetailActivity.this, null);
                        }
                    }).show();
                }
            }
        }
    };

    // Does nothing when no coordinates were bound. The last argument to LocateAddressActivity is
    // passed through as true.
    public final void showAddressOnMap() {
        if (address != null) {
            LocateAddressActivity.actionActivity(RemindDetailActivity.this, LocateAddressActivity.buildBundle(address.getAddress(), address.getName(), address.getLatitude(), address.getLongitude()), true);
        }
    }

    @Override
    public void onContentDirty(Uri uri) {
        // The Uri is compared by reference with the REMIND_CACHE constant, so only that exact
        // object triggers a reload.
        if (uri != CacheProvider.CacheUri.REMIND_CACHE) {
            return;
        }

        if (isFinishing()) {
            return;
        }

        // Only the cache is reread here, not the server. The result is applied only if `remind` is
        // not replaced while the read runs.
        loadRemindFromCache();
    }

    //删除日程
    public static void deleteRemind(RemindDetailActivity activity, Byte fixRemindType) {
        // Needs activity.remind to be non-null, because its id and identifier are read directly. A
        // null fixRemindType is used for non-repeated reminds. The reply comes back as request id
        // 2.
        DeleteRemindCommand cmd = new DeleteRemindCommand();
        cmd.setId(activity.remind.getId());
        cmd.setRemindIdentifier(activity.remind.getRemindIdentifier());
        cmd.setOwnerId(activity.orgId);
        cmd.setTargetId(activity.userId);
        cmd.setFixRemindType(fixRemindType);

        DeleteRemindRequest request = new DeleteRemindRequest(activity, cmd);
        request.setId(2);
        request.setRestCallback(activity);
        activity.executeRequest(request.call());
    }

    //退出共享日程
    public static void quitSharedRemind(RemindDetailActivity activity, Byte fixRemindType) {
        // Same preconditions as deleteRemind. The command targets the current userId, and the
        // reply comes back as request id 3, which closes the activity on success.
        QuitSharedRemindCommand cmd = new QuitSharedRemindCommand();
        cmd.setRemindId(activity.remind.getId());
        cmd.setRemindIdentifier(activity.remind.getRemindIdentifier());
        cmd.setOwnerId(activity.orgId);
        cmd.setTargetId(activity.userId);
        cmd.setFixRemindType(fixRemindType);

        QuitSharedRemindRequest request = new QuitSharedRemindRequest(activity, cmd);
        request.setId(3);
        request.setRestCallback(activity);
        activity.executeRequest(request.call());
    }

    // Code 1 is the location request made for the map button. Once granted, the map opens without
    // another tap.
    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 1:
                showAddressOnMap();
                break;
            default:
                break;
        }
    }

    // Denial of code 1 shows PermissionUtils' explanation dialog, titled with the app name and
    // also tagged with code 1.
    @Override
    public void onPermissionDenied(int requestCode) {
        switch (requestCode) {
            case 1:
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
        // PermissionUtils handles the result first. Only results it does not consume reach the
        // superclass.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Delivered on the main thread, so the fields can be changed directly. A missing event is
    // ignored, and the new ids are used for a fresh cache read, not a server request.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRemindId(UpdateRemindId event){
        if (isFinishing()) {
            return;
        }
        if(event == null){
            return;
        }
        remindId = event.getId();
        remindIdentifier = event.getRemindIdentifier();
        loadRemindFromCache();
    }

    /**
     * All three UiProgress callbacks retry the same way, so an empty, failed or network-blocked load
     * each ends in another loadDetail call on the activity.
     */
    static class ReloadDetailCallback implements UiProgress.Callback {
        public final RemindDetailActivity activity;

        public ReloadDetailCallback(RemindDetailActivity remindDetailActivity) {
            this.activity = remindDetailActivity;
        }

        @Override
        public void todoAfterEmpty() {
            this.activity.loadDetail();
        }

        @Override
        public void todoAfterError() {
            this.activity.loadDetail();
        }

        @Override
        public void todoAfterNetworkBlocked() {
            this.activity.loadDetail();
        }
    }

    // Maps the dialog choice to a fix type: item 1 gives ONLY_TODAY, and item 2 gives ALL when
    // deleteAllVisibale is true or FEATURE otherwise. Any other id does nothing.
    static class RepeatedDeleteItemListener extends OnActionPanelItemClickListener {
        public final RemindDetailActivity activity;
        public final boolean deleteAllVisibale;

        public RepeatedDeleteItemListener(RemindDetailActivity remindDetailActivity, boolean showDeleteAll) {
            this.activity = remindDetailActivity;
            this.deleteAllVisibale = showDeleteAll;
        }

        @Override
        public void onItemClick(ActionPanelDialog.Item item) {
            long id = item.getId();
            if (id == 1L) {
                RemindDetailActivity.deleteRemind(this.activity, FixRemindType.ONLY_TODAY.getCode());
            } else if (id == 2L) {
                RemindDetailActivity.deleteRemind(this.activity, (this.deleteAllVisibale ? FixRemindType.ALL : FixRemindType.FEATURE).getCode());
            }
        }
    }

    // Confirms deletion of a non-repeated remind that has share members. It sends the same
    // null-type delete as DeleteConfirmListener; only the dialog title shown before it differs.
    static class SharedDeleteConfirmListener extends OnActionPanelItemClickListener {
        public final RemindDetailActivity activity;

        public SharedDeleteConfirmListener(RemindDetailActivity remindDetailActivity) {
            this.activity = remindDetailActivity;
        }

        @Override
        public void onItemClick(ActionPanelDialog.Item item) {
            RemindDetailActivity.deleteRemind(this.activity, null);
        }
    }

    // Confirms deletion of a non-repeated remind with no share members by sending a delete with a
    // null fix type.
    static class DeleteConfirmListener extends OnActionPanelItemClickListener {
        public final RemindDetailActivity activity;

        public DeleteConfirmListener(RemindDetailActivity remindDetailActivity) {
            this.activity = remindDetailActivity;
        }

        @Override
        public void onItemClick(ActionPanelDialog.Item item) {
            RemindDetailActivity.deleteRemind(this.activity, null);
        }
    }
}
