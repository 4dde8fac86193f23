/*
 * Shows launch pad bulletin cards as a vertical marquee next to an icon, and sends icon and item
 * taps to a router. bindView reads the instance config, sizes the icon, starts a network request
 * and also reads a cache on a background thread. Both results reach refreshData on the main
 * thread, so cards and status come from whichever source applies. The flags isRequestComplete,
 * isStoreCompleted and isFailRequest decide that: a successful request beats the cache, and a
 * failure before the cache finishes is held until the cache callback runs. A network listener
 * requests again when the connection returns while status is 4.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.R;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.LaunchPadMoreActionCache;
import com.taltevo.android.cache.StandardBulletinCache;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadMoreAction;
import com.taltevo.android.rest.launchpadbase.ListBulletinsCardRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.marqueeview.MarqueeView;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpadbase.BulletinsCard;
import com.taltevo.rest.launchpadbase.ListBulletinsCardsCommand;
import com.taltevo.rest.launchpadbase.ListBulletinsCardsResponse;
import com.taltevo.rest.launchpadbase.ListBulletinsCardsRestResponse;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Bulletins;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 公告栏公共组件
 */

public class Bulletin extends LaunchPadBaseView implements RestCallback, NetHelper.NetStateListener {

    public NetworkImageView imgBulletin;
    public MarqueeView vMarquee;

    /**
     * Cards now shown; marquee item indices point into this list, and refreshData replaces its
     * contents as a whole.
     */
    public final List<BulletinsCard> mData = new ArrayList<>();

    /**
     * The request in flight, if any; set to null by cancelUpdateData.
     */
    public ListBulletinsCardRequest request;

    /**
     * maxline and viewline come from the config rowCount and noticeCount; bindView clamps viewline
     * to maxline, so rowCount 1 with noticeCount 2 gives viewline 1.
     */
    public int maxline = 1;
    public int viewline = 1;
    public byte style = 1;
    /**
     * Used only when style is 2, as the custom icon source.
     */
    public String exampleImageUrl;

    /**
     * Set when a response, an error or a DONE or QUIT state arrives, and cleared on RUNNING; the
     * cache callback reads it to decide whether to skip.
     */
    public boolean isRequestComplete = false;

    /**
     * Set on the main thread once the cache read ends; after that a request failure updates the
     * status at once.
     */
    public boolean isStoreCompleted = false;

    /**
     * Records a failure that came before the cache finished, so the cache callback can show status
     * 3 if the cache is also empty.
     */
    public boolean isFailRequest = false;

    public View divider;

    /**
     * Last known connectivity; onStateChange compares it with the new state to catch a change from
     * offline to online.
     */
    public boolean isOnline = true;

    /**
     * Target of the icon tap; filled from the cache or from the fields of a response.
     */
    public LaunchPadMoreAction moreAction;

