/*
 * Holds the state shared by the launch-pad banner widgets. The constructor stores the hosting
 * activity, the inflater, the banner config and the title controller. Callers set the banner list,
 * the index flag, the type and the corner radius later. Subclasses build the widget in getView and
 * fill it in bindData. onDestroy does nothing here and is a hook for subclasses to override.
 */
package com.taltevo.android.modual.standardlaunchpad.view.banner.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Banners;
import com.taltevo.rest.promotion.banner.BannerDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图widget
 */
public abstract class BaseBannerView {

    public Activity activity;
    public LayoutInflater layoutInflater;
    public Banners banners;
    public List<BannerDTO> bannerList = new ArrayList<>();
    public boolean firstIndex = false;
    /**
     * Defaults to 2; both subclasses pass it to their click and exposure tracking calls.
     */
    public int launchPadType = 2;
    public LaunchPadTitleViewController titleViewController;

    /**
     * DefaultBannerView reads this inside getView, so it must be set before getView to have any
     * effect.
     */
    public int widgetCornersRadius;

    public BaseBannerView(Activity activity, LayoutInflater layoutInflater, Banners banners, LaunchPadTitleViewController titleViewController) {
        this.activity = activity;
        this.layoutInflater = layoutInflater;
        this.banners = banners;
        this.titleViewController = titleViewController;
    }

    public int getLaunchPadType() {
        return launchPadType;
    }

    public boolean isFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(boolean firstIndex) {
        this.firstIndex = firstIndex;
    }

    public void setLaunchPadType(int launchPadType) {
        this.launchPadType = launchPadType;
    }

    public void onDestroy() {
    }

    public abstract View getView();
    public abstract void bindData(List<BannerDTO> banners);

    /**
     * 子类重写，是否统一设置卡片圆角
     */
    public boolean isUnifiedSettingWidgetCorner(){
        return false;
    }

    /**
     * 设置是否要显示卡片圆角和间距
     * @param widgetCornersRadius
     */
    public void setWidgetCornersRadius(int widgetCornersRadius) {
        this.widgetCornersRadius = widgetCornersRadius;
    }
}
