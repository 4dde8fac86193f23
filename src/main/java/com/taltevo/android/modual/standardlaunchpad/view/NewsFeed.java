/*
 * Shows a launchpad widget listing up to ten news items for the current scene. bindView parses the
 * instance config, registers a listener on the news cache, starts a cursor loader and sends a list
 * request. onRestComplete never touches the adapter: rows appear only when the loader reads the
 * cache, and each cache change notification restarts that loader so onLoadFinished swaps the new
 * cursor in. The rest callbacks keep the "more" link target and set a status when nothing can be
 * shown. onDestroy removes the listener and the loader, and newView must run before bindView
 * because bindView uses listView.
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
import com.taltevo.android.vendor.modual.newsfeed.NewsAdapter;
import com.taltevo.android.vendor.modual.newsfeed.NewsInDetailActivity;
import com.taltevo.android.vendor.modual.newsfeed.rest.ListNewsBySceneRequest;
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
import com.taltevo.rest.widget.TimeWidgetStyle;

import java.util.List;

public class NewsFeed extends LaunchPadBaseView implements ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor>, RestCallback {

    public LinearLayout contentView;
    public ListView listView;
    public TextView moreView;

    /**
     * Cursor-backed adapter created in bindView; it is null before then, so every loader and rest
     * callback checks it first.
     */
    public NewsAdapter newsAdapter;

    public ChangeNotifier contentNotifier;

    /**
     * The request in flight, or null when none is; each updateData replaces it and
     * cancelUpdateData clears it.
     */
    public ListNewsBySceneRequest restRequest;

    /**
     * Category from the instance config; null when the config has none. It goes into both the
     * request command and the loader's api key, so the two must read the same value.
     */
    public Long categoryId;
    public TimeWidgetStyle timeWidgetStyle;
    /**
     * Set from each successful response; until the first one arrives needUseUrl is false, so the
     * "more" link routes in-app.
     */
    public String renderUrl;
    public boolean needUseUrl;

    /**
     * Taken from hashCode() once at construction, so each widget instance normally gets its own
     * slot in the activity's shared LoaderManager.
     */
    public final int loaderId = hashCode();
    /**
     * Used both as the request tag and in the loader's tag filter.
     */
    public String widgetCode = Widget.NEWS.getCode();

    public NewsFeed(BaseFragment fragment, LayoutInflater inflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, inflater, handler, requestHandler);
    }

    @Override
    public void bindView() {
        newsAdapter = new NewsAdapter(activity, listView);
        listView.setAdapter(newsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The adapter yields News objects; the detail screen is opened with the item's
                // token.
                News news = (News) listView.getItemAtPosition(position);
                NewsInDetailActivity.actionActivity(activity, news.newsToken);
            }
        });
        // Listens only on the news cache URI; unregistered in onDestroy.
        contentNotifier = new ChangeNotifier(activity, CacheProvider.CacheUri.CONTENT_NEWS_CACHE, this).register();

        com.taltevo.rest.launchpadbase.groupinstanceconfig.News news = null;
        try {
            // A parse failure is printed and swallowed, leaving news null, so categoryId and the
            // time style keep their previous values (null on a first bind).
            news = GsonHelper.fromJson(instanceConfigJson, com.taltevo.rest.launchpadbase.groupinstanceconfig.News.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (news != null) {
            // The id is narrowed through intValue(), e.g. 7 becomes 7L; values outside int range
            // wrap.
            this.categoryId = news.getCategoryId() == null ? null : Long.valueOf(news.getCategoryId().intValue());
            String timeWidgetStyleCode = news.getTimeWidgetStyle();
            this.timeWidgetStyle = TimeWidgetStyle.fromCode(timeWidgetStyleCode);
            newsAdapter.setmTimeWidgetStyle(this.timeWidgetStyle);
        }
        // A loader with this id may survive from an earlier bind on the same activity; restarting
        // it makes it call back into this instance with the current query instead of reusing stale
        // callbacks. Its query is built after the category is read, so it matches the cached rows.
        if (activity.getSupportLoaderManager().getLoader(loaderId) == null)
            activity.getSupportLoaderManager().initLoader(loaderId, null, this);
        else
            activity.getSupportLoaderManager().restartLoader(loaderId, null, this);
        // Sent after the loader is set up, so cached rows can show while the request runs.
        updateData();
    }

    @Override
    public void cancelUpdateData() {
        if (restRequest != null) {
            // The callback is cleared before cancelling so a late response can no longer reach
            // this view.
            restRequest.setRestCallback(null);
            restRequest.cancel();
            restRequest = null;
        }
        super.cancelUpdateData();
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
        contentView = (LinearLayout) layoutInflater.inflate(R.layout.launchpad_layout_newsfeed, null);
        listView = (ListView) contentView.findViewById(R.id.list_shots);
        moreView = (TextView) contentView.findViewById(R.id.tv_more);
        moreView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The server URL is used only when the response asked for it, it is non-empty and
                // it matches the web URL pattern; any other case falls back to the in-app list.
                if (needUseUrl && !TextUtils.isEmpty(renderUrl) && Patterns.WEB_URL.matcher(renderUrl).matches()) {
                    UrlHandler.redirect(activity, renderUrl);
                } else {
                    // Passes the category and the style code, or an empty string when no style is
                    // set.
                    Router.open(new Route.Builder(activity)
                            .path("zl://park-service/news-feed")
                            .withParam("categoryId", categoryId)
                            .withParam("timeWidgetStyle", timeWidgetStyle == null ? "" : timeWidgetStyle.getCode())
                            .build());
                }
            }
        });
        // Stays hidden until onLoadFinished gets rows.
        moreView.setVisibility(View.GONE);
        return contentView;
    }

    @Override
    public void onContentDirty(Uri uri) {
        // No reload once the activity is finishing.
        if (activity.isFinishing())
            return;

        // Only a change on the news cache URI restarts the loader.
        if (uri == CacheProvider.CacheUri.CONTENT_NEWS_CACHE) {
            if (!activity.isFinishing()) {
                activity.getSupportLoaderManager().restartLoader(loaderId, null, this);
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        StringBuilder stringBuilder = new StringBuilder();
        // Built with the same scene, category, page size 10, group and widget as updateData, so
        // the api key matches the one that request computes.
        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setCategoryId(categoryId);
        cmd.setPageSize(10);
        cmd.setGroupId(itemGroup.getGroupId());
        cmd.setWidget(itemGroup.getWidget());
        stringBuilder.append("api_key").append(" = '")
                .append(new ListNewsBySceneRequest(activity, cmd).getApiKey())
                .append("' AND ")
                .append("tag").append(" = '")
                .append(widgetCode).append("'");
        String selection = stringBuilder.toString();

        // The sort argument also carries LIMIT 10, capping the cursor the same way the request's
        // page size does.
        CursorLoader cursorLoader = new CursorLoader(activity, CacheProvider.CacheUri.CONTENT_NEWS_CACHE, NewsCache.PROJECTION,
                selection, null, "top_flag DESC LIMIT 10");
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (newsAdapter != null) {
            // Any rows give status 2, and an empty or null cursor gives status 4. For example, 3
            // rows show the link, and only a count above 10 hides it.
            if (cursor != null && cursor.getCount() > 0) {
                updateStatus(2);
                if (cursor.getCount() <= 10) {
                    moreView.setVisibility(View.VISIBLE);
                } else {
                    moreView.setVisibility(View.GONE);
                }
            } else {
                updateStatus(4);
            }
            // Swapped even when empty or null, so rows from an earlier query do not stay on
            // screen.
            newsAdapter.changeCursor(cursor);
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (newsAdapter != null) {
            // Drops the adapter's cursor when the loader resets.
            newsAdapter.changeCursor(null);
        }
    }

    @Override
    public void onDestroy() {
        if (contentNotifier != null)
            contentNotifier.unregister();
        // Removes the loader so the activity's LoaderManager no longer calls back into this view.
        activity.getSupportLoaderManager().destroyLoader(loaderId);
        contentView = null;
        super.onDestroy();
    }

    @Override
    public void updateData() {
        super.updateData();

        ListNewsBySceneCommand cmd = new ListNewsBySceneCommand();
        cmd.setPageAnchor(null);
        cmd.setPageSize(10);
        cmd.setCategoryId(categoryId);
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setGroupId(itemGroup.getGroupId());
        cmd.setWidget(itemGroup.getWidget());
        // Cancels any earlier request before creating the new one, so at most one is active per
        // view.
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
        // True only when the flag is exactly 1; null or any other value gives false.
        needUseUrl = listNewsBySceneResponse.getNeedUseUrl() != null && listNewsBySceneResponse.getNeedUseUrl() == (byte) 1;
        List<BriefNewsDTO> briefNewsDTOS = listNewsBySceneResponse.getNewsList();
        // Status 4 is set only if the cache held nothing before this request and the response list
        // is null or empty; otherwise the loader decides the status.
        if (((ListNewsBySceneRequest) request).getPreviousCacheCount() == 0 && (briefNewsDTOS == null || briefNewsDTOS.size() == 0))
            updateStatus(4);
        return true;
    }

    /**
     * 接口请求错误
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        // Status 3 only when nothing is on screen, so cached rows stay visible after a failure.
        if (newsAdapter == null || newsAdapter.isEmpty())
            updateStatus(3);
        ELog.logToFile("NewsFeed", request.getApi() + " error:" + errorCode + "\nerrDesc:" + message, null);
        return true;
    }

    /**
     * 接口请求各种原因quit
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // QUIT is the only state handled; the others are ignored.
        switch (state) {
            case QUIT:
                if (newsAdapter == null || newsAdapter.isEmpty())
                    updateStatus(3);
                ELog.logToFile("NewsFeed", request.getApi() + " request quit!!!", null);
                break;
        }
    }

}
