/*
 * Shows a swipeable carousel of business activities, requested with a page size of 5. getView
 * inflates the layout, zeroes the indicator and sends the request, and refresh sends it again; the
 * item group's instance config goes along as JSON when it is set, so setItemGroup must be called
 * before loading. A non-empty response creates a BannerAdapter, sizes the indicator, shows it only
 * when it is enabled and there is more than one page, and registers this view as the pager's page
 * listener so the indicator follows swipes. Each page binds the subject, image, prices, purchase
 * limit, action button and a countdown to the start or the end time. MainHandler, when it receives
 * message 10, advances one page and re-posts itself every 3000 ms while more than one page exists.
 */
package com.taltevo.android.modual.standardlaunchpad.view.cardextension.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.rest.ListBizActivitiesRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioViewPager;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpadbase.ActivityExtensionDTO;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.launchpadbase.ListBizActivitiesCommand;
import com.taltevo.rest.launchpadbase.ListBizActivitiesResponse;
import com.taltevo.rest.launchpadbase.ListBizActivitiesRestResponse;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class FlashSaleCantentView extends BaseContentView implements RestCallback,ViewPager.OnPageChangeListener{
    public View rootView;
    public AspectRatioViewPager pager;
    public HorizontalStripeIndicator indicator;
    public BannerAdapter bannerAdapter;
    public List<ActivityExtensionDTO> activities;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this view must be
     * created on a thread that has a Looper, such as the main thread.
     */
    public Handler handler = new MainHandler();
    /**
     * Only one of the two conditions for showing the indicator; the response also needs more than
     * one activity.
     */
    public boolean indicatorEnabled = true;

    public FlashSaleCantentView(Context context, Bundle bundle, LayoutInflater inflater) {
        super(context, bundle, inflater);
    }

    @Override
    public View getView() {
        rootView = inflater.inflate(R.layout.launchpad_cardextension_flashsale, null);
        pager = rootView.findViewById(R.id.pager);
        indicator = rootView.findViewById(R.id.indicator);
        // Empty until a response supplies the count.
        indicator.setCount(0);
        loadActivities();
        return rootView;
    }

    @Override
    public void refresh() {
        loadActivities();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void updateAppearanceStyle(int unifyStyle) {
    }

    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }

    public final void loadActivities(){
        ListBizActivitiesCommand cmd = new ListBizActivitiesCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setPageSize(5);
        // Without an item group or instance config, the command is sent with only the namespace
        // and page size.
        ItemGroupDTO itemGroup = this.itemGroup;
        if (itemGroup != null && itemGroup.getInstanceConfig() != null){
            cmd.setInstanceConfig(GsonHelper.toJson(this.itemGroup.getInstanceConfig()));
        }
        ListBizActivitiesRequest request = new ListBizActivitiesRequest(context, cmd);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(),this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This listener is registered only after bannerAdapter is set. No offset is applied on the
        // last page or past it. Otherwise, with 3 activities, a drag from page 0 toward page 1
        // gives position 0 and index 0, so the offset is 0.4. A drag from page 1 back toward page
        // 0 also gives position 0, but the index is 1, so the offset is 0.4 - 1 = -0.6.
        if (position+1 == bannerAdapter.getCount() || position>=bannerAdapter.getCount()) {
        } else {
            if (indicator.getCurrentIndex() == position % activities.size()) {
                indicator.setIndicatorOffset(positionOffset);
            } else {
                indicator.setIndicatorOffset(positionOffset - 1);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Guards against an empty list, which would otherwise divide by zero in the modulo.
        if(CollectionUtils.isNotEmpty(activities) && null != indicator){
            indicator.setCurrentIndex(position % activities.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Unlike EnterpriseInfoContentView, an error hides this card.
        onContentViewListener.onViewHided();
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof ListBizActivitiesRestResponse){
            ListBizActivitiesResponse res = ((ListBizActivitiesRestResponse) response).getResponse();
            if (res != null){
                activities = res.getBody();
                // Only a non-empty list shows the card. A null or empty body, or a null response,
                // hides it.
                if (activities != null && activities.size()>0){
                    onContentViewListener.onViewShowed();
                    bannerAdapter = new BannerAdapter(activities);
                    pager.setAdapter(bannerAdapter);
                    indicator.setCount(activities.size());
                    // For example, one activity hides the indicator, while three show it if
                    // indicatorEnabled is true.
                    indicator.setVisibility(indicatorEnabled && indicator.getCount() > 1 ? View.VISIBLE : View.GONE);
                    pager.addOnPageChangeListener(this);

                }else{
                    onContentViewListener.onViewHided();
                }
            }else{
                onContentViewListener.onViewHided();
            }

        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    /**
     * The view fields are overwritten by every instantiateItem, so they point at the most recently
     * created page only. The click listener uses the captured activity, not these fields.
     */
    public class BannerAdapter extends PagerAdapter{
        public List<ActivityExtensionDTO> activities;
        public DecimalFormat priceFormat = new DecimalFormat("#.##");

        public TextView subjectText;
        public TextView timeStatusText;
        public TextView commodityTitleText;
        public RoundedNetworkImageView imageView;
        public TextView limitCountText;
        public TextView priceText;
        public TextView comparePriceText;
        public TextView actionButton;
        public CountdownView countdownView;

        public BannerAdapter(List<ActivityExtensionDTO> activities) {
            this.activities = activities;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE tells ViewPager that every page is stale, so notifyDataSetChanged
            // rebuilds all the pages.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages map one-to-one to list indexes; there is no modulo here.
            final ActivityExtensionDTO activity = activities.get(position);
            View view = View.inflate(container.getContext(), R.layout.item_launchpad_cardextension_flashsale, null);
            subjectText = view.findViewById(R.id.tv_cardextension_item_subject);
            timeStatusText = view.findViewById(R.id.tv_cardextension_item_time_status);
            imageView = view.findViewById(R.id.iv_cardextension_img);
            commodityTitleText = view.findViewById(R.id.tv_cardextension_item_title);
            limitCountText = view.findViewById(R.id.tv_cardextension_item_limitCount);
            priceText = view.findViewById(R.id.tv_cardextension_item_price);
            comparePriceText = view.findViewById(R.id.tv_cardextension_item_comparePrice);
            actionButton = view.findViewById(R.id.tv_cardextension_item_btn);
            countdownView = view.findViewById(R.id.tv_countdown);

            subjectText.setText(activity.getSubject());
            imageView.setConfig(new NetworkImageView.Config(3));
            RequestManager.applyPortrait(imageView,R.drawable.uikit_default_icon,activity.getImgUrl());
            commodityTitleText.setText(activity.getCommoName());
            // A null or zero limit hides the limit text; otherwise the count is formatted into
            // launchpad_flashsale_set.
            if (activity.getLimitCount() != null && activity.getLimitCount() != 0){
                limitCountText.setText(context.getString(R.string.launchpad_flashsale_set,activity.getLimitCount().toString()));
                limitCountText.setVisibility(View.VISIBLE);
            }else{
                limitCountText.setVisibility(View.GONE);
            }
            // A null or zero price shows "¥0". Otherwise "#.##" keeps at most two decimals and
            // drops trailing zeros, so 12.50 shows as "¥12.5" and 9.999 rounds (half-even) to
            // "¥10".
            if (activity.getPrice() != null && activity.getPrice().compareTo(new BigDecimal(0)) != 0){
                priceText.setText(new StringBuilder("¥").append(priceFormat.format(activity.getPrice())).toString());
            }else{
                priceText.setText(new StringBuilder().append("¥").append("0").toString());
            }
            if (activity.getComparePrice() != null && activity.getComparePrice().compareTo(new BigDecimal(0)) != 0){
                // Strike-through is set in both branches, so the compare price is always struck,
                // "¥0" included.
                comparePriceText.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG );
                comparePriceText.setText(new StringBuilder("¥").append(priceFormat.format(activity.getComparePrice())).toString());
            }else{
                comparePriceText.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG );
                comparePriceText.setText(new StringBuilder().append("¥").append("0").toString());
            }
            actionButton.setText(activity.getIconContent());
            actionButton.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The redirect happens only when a context exists and iconUrl is not rejected
                    // by Utils.isNullString.
                    if (context!=null && !Utils.isNullString(activity.getIconUrl())){
                        UrlHandler.redirect(context, activity.getIconUrl());
                    }
                }
            });

            //活动倒计时
            if (activity.getActivityStatus() != null){
                long countDown;
                Date date;
                // Status 0 counts down to the start time, and any other non-null status counts
                // down to the end time. A null status leaves the status text and countdown as the
                // layout defines them.
                if (activity.getActivityStatus() == 0){
                    timeStatusText.setText(R.string.launchpad_flashsale_from_the_start);
                    date = DateUtils.changeString2DateDetail(activity.getStartTime());
                }else{
                    timeStatusText.setText(R.string.launchpad_flashsale_from_the_end);
                    date = DateUtils.changeString2DateDetail(activity.getEndTime());
                }
                long currentTime = System.currentTimeMillis();
                countDown = DateUtils.getCountDown(date.getTime(),currentTime);
                countdownView.mhourType = 1;
                countdownView.start(countDown);
            }
            // The page view itself is returned as the key, and isViewFromObject matches it by
            // identity.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // The adapter is only built for a non-empty list, so this is at least 1.
            return activities.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    public class MainHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {

            // Only message 10 is handled; any other message is ignored.
            if (msg.what == 10) {
                if (pager != null && bannerAdapter != null) {
                    // The next page wraps: with 3 pages and the current page at 2, item becomes 3,
                    // which is at least 3, so it resets to 0.
                    int item = pager.getCurrentItem() + 1;
                    if (item >= bannerAdapter.getCount()){
                        item = 0;
                    }

                    pager.setCurrentItem(item,true);

                    // With a single page the message is not re-posted, so the cycle stops.
                    if (handler != null && bannerAdapter.getCount() > 1) {
                        handler.sendEmptyMessageDelayed(10, 3000);
                    }
                }
            }
        }
    }
}
