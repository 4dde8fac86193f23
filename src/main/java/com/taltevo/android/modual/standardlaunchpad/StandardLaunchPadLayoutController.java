/*
 * Builds and refreshes a launch pad: a vertical list of card views made from the item groups of a
 * layout, fetched by layout id or by scene name. update() cancels earlier work and starts a
 * background thread that reads the cached layout and posts its groups to the handler thread. When
 * forced, it also sends a REST request whose response rewrites the cache and calls update(false),
 * so the refreshed cache is rendered. handleItemGroups(String, List) compares the new groups with
 * the current ones as JSON and either refreshes the existing cards' data or rebuilds every card by
 * reflection on its widget code. Cards report back through onDataLoadFinished, and once none are
 * pending the badge counter is requested; EventBus and view-lifecycle registration made in the
 * constructors are undone on ON_DESTROY.
 */
package com.taltevo.android.modual.standardlaunchpad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.StandardLaunchPadLayoutCache;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.standardlaunchpad.events.UpdateLaunchPadAppearanceStyleEvent;
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadBaseView;
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadFooterView;
import com.taltevo.android.modual.standardlaunchpad.view.banner.Banner;
import com.taltevo.android.modual.standardlaunchpad.view.banner.BannerEvent;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.GetUserBadgeCounterEvent;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRequest;
import com.taltevo.android.rest.launchpadbase.GetLaunchPadLayoutRequest;
import com.taltevo.android.rest.launchpadbase.GetUserBadgeCounterRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.BadgeCounterCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.GetLaunchPadLayoutCommand;
import com.taltevo.rest.launchpad.LaunchPadLayoutDTO;
import com.taltevo.rest.launchpad.OPPushWidgetStyle;
import com.taltevo.rest.launchpad.Widget;
import com.taltevo.rest.launchpadbase.AppContext;
import com.taltevo.rest.launchpadbase.GetLaunchPadLayoutRestResponse;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.launchpadbase.LayoutJsonDTO;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.CardExtension;
import com.taltevo.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRestResponse;
import com.taltevo.rest.ui.launchpad.GetLaunchPadLayoutBySceneCommand;
import com.taltevo.rest.user.user.UserInfo;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the REST callback for its own layout and badge requests, as the data-load listener of
 * every card it attaches, and as an observer of the fragment's view lifecycle.
 */
@SuppressWarnings({"unused", "rawtypes"})
public class StandardLaunchPadLayoutController implements RestCallback, LaunchPadBaseView.OnDataLoadListener, LifecycleObserver {

    // activity and context hold the same object, taken from fragment.requireActivity(). context is
    // nulled in onDestroy, and the handler, getView and the badge event handler test it to stop
    // work after destruction.
    public FragmentActivity activity;
    public Context context;
    // Created lazily by getLayoutInflater or replaced by setLayoutInflater. refreshLayout calls
    // getView(), which fills this field, before handleItemGroups passes it to every card
    // constructor.
    public LayoutInflater layoutInflater;
    public BaseFragment fragment;
    public RequestHandler requestHandler;
    // Cache key, recomputed by update() from getApiKey(); the cache read in LoadCacheRunnable and
    // the scene-response cache write both use it.
    public String apiKey;
    // Read only when layoutById is false.
    public String sceneName;

    // true: load by layout id, false: load by scene
    public boolean layoutById = false;
    // Set by the id constructor. In scene mode it is filled from the cached layout while still
    // null, and it is replaced by the id in a scene response. Every card receives it through
    // bindData.
    public Long layoutId = null;
    public String displayName;
    // Layout type read from the cache; the id response compares its own type against it to decide
    // whether to call onLayoutChanged.
    public Byte type;
    // From the layout JSON's widgetBorderRadian, truncated to int, or 0 when absent; passed to
    // every card in bindData.
    public int widgetCornersRadius;

    public OnDataListener onDataListener;
    public OnLayoutListener onLayoutListener;

    // Created on the first getView() call and nulled in onDestroy.
    public CustomLinearLayout rootLayout;

    // The single outstanding layout request. update() detaches its callback and cancels it before
    // creating another, so a response to a replaced request no longer reaches onRestComplete.
    public RestRequestBase pendingRequest;

