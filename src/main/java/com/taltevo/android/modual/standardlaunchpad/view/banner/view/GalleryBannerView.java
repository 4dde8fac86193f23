/*
 * Builds a gallery carousel that keeps neighbouring pages visible with a gap between them and
 * scales and fades them through DepthPageTransformer. bindData creates a new adapter on each call,
 * trims the virtual page count to a multiple of the real count and jumps near its middle on a page
 * that maps to the first banner. Handler message 10 moves forward every 3000 ms while auto-scroll
 * is enabled. The page-change listener pauses the timer during scrolling, restarts it on idle and
 * shortens the scroll duration while the user drags. getView must run before bindData, and
 * onDestroy stops the timer and detaches the listener.
 */
package com.taltevo.android.modual.standardlaunchpad.view.banner.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.view.banner.BannerUtils;
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioRelativeLayout;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioViewPager;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.utils.ViewPagerUtils;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Banners;
import com.taltevo.rest.promotion.banner.BannerDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@SuppressWarnings("deprecation")
public class GalleryBannerView extends BaseBannerView {
    public AspectRatioViewPager viewPager;
    public HorizontalStripeIndicator indicator;
    public BannerAdapter adapter;
    public boolean scrolling;
    public boolean showDots = true;
    /**
     * setAutoScrollEnabled(false) removes the pending tick, which ends the handler's
     * self-rescheduling loop. The idle restart in the listener checks this flag.
     */
    private boolean autoScrollEnabled = true;

    public final Handler handler = new MainHandler();

