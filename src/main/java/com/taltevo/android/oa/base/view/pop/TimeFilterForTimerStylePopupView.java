/*
 * A drop-down popup for picking a time range on a picker, which shows on its confirm button how
 * many sites can be booked for that range. Every range change or reset cancels the previous
 * request and issues findRentalSiteForPage again through a ResourceReserveHandler, which runs
 * requests on the hosting BaseFragmentActivity. Each response rewrites the confirm button's text
 * and state. Until the first success, loading, error and no-network states cover the content
 * through SmallProgress. After that they only change the button. Confirm hands the current start
 * and end to the registered OnClickListener and dismisses.
 */
package com.taltevo.android.oa.base.view.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.SmallProgress;
import com.taltevo.android.oa.base.picker.ResourceMeetingTimeFilterPickerView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSitesForPageRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesForPageResponse;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.admin.SiteGroupDTO;
import com.taltevo.rest.RestResponseBase;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * 预订，时间筛选
 */

public class TimeFilterForTimerStylePopupView extends PartShadowPopupView implements SmallProgress.Callback{

    private FrameLayout containerLayout;
    private ScrollView scrollContainer;
    private SubmitMaterialButton resetButton, confirmButton;
    private FrameLayout pickerContainer;
    /**
     * setData seeds these from the defaults when they are null or not positive. After that, the
     * picker and reset overwrite them.
     */
    private Long startTime, endTime; // 日期时间戳
    /**
     * Both stay -1 in this class and are passed unchanged to every query.
     */
    private byte startSlot = -1, endSlot = -1;
    private String keyword; //关键字
    private Long defaultStartTime, defaultEndTime;
    private ResourceMeetingTimeFilterPickerView timePicker;
    private Long resourceId, communityId;
    /**
     * Fixed to the hourly code and never reassigned here. The string rentalType given to setData
     * only feeds rentalName.
     */
    private Byte rentalType = RentalType.HOUR.getCode();
    private ResourceReserveHandler reserveHandler;
    private List<SiteGroupDTO> siteGroups;
    private SmallProgress progress;
    private String rentalName;
    /**
     * Holds the last request handed to the activity. onShow passes it to executeCancel before
     * starting the next query.
     */
    private Request pendingRequest;
    /**
     * Stays true until the first successful response. It chooses between full-content progress
     * states and button-only updates.
     */
    private boolean firstLoad = true;

    public TimeFilterForTimerStylePopupView(@NonNull Context context, Long resourceId, long communityId,
                                            String rentalType, long defaultStartTime, long defaultEndTime,
                                            String keyword, List<SiteGroupDTO> siteGroups){
        super(context);
        // setData runs before onCreate, so timePicker is still null here and its same-day reset is
        // skipped. rentalName is already set when onCreate first labels the button.
        setData(resourceId, communityId, rentalType, defaultStartTime, defaultEndTime, keyword, siteGroups);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_resource_timer_time_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        containerLayout = (FrameLayout) findViewById(R.id.fl_container);
        scrollContainer = findViewById(R.id.sv_container);
        resetButton = findViewById(R.id.smb_reset);
        confirmButton = findViewById(R.id.smb_confirm);
        pickerContainer = findViewById(R.id.fl_picker_content);

        // Starts the confirm button in state 0 with the cannot-reserve text until a count arrives.
        setSiteCountStr(null);
        progress = new SmallProgress(getContext(), this);
        progress.attach(containerLayout, scrollContainer);
        progress.loading();

        // The picker opens on defaultStartTime even if setData kept an earlier positive startTime.
        timePicker = new ResourceMeetingTimeFilterPickerView(getContext(), defaultStartTime);
        View view = timePicker.getView(pickerContainer);
        pickerContainer.addView(view);

        resetButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        // Each picker change stores the new range and queries again through onShow.
        timePicker.setOnTimeChangedListener((startTime, endTime) -> {
            this.startTime = startTime;
            this.endTime = endTime;
            onShow();
        });


        // Assumes the context is an Activity and, for call and cancel, a BaseFragmentActivity.
        reserveHandler = new ResourceReserveHandler((Activity) getContext()) {

            @Override
            public void call(Request request) {
                pendingRequest = request;
                ((BaseFragmentActivity) TimeFilterForTimerStylePopupView.this.getContext()).executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                ((BaseFragmentActivity) TimeFilterForTimerStylePopupView.this.getContext()).executeCancel(request);
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                if (response instanceof RentalFindRentalSitesForPageRestResponse) {
                    FindRentalSitesForPageResponse res = ((RentalFindRentalSitesForPageRestResponse) response).getResponse();
                    // A null count is treated as 0, which setSiteCountStr shows as the disabled
                    // state.
                    Integer siteCount = res.getSiteCount() == null ? 0 : res.getSiteCount();
                    if (firstLoad) {
                        firstLoad = false;
                        progress.loadingSuccess();
                    }
                    //刷新状态
                    updateSiteCount(TimeFilterForTimerStylePopupView.this, siteCount);
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int error, String message) {
                if (firstLoad){
                    progress.error(R.drawable.uikit_blankpage_error_interface_icon, message, null);
                }else {
                    updateSiteCount(TimeFilterForTimerStylePopupView.this, null);
                }
                return true;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state){
                    case RUNNING:
                        if (firstLoad){
                            progress.loading();
                        }else {
                            // After the first load, a running request puts the button in state 2,
                            // distinct from the 0 and 1 used by setSiteCountStr.
                            confirmButton.updateState(2);
                        }
                        break;
                    case QUIT:
                        if (firstLoad){
                            progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, TimeFilterForTimerStylePopupView.this.getContext().getString(R.string.no_network_dialog), null);
                        }else{
                            updateSiteCount(TimeFilterForTimerStylePopupView.this, null);
                        }
                        break;
                }
            }

            // These three handler hooks are left empty.
            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener l, Intent intent, int requestCode) {
            }

