/*
 * Shows banners as a looping, auto-advancing gallery in a ViewPager, shrinking and fading the side
 * pages and posting tint colors on the EventBus. getView must run before bindData: it inflates the
 * layout, attaches the page transformer and page-change listener, and reads the aspect ratio,
 * auto-scroll and dots settings. bindData rounds the virtual page count and starts in its middle.
 * BannerAdapter maps each virtual position to a banner by modulo and fills themeColors from each
 * loaded image. The listener blends those colors while pages scroll, and MainHandler advances one
 * page every DURATION ms, paused while a scroll is in progress.
 */
package com.taltevo.android.modual.standardlaunchpad.view.banner.view;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.Callback;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.view.banner.BannerEvent;
import com.taltevo.android.modual.standardlaunchpad.view.banner.BannerUtils;
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioRelativeLayout;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioViewPager;
import com.taltevo.android.sdk.widget.imageview.RoundedImageView;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.utils.BitmapUtils;
import com.taltevo.android.utils.ViewPagerUtils;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Banners;
import com.taltevo.rest.promotion.banner.BannerDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.michaelevans.colorart.library.ColorArt;

public class GangWanGalleryBannerView extends BaseBannerView {

    public AspectRatioViewPager viewPager;
    public HorizontalStripeIndicator indicator;

    public BannerAdapter adapter;
    public boolean showDots = true;

    /**
     * Holds one extracted color per banner, where 0 means not yet extracted; image-load callbacks
     * fill it and the page listener reads it.
     */
    public int[] themeColors;
    public ArgbEvaluator argbEvaluator;

    private final static int AUTO_PLAY = 10;
    private final static int DURATION = 3000;
    /**
     * Handler's no-argument super constructor binds this to the Looper of the thread that builds
     * the view; it carries the AUTO_PLAY ticks.
     */
    public final Handler handler = new MainHandler(null);
    /**
     * Becomes the adapter's page count when there are two or more banners; bindData rounds it down
     * to a multiple of the banner count so that position modulo size wraps evenly.
     */
    public int virtualCount = 2000;

    /**
     * Holds the real (modulo) index of the selected banner, which the image callback compares
     * against.
     */
    public int currentPosition = 0;

    /**
     * True while the user drags or the pager settles; auto-play is paused during that time.
     */
    public boolean scrolling;

    private boolean autoPlayOn;

    public BannerEvent bannerEvent;

    /**
     * Scales page height and alpha linearly with distance from the centre; pages one or more
     * widths away rest at 0.84 scale and 0.55 alpha.
     */
    public class DepthPageTransformer implements ViewPager.PageTransformer {

        private final float MIN_SCALE = 0.84f;
        private final float MAX_SCALE = 1.0f;

        private final float MIN_ALPHA = 0.55f;
        private final float MAX_ALPHA = 1.0f;

        public DepthPageTransformer(DepthTransformerTag tag) {
        }

