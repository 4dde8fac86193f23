/*
 * Shows one topic's description, address, contact phone and image banner, fetched for the "type"
 * argument and the current community. onCreateView reads the argument, finds the views and calls
 * reload, which clears the banner, arms the advance timer and sends the request; onRestComplete
 * fills the views and UiProgress, and the empty and network-blocked retry callbacks call reload
 * again. A Handler posting MSG_WHAT every 3 seconds moves the banner forward, and it is paused
 * while the indicator reports the user scrolling. The coordinates, phone number and topic id kept
 * from the response feed the address click, the call click and the settle-apply menu item.
 */
package com.taltevo.android.vendor.modual.hackerspace;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communityenterprise.ShowLocationActivity;
import com.taltevo.android.vendor.modual.enterprisesettled.settle.SettleApplyActivity;
import com.taltevo.android.vendor.modual.hackerspace.rest.GetYellowPageTopicRequest;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.techpark.expansion.ApplyEntryApplyType;
import com.taltevo.rest.techpark.expansion.ApplyEntrySourceType;
import com.taltevo.rest.yellowPage.GetYellowPageTopicCommand;
import com.taltevo.rest.yellowPage.GetYellowPageTopicRestResponse;
import com.taltevo.rest.yellowPage.YellowPageAattchmentDTO;
import com.taltevo.rest.yellowPage.YellowPageDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class HackerSettledInfoFragment extends BaseFragment implements RestCallback, CyclicCirclePageIndicator.OnPageScrollStateChanged, UiProgress.Callback {

    private FrameLayout containerRoot;
    private RelativeLayout containerContent;
    private ChildViewPager viewPager;
    private CyclicCirclePageIndicator pageIndicator;

    private TextView buildingInfoText;
    private TextView buildingAddressText;
    private LinearLayout callLayout;
    private TextView phoneNumText;
    private UiProgress uiProgress;

    private BannerAdapter bannerAdapter;
    /**
     * The only message the handler acts on; every schedule and cancel of the banner advance uses
     * this code.
     */
    private static final int MSG_WHAT = 10;
    /**
     * Set by the page indicator; while true, scheduleMessage only cancels a pending advance
     * instead of posting a new one.
     */
    private boolean scrolling;

    private Handler handler = new MainHandler();
    /**
     * Coordinates stay 0 until a response supplies them, and the address click treats 0 as "no
     * location".
     */
    private double latitude;
    private double longitude;

    private String phoneNumber;
    private Byte type;
    /**
     * Remains 0 until a non-null topic arrives; the apply menu item passes whatever value it holds
     * at that moment.
     */
    private long topicId = 0;

    /**
     * The type goes into the arguments as a Serializable under "type", and parseArgument reads it
     * back, so a null type reaches the request unchanged.
     */
    public static Fragment newInstance(Byte type) {
        Fragment fragment = new HackerSettledInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void parseArgument() {
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance or this line throws a NullPointerException.
        type = (Byte)this.getArguments().getSerializable("type");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Drops any pending banner advance so the handler does not page a pager whose view has
        // been destroyed.
        if (handler != null)
            handler.removeMessages(MSG_WHAT);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_settle_apply, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hacker_settled, container, false);
        // Order matters: reload needs type from parseArgument and the views from initViews, and
        // bindListeners attaches to views that initViews found.
        parseArgument();
        initViews(view);
        bindListeners();
        reload(type);
        return view;
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_settle_apply) {
            // 跳转到入驻申请的activity中
            SettleApplyActivity.actionActivity(getActivity(), ApplyEntryApplyType.MAKER_ZONE, ApplyEntrySourceType.MARKET_ZONE, 0l, topicId);
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    };

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Returns without touching uiProgress, so the loading state stays on screen.
        if (null == request || null == response) {
            return false;
        }
        // The cast holds because requestTopic is the only place that sets this fragment as a
        // callback, and it does so on a GetYellowPageTopicRequest.
        YellowPageDTO dto = ((GetYellowPageTopicRestResponse)response).getResponse();

        if (dto != null) {
            buildingInfoText.setText(dto.getDescription());
            buildingAddressText.setText(dto.getAddress());

            phoneNumber = dto.getContact();
            // With no contact the call row is hidden, so the call click cannot fire with an empty
            // number from this row.
            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneNumText.setText(phoneNumber);
                callLayout.setVisibility(View.VISIBLE);
            } else {
                callLayout.setVisibility(View.GONE);
            }

            // An empty attachment list leaves the banner as reload cleared it, with the indicator
            // at 0 and no pager adapter.
            if (!CollectionUtils.isEmpty(dto.getAttachments())) {
                updateBanner(dto.getAttachments());
            }
            // Nullable coordinates keep their earlier values when absent, so a reload without
            // coordinates keeps the previous location.
            if (dto.getLatitude() != null) {
                latitude = dto.getLatitude();
            }
            if (dto.getLongitude() != null) {
                longitude = dto.getLongitude();
            }
            uiProgress.loadingSuccess();
            topicId = dto.getId();
        }else {
            uiProgress.loadingSuccessButEmpty();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Every error code shows the network-blocked state, whose retry reloads.
        uiProgress.networkblocked();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only QUIT changes the UI; other states are ignored.
        switch(state) {
            case QUIT:
                uiProgress.error();
                break;
        }
    }

    @Override
    public void onScrollStateChanged(boolean scrolling) {
        // For example, when a drag starts, scrolling becomes true and the pending advance is
        // removed; on release it becomes false and a fresh advance is posted 3 seconds later.
        this.scrolling = scrolling;
        //最后再发消息
        scheduleMessage(handler, MSG_WHAT, 3 * 1000);
    }

    @Override
    public void todoAfterEmpty() {
        reload(type);
    }

    @Override
    public void todoAfterError() {
        //未使用的回调
    }

    @Override
    public void todoAfterNetworkBlocked() {
        reload(type);
    }

    private void initViews(View view) {
        containerRoot = (FrameLayout)view.findViewById(R.id.container_root);
        containerContent = (RelativeLayout)view.findViewById(R.id.container_content);
        viewPager = (ChildViewPager)view.findViewById(R.id.pager);
        pageIndicator = (CyclicCirclePageIndicator)view.findViewById(R.id.indicator);
        buildingInfoText = (TextView)view.findViewById(R.id.showBuildingInfo);
        buildingAddressText = (TextView)view.findViewById(R.id.showBuildingAddress);
        callLayout = (LinearLayout) view.findViewById(R.id.call_linear);
        phoneNumText = (TextView) view.findViewById(R.id.showPhoneNum);
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(containerRoot, containerContent, 8);
        // Loading stays visible until a callback switches to success, empty or network-blocked.
        uiProgress.loading();
    }

    private void reload(Byte type) {
        // The pager is emptied before each request, so a retry starts with no pages, and
        // setAutoScroll replaces any pending advance with one 3 seconds out.
        pageIndicator.setCount(0);
        viewPager.setAdapter(null);
        setAutoScroll(true);
        requestTopic(type);
    }

    private void bindListeners() {
        pageIndicator.setScrollStateChangedListener(this);
        buildingAddressText.setOnClickListener(clickListener);
        callLayout.setOnClickListener(clickListener);
    }

    private void requestTopic(Byte type) {
        GetYellowPageTopicCommand cmd = new GetYellowPageTopicCommand();
        cmd.setType(type);
        // The topic is scoped to the current community as its owner.
        cmd.setOwnerId(CommunityHelper.getCommunityId());
        GetYellowPageTopicRequest request = new GetYellowPageTopicRequest(getContext(), cmd);
        request.setRestCallback(this);
        // The result comes back through onRestComplete or onRestError, since this fragment was set
        // as the callback above.
        executeRequest(request.call());
    }

    private class BannerAdapter extends PagerAdapter {
        private List<YellowPageAattchmentDTO> items;
        public BannerAdapter(List<YellowPageAattchmentDTO> list){
            items = list;
        }

        /**
         * Positions past the end, or any position when the list is null, yield null.
         */
        private YellowPageAattchmentDTO getItem(int position){
            if(null != items && position < items.size())
                return items.get(position);

            return null;
        }

        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            if(items == null)
                return 0;
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = View.inflate(container.getContext(), R.layout.banner_page_view, null);
            NetworkImageView imageView = (NetworkImageView)itemView.findViewById(R.id.banner_page);
            imageView.setImageMaxHeight(0);
            imageView.setImageMaxWidth(0);
            String path = getItem(position).getContentUrl();
            if(!Utils.isNullString(path))
                RequestManager.applyPortrait(imageView, path);
            itemView.setTag(path);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own inflated view, which instantiateItem returns as the
            // page object.
            return view == object;
        }
    }

    private class MainHandler extends android.os.Handler{

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_WHAT
                    && viewPager != null && bannerAdapter != null){
                // With 3 pages on index 2, the next index 3 is not below the count of 3, so the
                // pager wraps to 0; the jump is made without animation.
                int nextIndex = viewPager.getCurrentItem() + 1;
                if(nextIndex >= bannerAdapter.getCount())
                    nextIndex = 0;
                viewPager.setCurrentItem(nextIndex,false);
                // Re-posts itself only when there is more than one page, so a single banner is
                // never re-advanced from here.
                if(handler!= null && bannerAdapter.getCount() > 1){
                    handler.sendEmptyMessageDelayed(MSG_WHAT, 3 * 1000);
                }
            }
        }
    }

    private void updateBanner(List<YellowPageAattchmentDTO> banners) {
        // The empty branch stops the timer and clears both the indicator and the adapter, so the
        // handler ignores later messages because bannerAdapter is null.
        boolean isEmpty = banners == null || banners.size() == 0;
        if(isEmpty){
            if(handler!=null)
                handler.removeMessages(MSG_WHAT);
            if(viewPager != null && pageIndicator != null){
                pageIndicator.setCount(0);
                if(viewPager != null)
                    viewPager.setAdapter(null);

                bannerAdapter = null;

            }
        } else {
            // A new adapter is built on each update and the indicator is reset to page 0 before
            // the first advance is scheduled.
            bannerAdapter = new BannerAdapter(banners);
            if (viewPager != null)
                viewPager.setAdapter(bannerAdapter);
            if (pageIndicator != null) {
                pageIndicator.setCount(banners.size());
                pageIndicator.setViewPager(viewPager, 0);
            }
            scheduleMessage(handler, MSG_WHAT, 3 * 1000);
        }

    }

    private void scheduleMessage(Handler handler, int what, long delay){
        // Keeps at most one advance queued: while scrolling it only cancels, and otherwise it
        // replaces any pending advance with one due after delay.
        if(scrolling){
            handler.removeMessages(what);
        }else {
            if(handler.hasMessages(what))
                handler.removeMessages(what);
            handler.sendEmptyMessageDelayed(what, delay);
        }
    }

    /**
     * False only cancels; true restarts the 3-second countdown whatever the scrolling flag says.
     */
    private void setAutoScroll(boolean autoScroll) {
        if(handler != null)
            handler.removeMessages(MSG_WHAT);
        if(autoScroll){
            if(handler != null){
                handler.sendEmptyMessageDelayed(MSG_WHAT, 3 * 1000);
            }

        }
    }

    private MildClickListener clickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.showBuildingAddress) {
                // A coordinate of exactly 0 counts as missing, so the map opens only when both
                // values are non-zero.
                if (0 != latitude && 0 != longitude) {
                    ShowLocationActivity.actionActivity(getContext(), latitude, longitude);
                }
            } else if (v.getId() == R.id.call_linear) {
                if (!TextUtils.isEmpty(phoneNumber)) {
                    DeviceUtils.call(getContext(), phoneNumber);
                }
            }
        }
    };
}