    public Bulletin(BaseFragment fragment, LayoutInflater inflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, inflater, handler, requestHandler);
        this.hiddenInitially = true;
    }

    @Override
    public void bindView() {
        // Stored so a later onStateChange can tell that the connection came back.
        isOnline = NetHelper.isNetworkConnected(activity);
        Bulletins bulletins = null;
        try {
            // If the config can't be parsed, the defaults stay: one line, one notice, style 1, no
            // icon URL.
            bulletins = GsonHelper.fromJson(instanceConfigJson, Bulletins.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bulletins != null) {
            if (bulletins.getRowCount() != null) {
                maxline = bulletins.getRowCount();
            }
            if (bulletins.getNoticeCount() != null) {
                viewline = bulletins.getNoticeCount();
            }
            if (bulletins.getStyle() != null) {
                style = bulletins.getStyle();
            }
            if (bulletins.getIconUrl() != null) {
                this.exampleImageUrl = bulletins.getIconUrl();
            }
            viewline = Math.min(maxline, viewline);
        }

        ViewGroup.LayoutParams layoutParams = imgBulletin.getLayoutParams();
        int size;
        // 样式 2 为自定义图标
        if (style != 2) {
            // Other styles use a 29dp icon for one visible line and a 40dp icon for more.
            if (viewline <= 1) {
                size = StaticUtils.dpToPixel(29);
                RequestManager.applyPortrait(imgBulletin, R.drawable.component_launchpad_bulletin_announcement_default_single_words_icon, null);
            } else {
                size = StaticUtils.dpToPixel(40);
                RequestManager.applyPortrait(imgBulletin, R.drawable.component_launchpad_bulletin_announcement_default_double_words_icon, null);
            }

            divider.setVisibility(View.VISIBLE);
        } else {
            size = StaticUtils.dpToPixel(29);
            RequestManager.applyPortrait(imgBulletin, R.drawable.component_launchpad_bulletin_announcement_custom_default_icon, this.exampleImageUrl);
            divider.setVisibility(View.GONE);
        }
        layoutParams.width = size;
        layoutParams.height = size;
        imgBulletin.setLayoutParams(layoutParams);

        // The marquee must be configured before data arrives, because refreshBanner fills it.
        vMarquee.setConfig(maxline, viewline);

        // The request starts before the cache read, so either may finish first.
        updateData();

        // 后台读取缓存，读取完成后在主线程刷新
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread; the cache key is the API key of a request built from
                // the same command as the live request.
                final List<BulletinsCard> bulletinsCards = StandardBulletinCache.get(activity, new ListBulletinsCardRequest(activity, getCommand()).getApiKey());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the check, so a failure that comes later updates the status
                        // directly.
                        isStoreCompleted = true;
                        // A request that has already succeeded makes the cached cards out of date;
                        // after a failed request, the cache still fills the view.
                        if (isRequestComplete && !isFailRequest) {
                            return;
                        }
                        moreAction = LaunchPadMoreActionCache.get(activity, new ListBulletinsCardRequest(activity, getCommand()).getApiKey());
                        // False keeps an empty cache from setting status 4; the request result
                        // decides that.
                        refreshData(bulletinsCards, false);
                    }
                });
            }
        }).start();

    }

    @Override
    public void cancelUpdateData() {
        // The callback is removed before cancelling so that a late response can't reach this view.
        if (request != null) {
            request.setRestCallback(null);
            request.cancel();
            request = null;
        }
        super.cancelUpdateData();
    }

    @Override
    public View newView() {
        rootView = layoutInflater.inflate(R.layout.launchpad_layout_bulletin, null);
        divider = rootView.findViewById(R.id.divider);
        imgBulletin = (NetworkImageView) rootView.findViewById(R.id.img_bulletin);
        imgBulletin.setOnClickListener(bulletinClickListener);

        vMarquee = (MarqueeView) rootView.findViewById(R.id.view_marquee);
        vMarquee.setOnItemClickListener(itemClickListener);
        vMarquee.setOnMarqueeListener(listener);
        updateStatus(1);

        // Registered as a weak listener; onDestroy removes it.
        TaltevoApp.getNetHelper().addWeakListener(this);

        return rootView;
    }

    /**
     * Synchronized like refreshData, so the marquee is never rebuilt while mData is being
     * replaced.
     */
    public final synchronized void refreshBanner() {
        stopVMarquee();
        if (mData == null || mData.size() == 0) {
            return;
        }
        ArrayList<MarqueeView.ItemModule> itemModules = new ArrayList<>();
        // The loop keeps the mData index even when it skips a card with no title: cards [A,
        // untitled, C] give items with indices 0 and 2, so taps still find the right card.
        for (int i = 0; i < mData.size(); i++) {
            BulletinsCard banner = mData.get(i);
            if (banner != null) {
                if (!Utils.isNullString(banner.getTitle())) {
                    itemModules.add(new MarqueeView.ItemModule(i, banner.getTitle()));
                }
            }
        }

        startVMarquee(itemModules);
    }

    private void stopVMarquee() {
        vMarquee.stopFlipping();
        vMarquee.removeAllViews();
    }

    private void startVMarquee(ArrayList<MarqueeView.ItemModule> broadcasts) {
        vMarquee.startWithList(broadcasts);
    }


    public final MildClickListener bulletinClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.img_bulletin:
                    // With no cards, an icon tap does nothing, even if a router is known.
                    if (CollectionUtils.isEmpty(mData)) {
                        return;
                    }
                    if (moreAction != null) {
                        ModuleDispatchingController.forward(activity, null, moreAction.getRouter());
                    }
                    break;
            }
        }
    };


    public final MarqueeView.OnItemClickListener itemClickListener = new MarqueeView.OnItemClickListener() {
        @Override
        public void onItemClick(MarqueeView.ItemModule item) {
            if(item == null){
                return;
            }
            int position = item.index;
            // mData may have been replaced since the marquee was built, so the index is checked
            // against the current list.
            if(CollectionUtils.isEmpty(mData) || position < 0 || position >= mData.size()){
                return;
            }
            BulletinsCard bulletinsCard = mData.get(item.index);
            if(bulletinsCard == null){
                return;
            }

            ModuleDispatchingController.forward(activity, null, bulletinsCard.getRouter());
        }
    };


    public final MarqueeView.OnMarqueeListener listener = new MarqueeView.OnMarqueeListener() {
        @Override
        public void onFlip(int position) {
            if(position < 0 || position >= mData.size()){
                return;
            }
            BulletinsCard bulletinsCard = mData.get(position);
            if (bulletinsCard == null) {
                return;
            }
            // Reports the title of the card just shown, for exposure tracking.
            LaunchPadTrackUtils.trackBulletinContentExposure(bulletinsCard.getTitle(), launchpadType);
        }
    };


    @Override
    public void onDestroy() {
        rootView = null;
        TaltevoApp.getNetHelper().removeWeakListener(this);
        super.onDestroy();
    }

    @Override
    public void updateData() {
        // Cancels any earlier request first, so only one request callback is live at a time.
        cancelUpdateData();
        request = new ListBulletinsCardRequest(activity, getCommand());

        request.setRestCallback(this);
        requestHandler.call(request.call());
    }

    public final ListBulletinsCardsCommand getCommand() {
        // A fresh command each call; bindView also uses it to build the cache key.
        ListBulletinsCardsCommand command = new ListBulletinsCardsCommand();
        command.setContext(ContextHelper.getAppContext(launchpadType));
        command.setLayoutId(layoutId);
        command.setInstanceConfig(instanceConfigJson);
        return command;
    }

    @Override
    public Integer getExposeEventNo() {
        return 4;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Marked complete before refreshData, so a cache callback that runs later skips its stale
        // data.
        isRequestComplete = true;
        ListBulletinsCardsRestResponse listBulletinsCardsRestResponse = (ListBulletinsCardsRestResponse) response;
        ListBulletinsCardsResponse listBulletinsCardsResponse = listBulletinsCardsRestResponse.getResponse();
        List<BulletinsCard> bulletinsCards = listBulletinsCardsResponse.getCards();
        // A moreAction loaded from the cache is reused and its fields overwritten with the server
        // values.
        if (moreAction == null) {
            moreAction = new LaunchPadMoreAction();
        }
        moreAction.setAppId(listBulletinsCardsResponse.getAppId());
        moreAction.setClientHandlerType(listBulletinsCardsResponse.getClientHandlerType());
        moreAction.setModuleId(listBulletinsCardsResponse.getModuleId());
        moreAction.setRouter(listBulletinsCardsResponse.getRouter());

        // True lets an empty server result show status 4 while online.
        refreshData(bulletinsCards, true);
        return true;
    }

    public final synchronized void refreshData(List<BulletinsCard> bulletinsCards, boolean isNeedShowBroadcasts) {

        // Compares JSON serialisations; an identical non-empty list keeps the running marquee
        // instead of rebuilding it, while an empty input never takes this path.
        if(CollectionUtils.isNotEmpty(bulletinsCards) && GsonHelper.toJson(bulletinsCards).equals(GsonHelper.toJson(mData))){
            // 数据未更改时，不循环添加控件
            updateStatus(2);
            return;
        }

        mData.clear();

        if (bulletinsCards != null) {
            mData.addAll(bulletinsCards);
        }

        // For no cards, the checks run in order: offline gives 4, a recorded failure gives 3, and
        // otherwise only a request result sets 4, so an empty cache leaves the status alone.
        if (mData.size() == 0) {
            if (!TaltevoApp.getNetHelper().isConnected()){
                updateStatus(4);
                return;
            }

            if (isFailRequest) {
                updateStatus(3);
                return;
            }
            if (isNeedShowBroadcasts) {
                updateStatus(4);
            }
        } else {
            refreshBanner();
            updateStatus(2);
        }

    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        onRequestFailed();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING resets both flags; DONE sets the status from the current mData; QUIT is treated
        // the same as an error.
        switch (state) {
            case RUNNING:
                isRequestComplete = false;
                isFailRequest = false;
                break;
            case DONE:
                isRequestComplete = true;
                if (mData.size() == 0) {
                    updateStatus(4);
                } else {
                    updateStatus(2);
                }
                break;
            case QUIT:
                onRequestFailed();
                break;
            default:
                break;
        }
    }

    /**
     * If the cache has finished, the status comes from mData at once; if not, the failure is
     * recorded. For example, if the request fails and the cache then loads nothing, refreshData
     * sees isFailRequest and shows status 3 while online.
     */
    public final void onRequestFailed() {
        isRequestComplete = true;
        if (isStoreCompleted) {
            if (mData == null || mData.size() <= 0) {
                updateStatus(3);
            } else {
                updateStatus(2);
            }
        } else {
            isFailRequest = true;
        }
    }

    @Override
    public void onStateChange(boolean isOnline) {
        // A new request is sent only when status is 4 and the connection went from offline to
        // online.
        if (loadStatus == 4) {
            if (!this.isOnline && isOnline) {
                this.updateData();
            }
        }
        // Saved after the check so the next call can compare against it.
        this.isOnline = isOnline;
    }
}