    // The latest cache-reading task. update() flags the previous one as stopped, which suppresses
    // rendering only in the branches of its run() that test stopped.
    public LoadCacheRunnable loadCacheRunnable;
    // Shared by every card view: full width, height wrapping the content.
    public LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // With lazy loading, handleItemGroups(String, List) renders the first initialCount groups and
    // each lazyLoadMore adds loadMoreCount more. Example: 12 groups are shown as 5, then 8, 11 and
    // 12.
    public boolean lazyLoadMode = false;
    public int initialCount = 5;
    public int loadMoreCount = 3;
    // Value 0 turns on the workflow-card filter, the organization id in the layout command and the
    // WorkbenchHelper appearance style. The value is also passed to ContextHelper.getAppContext
    // and to every card.
    public int displayType = 1;
    // 0 means unset; the cache loader resolves it to 1 or 2.
    public int appearanceStyle = 0;
    // Set by addEditView. Once set, lazyLoadMore and loadTheRemain add it again so it stays after
    // the newly added cards.
    public LaunchPadBaseView footerView;
    // itemGroups holds every group of the current layout. loadedItemGroups holds the groups
    // already passed to handleItemGroups(List), and its size is the offset for the next lazy
    // batch.
    public List<ItemGroupDTO> itemGroups = new ArrayList<>();
    public List<ItemGroupDTO> loadedItemGroups = new ArrayList<>();
    // launchPadViews lists the attached cards in display order. pendingViews lists the cards whose
    // data load has not yet reported back; onDataLoadFinished removes entries until it is empty.
    public List<LaunchPadBaseView> launchPadViews = new ArrayList<>();
    public List<LaunchPadBaseView> pendingViews = new ArrayList<>();
    // dataLoaded turns true when a cache result is applied, and loadFailed when the layout request
    // errors or quits. failedPending records a failure that came before the cache result, so the
    // cache runnable decides what to show.
    public boolean dataLoaded = false;
    public boolean loadFailed = false;
    public boolean failedPending = false;
    // Handler's no-argument constructor binds it to the looper of the thread that builds the
    // controller. update, the cache runnable and onRestComplete all post their view work here.
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Drops every message and posted runnable once onDestroy has nulled context, so queued
            // work never touches the destroyed view.
            if (context == null) {
                return;
            }
            super.dispatchMessage(msg);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1 :
                    break;

