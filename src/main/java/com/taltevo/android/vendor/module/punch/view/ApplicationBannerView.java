/*
 * Shows attendance exception requests as swipeable cards in a ViewPager with a stripe indicator,
 * and reports taps on a card to a listener. getView must run first: it inflates the banner,
 * creates the adapter over the shared items list, and inserts the banner as the container's first
 * child. bindData then refills that same list and refreshes the pager and indicator. At most seven
 * requests are shown, and a longer list adds one extra card that the adapter renders as a show-all
 * entry. Page-change callbacks keep the indicator's index and offset in step with the pager.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.rest.group.ApprovalStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ApplicationBannerView implements ViewPager.OnPageChangeListener {

    public Activity activity;

    public View bannerView;
    public ChildViewPager viewPager;
    public HorizontalStripeIndicator indicator;
    public BannerAdapter adapter;
    /**
     * This list is shared by reference with BannerAdapter, so bindData's changes to it are what
     * the pager displays.
     */
    public List<ExceptionRequestDTO> items = new ArrayList<>();
    public LayoutInflater inflater;
    public boolean showIndicator = true;

    public OnItemClickListener itemClickListener;

    /**
     * getView and getApplicationTime use the inflater and activity, so both need a non-null
     * activity here.
     */
    public ApplicationBannerView(Activity activity) {
        this.activity = activity;
        if (null != activity)
            inflater = LayoutInflater.from(activity);
    }

    /**
     * Needs getView to have run first, since it uses bannerView, adapter, viewPager and indicator.
     * A null or empty list hides the whole banner and leaves the previous items in place.
     */
    public void bindData(List<ExceptionRequestDTO> dtoList) {
        if (dtoList == null || dtoList.isEmpty()) {
            bannerView.setVisibility(View.GONE);
            return;
        }

        items.clear();
        // For example, twelve requests give the first seven plus one blank DTO, eight pages in
        // all. instantiateItem shows the show-all layout for an item whose flowCaseId is null.
        if (dtoList.size() > 7) {
            for (int i = 0; i < 7; i++) {
                items.add(dtoList.get(i));
            }
            ExceptionRequestDTO listDTO = new ExceptionRequestDTO();
            items.add(listDTO);
        } else {
            items.addAll(dtoList);
        }
        // Because BannerAdapter returns POSITION_NONE, this rebuilds every page instead of reusing
        // the old views.
        adapter.notifyDataSetChanged();
        // Keeps two pages on each side alive when there is more than one page.
        viewPager.setOffscreenPageLimit(items != null && items.size() > 1 ? 2 : 0);
        indicator.setCount(items.size());
        indicator.setVisibility(showIndicator && indicator.getCount() > 1 ? View.VISIBLE : View.GONE);

        // The final indicator visibility depends only on the size of the incoming list: one
        // request hides it, and anything more shows it.
        int visible = dtoList.size() == 1 ? View.GONE : View.VISIBLE;
        indicator.setVisibility(visible);
        bannerView.setVisibility(View.VISIBLE);
    }

    public void getView(ViewGroup container) {
        // The banner is inflated without attaching, then added at index 0 at the end so it sits
        // above the container's other children.
        bannerView = inflater.inflate(R.layout.banner_oa_punch_record_application, container, false);
        viewPager = bannerView.findViewById(R.id.pager);
        indicator = bannerView.findViewById(R.id.indicator);

        int margin = activity.getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_large);
        viewPager.setPageMargin(margin);

        indicator.setCount(0);

        // The adapter receives the same list object as the items field, which is why bindData can
        // refill the field in place.
        adapter = new BannerAdapter(items);

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);

        container.addView(bannerView, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Skips the last page, which has no following page, and any position past the end. Since
        // position is then below a nonzero count, items is not empty and the modulo cannot divide
        // by zero. When the indicator already sits at this position the offset moves it forward;
        // otherwise positionOffset - 1 draws it sliding back from the next page.
        if (position + 1 != adapter.getCount() && position < adapter.getCount()) {
            if (indicator.getCurrentIndex() == position % items.size()) {
                indicator.setIndicatorOffset(positionOffset);
            } else {
                indicator.setIndicatorOffset(positionOffset - 1);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps a page position onto the indicator range; with this adapter both ranges
        // have the same size.
        if (CollectionUtils.isNotEmpty(items) && null != indicator)
            indicator.setCurrentIndex(position % items.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //--------------------- PagerAdapter ---------------------
    public class BannerAdapter extends PagerAdapter {
        public List<ExceptionRequestDTO> items;

        public BannerAdapter(List<ExceptionRequestDTO> items) {
            this.items = items;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ExceptionRequestDTO item = items.get(position);
            Long flowCaseId = item.getFlowCaseId();
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.oa_punch_application_banner_item, container, false);
            LinearLayout llShowAll = (LinearLayout) view.findViewById(R.id.ll_show_all);
            LinearLayout llApplicationItem = (LinearLayout) view.findViewById(R.id.ll_application_item);
            TextView tvType = view.findViewById(R.id.tv_oa_punch_record_approval_name);
            TextView tvStatus = view.findViewById(R.id.tv_oa_punch_record_approval_status);
            TextView tvTime = view.findViewById(R.id.tv_oa_punch_record_approval_date);
            View divider = view.findViewById(R.id.divider);
            divider.setVisibility(View.INVISIBLE);
            // A null flowCaseId marks the show-all card added by bindData, which hides the request
            // layout and shows the show-all layout instead.
            if(flowCaseId == null){
                llApplicationItem.setVisibility(View.GONE);
                llShowAll.setVisibility(View.VISIBLE);

            } else {
                llApplicationItem.setVisibility(View.VISIBLE);
                llShowAll.setVisibility(View.GONE);

                String type = TextUtils.isEmpty(item.getRequestTitle()) ? "" : item.getRequestTitle();
                // A null status becomes 0 and null times become 0, so a missing time prints as the
                // epoch in the resource date pattern.
                byte status = item.getStatus() == null ? 0: item.getStatus();
                long startTime = item.getBeginTime() ==null? 0: item.getBeginTime();
                long endTime = item.getEndTime() ==null? 0: item.getEndTime();
                String date = activity.getString(R.string.oa_punch_to_format,
                        getApplicationTime(startTime), getApplicationTime(endTime));
                // The status text is always the fixed processed string, and it is shown only while
                // the request waits for approval; INVISIBLE keeps its space in the layout.
                int visibility = status == ApprovalStatus.WAITING_FOR_APPROVING.getCode() ? View.VISIBLE : View.INVISIBLE;

                tvType.setText(type);
                tvTime.setText(date);
                tvStatus.setText(R.string.oa_punch_approval_processed);
                tvStatus.setVisibility(visibility);
            }

            // The listener receives the item itself, including the blank show-all DTO, which
            // receivers can recognise by its null flowCaseId.
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and recreate every page on
            // notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ExceptionRequestDTO item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * The date pattern is read from a string resource, and a new SimpleDateFormat with the default
     * time zone is built on each call.
     */
    public String getApplicationTime(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(activity.getString(R.string.oa_punch_date_format));
         return dateFormat.format(time);
    }

}
