/*
 * Shows a meeting's invitees in one tab per attendance status, lets the user move invitees between
 * statuses, and saves those moves. onCreate reads the launch extras, binds views and sends the
 * status list request (id 0). Its response builds one tab and one
 * OAMeetingAttendStatusEditFragment per status. Each MeetingAttendStatusEvent from the event bus
 * records the changed invitation in invitationDtos, adjusts the per-status counts in
 * attendStatusDtos, relabels the tabs and enables the save item. Saving sends invitationDtos as
 * request id 1. Success, or a handled failure code, closes the screen with an attend_edit_status
 * result extra.
 */
package com.taltevo.android.oa.meeting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.adapter.ZLViewPagerAdapter;
import com.taltevo.android.vendor.module.meeting.bean.MeetingAttendStatusEvent;
import com.taltevo.android.oa.meeting.fragment.OAMeetingAttendStatusEditFragment;
import com.taltevo.android.oa.meeting.rest.EditAttendStatusRequest;
import com.taltevo.android.oa.meeting.rest.ListAttendStatusRequest;
import com.taltevo.android.oa.meeting.utils.ListUtils;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.EditAttendStatusCommand;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusCommand;
import com.taltevo.officeauto.rest.meeting.ListAttendStatusResponse;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListAttendStatusRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/***
 * 会议邀请
 */
public class OAMeetingAttendStatusEditActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {

    private FrameLayout frameContainer;
    private LinearLayout linearContainer;
    private ZLTextTabLayout tabLayout;
    private ViewPager viewPager;
    private UiProgress uiProgress;

    /**
     * Starts false, so the save item begins disabled; the first status-change event sets it to
     * true, and onPrepareOptionsMenu reads it.
     */
    private boolean hasChanges;
    /**
     * Defaults to the current workbench organization; parseArgument keeps this value when the
     * launch extras lack organizationId.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    private long meetingReservationId; //会议id
    private List<MeetingAttendStatusDTO> attendStatusDtos; //参会状态列表
    /**
     * Each event first removes the entry that ListUtils.indexOf matches, so an invitation appears
     * here only with its latest status; the whole list is the save payload.
     */
    private List<MeetingInvitationDTO> invitationDtos = new ArrayList<>(); //已修改的邀请

    /**
     * Filled in step with fragments, so index i in both belongs to attendStatusDtos entry i.
     * tabItems is rebuilt on every status change, while fragments are created once per list
     * response.
     */
    private ArrayList<TabItem> tabItems;
    private ArrayList<Fragment> fragments;
    private ZLViewPagerAdapter pagerAdapter; //适配器
    /**
     * Index of the tab whose status id equals attendStatusId; stays 0 when no status matches.
     */
    private int selectedTabIndex;
    private long attendStatusId; // 默认选中的状态id


    private void initListener() {

    }

    /**
     * Starts the screen for a result with the three ids as extras. The bottom-enter animation here
     * is mirrored by the bottom-exit one in finish(). The caller gets attend_edit_status 0 after a
     * successful save, and 1 or 3 after the handled save failures.
     */
    public static void actionActivityForResult(Activity activity, int requestCode, long organizationId, long meetingReservationId, long attendStatusId) {
        Bundle bundle = new Bundle();
        bundle.putLong("organizationId", organizationId);
        bundle.putLong("meetingReservationId", meetingReservationId);
        bundle.putLong("meeting_attend_status_id", attendStatusId);
        Intent intent = new Intent(activity, OAMeetingAttendStatusEditActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);

    }

