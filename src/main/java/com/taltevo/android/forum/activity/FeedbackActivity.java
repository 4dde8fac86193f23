/*
 * Shows a paged list of feedback posts for one forum: rows are read from the local post cache
 * through a CursorLoader, while ListTopicsRequest calls fetch pages from the server. Each REST
 * response updates pageAnchor, hasNextPage and the footer state, but rows reach the adapter only
 * through onLoadFinished, and ChangeNotifier restarts the loader whenever the post cache URI is
 * marked dirty. The LoadingFooter state doubles as a request lock: loadData sends only from Idle,
 * and the scroll handler asks for the next page once the last row is visible. onCreate,
 * pull-to-refresh and a NewPostEvent all restart from the first page.
 */
package com.taltevo.android.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.GroupCacheSupport;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.adapter.PostAdapter;
import com.taltevo.android.rest.forum.ListTopicsRequest;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.forum.ListTopicCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.visibility.VisibilityScope;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackActivity extends BaseFragmentActivity implements ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor>,
        RestCallback, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Loader id shared by initLoader and restartLoader, so a restart replaces the loader created
     * in onCreate instead of adding a second one.
     */
    public static final int DEFAULT_INDEX = 0;
    public FloatingActionButton floatingActionButton;
    /**
     * Set true in onCreate; onScroll hides or shows the floating button only while this is true.
     */
    public boolean fabEnabled = false;
    /**
     * First visible position from the previous onScroll call, compared with the new one to tell
     * the scroll direction.
     */
    public int lastFirstVisibleItem;

    public ListView listView;
    public PostAdapter postAdapter;
    public LoadingFooter loadingFooter;
    public View emptyView;
    public TextView hintView;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * True only between a touch-drag start and the next idle state; a fling leaves it as it was,
     * so a fling that follows a drag still counts.
     */
    public boolean scrolling;
    public long forumId;
    public long communityId;
    public GroupDTO group;

    /**
     * Null asks the server for the first page; after each response it holds the anchor the server
     * returned for the next page.
     */
    public Long pageAnchor = null;
    public boolean hasNextPage = true;

    public PostHandler postHandler;
    /**
     * One-shot listener stored by postHandler.requestForResult and handed the next activity
     * result.
     */
    public RequestHandler.OnRequestForResultListener requestResultListener;
    public PlayVoice playVoice;
    public ChangeNotifier changeNotifier;

    /**
     * Only the forum id is passed, so onCreate reads the community id as its default of 0.
     */
    public static void actionActivity(Context context,long forumId) {
        Intent intent = new Intent(context,FeedbackActivity.class);
        intent.putExtra("KEY_FORUM_ID",forumId);
        context.startActivity(intent);
    }

    public MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.floating_actions_button:
                    // Opens the editor with the forum id from ForumHelper, not this activity's
                    // forumId field.
                    PostEditorActivity.actionActivity(FeedbackActivity.this, PostCategory.FEEDBACK, ForumHelper.getFeedbackForumId(),0L
                    ,ForumModuleType.FEEDBACK.getCode());
                    break;
            }
        }
    };

    public OnMildItemClickListener mildItemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The loading footer was added without data, so tapping it returns null here and is
            // ignored.
            Post post = (Post) listView.getItemAtPosition(position);
            if (post == null) {
                return;
            }
            ForumHelper.gotoDetail(FeedbackActivity.this, post.getPostDTO());
        }
    };

    public DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Runs on every adapter data change, including each new cursor from the loader.
            updateEmptyState();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    /**
     * Skipped while the footer is Loading so the empty hint does not flash before the first page
     * arrives; with zero items the whole refresh layout (and the list in it) is hidden and the
     * feedback hint replaces the generic hint set in onCreate.
     */
    public final void updateEmptyState() {
        if (isFinishing()) {
            return;
        }
        if (loadingFooter.getState() == LoadingFooter.State.Loading) {
            return;
        }
        int itemCount = postAdapter.getCount();

        if (itemCount==0) {
            swipeRefreshLayout.setVisibility(View.GONE);
            hintView.setText(R.string.feedback_empty_hint);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public final void loadData() {
        // Loading, TheEnd and Error all block here, so scroll events cannot send duplicate
        // requests; only loadFirstPageAndScrollToTop resets the footer to Idle again.
        if (loadingFooter.getState() != LoadingFooter.State.Idle) {
            return;
        }
        ListTopicCommand cmd = new ListTopicCommand();
        cmd.setPageAnchor(pageAnchor);
        cmd.setForumId(forumId);
        cmd.setVisibilityScope(VisibilityScope.COMMUNITY.getCode());
        cmd.setCommunityId(communityId);
        ListTopicsRequest request = new ListTopicsRequest(this,cmd);
        // Id 1 is the case that onRestComplete and onRestStateChanged handle.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public void loadFirstPageAndScrollToTop() {
        ListViewUtils.smoothScrollListViewToTop(listView);
        // Resets the footer before loadData so its Idle guard passes even after TheEnd or Error.
        loadingFooter.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasNextPage = true;
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestResultListener != null) {
            // The field is cleared before the call so the result goes to that listener only once,
            // and a new listener set during the callback is kept; super is then skipped.
            RequestHandler.OnRequestForResultListener listener = requestResultListener;
            requestResultListener = null;
            listener.onActivityResult(requestCode, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onContentDirty(Uri uri) {
        if (uri == CacheProvider.CacheUri.CONTENT_POST && !isFinishing()) {
            // Restarting makes onCreateLoader build a fresh query, whose cursor replaces the
            // adapter's in onLoadFinished.
            getSupportLoaderManager().restartLoader(DEFAULT_INDEX, null, FeedbackActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        forumId = getIntent().getLongExtra("KEY_FORUM_ID", 0L);
        // Not set by actionActivity, so the value is 0 when the activity is started that way.
        communityId = getIntent().getLongExtra("KEY_COMMUNITY_ID", 0L);

        // May be null; the privilege check below is skipped then, leaving delete access off.
        group = GroupCacheSupport.getByForumId(this, forumId);

        listView = (ListView) findViewById(R.id.list_shots);
        emptyView = findViewById(R.id.layout_empty);
        hintView = (TextView)findViewById(R.id.tv_hint);//给提示语设置文案
        hintView.setText(R.string.post_empty_hint);

        ImageView imgEmptyPost = (ImageView) findViewById(R.id.img_empty_post);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);

        floatingActionButton = (FloatingActionButton) findViewById(R.id.floating_actions_button);

        floatingActionButton.setVisibility(View.VISIBLE);
        fabEnabled = true;

        swipeRefreshLayout.setOnRefreshListener(this);
        listView.setOnItemClickListener(mildItemClickListener);
        listView.setOnScrollListener(this);

        findViewById(R.id.floating_actions_button).setOnClickListener(mildClickListener);

        setTitle(R.string.menu_feedback);

        playVoice = TaltevoApp.getPlayVoice();
        // Routes the adapter's requests through this activity's executeRequest and progress
        // dialog, and stores requestForResult listeners for onActivityResult.
        postHandler = new PostHandler(this) {
            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {

            }

            @Override
            public void progressShow() {
                showProgress();
            }

            @Override
            public void progressHide() {
                hideProgress();
            }

            @Override
            public boolean onError(RestRequestBase request, int error, String errorDescription) {
                return false;
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {

            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
                requestResultListener = listener;
                startActivityForResult(intent, requestCode);
            }
        };

        postAdapter = new PostAdapter(this,postHandler,listView);
        loadingFooter = new LoadingFooter(this);
        // The footer is added before setAdapter, which older Android releases require.
        listView.addFooterView(loadingFooter.getView());
        // Keeps updateEmptyState in step with the cursor; onDestroy removes this observer.
        postAdapter.registerDataSetObserver(adapterObserver);
        listView.setAdapter(postAdapter);
        postAdapter.noTargetDisplay(true);

        // Members holding forum privilege 101 may delete posts
        if(group != null){
            List<Long> privileges = group.getMemberForumPrivileges();
            if (privileges != null && privileges.size() > 0) {
                for (Long p : privileges){
                    if (101L == p){
                        postAdapter.setDeleteAccess(true);
                        break;
                    }
                }
            }
        }

        // Started before the first network request so cached rows can show while it runs.
        getSupportLoaderManager().initLoader(DEFAULT_INDEX, null, this);

        // Watches the post cache URI and calls onContentDirty; unregistered in onDestroy.
        changeNotifier = new ChangeNotifier(this, new Uri[]{
                CacheProvider.CacheUri.CONTENT_POST}, this).register();

        loadFirstPageAndScrollToTop();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The selection matches cached rows by the api key of a ListTopicsRequest built from the
        // same command fields as loadData, so the loader reads the rows stored for this forum and
        // community.
        String selection = "api_key = '";
        ListTopicCommand cmd = new ListTopicCommand();
        cmd.setPageAnchor(pageAnchor);
        cmd.setForumId(forumId);
        cmd.setVisibilityScope(VisibilityScope.COMMUNITY.getCode());
        cmd.setCommunityId(communityId);
        RestRequestBase request = new ListTopicsRequest(FeedbackActivity.this,cmd);
        selection += request.getApiKey() + "'";

        return new CursorLoader(FeedbackActivity.this, CacheProvider.CacheUri.CONTENT_POST, PostCache.PROJECTION, selection, null, null);
    }

    @Override
    public void onDestroy() {
        if (playVoice != null) {
            playVoice.quit();
            playVoice = null;
        }

        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }

        if (postAdapter != null) {
            postAdapter.unregisterDataSetObserver(adapterObserver);
        }
        super.onDestroy();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (postAdapter != null) {
            // Drops the cursor the reset loader owned so the adapter stops reading from it.
            postAdapter.changeCursor(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        loadFirstPageAndScrollToTop();
    }

    @Override
    public void onPause() {
        if (playVoice != null) {
            playVoice.stopPlay();
        }
        super.onPause();
    }

    @Override
    public void onRefresh() {
        loadFirstPageAndScrollToTop();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Stops the pull-to-refresh spinner for any request id.
        swipeRefreshLayout.setRefreshing(false);
        switch (request.getId()) {
            case 1://index
                ListTopicsRequest listShotsRequest = (ListTopicsRequest) request;
                // With no next page the footer becomes TheEnd, which stops both loadData and the
                // load-more check in onScroll.
                hasNextPage = listShotsRequest.isHasNext();
                pageAnchor = listShotsRequest.getNextAnchor();
                if (!hasNextPage) {
                    loadingFooter.setState(LoadingFooter.State.TheEnd);
                } else {
                    loadingFooter.setState(LoadingFooter.State.Idle);
                }
                // An empty page clears the list and recomputes the empty state here rather than
                // waiting for the loader.
                if (listShotsRequest.isEmpty()) {
                    postAdapter.changeCursor(null);
                    updateEmptyState();
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
        // Error blocks further loadData calls until a refresh resets the footer to Idle.
        loadingFooter.setState(LoadingFooter.State.Error);
        swipeRefreshLayout.setRefreshing(false);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (request.getId()) {
            case 1://index
                switch (state) {
                    case RUNNING:
                        // Loading also pauses updateEmptyState; QUIT and DONE put the footer back
                        // to Idle.
                        loadingFooter.setState(LoadingFooter.State.Loading);
                        break;
                    case QUIT:
                    case DONE:
                        loadingFooter.setState(LoadingFooter.State.Idle);
                        swipeRefreshLayout.setRefreshing(false);
                        break;
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A larger first index means the list moved down, so the button hides; a smaller one shows
        // it; an equal index leaves it as is.
        if (firstVisibleItem > lastFirstVisibleItem) {
            if (fabEnabled) {
                floatingActionButton.hide(true);
            }
        } else if (firstVisibleItem < lastFirstVisibleItem) {
            if (fabEnabled) {
                floatingActionButton.show(true);
            }
        }
        lastFirstVisibleItem = firstVisibleItem;
        // Loading more is tied to a user drag, so layout passes and programmatic scrolls never
        // trigger it.
        if (!scrolling) {
            return;
        }
        if (loadingFooter.getState() == LoadingFooter.State.Loading
                || loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        // The last item is visible: with 20 rows plus the footer, totalItemCount is 21, and first
        // 14 plus 7 visible gives 21, which triggers a load.
        if (firstVisibleItem + visibleItemCount >= totalItemCount
                && totalItemCount != 0) {
            int headers = listView.getHeaderViewsCount();
            // When the total equals the header and footer count (0 + 1 here), only the footer is
            // shown and there are no rows to page after.
            if (totalItemCount != (headers + listView.getFooterViewsCount())
                    && postAdapter.getCount() > 0) {
                loadData();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE://闲置
                scrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL://触摸
                scrolling = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING://滑翔
                break;
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (postAdapter != null) {
            // Cached rows reach the list only here; adapterObserver then updates the empty state.
            postAdapter.changeCursor(data);
        }
    }
}
