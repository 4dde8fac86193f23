/*
 * Shows a user's exception requests as a swipeable pager banner with a stripe indicator under it.
 * Callers construct it with an Activity, call getView to inflate it into a container, then call
 * bindData; bindData uses the pager, adapter and indicator that getView creates. The adapter holds
 * the same dataList instance, so bindData changes that list in place and then notifies the
 * adapter. Lists longer than seven show seven requests plus an empty DTO, which renders as a "show
 * all" page. A tap on any page, the placeholder included, goes to the OnItemClickListener.
 */
package com.taltevo.android.oa.punch.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.rest.group.ApprovalStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ApplicationBannerView implements ViewPager.OnPageChangeListener {

    protected Activity activity;
    protected LayoutInflater inflater;

    private BannerAdapter adapter;
    private View rootView;

    private ChildViewPager pager;
    private HorizontalStripeIndicator indicator;
    private boolean indicatorVisible = true;

    /**
     * Shared with BannerAdapter by reference; it must be changed in place, not replaced, for the
     * pager to see new data.
     */
    protected List<ExceptionRequestDTO> dataList = new ArrayList<>();

    public ApplicationBannerView(Activity activity) {
        this.activity = activity;
        // With a null activity no inflater is created, so getView cannot be used.
        if (this.activity != null) {
            inflater = LayoutInflater.from(activity);
        }
    }

    public void getView(ViewGroup container) {
        // The root is inserted at index 0 of the container, ahead of its other children.
        rootView = inflater.inflate(R.layout.banner_oa_punch_record_application, container, false);
        pager = rootView.findViewById(R.id.pager);
        indicator = rootView.findViewById(R.id.indicator);
        pager.setPageMargin(activity.getResources().getDimensionPixelOffset(R.dimen.margin_large));
        // The indicator stays empty until bindData sets the real page count.
        indicator.setCount(0);

        adapter = new BannerAdapter(dataList);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(this);
        container.addView(rootView, 0);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Does nothing on the last page, where there is no next page to move toward; an empty
        // adapter also returns here.
        if (position + 1 == adapter.getCount() || position >= adapter.getCount()) {
            return;
        }

        //indicatorOffset: [-1, 1]
        if (indicator.getCurrentIndex() == position % dataList.size()) {
            indicator.setIndicatorOffset(offset);
        } else {
            indicator.setIndicatorOffset(offset - 1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The empty-list check also keeps the modulo from dividing by zero.
        if (CollectionUtils.isNotEmpty(dataList) && indicator != null) {
            indicator.setCurrentIndex(position % dataList.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A null or empty list only hides the banner and leaves the previous items in dataList.
     */
    public void bindData(List<ExceptionRequestDTO> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList.clear();

            // E.g. 10 requests → the first 7 plus one empty DTO = 8 pages; exactly 7 or fewer are
            // shown as given.
            if (dataList.size() > 7) {
                for (int i = 0; i < 7; i++) {
                    this.dataList.add(dataList.get(i));
                }

                this.dataList.add(new ExceptionRequestDTO());
            } else {
                this.dataList.addAll(dataList);
            }

            adapter.notifyDataSetChanged();
            pager.setOffscreenPageLimit(this.dataList != null && this.dataList.size() > 1 ? 2 : 0);
            indicator.setCount(this.dataList.size());
            indicator.setVisibility(indicatorVisible && indicator.getCount() > 1 ? View.VISIBLE : View.GONE);
            // This later call decides the final visibility, based on the incoming list: hidden
            // only when exactly one request was passed.
            indicator.setVisibility(dataList.size() == 1 ? View.GONE : View.VISIBLE);

            rootView.setVisibility(View.VISIBLE);
        } else {
            rootView.setVisibility(View.GONE);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        private List<ExceptionRequestDTO> items;

        public BannerAdapter(List<ExceptionRequestDTO> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * A null flowCaseId marks the placeholder added by bindData, which shows the "show all"
         * layout instead of request details.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ExceptionRequestDTO requestDTO = items.get(position);
            Long flowCaseId = requestDTO.getFlowCaseId();
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.oa_punch_application_banner_item, container, false);
            LinearLayout llShowAll = view.findViewById(R.id.ll_show_all);
            LinearLayout llData = view.findViewById(R.id.ll_application_item);
            TextView tvName = view.findViewById(R.id.tv_oa_punch_record_approval_name);
            TextView tvStatus = view.findViewById(R.id.tv_oa_punch_record_approval_status);
            TextView tvDate = view.findViewById(R.id.tv_oa_punch_record_approval_date);
            view.findViewById(R.id.divider).setVisibility(View.INVISIBLE);

            if(flowCaseId == null) {
                llData.setVisibility(View.GONE);
                llShowAll.setVisibility(View.VISIBLE);
            } else {
                llData.setVisibility(View.VISIBLE);
                llShowAll.setVisibility(View.GONE);

                String name = TextUtils.isEmpty(requestDTO.getRequestTitle()) ? "" : requestDTO.getRequestTitle();
                // Missing status or times default to 0, so a missing time formats as the epoch
                // start.
                byte approvalStatus = requestDTO.getStatus() == null ? 0 : requestDTO.getStatus();
                long requestTimeFrom = requestDTO.getBeginTime() == null ? 0L : requestDTO.getBeginTime();
                long requestTimeTo = requestDTO.getEndTime() == null ? 0L : requestDTO.getEndTime();
                String date = activity.getString(R.string.oa_punch_to_format, getApplicationTime(requestTimeFrom), getApplicationTime(requestTimeTo));
                boolean isWaitingApprove = approvalStatus == ApprovalStatus.WAITING_FOR_APPROVING.getCode();


                tvName.setText(name);
                tvDate.setText(date);
                tvStatus.setText(R.string.oa_punch_approval_processed);
                // The status label is a fixed text shown only while waiting for approval;
                // INVISIBLE keeps its space so rows stay aligned.
                tvStatus.setVisibility(isWaitingApprove ? View.VISIBLE : View.INVISIBLE);
            }

            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The placeholder DTO is passed too, so the listener must handle an item with
                    // no flowCaseId.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(requestDTO);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged, so
            // in-place list changes appear on screen.
            return POSITION_NONE;
        }

    }

    public String getApplicationTime(long millisecond) {
        // The date pattern comes from a localized string resource, so a new formatter is built on
        // each call.
        SimpleDateFormat dateFormat = new SimpleDateFormat(activity.getString(R.string.oa_punch_date_format));
        return dateFormat.format(new Date(millisecond));
    }

    /**
     * When null, page taps are ignored.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ExceptionRequestDTO dto);
    }
}