    public class MainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    // Moves forward one page and wraps to 0 at the adapter count. It reschedules
                    // only when there is more than one real banner.
                    if(viewPager != null && adapter !=null) {
                        int curIndex = viewPager.getCurrentItem();
                        curIndex++;
                        if (curIndex >= adapter.getCount())
                            curIndex = 0;
                        viewPager.setCurrentItem(curIndex, true);
                        if (handler != null && bannerList != null && bannerList.size() > 1)
                            handler.sendEmptyMessageDelayed(10, 3000);
                    }
                    break;
            }
        }
    }

    public GalleryBannerView(Activity context, LayoutInflater layoutInflater, Banners banners, LaunchPadTitleViewController titleViewController) {
        super(context, layoutInflater, banners, titleViewController);
    }
    /**
     * bindData trims this to a multiple of the real count and never restores it. For example, 3
     * banners give 1998, and a later bind with 4 banners gives 1996.
     */
    public int virtualCount = 2000;

    public static class DepthPageTransformer implements ViewPager.PageTransformer {

        @SuppressLint("NewApi")
        @TargetApi(11)
        @Override
        public void transformPage(View view, float position) {
            // Position 0 is the centred page and ±1 is one page away. Between those, the page's
            // height scales from 1.0 down to 0.84 and its alpha falls from 1.0 to 0.55; at −0.5
            // that gives a scale of 0.92 and an alpha of 0.775. Beyond ±1 both values stay at
            // their minimum, and only the vertical scale changes.
            if (position < -1) {
                // [-Infinity,-1):This page is way off-screen to the left.
                view.setScaleY(0.84f);
                view.setAlpha(0.55f);
            } else if (position <= 0) {
                // [-1,0]:Scale and fade the page by its distance from the center.
                view.setScaleY(0.84f + (1-Math.abs(position)) * (1 - 0.84f));
                view.setAlpha(0.55f + (1-Math.abs(position)) * 0.45f);

            } else if (position <= 1) {
                // (0,1]:Scale and fade the page by its distance from the center.
                view.setScaleY(0.84f + (1-Math.abs(position)) * (1 - 0.84f));
                view.setAlpha(0.55f + (1-Math.abs(position)) * 0.45f);
            } else {
                // (1,+Infinity]:This page is way off-screen to the right.
                view.setScaleY(0.84f);
                view.setAlpha(0.55f);
            }
        }

    }
    /**
     * Clears any pending tick first, so enabling twice never stacks two timers.
     */
    public final void setAutoScrollEnabled(boolean enabled) {
        autoScrollEnabled = enabled;
        if (handler != null) {
            handler.removeMessages(10);
        }
        if(enabled) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(10, 3000);
            }
        }
    }
    @Override
    public void bindData(List<BannerDTO> banners) {
        // Keeps the caller's list by reference, so the new adapter shares it.
        this.bannerList = banners;
        int realCount = banners == null ? 0 : banners.size();
        if (realCount > 0) {
            // Integer division rounds down to a multiple of the real count, so position modulo
            // count stays aligned across the whole range.
            virtualCount = virtualCount / realCount * realCount;
            adapter = new BannerAdapter(activity, bannerList);
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(bannerList != null && bannerList.size() > 1 ? 2 : 0);
            // Starts roughly in the middle so the user can swipe both ways. With 3 banners: 1998 /
            // 3 / 2 = 333, and 333 × 3 = 999, which is 0 modulo 3, the first banner. With 4
            // banners: 2000 / 4 / 2 = 250, giving page 1000.
            int position = (int) Math.ceil(virtualCount * 1.0f / realCount / 2.0f) * realCount;
            viewPager.setCurrentItem(position, false);
            indicator.setCount(bannerList.size()); // 滚动条设置
            indicator.setVisibility((showDots && indicator.getCount() > 1) ? View.VISIBLE : View.GONE);
        }
        // For a null or empty list the adapter and indicator are left untouched, and the pager is
        // hidden but keeps its space.
        viewPager.setVisibility(CollectionUtils.isEmpty(bannerList) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public View getView() {
        View view = layoutInflater.inflate(R.layout.launchpad_layout_banner_gallery_style, null, false);
        viewPager = (AspectRatioViewPager) view.findViewById(R.id.viewpager);
        indicator = (HorizontalStripeIndicator) view.findViewById(R.id.indicator);
        viewPager.setIntercept(false);
        // The page margin leaves a gap between the centre page and the scaled neighbours on each
        // side.
        viewPager.setPageMargin(activity.getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_large));
        viewPager.setPageTransformer(false, new DepthPageTransformer());
        // 450 ms is the normal scroll duration; the listener returns to it whenever no drag is
        // active.
        ViewPagerUtils.setDuration(viewPager, 450);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The timer starts here, and the config below may turn it off; only an autoScroll value of
        // 1 keeps it on.
        setAutoScrollEnabled(true);
        if (null != banners) {
            if (banners.getWidthRatio() != null && banners.getWidthRatio() > 0 && banners.getHeightRatio() != null && banners.getHeightRatio() > 0) {
                viewPager.setWidthRatio(banners.getWidthRatio()); // 设置比率
                viewPager.setHeightRatio(banners.getHeightRatio());
            }

            if (banners.getAutoScroll() != null) {
                setAutoScrollEnabled(banners.getAutoScroll() == 1);
            }

            if (banners.getShowDots() != null) {
                showDots = banners.getShowDots() == 1;
            }

            // When dots are shown, the title controller's footer is hidden. The controller must
            // not be null when a config is present.
            if (showDots && titleViewController.getFooterView() != null) {
                titleViewController.getFooterView().setVisibility(View.GONE);
            }
        }

        return view;
    }

    public class BannerAdapter extends PagerAdapter {
        public final Context context;
        public final List<BannerDTO> bannerList;
        public BannerAdapter(Context context, List<BannerDTO> bannerList) {
            this.context = context;
            this.bannerList = bannerList;
            notifyDataSetChanged();
        }
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View)object;
            container.removeView(view);
        }
        @Override
        public int getCount() {
            if (bannerList == null) {
                return 0;
            }
            if (bannerList.size() == 1) {
                return 1;
            }
            // A single banner gives one page; otherwise the count is the trimmed virtual count.
            return virtualCount;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public View instantiateItem(final ViewGroup container, int position) {
            View view = View.inflate(context, R.layout.banner_gallery_page_view, null);
            AspectRatioRelativeLayout aspectRatioRelativeLayout = (AspectRatioRelativeLayout) view.findViewById(R.id.layout_aspect_ratio);
            // Each page applies the configured ratio to its own inner layout, matching the pager's
            // ratio.
            if (null != banners && banners.getWidthRatio() != null && banners.getWidthRatio() > 0 &&
                    banners.getHeightRatio() != null && banners.getHeightRatio() > 0) {
                aspectRatioRelativeLayout.setWidthRatio(banners.getWidthRatio());
                aspectRatioRelativeLayout.setHeightRatio(banners.getHeightRatio());
            }
            final RoundedImageView imageView = (RoundedImageView) view.findViewById(R.id.imageView);
            // Maps a virtual page to a real item by modulo; for example, with 3 banners, page 1000
            // shows item 1.
            final BannerDTO banner = CollectionUtils.isEmpty(bannerList) ? null : bannerList.get(position % bannerList.size());
            ZLImageLoader.get().load(banner != null && banner.getPosterPath() != null ? banner.getPosterPath() : "").into(imageView);
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (null != context) {
                        BannerUtils.gotoBannerDetail(context, banner);
                    }
                    // Tracking is guarded against a null banner.
                    if (banner != null) {
                        LaunchPadTrackUtils.trackBannerClick(banner.getName(), launchPadType);
                    }
                }
            });
            if (view.getParent() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }
            container.addView(view);
            return view;
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Only a drag sets this flag and only idle clears it. A settle that follows a drag
        // therefore keeps the 250 ms duration until the pager stops.
        private boolean dragging = false;
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override
        public void onPageSelected(int position) {
            if (CollectionUtils.isNotEmpty(bannerList)) {
                indicator.setCurrentIndex(position % bannerList.size());
                int index = indicator.getCurrentIndex();
                if (index >= 0 && index < bannerList.size()) {
                    final BannerDTO postDTO = bannerList.get(index);
                    if (postDTO != null) {
                        LaunchPadTrackUtils.trackBannerItemExposure(postDTO.getName(), launchPadType);
                    }
                }
            }
        }
        @Override
        public void onPageScrollStateChanged(int state) {
            scrolling = state != ViewPager.SCROLL_STATE_IDLE;

            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING: {
                    dragging = true;
                    break;
                }
                case ViewPager.SCROLL_STATE_IDLE: {
                    dragging = false;
                    break;
                }
            }

            if (dragging) {
                ViewPagerUtils.setDuration(viewPager, 250);
            } else {
                ViewPagerUtils.setDuration(viewPager, 450);
            }

            // While scrolling, the pending tick is removed. On idle a fresh 3000 ms tick is
            // scheduled, but only if auto-scroll is still enabled.
            if (scrolling) {
                handler.removeMessages(10);
            } else {
                if (handler.hasMessages(10))
                    handler.removeMessages(10);
                if (autoScrollEnabled)
                    handler.sendEmptyMessageDelayed(10, 3000);
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disabling auto-scroll removes the pending tick so the handler stops moving a destroyed
        // pager. viewPager must already exist, so getView must have run before this.
        setAutoScrollEnabled(false);
        viewPager.removeOnPageChangeListener(pageChangeListener);

    }
}