    /**
     * Sends every invitation changed so far, each already holding its new status id. Id 1 lets the
     * shared callbacks tell this request apart from the list request; the completion, error and
     * QUIT callbacks hide the progress dialog shown here.
     */
    private void saveAttendStatus() {
        showProgress(getString(R.string.in_the_save));

        EditAttendStatusCommand cmd = new EditAttendStatusCommand();
        cmd.setMeetingReservationId(meetingReservationId);
        cmd.setOrganizationId(organizationId);
        cmd.setMeetingInvitationDTOs(invitationDtos);
        EditAttendStatusRequest request = new EditAttendStatusRequest(this, cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }


    private void bindViews() {
        frameContainer = (FrameLayout) findViewById(R.id.fl_container);
        linearContainer = (LinearLayout) findViewById(R.id.ll_container);
        tabLayout = (ZLTextTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_attend_status);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(frameContainer, linearContainer);

    }

    private void initPage() {
        // Arguments must be read first, because initData's request sends meetingReservationId and
        // organizationId. Views must be bound before that request, because it starts uiProgress
        // loading.
        parseArgument();
        bindViews();
        initListener();
        initData();
    }

    /**
     * Id 0 marks the status list. onRestComplete recognises its response by type. Errors and QUIT
     * use the id to show the error or network-blocked state, whose retry calls come back here.
     */
    private void requestAttendStatus() {
        uiProgress.loading();
        ListAttendStatusCommand cmd = new ListAttendStatusCommand();
        cmd.setMeetingReservationId(meetingReservationId);
        cmd.setOrganizationId(organizationId);
        ListAttendStatusRequest request = new ListAttendStatusRequest(this, cmd);
        request.setId(0);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void initData() {
        requestAttendStatus();
    }


    private void parseArgument() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            organizationId = bundle.getLong("organizationId", organizationId);
            // A missing extra gives reservation id 0; unlike the other two extras, it does not
            // fall back to the current field value.
            meetingReservationId = bundle.getLong("meetingReservationId", 0L);
            attendStatusId = bundle.getLong("meeting_attend_status_id", attendStatusId);
        }
    }


    public void error(String error) {
        uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, error, getString(R.string.retry));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    /**
     * Handles the event bus notice that one invitation moved to a new status. It needs
     * attendStatusDtos, pagerAdapter and tabLayout, which only a list response sets up.
     */
    @Subscribe
    public void getMeetingAttendStatusEvent(MeetingAttendStatusEvent event) {
        MeetingInvitationDTO dto = event.getDto();

        Byte currentId = event.getId();
        // An invitation with no previous status is counted as status 0.
        Byte oldId = dto.getAttendStatusId() == null ? (byte) 0 : dto.getAttendStatusId().byteValue();
        // Dropping the earlier entry for the same invitation keeps only its latest status in the
        // save payload.
        int pos = ListUtils.indexOf(dto, this.invitationDtos);
        if (pos >= 0) {
            this.invitationDtos.remove(pos);
        }

        dto.setAttendStatusId(currentId);
        this.invitationDtos.add(dto);

        this.hasChanges = true;

        invalidateOptionsMenu();//会回调，onPrepareOptionsMenu方法，刷新菜单栏

        // 重置 tabItems
        tabItems = new ArrayList<>();
        // Example: moving an invitee from status A (count 3) to status B (count 0) changes the
        // labels from A·3 and B to A·2 and B·1. A count of zero shows the bare name.
        for (int i = 0; i < attendStatusDtos.size(); i++) {
            MeetingAttendStatusDTO statusDto = attendStatusDtos.get(i);
            Byte statusId = statusDto.getId();

            if (statusId != null && oldId != null && statusId.equals(oldId)) {
                statusDto.setCount((statusDto.getCount() == null ? 0 : statusDto.getCount()) - 1);
            }
            if (statusId != null && currentId.equals(statusId)) {
                statusDto.setCount((statusDto.getCount() == null ? 0 : statusDto.getCount()) + 1);
            }

            String name = statusDto.getName() == null ? "" : statusDto.getName();
            int size = statusDto.getCount() == null ? 0 : statusDto.getCount();
            String text = name + (size > 0 ? ("·" + size) : "");
            TabItem tabItem = new TabItem();
            // Ids and positions equal the list index, the same order bindAttendStatusResponse used
            // for the fragments. The pages stay in place and only their titles change.
            tabItem.setId(i);
            tabItem.setName(text);
            tabItem.setPosition(i);
            tabItems.add(tabItem);
        }

        pagerAdapter.setTitleList(tabItems);
        tabLayout.setTabItems(tabItems);

    }

    public void loadSuccess() {
        uiProgress.loadingSuccess();
    }

    public void loadSuccessButEmpty() {
        uiProgress.loadingSuccessButEmpty();
    }