        @Override
        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setScaleY(MIN_SCALE);
                view.setAlpha(MIN_ALPHA);

            } else if (position <= 0) { // [-1,0]

                // Example: at position -0.5, scale = 0.84 + 0.16 × 0.5 = 0.92 and alpha = 0.55 +
                // 0.45 × 0.5 = 0.775. At 0 both are full size.
                float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
                float alphaFactor = MIN_ALPHA + (MAX_ALPHA - MIN_ALPHA) * (1 - Math.abs(position));

                view.setScaleY(scaleFactor);
                view.setAlpha(alphaFactor);

            } else if (position <= 1) { // (0,1]

                // Mirrors the left-side formula: at position 1 the page reaches the minimum scale
                // of 0.84 and alpha of 0.55, matching the off-screen branch so there is no jump.
                float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
                float alphaFactor = MIN_ALPHA + (MAX_ALPHA - MIN_ALPHA) * (1 - Math.abs(position));

                view.setScaleY(scaleFactor);
                view.setAlpha(alphaFactor);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setScaleY(MIN_SCALE);
                view.setAlpha(MIN_ALPHA);
            }
        }
    }

    public GangWanGalleryBannerView(Activity activity, LayoutInflater layoutInflater, Banners banners, LaunchPadTitleViewController titleViewController) {
        super(activity, layoutInflater, banners, titleViewController);
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        // Only IDLE clears this flag, so a SETTLING phase that follows a finger drag keeps the 250
        // ms duration.
        boolean dragging = false;

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    scrolling = false;

                    dragging = false;
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING:
                    scrolling = true;

                    dragging = true;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    scrolling = true;
                    break;
            }

            // Swipes started by the user settle in 250 ms; programmatic moves such as auto-play
            // animate over 450 ms.
            if (dragging) {
                ViewPagerUtils.setDuration(viewPager, 250);
            } else {
                ViewPagerUtils.setDuration(viewPager, 450);
            }

            //自动播放
            if (scrolling) {
                // The literals 10 and 3000 equal AUTO_PLAY and DURATION. Removing the pending tick
                // stops auto-play during a gesture, and on idle the timer restarts so that a full
                // interval follows each scroll.
                handler.removeMessages(10);
            } else {
                if (handler.hasMessages(10)) {
                    handler.removeMessages(10);
                }
                if (autoPlayOn) {
                    handler.sendEmptyMessageDelayed(10, 3000);
                }
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //当前位置
            if (CollectionUtils.isNotEmpty(bannerList)) {
                // Example: with 4 banners, virtual position 2003 gives real index 3, and the color
                // blends from themeColors[3] to themeColors[0] as positionOffset goes from 0 to 1.
                final int realPosition = position % bannerList.size();
                int color = (Integer) argbEvaluator.evaluate(positionOffset, themeColors[realPosition % themeColors.length], themeColors[(realPosition + 1) % themeColors.length]);
                // Posts only after onPageSelected has created bannerEvent. On every scroll frame
                // the same event object is reposted with the blended color and the current height.
                if (isFirstIndex()) {
                    if (bannerEvent != null) {
                        bannerEvent.setThemeColor(color);
                        bannerEvent.setHeight(viewPager.getHeight());
                        bannerEvent.setAutoTint(true);
                        EventBus.getDefault().post(bannerEvent);
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (CollectionUtils.isNotEmpty(bannerList)) {
                final int realPosition = position % bannerList.size();
                currentPosition = realPosition;
                indicator.setCurrentIndex(realPosition);

                if (isFirstIndex()) {
                    // The event is created once, and only after the pager is laid out taller than
                    // 30 px. If posting throws, the field is reset to null so a later selection
                    // can retry.
                    if (bannerEvent == null && viewPager.getHeight() > 30) {
                        bannerEvent = new BannerEvent();
                        if (themeColors.length > realPosition) {
                            bannerEvent.setThemeColor(themeColors[realPosition]);
                        }
                        bannerEvent.setHeight(viewPager.getHeight());
                        try {
                            EventBus.getDefault().post(bannerEvent);
                        } catch (org.greenrobot.eventbus.EventBusException e) {
                            bannerEvent = null;
                        }

                    }
                }

                // Every selection records an exposure, including auto-play moves and the
                // re-invocation from the image callback.
                if (realPosition >= 0 && realPosition < bannerList.size()) {
                    BannerDTO bannerDTO = bannerList.get(realPosition);
                    if (bannerDTO != null) {
                        LaunchPadTrackUtils.trackBannerItemExposure(bannerDTO.getName(), launchPadType);
                    }
                }
            }
        }
    };

    /**
     * Clears any pending tick before rescheduling, so repeated calls never stack timers.
     */
    public final void setAutoPlay(boolean autoPlay) {
        autoPlayOn = autoPlay;
        if (handler != null)
            handler.removeMessages(AUTO_PLAY);
        if (autoPlay) {
            if (handler != null)
                handler.sendEmptyMessageDelayed(AUTO_PLAY, DURATION);
        }
    }

    /**
     * Requires getView to have run, since viewPager and indicator are used directly.
     */
    @Override
    public void bindData(List<BannerDTO> banners) {
        this.bannerList = banners;
        int bannersSize = bannerList == null ? 0 : bannerList.size();
        // A fresh zero-filled array means every banner's color is extracted again after a rebind.
        themeColors = new int[bannersSize];
        if (bannersSize > 0) {
            // Example: 2000 with 3 banners gives 666 × 3 = 1998. The result is stored, so a later
            // bind starts from the already rounded value.
            virtualCount = (virtualCount / bannersSize) * bannersSize;
            adapter = new BannerAdapter(activity, bannerList);
            viewPager.setAdapter(adapter);
            // A limit of 2 keeps the neighbouring pages built so they show at the sides. ViewPager
            // raises a limit of 0 to its minimum of 1.
            viewPager.setOffscreenPageLimit(bannerList != null && bannerList.size() > 1 ? 2 : 0);
            // Starts in the middle so the user can swipe both ways. Example: 1998 / 3 / 2 = 333,
            // ceil 333 × 3 = 999, which is real index 0. With one banner the adapter has one page,
            // and ViewPager clamps the item to 0.
            viewPager.setCurrentItem((int) (Math.ceil(1.0f * virtualCount / bannersSize / 2) * bannersSize), false);

            indicator.setCount(bannerList.size());
            // Uses showDots as set by getView, so the dots stay hidden for a single banner or when
            // the configuration turns them off.
            indicator.setVisibility(showDots && indicator.getCount() > 1 ? View.VISIBLE : View.GONE);
        }
        viewPager.setVisibility(CollectionUtils.isEmpty(bannerList) ? View.INVISIBLE : View.VISIBLE);
        // With no banners, the first-index slot posts BannerEvent(false) instead of a color.
        if (isFirstIndex() && bannersSize == 0) {
            EventBus.getDefault().post(new BannerEvent(false));
        }
    }

    @Override
    public View getView() {
        View view = layoutInflater.inflate(R.layout.launchpad_layout_banner_gallery_style, null, false);
        viewPager = (AspectRatioViewPager) view.findViewById(R.id.viewpager);
        indicator = (HorizontalStripeIndicator) view.findViewById(R.id.indicator);
        viewPager.setPageMargin(activity.getResources().getDimensionPixelOffset(R.dimen.sdk_spacing_large));

        // The tag argument is ignored, so null is passed.
        viewPager.setPageTransformer(false, new DepthPageTransformer(null));
        ViewPagerUtils.setDuration(viewPager, 450);
        argbEvaluator = new ArgbEvaluator();

        viewPager.addOnPageChangeListener(pageChangeListener);
        // Auto-play is on by default and may be switched off just below by the autoScroll setting.
        setAutoPlay(true);

        if (banners != null) {
            // The ratio is applied only when both parts are present and positive; otherwise the
            // view pager keeps its layout default.
            if (banners.getWidthRatio() != null && banners.getWidthRatio() > 0 && banners.getHeightRatio() != null && banners.getHeightRatio() > 0) {
                viewPager.setWidthRatio(banners.getWidthRatio());
                viewPager.setHeightRatio(banners.getHeightRatio());
            }
            Byte autoScroll = banners.getAutoScroll();
            if (autoScroll != null) {
                //1-自动滚动
                setAutoPlay(autoScroll == 1);
            }
            Byte showDots = banners.getShowDots();
            if (showDots != null) {
                //0-不显示，1-显示
                this.showDots = showDots.byteValue() == 1;
            }
            // When dots are shown, the title controller's footer view is hidden.
            if (this.showDots && titleViewController.getFooterView() != null) {
                titleViewController.getFooterView().setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerEvent = null;
        // Image callbacks that arrive after destroy see null themeColors and skip color
        // extraction.
        themeColors = null;
        bannerList = null;
        // Detaching the listener and stopping the timer keeps later callbacks and ticks from
        // touching the cleared state.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        setAutoPlay(false);
    }

    /**
     * Builds each gallery page on demand and pairs a virtual position with a banner by modulo.
     */
    public class BannerAdapter extends PagerAdapter {

        public final Context context;
        public final List<BannerDTO> banners;

        public BannerAdapter(final Context context, final List<BannerDTO> banners) {
            this.context = context;
            this.banners = banners;
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * A single banner yields one page with no looping; two or more yield virtualCount pages.
         */
        @Override
        public int getCount() {
            if (banners == null) {
                return 0;
            } else if (banners.size() == 1) {
                return 1;
            } else {
                return virtualCount;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager rebuild every page whenever notifyDataSetChanged is
            // called.
            return POSITION_NONE;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(context, R.layout.banner_gallery_page_view, null);
            AspectRatioRelativeLayout layoutAspectRatio = (AspectRatioRelativeLayout) view.findViewById(R.id.layout_aspect_ratio);
            Banners config = GangWanGalleryBannerView.this.banners;
            if (config != null) {
                if (config.getWidthRatio() != null && config.getWidthRatio() > 0 && config.getHeightRatio() != null && config.getHeightRatio() > 0) {
                    layoutAspectRatio.setWidthRatio(config.getWidthRatio());
                    layoutAspectRatio.setHeightRatio(config.getHeightRatio());
                }
            }
            // Uses the same modulo as bannerDTO below, so the color slot and the banner shown
            // always match.
            int realPosition = 0;
            if (CollectionUtils.isNotEmpty(banners)) {
                realPosition = position % banners.size();
            }
            RoundedImageView imageView = (RoundedImageView) view.findViewById(R.id.imageView);
            final BannerDTO bannerDTO;
            if (CollectionUtils.isEmpty(banners)) {
                bannerDTO = null;
            } else {
                bannerDTO = banners.get(position % banners.size());
            }
            final int itemPosition = realPosition;
            // When there is no banner or poster path, an empty string is passed to the loader.
            ZLImageLoader.get()
                    .load(bannerDTO != null && bannerDTO.getPosterPath() != null ? bannerDTO.getPosterPath() : "")
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess(Drawable drawable, Bitmap bitmap) {
                            if (bitmap == null) {
                                bitmap = BitmapUtils.drawableToBitmap(drawable);
                            }
                            // Extracts a color only while the slot is still 0. Color.rgb sets
                            // alpha to 255, so a filled slot never reads 0 again. The bounds check
                            // covers a rebind that shrank the array.
                            if (bitmap != null && themeColors != null && itemPosition >= 0 && itemPosition < themeColors.length && themeColors[itemPosition] == 0) {
                                ColorArt colorArt = new ColorArt(bitmap);
                                int backColor = colorArt.getBackgroundColor();
                                float[] hsv = new float[3];
                                Color.colorToHSV(backColor, hsv);
                                // Each channel is clamped to the range 25–225, so white
                                // (255,255,255) becomes (225,225,225) and black becomes
                                // (25,25,25).
                                int r = clampColorChannel(GangWanGalleryBannerView.this, Color.red(backColor));
                                int g = clampColorChannel(GangWanGalleryBannerView.this, Color.green(backColor));
                                int b = clampColorChannel(GangWanGalleryBannerView.this, Color.blue(backColor));
                                themeColors[itemPosition] = Color.rgb(r, g, b);

                                // If this banner is already selected, onPageSelected is re-run so
                                // the first-time event can pick up the newly extracted color.
                                if (itemPosition == currentPosition) {
                                    pageChangeListener.onPageSelected(itemPosition);
                                }
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (context != null) {
                        // bannerDTO may be null here; it is passed to gotoBannerDetail as is, and
                        // only the tracking call is guarded.
                        BannerUtils.gotoBannerDetail(context, bannerDTO);
                        if (bannerDTO != null) {
                            LaunchPadTrackUtils.trackBannerClick(bannerDTO.getName(), launchPadType);
                        }
                    }
                }
            });
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }
    }

    /**
     * Handles only AUTO_PLAY: it moves one page forward and schedules the next tick.
     */
    public class MainHandler extends Handler {

        public MainHandler(MainHandlerTag tag) {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUTO_PLAY:
                    if (viewPager != null && adapter != null) {
                        // Wraps past the last page. Example: count 1998 and current 1997 gives
                        // 1998, which is at least 1998, so the position goes to 0 (real index 0).
                        int position = viewPager.getCurrentItem() + 1;
                        int count = adapter.getCount();
                        position = position >= count ? 0 : position;
                        viewPager.setCurrentItem(position, true);
                        // Reschedules only with two or more banners, so a single banner stops
                        // after one tick. No reschedule happens when viewPager or adapter is still
                        // null.
                        if (handler != null && bannerList != null && bannerList.size() > 1) {
                            handler.sendEmptyMessageDelayed(AUTO_PLAY, DURATION);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The view argument is not used. The channel is clamped to the range 25–225, and values inside
     * it pass through unchanged.
     */
    public static int clampColorChannel(GangWanGalleryBannerView view, int color) {
        if (color > 225) {
            color = 225;
        } else if (color < 25) {
            color = 25;
        }
        return color;
    }
}
