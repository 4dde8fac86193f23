/*
 * Searches the posts the user has published or favorited in the current community; a search type
 * read from the launching intent chooses which. Each text change trims the input and calls
 * performSearch, which resets the page anchor and sends a request through searchPosts.
 * onRestComplete wraps the returned PostDTOs as Post objects, fills or extends the PostRvAdapter
 * and stores the next anchor for onLoadMore. Published and favorite searches use the ids 1 and 2
 * and drop responses for an outdated keyword. The postHandler given to the adapter lets list rows
 * run requests, show progress and start activities for a result, and onActivityResult passes that
 * result once to the stored listener.
 */
package com.taltevo.android.modual.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.adapter.PostRvAdapter;
import com.taltevo.android.forum.view.RecyclerViewNoBugLinearLayoutManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.forum.ListUserFavoriteCommunityInfoRequest;
import com.taltevo.android.rest.forum.ListUserPostCommunityInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.ListPostResponse;
import com.taltevo.rest.user.ListUserFavoriteCommunityInfoRestResponse;
import com.taltevo.rest.user.ListUserPostCommunityInfoCommand;
import com.taltevo.rest.user.ListUserPostCommunityInfoRestResponse;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.dialog.EditTextUtils;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Title: PostSearchActivity
 * <p>
 * 发布、收藏搜索
 * </p>
 */

public class PostSearchActivity extends BaseFragmentActivity implements RestCallback, OnLoadMoreListener {

    /**
     * 取消
     */
    public TextView cancelButton;
    /**
     * 搜索
     */
    public EditText searchEditText;
    /**
     * 无结果ll
     */
    public LinearLayout notResultLayout;
    /**
     * 无结果
     */
    public TextView notResultText;
    /**
     * loading
     */
    public LottieAnimationView progressView;
    /**
     * 刷新
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * list
     */
    public RecyclerView recyclerView;

    /**
     * Built in initRv with postHandler and an empty list; setPosts and addPosts fill it from
     * search responses.
     */
    public PostRvAdapter adapter;
    /**
     * The most recent search request, cancelled before the next one is sent.
     */
    public GsonRequest request;

    /**
     * Its text depends on searchType; see initData.
     */
    public TextView searchHintText;

    /**
     * 0 mine  1 favorite
     */
    public int searchType;
    /**
     * 搜索的关键字
     */
    public String keyword;
    /**
     * loading more 需要的页参
     */
    public Long pageAnchor;

    /**
     * 无结果种 搜索关键字高亮的颜色
     */
    public int highlightColor;

    /**
     * The search type travels in the "postSearchType" extra; the values 0 and 1 match the mine and
     * favorite codes in MineConstants.
     */
    public static void actionActivity(Context context, int searchType) {
        Intent intent = new Intent(context, PostSearchActivity.class);
        intent.putExtra("postSearchType", searchType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_search);

        //设置沉浸式状态栏
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();

        // Without extras, searchType keeps its default of 0, which selects the published-post
        // search.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle != null){
            searchType = bundle.getInt("postSearchType");
        }

        // Read before any request is sent, so every no-result message uses the same highlight.
        highlightColor = ContextCompat.getColor(this, R.color.sdk_color_008);