                default :
                    break;
            }
        }
    };

    // Visible window of the scroll container, in the same coordinates as the card views' top and
    // bottom; set by onScroll or the setters and used for exposure checks.
    public int containerHeight = 0;
    public int scrollY = 0;

    /**
     * construct the launch pad which use layout id
     */
    public StandardLaunchPadLayoutController(BaseFragment fragment, int displayType, Long layoutId,
                                              RequestHandler requestHandler, OnLayoutListener onLayoutListener) {
        // Both constructors differ only in layoutId versus sceneName and the layoutById flag.
        // getViewLifecycleOwner() throws unless the fragment's view exists, so construction must
        // happen after the view is created.
        EventBus.getDefault().register(this);
        this.fragment = fragment;
        context = activity = fragment.requireActivity();
        // Observes the view lifecycle rather than the fragment's own lifecycle, so onDestroy runs
        // when the fragment's view is destroyed.
        this.fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);
        this.displayType = displayType;
        this.layoutId = layoutId;
        this.requestHandler = requestHandler;
        this.onLayoutListener = onLayoutListener;
        layoutById = true;
    }

    /**
     * construct a new launchpad which use current scene
     */
    public StandardLaunchPadLayoutController(BaseFragment fragment, int displayType, String sceneName,
                                              RequestHandler requestHandler, OnLayoutListener onLayoutListener) {
        EventBus.getDefault().register(this);
        this.fragment = fragment;
        context = activity = fragment.requireActivity();
        this.fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);
        this.displayType = displayType;
        this.sceneName = sceneName;
        this.requestHandler = requestHandler;
        this.onLayoutListener = onLayoutListener;
        layoutById = false;
    }

    /**
     * reload the layout from cache, and from the server when force is true
     */
    public void update(boolean force) {

        // The whole reload runs as a posted task, after any work already queued on the handler, in
        // the same order as cache results and REST responses, which also post here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is detached before cancelling, so a response that still arrives for
                // this request is not handled.
                if (pendingRequest != null) {
                    pendingRequest.setRestCallback(null);
                    pendingRequest.cancel();
                    pendingRequest = null;
                }

                // Stops the data updates of the current cards; the layout that follows either
                // re-arms them or destroys them.
                if (launchPadViews != null) {
                    for (LaunchPadBaseView launchPadView : launchPadViews) {
                        if (launchPadView != null) {
                            launchPadView.cancelUpdateData();
                        }
                    }
                }

                // Recomputed on every call because the values the key is built from (layout id,
                // scene token) can change between calls.
                apiKey = getApiKey();
                dataLoaded = false;
                loadFailed = false;
                // When not forced, the cache result is final: it is rendered or reported empty.
                // When forced, the cache result only fills the screen until the remote response
                // arrives.
                boolean ignoreRemoteRequest = !force;

                if (loadCacheRunnable != null) {
                    loadCacheRunnable.setStop(true);
                }
                loadCacheRunnable = new LoadCacheRunnable();
                loadCacheRunnable.setIgnoreRemoteRequest(ignoreRemoteRequest);
                // The cache is read on a new plain thread; its result comes back through the
                // handler.
                new Thread(loadCacheRunnable).start();

                if (force) {
                    if (onLayoutListener != null) {
                        onLayoutListener.onLayoutStart();
                    }
                    if (layoutById) {
                        pendingRequest = new GetLaunchPadLayoutRequest(context, getGetLaunchPadLayoutCommand());
                        // onRestComplete tells the two request kinds apart by these ids: 2 for
                        // by-id and 1 for by-scene.
                        pendingRequest.setId(2);
                    } else {
                        GetLaunchPadLayoutBySceneCommand request = new GetLaunchPadLayoutBySceneCommand();
                        // Sends the cached layout version. onRestComplete handles a scene response
                        // without a layout as no change and just re-reads the cache.
                        request.setVersionCode(StandardLaunchPadLayoutCache.getLaunchPadLayoutVersion(context, apiKey));
                        request.setName(sceneName);
                        request.setSceneToken(SceneHelper.getToken());
                        pendingRequest = new GetLastLaunchPadLayoutByVersionCodeRequest(context, request);
                        pendingRequest.setId(1);
                    }
                    pendingRequest.setRestCallback(StandardLaunchPadLayoutController.this);
                    RestRequestManager.addRequest(pendingRequest.call(), StandardLaunchPadLayoutController.this);
                }
            }
        });
    }

    // Also true when itemGroups is null; handleLayoutLoadFailed uses this to choose between failed
    // and finished.
    public boolean isEmpty() {
        return itemGroups == null || itemGroups.size() == 0;
    }

    /**
     * add the edit button at the end of the layout
     */
    public synchronized void addEditView() {
        // Returns silently once the fragment is detached from its activity.
        if (activity == null|| fragment == null || fragment.getActivity() == null) {
            return;
        }
        // A new footer is built on every call. The old one is found by its tag and removed, so
        // repeated calls leave exactly one footer in rootLayout.
        footerView = new LaunchPadFooterView(fragment, layoutInflater, handler, requestHandler);
        if (footerView.getView() != null) {
            footerView.getView().setTag("LaunchpadEditButton");
        }
        if (getView() != null) {
            // remove old edit view
            View oldEditView = getView().findViewWithTag("LaunchpadEditButton");
            if (oldEditView != null) {
                getView().removeView(oldEditView);
            }
            // add new edit view
            addView(getView(), launchPadViews, new ItemGroupDTO(), footerView);
            getView().requestLayout();
        }
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public boolean onRestComplete(final RestRequestBase request, final RestResponseBase response) {
        // Responses are processed on a new thread because the cache write happens here. View work
        // and the reload are posted back to the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                switch (request.getId()) {
                    case 1:
                        GetLastLaunchPadLayoutByVersionCodeRestResponse lastLaunchPadLayoutResponse = (GetLastLaunchPadLayoutByVersionCodeRestResponse) response;
                        if (lastLaunchPadLayoutResponse != null && lastLaunchPadLayoutResponse.getResponse() != null) {
                            final LaunchPadLayoutDTO launchPadLayout = lastLaunchPadLayoutResponse.getResponse();
                            if (launchPadLayout != null) {
                                // The scene response is cached under the controller's apiKey, the
                                // same key update(false) will read back.
                                StandardLaunchPadLayoutCache.update(context, apiKey, launchPadLayout);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ELog.e("StandardLaunchPadLayoutController", "Scene properties changed or id changed");
                                        // take the id of the new layout
                                        layoutId = launchPadLayout.getId();
                                        // Re-reads the cache written just above without sending
                                        // another request, so the new layout is rendered through
                                        // the same path as any cache load.
                                        update(false);
                                    }
                                });
                            }else{
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ELog.e("StandardLaunchPadLayoutController", "The latest version, no changes need to be made");
                                        update(false);
                                    }
                                });
                            }
                        }

                        break;
                    case 2:
                        GetLaunchPadLayoutRestResponse launchPadLayoutResponse = (GetLaunchPadLayoutRestResponse)response;
                        if (launchPadLayoutResponse != null && launchPadLayoutResponse.getResponse() != null) {
                            final LaunchPadLayoutDTO launchPadLayout = launchPadLayoutResponse.getResponse();
                            // Cached under the request's own key, not the controller's apiKey
                            // field.
                            StandardLaunchPadLayoutCache.update(context, request.getApiKey(), launchPadLayout);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Objects.equals also copes with a null type before the cache
                                    // was ever read. A changed type is checked first, then a
                                    // changed id; either one calls onLayoutChanged before the
                                    // reload.
                                    if (!Objects.equals(type, launchPadLayout.getType())) {
                                        if (onLayoutListener != null) {
                                            onLayoutListener.onLayoutChanged();
                                        }
                                        ELog.e("StandardLaunchPadLayoutController", "layout  changed , type is changed, updated!");
                                    } else if (!Objects.equals(layoutId, launchPadLayout.getId())) {
                                        if (onLayoutListener != null) {
                                            onLayoutListener.onLayoutChanged();
                                        }
                                        ELog.e("StandardLaunchPadLayoutController", "layout  changed, id is changed, updated!");
                                    }
                                    // The reload always follows, even when nothing changed;
                                    // handleItemGroups then only refreshes card data if the
                                    // groups' JSON is identical.
                                    update(false);
                                }
                            });
                        }
                        break;
                }
            }
        }).start();


        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // A request that quits is handled as a failure with code 0 and an empty message.
            case QUIT:
                loadFailed = true;
                handleLayoutLoadFailed(0, "");
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        // Marked before handleLayoutLoadFailed so a later cache result sees the failure.
        loadFailed = true;

        handleLayoutLoadFailed(errorCode, errorMessage);

        switch (errorCode) {
            // For this code the user info service is also started, after the failure has already
            // been reported.
            case 10001:
                GetUserInfoService.startService(context);
                ELog.e("StandardLaunchPadLayoutController", "get LaunchPad Layout error: 10001");
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public void onDataLoadFinished(LaunchPadBaseView launchPadView) {
        if (pendingViews == null) {
            return;
        }
        synchronized (pendingViews) {
            // 取消Pending
            if (launchPadView != null) {
                pendingViews.remove(launchPadView);

                // The listener is cleared so a card reports once per round. addView or the
                // unchanged-layout path in handleItemGroups sets it again.
                launchPadView.setOnDataLoadListener(null);
                // 检测View是否曝光
                if (launchPadView.isHiddenInitial() && launchPadView.isShowed() && launchPadView.getView() != null) {
                    if (launchPadView.getView().getTop() - scrollY < containerHeight
                            || launchPadView.getView().getBottom() - scrollY > 0) {
                        launchPadView.onExpose();
                    }
                }
            }

            // 所有Card加载完成
            if (pendingViews != null && pendingViews.size() == 0) {
                if (onDataListener != null) {
                    onDataListener.onDataLoadFinished();

                    RestRequestBase unreadRequest = getUserBadgeCounterRequest();
                    if (unreadRequest != null) {
                        RestRequestManager.addRequest(unreadRequest.call(), this);
                    }
                }
            }
        }
    }

    public void lazyLoadMore() {
        if (!lazyLoadMode) {
            return;
        }

        if (CollectionUtils.isEmpty(itemGroups)) return;
        // Stops once every group has been passed to handleItemGroups.
        if (loadedItemGroups != null && loadedItemGroups.size() == itemGroups.size()) return;

        int total = itemGroups.size();
        int from = loadedItemGroups == null ? 0 : loadedItemGroups.size();
        // Example: 12 groups, 5 already loaded, loadMoreCount 3: from 5, to min(8, 12) = 8, so
        // groups 5 to 7 are added.
        int to = Math.min(from + loadMoreCount, total);
        // subList is a view of itemGroups. handleItemGroups copies it before removing anything,
        // and loadedItemGroups.addAll copies its elements.
        List<ItemGroupDTO> nextGroups = itemGroups.subList(from, to);
        // Only the new batch counts as pending, so onDataLoadFinished fires once this batch
        // finishes.
        pendingViews.clear();
        handleItemGroups(nextGroups);
        // Moves the footer after the cards just added.
        if (footerView != null) {
            addEditView();
        }
    }

    // Adds every remaining group at once. Unlike lazyLoadMore, it ignores lazyLoadMode and leaves
    // pendingViews as it is.
    public void loadTheRemain() {
        if (CollectionUtils.isEmpty(itemGroups)) return;
        if (loadedItemGroups != null && loadedItemGroups.size() == itemGroups.size()) return;
        int total = itemGroups.size();
        int from = loadedItemGroups == null ? 0 : loadedItemGroups.size();
        List<ItemGroupDTO> nextGroups = itemGroups.subList(from, total);
        handleItemGroups(nextGroups);
        if (footerView != null) {
            addEditView();
        }
    }

    public synchronized LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
        return layoutInflater;
    }

    public CustomLinearLayout getView() {
        if (context == null) {
            return null;
        }
        // Fills layoutInflater so handleItemGroups can pass it to card constructors.
        getLayoutInflater();

        if (rootLayout == null) {
            rootLayout = new CustomLinearLayout(context);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            // The cards never take focus.
            rootLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            rootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return rootLayout;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Teardown order: stop observing, cancel requests, leave EventBus, destroy cards, and
        // finally null context, which makes the handler drop any work still queued.
        fragment.getViewLifecycleOwner().getLifecycle().removeObserver(this);

        RestRequestManager.cancelAll(this);
        EventBus.getDefault().unregister(this);

        destroy();

        rootLayout = null;
        context = null;
    }

    // Never returns null; a missing list is replaced by an empty one.
    public List<ItemGroupDTO> getItemGroupDTOs() {
        if (itemGroups == null) {
            itemGroups = new ArrayList<>();
        }
        return itemGroups;
    }

    public String getDisplayName() {
        return displayName;
    }

    // Null when the user is not logged in, because no badge request is built then.
    public String getUserBadgeCounterApiKey() {
        String apiKey = null;
        RestRequestBase request = getUserBadgeCounterRequest();
        if (request != null) {
            apiKey = request.getApiKey();
        }
        return apiKey;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUserBadgeCounterEvent(GetUserBadgeCounterEvent event) {
        // Also ignored after onDestroy, when context is null.
        if (event == null || context == null) {
            return;
        }

        RestRequestBase unreadRequest = getUserBadgeCounterRequest();
        if (unreadRequest != null) {
            RestRequestManager.addRequest(unreadRequest.call(), this);
        }
    }

    // Destroys and forgets the cards but leaves their views in rootLayout; refreshLayout removes
    // the views first.
    public final synchronized void destroy() {
        if (launchPadViews != null) {
            for (LaunchPadBaseView launchPadView : launchPadViews) {
                if (launchPadView != null) {
                    launchPadView.onDestroy();
                }
            }
            launchPadViews.clear();
        }
    }

    // Builds a request only to read its api key; the request is never sent. In scene mode the
    // version code is left null.
    public String getApiKey() {
        RestRequestBase request;
        if (layoutById) {
            request = new GetLaunchPadLayoutRequest(context, getGetLaunchPadLayoutCommand());
        } else {
            GetLaunchPadLayoutBySceneCommand command = new GetLaunchPadLayoutBySceneCommand();
            command.setVersionCode(null);
            command.setName(sceneName);
            command.setSceneToken(SceneHelper.getToken());
            request = new GetLastLaunchPadLayoutByVersionCodeRequest(context, command);
        }

        return request.getApiKey();
    }

    public Long getLayoutId() {
        return layoutId;
    }

    // Carries the cache thread's results to the handler thread.
    private static class LoadInfo {
        String bgColor = null;
        List<ItemGroupDTO> groups = null;
    }

    /**
     * clear the current views and build the given groups
     */
    public final void refreshLayout(List<ItemGroupDTO> groups) {
        // Old views are removed, pending tracking is reset and the old cards are destroyed before
        // the new ones are built.
        if (getView() != null) {
            getView().removeAllViews();
        }
        pendingViews.clear();
        destroy();
        if (groups != null && groups.size() != 0) {
            handleItemGroups(groups);
            // Called as soon as the views are built, before the cards finish loading their data.
            if (onLayoutListener != null) {
                onLayoutListener.onLayoutFinished(this);
            }
            return;
        }
        if (onLayoutListener != null) {
            onLayoutListener.onLayoutEmpty();
        }
    }

    public final void handleItemGroups(List<ItemGroupDTO> groups) {
        // Added before the display-type-0 filter, so removed workflow cards still count and the
        // lazy offset stays aligned with itemGroups.
        loadedItemGroups.addAll(groups);
        // drop workflow entry cards for display type 0
        if (displayType == 0) {
            List<ItemGroupDTO> pendingRemovals = new ArrayList<>();
            for(ItemGroupDTO group : groups){
                if(group != null && group.getWidget() != null && group.getWidget().equals(Widget.CARDEXTENSION.getCode())){
                    // The instance config is round-tripped through JSON to read it as a
                    // CardExtension.
                    CardExtension cardExtension = GsonHelper.fromJson(GsonHelper.toJson(group.getInstanceConfig()), CardExtension.class);
                    if(cardExtension !=null && !Utils.isNullString(cardExtension.getRouter())){
                        Uri uri= Uri.parse(cardExtension.getRouter());
                        if (uri != null && "workflow/index".equals(uri.getHost()+uri.getPath())) {
                            pendingRemovals.add(group);
                        }
                    }
                }
            }
            // The removal works on a copy, so the caller's list and itemGroups keep every group.
            groups = new ArrayList<>(groups);
            groups.removeAll(pendingRemovals);
        }

        // LinkedHashMap keeps the groups' order for the attach loop below.
        Map<ItemGroupDTO, LaunchPadBaseView> launchPadMap = new LinkedHashMap<>();
        for(ItemGroupDTO groupDTO : groups) {
            if (groupDTO == null) {
                continue;
            }
            // Widget codes without a mapped class give null and are skipped.
            Class viewClazz = LaunchPadViewType.fromCode(groupDTO.getWidget());
            if (viewClazz != null) {
                try {
                    // Every card class needs a declared constructor taking these four types; a
                    // card whose construction throws has its stack trace printed and is left out.
                    Constructor constructor = viewClazz.getDeclaredConstructor(BaseFragment.class, LayoutInflater.class,
                            Handler.class, RequestHandler.class);
                    LaunchPadBaseView launchPadView = (LaunchPadBaseView) constructor.newInstance(fragment, layoutInflater, handler, requestHandler);
                    launchPadMap.put(groupDTO, launchPadView);
                    pendingViews.add(launchPadView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // All cards are constructed before any is attached; addView then binds each group to its
        // card.
        for (ItemGroupDTO groupDTO : launchPadMap.keySet()) {
            LaunchPadBaseView launchPadView = launchPadMap.get(groupDTO);
            View view = launchPadView == null ? null : launchPadView.getView();
            if (view == null) {
                continue;
            }
            addView(getView(), launchPadViews, groupDTO, launchPadView);
        }
        if (getView() != null) {
            // Views were added with addViewInLayout, which does not request layout, so one request
            // is made here after the whole batch.
            getView().requestLayout();
        }
    }

    /**
     * apply the layout groups, rebuilding the views only when they changed
     */
    public void handleItemGroups(String bgColor, List<ItemGroupDTO> value) {
        // Holds the controller's lock, the same one the cache runnable's posted task holds.
        synchronized (this) {
            if(value == null) {
                return;
            }


            ItemGroupDTO onlineForumGroup = null;
            // The first OPPUSH group with the forum infinite-scroll style is moved to the end of
            // the caller's list, so that card always comes last.
            for (ItemGroupDTO group: value) {
                if (group !=null&& Widget.fromCode(group.getWidget()) == Widget.OPPUSH &&
                        OPPushWidgetStyle.fromCode(group.getStyle()) == OPPushWidgetStyle.FORUM_INFINITE_SCROLL_VIEW) {
                    onlineForumGroup = group;
                    break;
                }
            }

            if (onlineForumGroup != null) {
                value.remove(onlineForumGroup);
                value.add(onlineForumGroup);
            }

            /**
             * 检测是否要更新 , 只做了粗略的判断, 所以要注意Json的顺序
             */
            String itemGroupJson = GsonHelper.toJson(itemGroups);
            String value2Json = GsonHelper.toJson(value);
            if (itemGroupJson.equals(value2Json)) {
                // Unchanged layout: the same cards are kept, all marked pending again and asked to
                // reload their data.
                pendingViews.clear();
                pendingViews.addAll(launchPadViews);
                for (LaunchPadBaseView view:launchPadViews) {
                    if(view!=null) {
                        view.setOnDataLoadListener(this);
                        view.updateData();
                    }
                }
                ELog.e("StandardLaunchPadLayoutController", "layout not change, update launchPadView only!");
            }else {
                // An empty or "null" color leaves the background alone, and a missing '#' is
                // added, so "FFFFFF" becomes "#FFFFFF".
                if (rootLayout != null && !TextUtils.isEmpty(bgColor) && !"null".equalsIgnoreCase(bgColor)) {
                    if (!bgColor.startsWith("#")) {
                        bgColor = "#" + bgColor;
                    }
                    rootLayout.setBackgroundColor(Color.parseColor(bgColor));
                }
                // loadedItemGroups is cleared so lazy loading restarts from offset 0;
                // refreshLayout adds the rendered batch back.
                itemGroups.clear();
                loadedItemGroups.clear();
                itemGroups.addAll(value);
                if (onLayoutListener != null) {
                    onLayoutListener.onLayoutDataLoaded(this);
                }
                if (lazyLoadMode) {
                    // Example: 3 groups with initialCount 5 render all 3, while 12 groups render
                    // the first 5.
                    refreshLayout(value.subList(0, Math.min(value.size(), initialCount)));
                }else {
                    refreshLayout(value);
                }
                // Only a Banner in the first position is told it is first.
                if (CollectionUtils.isNotEmpty(launchPadViews) && launchPadViews.get(0) instanceof Banner) {
                    Banner banner = (Banner) launchPadViews.get(0);
                    banner.setFirstIndex(true);
                }
                // BannerEvent(false) is posted unless the first card is a Banner for which
                // isGangWanGalleryBannerView() is true.
                if (CollectionUtils.isEmpty(launchPadViews) || !(launchPadViews.get(0) instanceof Banner) || !((Banner) launchPadViews.get(0)).isGangWanGalleryBannerView()) {
                    EventBus.getDefault().post(new BannerEvent(false));
                }
                ELog.e("StandardLaunchPadLayoutController", "layout changed, updated the layout!");
            }
        }
    }

    public final void addView(CustomLinearLayout itemLayout, List<LaunchPadBaseView> launchPadViews, ItemGroupDTO groupDTO, LaunchPadBaseView launchPadView) {
        // The footer passes an empty group for this reason; a null group or card is ignored.
        if (itemLayout == null || groupDTO == null || launchPadView == null) {
            return;
        }
        launchPadView.setOnDataLoadListener(this);
        View contentView = launchPadView.getView();
        // A view that already has a parent is not attached again, but it is still bound and
        // listed.
        if(contentView != null && contentView.getParent() == null) {
            itemLayout.addViewInLayout(contentView, itemLayoutParams);
        }
        // Binds on every call, so cards added again, such as the footer, get the current display
        // values.
        launchPadView.bindData(displayType, layoutId, groupDTO, widgetCornersRadius, appearanceStyle, type);
        // Keeps the list free of duplicates when a card is added again.
        if(!launchPadViews.contains(launchPadView)) {
            launchPadViews.add(launchPadView);
        }
    }

    public void setOnDataListener(OnDataListener onDataListener) {
        this.onDataListener = onDataListener;
    }

    public void setOnLayoutListener(OnLayoutListener onLayoutListener) {
        this.onLayoutListener = onLayoutListener;
    }

    public final GetUserBadgeCounterRequest getUserBadgeCounterRequest() {
        // Callers test for null, which is returned when nobody is logged in.
        if (!LogonHelper.isLoggedIn()) {
            return null;
        }
        BadgeCounterCommand request = new BadgeCounterCommand();
        request.setNamespaceId((long) TaltevoApp.getBaseConfig().getNamespace());
        request.setUserId(UserInfoCache.getUid());

        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null && CollectionUtils.isNotEmpty(userInfo.getPhones())) {
            // The first phone number is used as the identify token.
            request.setIdentifyToken(userInfo.getPhones().get(0));
        }

        // The family, community and organization ids come from the app context for the current
        // displayType.
        AppContext appContext = ContextHelper.getAppContext(displayType);
        request.setFamilyId(appContext.getFamilyId());
        request.setCommunityId(appContext.getCommunityId());
        request.setOrganizationId(appContext.getOrganizationId());

        return new GetUserBadgeCounterRequest(context, request);
    }

    public final void handleLayoutLoadFailed(int errorCode, String errorMsg) {
        // Error 904000 is reported at once, whatever the cache holds.
        if (errorCode == 904000) {
            onLayoutListener.onLayoutFailed(errorCode, errorMsg);
            return;
        }
        // If the cache has already been applied, an empty layout is reported as failed and a
        // filled one as finished. Otherwise the failure waits in failedPending for the cache
        // runnable to settle.
        if (dataLoaded) {
            if (isEmpty()) {
                onLayoutListener.onLayoutFailed(errorCode, errorMsg);
            }
            else {
                onLayoutListener.onLayoutFinished(this);
            }
        } else {
            failedPending = true;
        }
    }

    public final GetLaunchPadLayoutCommand getGetLaunchPadLayoutCommand() {
        GetLaunchPadLayoutCommand command = new GetLaunchPadLayoutCommand();
        command.setId(layoutId);
        // Display type 0 also sets the organization id at the top level of the command.
        command.setContext(ContextHelper.getAppContext(displayType));

        if (displayType == 0) {
            AppContext appContext = ContextHelper.getAppContext(displayType);
            if (appContext != null) {
                command.setOrganizationId(appContext.getOrganizationId());
            }
        }

        return command;
    }

    public class CustomLinearLayout extends LinearLayout {
        public CustomLinearLayout(Context context) {
            super(context);
        }

        public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public CustomLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Exposes the protected addViewInLayout. Index -1 appends at the end without requesting
         * layout, so callers call requestLayout after a batch.
         */
        public void addViewInLayout(View child, ViewGroup.LayoutParams params) {
            super.addViewInLayout(child, -1, params);
        }
    }

    public interface OnDataListener {
        void onDataLoadFinished();
    }

    // onLayoutStart fires only for forced updates and onLayoutDataLoaded only when the groups
    // changed. onLayoutFinished, onLayoutEmpty or onLayoutFailed end a load, and onLayoutChanged
    // comes from a by-id response whose type or id differ.
    public interface OnLayoutListener {
        void onLayoutStart();

        void onLayoutDataLoaded(StandardLaunchPadLayoutController controller);

        void onLayoutFinished(StandardLaunchPadLayoutController controller);

        void onLayoutFailed(int errorCode, String errorMessage);

        void onLayoutEmpty();

        void onLayoutChanged();
    }

    // stopped and ignoreRemoteRequest are set on the handler thread before start, and stopped is
    // read back inside the posted task on the handler thread.
    public class LoadCacheRunnable implements Runnable {
        public boolean stopped = false;
        public boolean ignoreRemoteRequest = false;

        @Override
        public void run() {
            LoadInfo loadInfo = new LoadInfo();
            // Runs on the background thread, using the apiKey set by the update() call that
            // created this task.
            LaunchPadLayoutDTO launchPadLayout = StandardLaunchPadLayoutCache.getLayoutDto(context, apiKey);
            if (launchPadLayout != null) {
                // Fills layoutId only when it is unset, so an id given to the constructor or taken
                // from a scene response is kept.
                if(layoutId == null) {
                    layoutId = launchPadLayout.getId();
                }
                // type, displayName, widgetCornersRadius and appearanceStyle are written straight
                // into the controller from this background thread.
                type = launchPadLayout.getType();
                loadInfo.bgColor= launchPadLayout.getBgColor();

                if (!Utils.isNullString(launchPadLayout.getLayoutJson())) {
                    LayoutJsonDTO layoutJsonDTO = GsonHelper.fromJson(launchPadLayout.getLayoutJson(), LayoutJsonDTO.class);
                    if(layoutJsonDTO != null) {
                        displayName = layoutJsonDTO.getDisplayName();
                        loadInfo.groups = layoutJsonDTO.getGroups();
                        // corner radius
                        widgetCornersRadius = layoutJsonDTO.getWidgetBorderRadian() == null ? 0 : layoutJsonDTO.getWidgetBorderRadian().intValue();
                        // style
                        if (displayType == 0) {
                            // For display type 0 the user's workbench style wins, then the
                            // workbench default. If both are 0, a background color of 2 gives
                            // style 1 and anything else gives style 2.
                            appearanceStyle = WorkbenchHelper.getAppearanceStyle();
                            if(appearanceStyle == 0) {
                                appearanceStyle = WorkbenchHelper.getCurrentDefaultAppearanceStyle();
                            }
                            // 如果默认为未设置样式，则根据背景色为判断样式
                            if(appearanceStyle == 0) {
                                if(layoutJsonDTO.getBackgroundColor() != null && layoutJsonDTO.getBackgroundColor().byteValue() == 2) {
                                    appearanceStyle = 1;
                                }else {
                                    appearanceStyle = 2;
                                }
                            }

                        } else {
                            // For other display types a background color of 1 gives style 2 and
                            // anything else, null included, gives style 1.
                            if(layoutJsonDTO.getBackgroundColor() != null && layoutJsonDTO.getBackgroundColor().byteValue() == 1) {
                                appearanceStyle = 2;
                            }else {
                                appearanceStyle = 1;
                            }
                        }



                    }
                }
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (StandardLaunchPadLayoutController.this) {
                        // 缓存写入 是在异步线程， 当ui线程DataLoad已经结束(有可能使用错误缓存)， 不应该更新
                        dataLoaded = true;
                        // Not forced: cached groups are rendered or onLayoutEmpty is called,
                        // whether or not stopped is set.
                        if (ignoreRemoteRequest) {
                            if (loadInfo.groups != null && loadInfo.groups.size() > 0) {
                                handleItemGroups(loadInfo.bgColor, loadInfo.groups);
                            } else {
                                onLayoutListener.onLayoutEmpty();
                            }
                        } else {
                            if (loadFailed) {
                                // Forced and already failed: when the failure came before this
                                // result and the task is still current, cached groups are shown,
                                // or onLayoutFailed(0, "") is called if there are none.
                                if (failedPending && !stopped) {
                                    if (loadInfo.groups != null && loadInfo.groups.size() != 0) {
                                        handleItemGroups(loadInfo.bgColor, loadInfo.groups);
                                    } else {
                                        onLayoutListener.onLayoutFailed(0, "");
                                    }
                                }
                            } else {
                                // Forced with no failure yet: cached groups are shown now. The
                                // remote response later calls update(false), and an unchanged JSON
                                // only refreshes the card data.
                                if (!stopped) {
                                    if (loadInfo.groups != null && loadInfo.groups.size() > 0) {
                                        handleItemGroups(loadInfo.bgColor, loadInfo.groups);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }

        public void setIgnoreRemoteRequest(boolean ignoreRemoteRequest) {
            this.ignoreRemoteRequest = ignoreRemoteRequest;
        }

        public void setStop(boolean stop) {
            this.stopped = stop;
        }
    }

    public void onScroll(int height, int scrollHeight, int scrollY) {
        // A non-positive height keeps the previous container height.
        if (height > 0) {
            containerHeight = height;
        }
        this.scrollY = scrollY;
        if (launchPadViews != null) {
            for (LaunchPadBaseView launchPadView : launchPadViews) {
                if (launchPadView != null && launchPadView.getView() != null) {
                    View view = launchPadView.getView();
                    // A card counts as scrolled out when its top is below the window or its
                    // bottom is above it; every other card is exposed on each scroll.
                    if (view.getTop() - scrollY >= containerHeight
                            || view.getBottom() - scrollY <= 0) {
                        // Example: containerHeight 1000 and scrollY 400 with a card from 1500 to
                        // 1800: 1500 - 400 = 1100, which is at least 1000, so the card is scrolled
                        // out.
                        launchPadView.onScrollOut();
                    } else {
                        launchPadView.onExpose();
                    }
                }
            }
        }
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    public void setContainerHeight(int containerHeight) {
        this.containerHeight = containerHeight;
    }

    // A null inflater is ignored and the current one is kept.
    public synchronized void setLayoutInflater(LayoutInflater inflater) {
        if (inflater != null) {
            this.layoutInflater = inflater;
        }
    }

    public Byte getType() {
        return type;
    }

    public void setLazyLoadMode(boolean lazyLoadMode) {
        this.lazyLoadMode = lazyLoadMode;
    }

    public int getWidgetCornersRadius() {
        return widgetCornersRadius;
    }

    public int getAppearanceStyle() {
        return appearanceStyle;
    }

    public void setAppearanceStyle(int appearanceStyle) {
        this.appearanceStyle = appearanceStyle;
        // The event, carrying layoutId and the new style, is posted only when cards exist.
        if (CollectionUtils.isNotEmpty(launchPadViews)) {
            EventBus.getDefault().post(new UpdateLaunchPadAppearanceStyleEvent(layoutId, this.appearanceStyle));
        }
    }
}
