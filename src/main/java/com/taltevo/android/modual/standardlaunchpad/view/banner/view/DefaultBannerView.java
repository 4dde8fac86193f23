/*
 * Builds a paged banner carousel that moves forward every 3000 ms through handler message 10.
 * getView inflates the layout, creates an adapter over the shared bannerList, starts the timer and
 * applies the border, padding, ratio and dots config. bindData must come after getView because it
 * uses the adapter, pager and indicator that getView creates. For lists other than a single item
 * the adapter reports 2000 pages and picks each page's item by position modulo list size, so
 * swiping never reaches an end. Scroll-state callbacks from both the pager and the indicator pause
 * the timer while moving and restart it when idle.
 */
package com.taltevo.android.modual.standardlaunchpad.view.banner.view;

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
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.view.banner.BannerUtils;
import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioViewPager;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Banners;
import com.taltevo.rest.promotion.banner.BannerDTO;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class DefaultBannerView extends BaseBannerView implements CyclicCirclePageIndicator.OnPageScrollStateChanged,
        ViewPager.OnPageChangeListener {

    public AspectRatioViewPager viewPager;
    public HorizontalStripeIndicator indicator;
    public BannerAdapter adapter;
    public boolean scrolling;
    public boolean showDots = true;
    public View rootView;
    public QMUILinearLayout containerLayout;
    /**
     * Style 0 falls to the default branch in getView, 1 draws no radius or shadow, and 2 uses
     * borderRadian.
     */
    public byte borderStyle = 0;
    public Integer borderRadian = null;
    public int paddingLeft = 0;
    public int paddingRight = 0;

    public DefaultBannerView(Activity activity, LayoutInflater layoutInflater, Banners banners, LaunchPadTitleViewController titleViewController) {
        super(activity, layoutInflater, banners, titleViewController);
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs this
     * view.
     */
    public final Handler handler = new MainHandler();

    public class MainHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Moves forward one page and wraps to 0 at the adapter count; for example, with
                // 2000 pages, page 1999 goes to 0. It reschedules only when there is more than one
                // page, so with a single banner the loop stops after one tick.
                case 10:
                    if(viewPager!=null && adapter!=null) {
                        int curIndex = viewPager.getCurrentItem();
                        curIndex++;
                        if (curIndex >= adapter.getCount()) {
                            curIndex = 0;
                        }

                        viewPager.setCurrentItem(curIndex, true);
                        if (handler != null && adapter.getCount() > 1) {
                            handler.sendEmptyMessageDelayed(10, 3000);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * While scrolling, any pending tick is cancelled. Otherwise a pending tick is replaced by a
     * fresh one, so the 3000 ms count starts again from the moment scrolling stopped.
     */
    public final void sendScrollMessage(Handler handler, int what, int delayMillis){
        if (scrolling) {
            handler.removeMessages(what);
        } else {
            if (handler.hasMessages(what)) {
                handler.removeMessages(what);
            }

            handler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    @Override
    public void bindData(List<BannerDTO> banners) {
        // Refills the same list object the adapter holds, so the adapter sees the new items.
        // Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page.
        bannerList.clear();
        bannerList.addAll(banners);
        adapter.notifyDataSetChanged();
        // With more than one banner, two pages are kept ready on each side of the current one.
        viewPager.setOffscreenPageLimit(bannerList != null && bannerList.size() > 1 ? 2 : 0);
        viewPager.setCurrentItem(0, false);
        indicator.setCount(bannerList.size()); // 滚动条设置
        // The indicator shows only when dots are enabled and there is more than one item.
        indicator.setVisibility((showDots && indicator.getCount() > 1) ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getView() {
        // Each call inflates a new root and replaces the view fields and the adapter.
        rootView = layoutInflater.inflate(R.layout.launchpad_layout_banner_default_style, null, false);
        containerLayout = rootView.findViewById(R.id.qmui_ll);
        viewPager = (AspectRatioViewPager) rootView.findViewById(R.id.pager);
        indicator = (HorizontalStripeIndicator) rootView.findViewById(R.id.indicator);
        indicator.setCount(0);
        adapter = new BannerAdapter(bannerList);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);

        // Removing before sending ensures repeated getView calls leave only one pending tick.
        if (handler != null) {
            handler.removeMessages(10);
        }

        if (handler != null) {
            handler.sendEmptyMessageDelayed(10, 3000);
        }

        if (null != banners) {
            // A null style becomes 0, which selects the default branch below.
            borderStyle = banners.getBorderStyle() == null ? 0 : banners.getBorderStyle();
            borderRadian = banners.getBorderRadian();
            // Flag TRUE gives 16dp on each side and any other code gives 0. If the flag is null,
            // the paddings keep their previous values, which start at 0.
            if (banners.getPaddingFlag() != null) {
                TrueOrFalseFlag paddingFlag = TrueOrFalseFlag.fromCode(banners.getPaddingFlag());
                switch (paddingFlag) {
                    case TRUE:
                        this.paddingLeft = DensityUtils.dp2px(activity,16);
                        this.paddingRight = DensityUtils.dp2px(activity, 16);
                        break;
                    default:
                        this.paddingLeft = 0;
                        this.paddingRight = 0;
                        break;
                }
            }
            // The ratio is applied only when both parts are present and positive; otherwise the
            // pager keeps its layout ratio.
            if (banners.getWidthRatio() != null && banners.getWidthRatio() > 0 && banners.getHeightRatio() != null && banners.getHeightRatio() > 0) {
                viewPager.setWidthRatio(banners.getWidthRatio()); // 设置比率
                viewPager.setHeightRatio(banners.getHeightRatio());
            }

            if (banners.getShowDots() != null) {
                // The dots setting changes only when the config has a value, and only 1 turns dots
                // on.
                showDots = banners.getShowDots() == 1;
            }
        }

        switch (borderStyle) {
            case 1:
              // Style 1 removes both the corner radius and the shadow.
              containerLayout.setRadiusAndShadow(0,0,0);
              break;
            case 2:
                // Style 2 uses the configured radian with a 0.5dp shadow at 0.2 alpha when the
                // radian is positive, and a flat edge otherwise.
                if (borderRadian > 0) {
                    containerLayout.setRadiusAndShadow(borderRadian, DensityUtils.dp2px(activity, 0.5f), 0.2f);
                } else {
                    containerLayout.setRadiusAndShadow(0, 0, 0);
                }
                break;
            default:
                // A positive widget radius adds 12dp on top of the flag padding. For example, flag
                // TRUE gives 16 + 12 = 28dp per side.
                if (widgetCornersRadius > 0){
                    this.paddingLeft += DensityUtils.dp2px(activity,12);
                    this.paddingRight += DensityUtils.dp2px(activity,12);
                    containerLayout.setRadiusAndShadow(widgetCornersRadius, DensityUtils.dp2px(activity, 0.5f), 0.2f);
                }else{
                    containerLayout.setRadiusAndShadow(0, 0, 0);
                }
                break;
        }

        // The computed paddings are applied as side margins of the rounded container, not as inner
        // padding.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.leftMargin = paddingLeft;
        marginLayoutParams.topMargin = 0;
        marginLayoutParams.rightMargin = paddingRight;
        marginLayoutParams.bottomMargin = 0;
        containerLayout.setLayoutParams(marginLayoutParams);
        return rootView;
    }

    public class BannerAdapter extends PagerAdapter {
        /**
         * This is the outer bannerList object, so the in-place changes made by bindData reach the
         * adapter.
         */
        public final List<BannerDTO> bannerList;

        public BannerAdapter(List<BannerDTO> bannerList) {
            this.bannerList = bannerList;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead of
            // reusing it.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View)object;
            container.removeView(view);
        }

        @Override
        public int getCount() {
            // A null list gives 0 pages and a single item gives 1. Any other size, including an
            // empty list, reports 2000 pages. When the list is empty, each page shows only the
            // default placeholder.
            if (bannerList == null) {
                return 0;
            }

            if (bannerList.size() == 1) {
                return 1;
            }

            return 2000;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final Context context = container.getContext();
            View view = View.inflate(context, R.layout.banner_page_view, null);
            final NetworkImageView imageView = (NetworkImageView) view.findViewById(R.id.banner_page);
            imageView.setImageMaxHeight(0);
            imageView.setImageMaxWidth(0);
            // Maps a virtual page to a real item by modulo; for example, with 3 banners, page 7
            // shows item 1. With an empty list the banner is null and the placeholder is loaded
            // with an empty path.
            final BannerDTO banner = CollectionUtils.isEmpty(bannerList) ? null : bannerList.get(position % bannerList.size());
            RequestManager.applyPortrait(imageView, R.drawable.default_bg, (banner != null && banner.getPosterPath() != null) ? banner.getPosterPath() : "");
            final BannerDTO banner1 = banner;
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Placeholder pages ignore clicks. Navigation is skipped for a finishing
                    // activity, but the click is still tracked.
                    if (null != banner1) {
                        if (null != activity && !activity.isFinishing()) {
                            BannerUtils.gotoBannerDetail(activity, banner1);
                        }

                        LaunchPadTrackUtils.trackBannerClick(banner1.getName(), launchPadType);
                    }
                }
            });
            container.addView(view);
            return view;
        }

    }

    /**
     * 当viewPager滑动状态发生变化时，回调
     *
     * @param state
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // Any state other than idle counts as scrolling, and sendScrollMessage then holds the
        // timer.
        scrolling = state != ViewPager.SCROLL_STATE_IDLE;
        sendScrollMessage(handler, 10, 3000);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (CollectionUtils.isNotEmpty(bannerList)) {

            // The last virtual page returns early because no page follows it for the indicator to
            // move toward.
            if (position + 1 == adapter.getCount()) {
                return;
            }
            if (position < adapter.getCount()) {
                // If the indicator already shows this page's item, the offset moves it forward.
                // Otherwise the drag comes back from the next item, so offset − 1 gives a negative
                // shift; for example, offset 0.3 becomes −0.7.
                if (indicator.getCurrentIndex() == (position % bannerList.size())) {

                    indicator.setIndicatorOffset(positionOffset);
                } else {
                    indicator.setIndicatorOffset(positionOffset - 1);
                }
            }

        }
    }

    /**
     * 选中界面。位置顺序，按照顺序赋值从 0,1,2,3 .....   默认第一个界面为0
     *
     * @param position 选中界面的位置[id]
     */
    @Override
    public void onPageSelected(int position) {
        if (CollectionUtils.isNotEmpty(bannerList) && indicator != null) {
            // Exposure is tracked on every selection, including returns to an item already seen.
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
    public void onScrollStateChanged(boolean scrolling) {
        this.scrolling = scrolling;
        sendScrollMessage(handler, 10, 3000);
    }
}