            @Override
            public void progressShow() {
            }

            @Override
            public void progressHide() {
            }
        };
    }

    @Override
    public void onShow() {
        // Cancels the previous request before issuing the new one, so that one is not left running
        // beside the new query.
        if (pendingRequest != null){
            ((BaseFragmentActivity) getContext()).executeCancel(pendingRequest);
        }
        // The -1 values and nulls are fixed arguments. Only the range, the ids, the keyword and
        // the site groups vary between calls.
        reserveHandler.findRentalSiteForPage(resourceId, communityId, rentalType, startTime, endTime,
                startSlot, endSlot, -1, -1, null, defaultStartTime, defaultEndTime,
                null, keyword, siteGroups);
    }


    /**
     * Can be called again to reuse the popup. A previous positive start and end are kept unless
     * the new default start falls on a different day from the picker's date. In that case the
     * range and the picker are reset to the new defaults.
     */
    public void setData(Long resourceId, long communityId, String rentalType, long defaultStartTime,
                        long defaultEndTime, String keyword, List<SiteGroupDTO> siteGroups){
        this.rentalName = ReserveUtils.getRentalName(rentalType);
        this.resourceId = resourceId;
        this.communityId = communityId;
        this.defaultStartTime = defaultStartTime;
        this.defaultEndTime = defaultEndTime;

        // For example, startTime null or 0 becomes defaultStartTime, while an earlier
        // 1700000000000 is kept.
        this.startTime = (this.startTime != null && this.startTime > 0) ? this.startTime : this.defaultStartTime;
        this.endTime = (this.endTime != null && this.endTime > 0) ? this.endTime : this.defaultEndTime;
        this.keyword = keyword;
        this.siteGroups = siteGroups;

        //如果不是同一天，将startTime、和endTime恢复默认值
        if (timePicker != null && timePicker.getDateTime() != null &&
                !DateUtils.isSameDay(this.defaultStartTime, timePicker.getDateTime())){
            this.startTime = this.defaultStartTime;
            this.endTime = this.defaultEndTime;
            timePicker.setDateTime(this.startTime);
        }
    }

    public interface OnClickListener{
        void onConfirm(Long startTime, Long endTime);
    }

    private OnClickListener confirmListener;

    public void setOnClickListener(OnClickListener listener){
        this.confirmListener = listener;
    }

    /**
     * Reset restores the default range, clears the picker and queries again. Confirm reports the
     * range even when no site is bookable.
     */
    private OAMildClickListener clickListener = new OAMildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.smb_reset){
                startTime = defaultStartTime;
                endTime = defaultEndTime;
                timePicker.clear();
                onShow();
            } else if (v.getId() == R.id.smb_confirm){
                if (confirmListener != null){
                    confirmListener.onConfirm(startTime, endTime);
                }
                dismiss();
            }
        }
    };

    /**
     * A null, zero or negative count gives state 0 with the cannot-reserve text. A positive count
     * sets the count text, then state 1.
     */
    private void setSiteCountStr(Integer siteCount){
        if (siteCount == null || siteCount <= 0){
            confirmButton.updateState(0);
            confirmButton.setDiasbleText(getContext().getString(R.string.reserve_rooms_cannot_reserved_current, rentalName));
        } else {
            confirmButton.setIdleText(getContext().getString(R.string.reserve_can_reserved_num_format, siteCount, rentalName));
            confirmButton.updateState(1);
        }
    }

    /**
     * A static entry point used from the anonymous handler to reach the private setSiteCountStr.
     */
    public static void updateSiteCount(TimeFilterForTimerStylePopupView view, Integer siteCount){
        view.setSiteCountStr(siteCount);
    }

    /**
     * Both retry callbacks simply run the query again. The empty state has no action.
     */
    @Override
    public void todoAfterError() {
        onShow();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        onShow();
    }
}