        // Views are found first, then listeners are bound to them, then the hint text is set.
        initializeViews();
        bindListener();
        initData();
    }

    /**
     * 初始化view
     */
    private void initializeViews() {
        searchEditText = (EditText) findViewById(R.id.et_search_plate);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        searchHintText = (TextView) findViewById(R.id.tv_search_desc_hint);
        progressView = (LottieAnimationView) findViewById(R.id.iv_progress_load);
        notResultLayout = (LinearLayout) findViewById(R.id.ll_not_result);
        notResultText = (TextView) findViewById(R.id.tv_not_result_desc);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        // Refresh is disabled, so the layout supplies only the load-more footer.
        refreshLayout.setEnableRefresh(false);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);

        //初始化rv
        initRv();

        // Focus and keyboard open at once so typing can begin.
        searchEditText.requestFocus();
        SoftInputUtils.showSoftInputFromWindow(this, searchEditText);
    }

    /**
     * 初始化rv
     */
    private void initRv() {
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // postHandler is set in a field initializer, so it already exists when onCreate reaches
        // this line, even though it is declared further down.
        adapter = new PostRvAdapter(PostSearchActivity.this, postHandler, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    private void bindListener() {
        //取消点击事件
        cancelButton.setOnClickListener(clickListener);
        //搜索输入事件
        searchEditText.addTextChangedListener(textWatcher);
        //加载更多
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void initData() {
        // Type 1 shows the favorite hint; any other value keeps the published-post hint.
        String searchDesc = getString(R.string.post_search_mine_publish_hint_desc);
        if(1 == searchType){
            searchDesc = getString(R.string.post_search_mine_favorite_hint_desc);
        }
        searchHintText.setText(searchDesc);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming makes input of only spaces count as empty; the stored keyword is what
            // onRestComplete checks responses against.
            keyword = EditTextUtils.getTrimmedText(searchEditText);
            performSearch(keyword);
        }
    };

    /**
     * A non-empty keyword resets paging and shows the spinner before searching; an empty one sends
     * nothing and shows the hint. A request still running for the old text is answered later and
     * dropped, because its keyword no longer equals the current one.
     */
    public final void performSearch(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            //分页锚点置为null
            pageAnchor = null;
            // Lifts a no-more-data state left by the previous keyword.
            refreshLayout.setNoMoreData(false);

            searchHintText.setVisibility(View.GONE);
            notResultLayout.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            progressView.playAnimation();
            refreshLayout.setVisibility(View.GONE);

            searchPosts(keyword);

        } else {
            searchHintText.setVisibility(View.VISIBLE);
            notResultLayout.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            progressView.cancelAnimation();
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Cancel finishes the screen. The delete id clears the box, which through textWatcher restores
     * the hint.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.btn_cancel) {
                finish();
            } else if (v.getId() == R.id.iv_delete) {
                searchEditText.setText("");
            }
        }
    };

    /**
     * 搜索我发布或收藏的帖子
     *
     * @param keyword 关键字
     */
    public final void searchPosts(String keyword) {

        // Type 1 searches favorites with id 2 and type 0 searches published posts with id 1. Both
        // send the same command type carrying the community id, keyword and anchor. Any other type
        // sends no request.
        if (1 == searchType) {
            // Each branch cancels the previous search so only one is in flight.
            if (null != request) {
                request.cancel();
            }
            ListUserPostCommunityInfoCommand command = new ListUserPostCommunityInfoCommand();
            command.setCommunityId(CommunityHelper.getCommunityId());
            command.setKeyWord(keyword);
            command.setPageAnchor(pageAnchor);
            ListUserFavoriteCommunityInfoRequest favoriteRequest = new ListUserFavoriteCommunityInfoRequest(PostSearchActivity.this, command);
            // Id 2 routes the response to the favorite branch of onRestComplete.
            favoriteRequest.setId(2);
            favoriteRequest.setRestCallback(this);
            request = favoriteRequest.call();
            executeRequest(request);
        } else if(0 == searchType){
            if (null != request) {
                request.cancel();
            }
            ListUserPostCommunityInfoCommand command = new ListUserPostCommunityInfoCommand();
            command.setCommunityId(CommunityHelper.getCommunityId());
            command.setKeyWord(keyword);
            command.setPageAnchor(pageAnchor);
            ListUserPostCommunityInfoRequest postRequest = new ListUserPostCommunityInfoRequest(PostSearchActivity.this, command);
            // Id 1 routes the response to the published branch of onRestComplete.
            postRequest.setId(1);
            postRequest.setRestCallback(this);
            request = postRequest.call();
            executeRequest(request);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the stored keyword and the anchor from the last response to fetch the next page
        // without clearing the list.
        searchPosts(keyword);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDesc) {

        // Any failed request shows its error text and stops the footer. If no posts are loaded,
        // the empty list replaces the spinner.
        ToastManager.showToastShort(this, errorDesc);

        refreshLayout.finishLoadMore();

        List<Post> posts = adapter.getPosts();
        if (CollectionUtils.isEmpty(posts)) {
            showResultList();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // Any request that reaches QUIT stops the load-more footer, whatever its id.
                refreshLayout.finishLoadMore();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        if (request.getId() == 1) {

            // The command carries the keyword the request was sent for.
            ListUserPostCommunityInfoCommand cmd = (ListUserPostCommunityInfoCommand) request.getCommand();
            //关键字已变化时忽略旧的结果
            if (!keyword.equals(cmd.getKeyWord())) {
                // Returning here leaves pageAnchor as it was set for the current keyword.
                return true;
            }

            ListUserPostCommunityInfoRestResponse rr = (ListUserPostCommunityInfoRestResponse) response;
            ListPostResponse reponse = rr.getResponse();

            if (!CollectionUtils.isEmpty(reponse.getPostDtos())) {
                //匹配到内容
                List<PostDTO> postDtos = reponse.getPostDtos();
                // Each DTO is wrapped as a Post, the type PostRvAdapter takes.
                ArrayList<Post> posts = new ArrayList<>();
                for (PostDTO dto : postDtos) {
                    posts.add(Post.wrap(dto));
                }
                // A null anchor marks the first page, which replaces the list and reveals it;
                // later pages are appended.
                if (pageAnchor == null) {
                    showResultList();
                    adapter.setPosts(posts);
                } else {
                    adapter.addPosts(posts);
                }
            } else if (pageAnchor == null) {
                //没有匹配到内容
                String searchKey = keyword;
                // Only an empty first page shows the no-result view; an empty later page leaves
                // the list as it is.
                showNotResult(searchKey);
            }

            // For example, a response with anchor 20 lets the next load-more ask from 20. A null
            // anchor ends paging, and performSearch clears that state for a new keyword.
            pageAnchor = reponse.getNextPageAnchor();
            if (pageAnchor == null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else if (request.getId() == 2) {
            // The favorite branch repeats the published one; only the response type it casts to
            // differs.
            ListUserPostCommunityInfoCommand cmd = (ListUserPostCommunityInfoCommand) request.getCommand();
            //关键字已变化时忽略旧的结果
            if (!keyword.equals(cmd.getKeyWord())) {
                return true;
            }

            ListUserFavoriteCommunityInfoRestResponse rr = (ListUserFavoriteCommunityInfoRestResponse) response;
            ListPostResponse reponse = rr.getResponse();

            if (!CollectionUtils.isEmpty(reponse.getPostDtos())) {
                //匹配到内容
                List<PostDTO> postDtos = reponse.getPostDtos();
                ArrayList<Post> posts = new ArrayList<>();
                for (PostDTO dto : postDtos) {
                    posts.add(Post.wrap(dto));
                }
                if (pageAnchor == null) {
                    showResultList();
                    adapter.setPosts(posts);
                } else {
                    adapter.addPosts(posts);
                }
            } else if (pageAnchor == null) {
                //没有匹配到内容
                String searchKey = keyword;
                showNotResult(searchKey);
            }

            pageAnchor = reponse.getNextPageAnchor();
            if (pageAnchor == null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }

        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View，一般情况下就是EditText
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On touch-down the keyboard is hidden when SoftInputUtils says the touch calls for
            // it; the event always goes on to normal dispatch.
            View v = getCurrentFocus();
            //判断是否该隐藏输入法
            if (SoftInputUtils.isShouldHideInput(v, ev)) {
                SoftInputUtils.hideSoftInputFromWindow(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows only the list. It is used for a first page with results and for an error while no
     * posts are loaded.
     */
    public final void showResultList(){
        searchHintText.setVisibility(View.GONE);
        notResultLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        progressView.cancelAnimation();
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the no-result view. Its text is the first tip, then the keyword colored with
     * highlightColor, then the second tip.
     */
    public final void showNotResult(String searchKey){
        searchHintText.setVisibility(View.GONE);
        notResultLayout.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        progressView.cancelAnimation();
        refreshLayout.setVisibility(View.GONE);
        //拼接无结果提示，关键字高亮
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append(getString(R.string.post_search_find_not_result_tip_1))
                .append(searchKey).setForegroundColor(highlightColor)
                .append(getString(R.string.post_search_find_not_result_tip_2))
                .create();
        notResultText.setText(spannableStringBuilder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent newPostEvent) {
        performSearch(keyword);
    }

    /**
     * Set by postHandler.requestForResult and held until the next onActivityResult.
     */
    public RequestHandler.OnRequestForResultListener resultListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The listener is cleared before it runs, so it gets exactly one result and may store a
        // new listener itself. While a listener is set, the base class does not receive the
        // result.
        if (resultListener != null) {
            RequestHandler.OnRequestForResultListener listener = resultListener;
            resultListener = null;
            listener.onActivityResult(requestCode, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passed to PostRvAdapter so list rows can send requests through executeRequest, show and hide
     * this screen's progress, and start activities whose results come back through
     * onActivityResult.
     */
    public PostHandler postHandler = new PostHandler(this) {
        @Override
        public void call(Request requestBase) {
            PostSearchActivity.this.executeRequest(requestBase);
        }

        @Override
        public void cancel(Request requestBase) {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
            // The listener is stored before the activity starts so it is in place when the result
            // arrives.
            resultListener = listener;
            PostSearchActivity.this.startActivityForResult(intent, requestCode);
        }

        @Override
        public void progressShow() {
            PostSearchActivity.this.showProgress();
        }

        @Override
        public void progressHide() {
            PostSearchActivity.this.hideProgress();
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDesc) {
            return false;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {

        }
    };

}
