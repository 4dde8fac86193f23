package com.taltevo.android.modual.standardlaunchpad.view.banner;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.StandardBannerCache;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadBaseView;
import com.taltevo.android.modual.standardlaunchpad.view.banner.view.BaseBannerView;
import com.taltevo.android.modual.standardlaunchpad.view.banner.view.DefaultBannerView;
import com.taltevo.android.modual.standardlaunchpad.view.banner.view.GalleryBannerView;
import com.taltevo.android.modual.standardlaunchpad.view.banner.view.GangWanGalleryBannerView;
import com.taltevo.android.rest.launchpadbase.ListBannersRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Banners;
import com.taltevo.rest.promotion.advertisement.controller.ListBannersRestResponse;
import com.taltevo.rest.promotion.banner.BannerDTO;
import com.taltevo.rest.promotion.launchpadbase.ListBannersCommand;

import java.util.List;

/**
 * Banner card of the launchpad. The item group style picks the banner view (numbered here, the
 * callers do not show the codes: 1 gallery, 2 GangWan gallery, any other the default pager). The
 * cached banners are shown first, then the network result.
 */
public class Banner extends LaunchPadBaseView implements RestCallback {

    /**
     * Compared with itemGroup.getStyle(); a null style or any other value falls through to
     * DefaultBannerView.
     */
    public static final byte STYLE_GALLERY = 1;
    public static final byte STYLE_GANGWAN_GALLERY = 2;

    public BaseBannerView bannerView;
    public List<BannerDTO> bannerList;
    /**
     * Kept so that a banner view created later in newView gets the value set before it existed.
     */
    public boolean firstIndex;

    public Banner(BaseFragment fragment, LayoutInflater layoutInflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, layoutInflater, handler, requestHandler);
    }

    public void setFirstIndex(boolean firstIndex) {
        this.firstIndex = firstIndex;
        if (bannerView != null) {
            bannerView.setFirstIndex(firstIndex);
        }
    }

    public boolean isGangWanGalleryBannerView() {
        return bannerView instanceof GangWanGalleryBannerView;
    }

    @Override
    public View newView() {
        Banners banners = null;
        try {
            banners = GsonHelper.fromJson(instanceConfigJson, Banners.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or unparsable instance config still yields an empty Banners, so every banner
        // view gets a non-null config.
        if (banners == null) {
            banners = new Banners();
        }
        Byte style = itemGroup == null ? null : itemGroup.getStyle();
        // The Byte unboxes in the == comparison, hence the null check before each one.
        if (style != null && style == STYLE_GALLERY) {
            bannerView = new GalleryBannerView(activity, layoutInflater, banners, titleController);
        } else if (style != null && style == STYLE_GANGWAN_GALLERY) {
            bannerView = new GangWanGalleryBannerView(activity, layoutInflater, banners, titleController);
        } else {
            bannerView = new DefaultBannerView(activity, layoutInflater, banners, titleController);
        }
        bannerView.setFirstIndex(firstIndex);
        bannerView.setLaunchPadType(launchpadType);
        bannerView.setWidgetCornersRadius(cornerRadius);
        // rootView is replaced each time newView runs.
        rootView = bannerView.getView();
        return rootView;
    }

    @Override
    public void bindView() {
        ListBannersRequest request = new ListBannersRequest(activity, new ListBannersCommand());
        // The cache is read under the API key of the same request that loadBanners sends.
        bannerList = StandardBannerCache.get(activity, request.getApiKey());
        // Passing false means an empty or missing cache leaves the status alone, so the network
        // answer decides it.
        bindBanners(false);
        loadBanners();
    }

    public final void loadBanners() {
        RestRequestBase request = new ListBannersRequest(activity, new ListBannersCommand());
        request.setRestCallback(this);
        // The result comes back through this class's RestCallback methods.
        requestHandler.call(request.call());
    }

    /** No banners mark the card EMPTY only for a network answer. */
    public final void bindBanners(boolean isCallback) {
        if (bannerList != null && !bannerList.isEmpty()) {
            bannerView.bindData(bannerList);
            updateStatus(Status.LOAD_FINISHED);
        } else if (isCallback) {
            updateStatus(Status.EMPTY);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListBannersRestResponse resp = (ListBannersRestResponse) response;
        // The network result replaces the cached list. A null body counts as no banners and marks
        // the card EMPTY.
        bannerList = resp.getResponse() == null ? null : resp.getResponse().getDtos();
        bindBanners(true);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
        // A failed request keeps showing cached banners if there are any. Only when there are none
        // is the card LOAD_FAILED.
        updateStatus(bannerList == null || bannerList.isEmpty() ? Status.LOAD_FAILED : Status.LOAD_FINISHED);
        ELog.logToFile("Banner", request.getApi() + " error:" + error + "\nerrDesc:" + errorDescription, null);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (state == RestRequestBase.RestState.QUIT) {
            // A request that quits settles the status the same way as an error.
            updateStatus(bannerList == null || bannerList.isEmpty() ? Status.LOAD_FAILED : Status.LOAD_FINISHED);
        }
    }

    @Override
    public void updateData() {
        super.updateData();
        // This reloads from the network only; the cache is not read again.
        loadBanners();
    }

    @Override
    public void onDestroy() {
        // bannerView is null if newView never ran.
        if (bannerView != null) {
            bannerView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public Integer getExposeEventNo() {
        return null;
    }
}
