/*
 * Shows a launchpad widget listing a configurable number of news items, from 1 to 10, for the
 * current scene. bindView reads the category and item count from the instance config and derives
 * pageCount (rows shown) and pageSize (rows requested). It then registers a cache listener, starts
 * a cursor loader and sends a list request. The loader and the request both derive their cache key
 * from buildApiKey's command, so pageSize must be set before either runs. Cache change
 * notifications restart the loader, and onLoadFinished compares the full cached count with
 * pageCount to decide whether the "more" link appears.
 */
package com.taltevo.android.modual.standardlaunchpad.view;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.NewsCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.modual.newsfeed.News;
import com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity;
import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
import com.taltevo.android.vendor.modual.newsflash.NewsFlashAdapter;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.news.UiNewsListNewsBySceneRestResponse;
import com.taltevo.customsp.rest.news.BriefNewsDTO;
import com.taltevo.rest.ui.news.ListNewsBySceneCommand;
import com.taltevo.customsp.rest.ui.news.ListNewsBySceneResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.Widget;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.NewsFlash;

import java.util.List;

public class NewsFlashView extends LaunchPadBaseView implements ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor>, RestCallback {
    public LinearLayout contentView;
    public ListView listView;
    public TextView moreView;
    /**
     * Null until bindView creates it; each loader and rest callback checks it.
     */
    public NewsFlashAdapter newsFlashAdapter;
    public ChangeNotifier contentNotifier;
    public Long categoryId;
    public ListNewsBySceneRequest restRequest;
    /**
     * Page size sent with the request and folded into the api key. It stays null until bindView
     * passes the zero check.
     */
    public Integer pageSize;
    /**
     * Number of rows shown, from 1 to 10 after bindView clamps it; it also sets the SQL limit.
     */
    public int pageCount;
    public String renderUrl;
    public boolean needUseUrl;

    /**
     * Fixed per instance from hashCode(), so separate widgets normally use separate loaders.
     */
    public final int loaderId = hashCode();
    public String widgetCode = Widget.NEWS_FLASH.getCode();

