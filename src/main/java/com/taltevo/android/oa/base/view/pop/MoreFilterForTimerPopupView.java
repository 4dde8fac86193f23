package com.taltevo.android.oa.base.view.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.SmallProgress;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.model.PeopleSpec;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSitesForPageRestResponse;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesForPageResponse;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.rest.RestResponseBase;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订，更多筛选（时间轴样式）: people count tags; the confirm button shows how many sites of the
 * shown day match before the choice is handed back.
 */
public class MoreFilterForTimerPopupView extends PartShadowPopupView implements SmallProgress.Callback {

    private SubmitMaterialButton confirmButton;
    private SmallProgress progress;
    private ResourceReserveHandler reserveHandler;
    /**
     * The latest query. It is cancelled before a new one starts, so only the newest count reaches
     * the button.
     */
    private Request pendingRequest;
    private Long communityId, resourceTypeId;
    private Long defaultStartTime, defaultEndTime;
    private String keyword;
    private String rentalName;
    /**
     * Always the hourly code. The rentalType text given to setData only picks rentalName.
     */
    private final Byte rentalType = RentalType.HOUR.getCode();
    private final List<String> peopleNames = new ArrayList<>();
    private String selectedPeopleName;
    private TagAdapter<String> peopleAdapter;
    /** Until the first count arrives, loading and errors cover the whole popup. */
    private boolean firstLoad = true;
    private OnClickListener confirmListener;