    public void netwrokBlock() {
        uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.no_network_dialog), getString(R.string.retry));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_meeting_attend_status_edit);
        initPage();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_meeting_status_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Save is the only item handled here; any other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_action_save:
                saveAttendStatus();
                return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem save = menu.findItem(R.id.menu_action_save);
        // Runs again after invalidateOptionsMenu in the event handler, so save becomes enabled
        // once any change has been recorded.
        save.setEnabled(this.hasChanges);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                if (request.getId() == 0) {
                    netwrokBlock();
                } else if (request.getId() == 1) {
                    hideProgress();
                    ToastManager.showToastShort(this, R.string.net_error_wait_retry);
                }
                break;
        }

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        if (response instanceof MeetingListAttendStatusRestResponse) {
            bindAttendStatusResponse(((MeetingListAttendStatusRestResponse) response).getResponse());
            loadSuccess();
        } else if (request.getId() == 1) {
            ToastManager.show(this, getString(R.string.toast_save_success));
            hideProgress();
            Intent intent = new Intent();
            intent.putExtra("attend_edit_status", 0);
            setResult(RESULT_OK, intent);
            finish();
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (request.getId() == 0) {
            error(errorDescription);
        } else if (request.getId() == 1) {
            hideProgress();
            switch (errorCode) {
                case 100021:
                case 100024:
                    showSaveFailDialog(errorDescription, false);
                    break;

                case 100025:
                    showSaveFailDialog(errorDescription, true);
                    break;

            }
            ToastManager.show(this, errorDescription);
        }

        return true;
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        requestAttendStatus();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestAttendStatus();
    }


    /**
     * 绑定会议状态信息
     *
     * @param response 会议状态信息
     */
    private void bindAttendStatusResponse(ListAttendStatusResponse response) {

        // Nothing is built when the response or its status list is null.
        if (response != null && response.getMeetingAttendStatusDTOS() != null) {
            this.attendStatusDtos = response.getMeetingAttendStatusDTOS();
            tabItems = new ArrayList<>();
            fragments = new ArrayList<>();
            // Each fragment gets the whole response serialized to JSON, plus the id of the status
            // its tab shows.
            String listAttendStatusContent = GsonHelper.newGson().toJson(response);
            Byte recorded = response.getRecorded();
            // Editing stays allowed unless recorded equals the TRUE flag code; a null recorded
            // flag counts as editable.
            boolean attendStatusEditable = recorded == null || !recorded.equals(TrueOrFalseFlag.TRUE.getCode());
            for (int i = 0; i < attendStatusDtos.size(); i++) {
                MeetingAttendStatusDTO dto = attendStatusDtos.get(i);

                String name = dto.getName() == null ? "" : dto.getName();
                int size = dto.getCount() == null ? 0 : dto.getCount();
                // A null id becomes 0; otherwise the id goes through byteValue before widening to
                // long. It is compared with attendStatusId to choose the opening tab.
                long id = dto.getId() == null ? 0 : dto.getId().byteValue();
                String text = name + (size > 0 ? ("·" + size) : "");
                if (id == attendStatusId) {
                    selectedTabIndex = i;
                }

                TabItem tabItem = new TabItem();
                tabItem.setId(i);
                tabItem.setName(text);
                tabItem.setPosition(i);
                tabItems.add(tabItem);

                Bundle bundle = new Bundle();
                bundle.putLong("organizationId", organizationId);
                bundle.putLong("list_attend_status_id", id);
                bundle.putString("list_attend_status_response", listAttendStatusContent);
                bundle.putBoolean("meeting_attend_status_editable", attendStatusEditable);
                OAMeetingAttendStatusEditFragment fragment = new OAMeetingAttendStatusEditFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
            pagerAdapter = new ZLViewPagerAdapter(getSupportFragmentManager(), tabItems, fragments);
            viewPager.setAdapter(pagerAdapter);
            // Keeps every page other than the visible one alive, so each status fragment stays
            // created while the user switches tabs.
            viewPager.setOffscreenPageLimit(tabItems.size() - 1);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabItems(tabItems);
            viewPager.setCurrentItem(selectedTabIndex);
        }
    }

    /**
     * 编辑邀请失败
     *
     * @param descr      提示
     * @param isConflict 是否冲突
     */
    private void showSaveFailDialog(String descr, boolean isConflict) {
        // Not cancelable, so only the confirm button closes it. That button returns RESULT_OK with
        // attend_edit_status 3 for a conflict and 1 otherwise, then finishes.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(R.string.toast_save_fail);
        builder.setMessage(descr);
        builder.setPositiveButton(R.string.button_confirm, (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra("attend_edit_status",
                    isConflict ? 3 : 1);
            setResult(RESULT_OK, intent);
            finish();
        });
        builder.show();
    }

}