    public NewsFlashView(BaseFragment fragment, LayoutInflater inflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, inflater, handler, requestHandler);
    }

    @Override
    public void bindView() {
        newsFlashAdapter = new NewsFlashAdapter(activity, listView);
        listView.setAdapter(newsFlashAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                News news = (News) listView.getItemAtPosition(position);
                NewsInDetailActivity.actionActivity(activity, news.newsToken);
            }
        });
        contentNotifier = new ChangeNotifier(activity, CacheProvider.CacheUri.CONTENT_NEWS_CACHE, this).register();

        NewsFlash newsFlash = null;
        try {
            // A parse failure is printed and swallowed; newsFlash stays null, pageCount keeps its
            // default of 0 on a first bind, and the widget is hidden.
            newsFlash = GsonHelper.fromJson(instanceConfigJson, NewsFlash.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (newsFlash != null) {
            this.categoryId = newsFlash.getCategoryId() == null ? null : Long.valueOf(newsFlash.getCategoryId().intValue());
            // A missing size means 5. For example, a size of 15 is clamped to 10 below and gives
            // pageSize 11, a size of 5 gives pageSize 10, and negative sizes pass both checks
            // unchanged.
            pageCount = newsFlash.getNewsSize() == null ? 5 : newsFlash.getNewsSize().intValue();
        }
        // A size of 0 hides the widget and skips the loader query and the request, although the
        // notifier is already registered above.
        if (pageCount == 0) {
            hide();
            return;
        }
        pageCount = pageCount > 10 ? 10 : pageCount;
        // One extra item is requested when showing the maximum, so the "more" entry can be decided
        pageSize = pageCount == 10 ? 11 : 10;
        if (activity.getSupportLoaderManager().getLoader(loaderId) == null)
            activity.getSupportLoaderManager().initLoader(loaderId, null, this);
        else
            activity.getSupportLoaderManager().restartLoader(loaderId, null, this);
        // Runs only when the widget is shown, after pageSize is set.
        updateData();
    }

    @Override
    public void cancelUpdateData() {
        if (restRequest != null) {
            // The callback is detached before the cancel so a late response is dropped.
            restRequest.setRestCallback(null);
            restRequest.cancel();
            restRequest = null;
        }
        super.cancelUpdateData();
    }

    /**
     * Builds the same command updateData sends (scene token, category, pageSize, group, widget)
     * and returns the request's api key. It is used for the loader selection and the cache count,
     * so it must run after bindView sets pageSize.
     */
    public final String buildApiKey() {
        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setCategoryId(categoryId);
        cmd.setPageSize(pageSize);
        cmd.setGroupId(itemGroup.getGroupId());
        cmd.setWidget(itemGroup.getWidget());
        return new ListNewsBySceneRequest(activity, cmd).getApiKey();
    }

    @Override
    public Integer getExposeEventNo() {
        return 6;
    }

    @Override
    public boolean isApplyGallery() {
        return true;
    }

    @Override
    public View newView() {
        contentView = (LinearLayout) layoutInflater.inflate(R.layout.launchpad_layout_newsflash, null);
        listView = (ListView) contentView.findViewById(R.id.list);
        moreView = (TextView) contentView.findViewById(R.id.tv_more);
        moreView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The server URL is opened only when requested, non-empty and a valid web URL;
                // otherwise the in-app newsflash list opens for the category.
                if (needUseUrl && !TextUtils.isEmpty(renderUrl) && Patterns.WEB_URL.matcher(renderUrl).matches()) {
                    UrlHandler.redirect(activity, renderUrl);
                } else {
                    Router.open(new Route.Builder(activity).path("zl://park-service/newsflash").withParam("categoryId", categoryId).build());
                }
            }
        });
        // Hidden until onLoadFinished decides from the cached count.
        moreView.setVisibility(View.GONE);
        return contentView;
    }

    @Override
    public void onContentDirty(Uri uri) {
        // No reload once the activity is finishing.
        if (activity.isFinishing())
            return;

        // Restarts only for the news cache URI, which rebuilds the query with the current key and
        // limit.
        if (uri == CacheProvider.CacheUri.CONTENT_NEWS_CACHE) {
            if (!activity.isFinishing()) {
                activity.getSupportLoaderManager().restartLoader(loaderId, null, this);
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("api_key").append(" = '")
                .append(buildApiKey())
                .append("' AND ")
                .append("tag").append(" = '")
                .append(widgetCode).append("'");

        String selection = stringBuilder.toString();
        // For example, pageCount 5 gives "top_flag DESC LIMIT 5", so the cursor never holds more
        // rows than are displayed.
        String order = new StringBuilder().append("top_flag DESC LIMIT ").append(pageCount).toString();

        CursorLoader cursorLoader = new CursorLoader(activity, CacheProvider.CacheUri.CONTENT_NEWS_CACHE, NewsCache.PROJECTION,
                selection, null, order);
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (newsFlashAdapter != null) {
            if (cursor != null && cursor.getCount() > 0) {
                updateStatus(2);
                // The cursor is capped at pageCount, so the total is counted separately for the
                // same key and tag. For example, with pageCount 5 and 8 cached rows the link
                // shows; with pageCount 10, 11 cached rows (from the extra requested item) show
                // it.
                int originNewsCount = NewsCache.getNewsCountByApiKey(activity, buildApiKey(), widgetCode);
                if (originNewsCount > pageCount) {
                    moreView.setVisibility(View.VISIBLE);
                } else {
                    moreView.setVisibility(View.GONE);
                }
            } else {
                // Status 4 when the cursor is null or empty; status 2 otherwise.
                updateStatus(4);
            }
            // Swapped even for an empty or null cursor so older rows do not linger.
            newsFlashAdapter.changeCursor(cursor);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (newsFlashAdapter != null) {
            newsFlashAdapter.changeCursor(null);
        }
    }

    @Override
    public void onDestroy() {
        if (contentNotifier != null)
            contentNotifier.unregister();
        // Destroys the loader so the shared LoaderManager drops its reference to this view.
        activity.getSupportLoaderManager().destroyLoader(loaderId);
        contentView = null;
        super.onDestroy();
    }

    @Override
    public void updateData() {
        super.updateData();

        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setPageAnchor(null);
        // Uses pageSize from bindView, which is 11 when ten rows are shown.
        cmd.setPageSize(pageSize);
        cmd.setCategoryId(categoryId);
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setGroupId(itemGroup.getGroupId());
        cmd.setWidget(itemGroup.getWidget());
        // Cancels any previous request first, keeping one request per view.
        cancelUpdateData();
        restRequest = new ListNewsBySceneRequest(activity, cmd);
        restRequest.setTag(widgetCode);
        restRequest.setRestCallback(this);
        requestHandler.call(restRequest.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ListNewsBySceneResponse listNewsBySceneResponse = ((UiNewsListNewsBySceneRestResponse) response).getResponse();
        renderUrl = listNewsBySceneResponse.getRenderUrl();
        // True only for a flag of exactly 1; null counts as false.
        needUseUrl = listNewsBySceneResponse.getNeedUseUrl() != null && listNewsBySceneResponse.getNeedUseUrl() == (byte) 1;
        List<BriefNewsDTO> briefNewsDTOS = listNewsBySceneResponse.getNewsList();
        // Status 4 only when the cache was empty before the request and the response list is null
        // or empty; otherwise status follows the loader.
        if (((ListNewsBySceneRequest) request).getPreviousCacheCount() == 0 && (briefNewsDTOS == null || briefNewsDTOS.size() == 0))
            updateStatus(4);
        return true;
    }

    /**
     * 接口请求错误
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Status 3 only if nothing is displayed, so cached rows survive a failed refresh.
        if (newsFlashAdapter == null || newsFlashAdapter.isEmpty())
            updateStatus(3);
        ELog.logToFile("NewsFlashView", request.getApi() + " error:" + errorCode + "\nerrDesc:" + message, null);
        return true;
    }

    /**
     * 接口请求各种原因quit
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // QUIT is the only state acted on.
        switch (state) {
            case QUIT:
                if (newsFlashAdapter == null || newsFlashAdapter.isEmpty())
                    updateStatus(3);
                ELog.logToFile("NewsFlashView", request.getApi() + " request quit!!!", null);
                break;
        }
    }

}