    public MoreFilterForTimerPopupView(@NonNull Context context, Long communityId, Long resourceTypeId, String rentalType,
                                       long defaultStartTime, long defaultEndTime, String keyword) {
        super(context);
        setData(communityId, resourceTypeId, rentalType, defaultStartTime, defaultEndTime, keyword);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_resource_more_filter_for_timer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        FrameLayout containerLayout = findViewById(R.id.fl_container);
        ScrollView scrollContainer = findViewById(R.id.sv_container);
        SubmitMaterialButton resetButton = findViewById(R.id.smb_reset);
        confirmButton = findViewById(R.id.smb_confirm);
        TagFlowLayout peopleNumFlow = findViewById(R.id.tfl_people_num);
        // Nothing hands this popup any equipment to choose from.
        findViewById(R.id.ll_equipment).setVisibility(View.GONE);

        // The button starts with the disabled text until the first count arrives.
        setSiteCountStr(null);
        progress = new SmallProgress(getContext(), this);
        progress.attach(containerLayout, scrollContainer);
        // The whole popup shows loading until the first response, error or network failure.
        progress.loading();

        for (PeopleSpec value : PeopleSpec.values()) {
            peopleNames.add(value.getName());
        }
        peopleAdapter = new TagAdapter<String>(peopleNames) {
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                selectedPeopleName = peopleNames.get(position);
                // Every tag change cancels the running query and asks for a fresh count.
                onShow();
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                // With no tag selected, no people bounds are sent.
                selectedPeopleName = null;
                onShow();
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_reservation_filter_tag, parent, false);
                tv.setText(s);
                return tv;
            }
        };
        peopleNumFlow.setAdapter(peopleAdapter);
        resetButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);

        // The context must be an Activity, and a BaseFragmentActivity for running and cancelling
        // requests.
        reserveHandler = new ResourceReserveHandler((Activity) getContext()) {
            @Override
            public void call(Request request) {
                pendingRequest = request;
                ((BaseFragmentActivity) MoreFilterForTimerPopupView.this.getContext()).executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
                ((BaseFragmentActivity) MoreFilterForTimerPopupView.this.getContext()).executeCancel(request);
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                if (response instanceof RentalFindRentalSitesForPageRestResponse) {
                    FindRentalSitesForPageResponse res = ((RentalFindRentalSitesForPageRestResponse) response).getResponse();
                    // The first success uncovers the content. After that only the button changes.
                    if (firstLoad) {
                        firstLoad = false;
                        progress.loadingSuccess();
                    }
                    // A null response or count shows as 0, which gives the disabled text.
                    setSiteCountStr(res == null || res.getSiteCount() == null ? 0 : res.getSiteCount());
                }
            }

            @Override
            public boolean onError(RestRequestBase request, int error, String message) {
                if (firstLoad) {
                    progress.error(R.drawable.uikit_blankpage_error_interface_icon, message, null);
                } else {
                    setSiteCountStr(null);
                }
                return true;
            }

            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case RUNNING:
                        if (firstLoad) {
                            progress.loading();
                        } else {
                            // Once content is shown, loading only changes the button's state
                            // instead of covering the popup.
                            confirmButton.updateState(2);
                        }
                        break;
                    case QUIT:
                        if (firstLoad) {
                            // A network failure before the first count covers the popup. Later
                            // failures only reset the button.
                            progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getContext().getString(R.string.no_network_dialog), null);
                        } else {
                            setSiteCountStr(null);
                        }
                        break;
                }
            }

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
        // Stops the previous count so that a late reply cannot overwrite this one.
        if (pendingRequest != null) {
            ((BaseFragmentActivity) getContext()).executeCancel(pendingRequest);
        }
        PeopleSpec people = PeopleSpec.fromName(selectedPeopleName);
        // The people bounds come from leastOf and mostOf, with -1 where a bound is missing.
        reserveHandler.findRentalSiteForPage(communityId, resourceTypeId, rentalType, defaultStartTime, defaultEndTime,
                (byte) -1, (byte) -1, leastOf(people), mostOf(people), null, defaultStartTime, defaultEndTime,
                null, keyword, null);
    }

    /** May be called again on a shown popup: the day and keyword follow the page. */
    public void setData(Long communityId, Long resourceTypeId, String rentalType, long defaultStartTime,
                        long defaultEndTime, String keyword) {
        // Stores values only. They take effect at the next onShow.
        this.rentalName = ReserveUtils.getRentalName(rentalType);
        this.communityId = communityId;
        this.resourceTypeId = resourceTypeId;
        this.defaultStartTime = defaultStartTime;
        this.defaultEndTime = defaultEndTime;
        this.keyword = keyword;
    }

    /** -1 stands for no lower or upper bound. */
    public static int leastOf(PeopleSpec people) {
        return people == null || people.getLeast() == null ? -1 : people.getLeast();
    }

    public static int mostOf(PeopleSpec people) {
        return people == null || people.getMost() == null ? -1 : people.getMost();
    }

    public interface OnClickListener {
        void onConfirm(PeopleSpec people);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.confirmListener = listener;
    }

    private final OAMildClickListener clickListener = new OAMildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.smb_reset) {
                // Clears the choice, redraws the tags and recounts with no people bounds.
                selectedPeopleName = null;
                peopleAdapter.notifyDataChanged();
                onShow();
            } else if (v.getId() == R.id.smb_confirm) {
                if (confirmListener != null) {
                    // The listener gets PeopleSpec.fromName of the current choice, which may be a
                    // null name.
                    confirmListener.onConfirm(PeopleSpec.fromName(selectedPeopleName));
                }
                dismiss();
            }
        }
    };

    private void setSiteCountStr(Integer siteCount) {
        // An unknown count and a count of zero both disable the button. State 0 goes with the
        // disabled text and state 1 with the count text.
        if (siteCount == null || siteCount <= 0) {
            confirmButton.updateState(0);
            confirmButton.setDiasbleText(getContext().getString(R.string.reserve_rooms_cannot_reserved_current, rentalName));
        } else {
            confirmButton.setIdleText(getContext().getString(R.string.reserve_can_reserved_num_format, siteCount, rentalName));
            confirmButton.updateState(1);
        }
    }

    @Override
    public void todoAfterError() {
        // Retry after an error reruns the count query.
        onShow();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Retry after a network failure reruns the count query.
        onShow();
    }
}
