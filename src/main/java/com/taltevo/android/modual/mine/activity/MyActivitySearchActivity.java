/*
 * Searches the activities the user has signed up for as the user types, and shows a hint, a
 * loading animation, a paged result list or a no-result message with the keyword highlighted. Each
 * text change trims the input into keyword and calls performSearch, which resets the page anchor
 * and sends a search through searchActivities. onRestComplete then fills or extends the adapter
 * and stores the next anchor, which onLoadMore uses. Search, add-favorite and cancel-favorite
 * requests share this one RestCallback and are told apart by the ids 1000, 1001 and 1002. A search
 * response whose keyword no longer matches the current keyword is dropped.
 */
package com.taltevo.android.modual.mine.activity;

import android.content.Context;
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
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.forum.view.RecyclerViewNoBugLinearLayoutManager;
import com.taltevo.android.modual.activity.activity.ActivityApplyDetailActivity;
import com.taltevo.android.modual.activity.event.CancelSignUpEvent;
import com.taltevo.android.modual.mine.adapter.MyActivitySearchAdapter;
import com.taltevo.android.rest.activity.AddUserFavoriteRequest;
import com.taltevo.android.rest.user.CancelFavoriteRequest;
import com.taltevo.android.rest.user.ListSignupActivitiesRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ListActivitiesReponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.AddUserFavoriteCommand;
import com.taltevo.rest.user.CancelUserFavoriteCommand;
import com.taltevo.rest.user.ListSignupActivitiesCommand;
import com.taltevo.rest.user.ListSignupActivitiesRestResponse;
import com.taltevo.rest.user.UserFavoriteTargetType;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import app.dialog.EditTextUtils;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Title: MyActivitySearchActivity
 * <p>
 *
 * activity: 搜索我的活动
 *
 * </p>
 */

public class MyActivitySearchActivity extends BaseFragmentActivity implements RestCallback, MyActivitySearchAdapter.OnItemClickListener, MyActivitySearchAdapter.OnFavClickListener, MyActivitySearchAdapter.OnCancelFavClickListener, OnLoadMoreListener {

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
     * Created in initRv and replaced or extended by search responses; whether its list is empty
     * decides what a search error leaves on screen.
     */
    public MyActivitySearchAdapter adapter;
    /**
     * Only the latest search request is kept here, so the next search can cancel it; favorite
     * requests are sent separately and are never stored.
     */
    public GsonRequest request;

    /**
     * Shown while the box is empty and hidden as soon as a search starts.
     */
    public TextView searchHintText;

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
     * Opens the screen with no extras; no search starts until the user types.
     */
    public static void actionActivity(Context context) {
        ActivityStarter.start(context, MyActivitySearchActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initializeViews looks up the views.
        setContentView(R.layout.activity_my_activity_search);

        //设置沉浸式状态栏
        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).fitsSystemWindows(true),
                R.color.sdk_color_status_bar, true);

        // Read once, before any response can arrive, so every no-result message uses the same
        // highlight color.
        highlightColor = ContextCompat.getColor(this, R.color.sdk_color_008);

        //初始化控件
        initializeViews();
        //绑定事件
        bindListener();
        // Runs after bindListener; it only sets the hint label, so it does not start a search.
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
        // Pull-to-refresh is off, so the layout serves only as the load-more footer that calls
        // onLoadMore.
        refreshLayout.setEnableRefresh(false);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);

        //初始化rv
        initRv();

        // Focus and keyboard open at once so the user can type without tapping the box.
        searchEditText.requestFocus();
        SoftInputUtils.showSoftInputFromWindow(this, searchEditText);
    }

    /**
     * 初始化rv
     */
    private void initRv() {
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before bindListener registers this activity as its item, favorite
        // and cancel-favorite listener.
        adapter = new MyActivitySearchAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void bindListener() {
        //取消点击事件
        cancelButton.setOnClickListener(clickListener);
        //搜索输入事件
        searchEditText.addTextChangedListener(textWatcher);
        //点击列表点击事件监听
        adapter.setOnItemClickListener(this);
        //列表点击收藏按钮事件
        adapter.setOnFavClickListener(this);
        //列表点击取消收藏
        adapter.setOnCancelFavClickListener(this);
        //加载更多
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void initData() {
        String searchDesc = getString(R.string.post_search_mine_apply_hint_desc);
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
            // Trimming makes input of only spaces count as empty, which shows the hint instead of
            // searching. keyword is stored before the search because onRestComplete checks each
            // response against it.
            keyword = EditTextUtils.getTrimmedText(searchEditText);
            performSearch(keyword);
        }
    };

    /**
     * Starts a fresh first-page search for a non-empty keyword, or returns to the hint state for
     * an empty one. The empty branch sends nothing and leaves any running request alone. For
     * example, typing "ab" and then clearing it leaves the "ab" request running; its response is
     * dropped in onRestComplete because keyword is now "".
     */
    public final void performSearch(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            //分页锚点置为null
            pageAnchor = null;
            // Clears a no-more-data state left by the previous keyword so the footer can load more
            // pages for the new one.
            refreshLayout.setNoMoreData(false);

            searchHintText.setVisibility(View.GONE);
            notResultLayout.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            progressView.playAnimation();
            // The list stays hidden until the first page arrives or an error ends the load.
            refreshLayout.setVisibility(View.GONE);

            searchActivities(keyword);

        } else {
            searchHintText.setVisibility(View.VISIBLE);
            notResultLayout.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            progressView.cancelAnimation();
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Cancel closes the screen. The delete id clears the box, which through textWatcher puts the
     * screen back into the hint state.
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
     * 搜索我报名的活动
     *
     * @param keyword 关键字
     */
    public final void searchActivities(String keyword) {
        // Cancelling the previous search keeps one search in flight at a time while the user keeps
        // typing.
        if (null != request) {
            request.cancel();
        }
        ListSignupActivitiesCommand command = new ListSignupActivitiesCommand();
        // A null anchor asks for the first page; a load-more sends the anchor stored from the last
        // response.
        command.setPageAnchor(pageAnchor);
        command.setKeyWord(keyword);
        ListSignupActivitiesRequest signupActivitiesRequest = new ListSignupActivitiesRequest(MyActivitySearchActivity.this, command);
        signupActivitiesRequest.setRestCallback(this);
        // Id 1000 is how onRestError, onRestStateChanged and onRestComplete recognise a search
        // request.
        signupActivitiesRequest.setId(1000);
        request = signupActivitiesRequest.call();
        executeRequest(request);
    }

    @Override
    public void onItemClick(int position, ActivityDTO activityDTO) {
        // Opens the detail page for the tapped activity.
        ActivityApplyDetailActivity.actionActivity(this, activityDTO);
    }

    @Override
    public void onFavClickListener(int position, ActivityDTO activityDTO) {
        AddUserFavoriteCommand addUserFavoriteCommand = new AddUserFavoriteCommand();
        // The favorite targets the activity's post id with the ACTIVITY target type.
        addUserFavoriteCommand.setTargetId(activityDTO.getPostId());
        addUserFavoriteCommand.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());
        // The tapped activity is carried inside the request so onRestComplete can read it back.
        AddUserFavoriteRequest addUserFavoriteRequest = new AddUserFavoriteRequest(MyActivitySearchActivity.this,
                addUserFavoriteCommand, activityDTO);
        addUserFavoriteRequest.setId(1001);
        addUserFavoriteRequest.setRestCallback(this);
        // Sent through the request manager rather than stored in request, so a later search does
        // not cancel it.
        RestRequestManager.addRequest(addUserFavoriteRequest.call(), this);
    }

    @Override
    public void onCancelFavClickListener(int position, ActivityDTO activityDTO) {
        CancelUserFavoriteCommand cancelUserFavoriteCommand = new CancelUserFavoriteCommand();
        // Mirrors onFavClickListener, with a cancel command for the same post id and target type
        // and the id 1002.
        cancelUserFavoriteCommand.setTargetId(activityDTO.getPostId());
        cancelUserFavoriteCommand.setTargetType(UserFavoriteTargetType.ACTIVITY.getCode());
        CancelFavoriteRequest cancelFavoriteCommand = new CancelFavoriteRequest(MyActivitySearchActivity.this,
                cancelUserFavoriteCommand, activityDTO);
        cancelFavoriteCommand.setId(1002);
        cancelFavoriteCommand.setRestCallback(this);
        RestRequestManager.addRequest(cancelFavoriteCommand.call(), this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Reuses the current keyword and the stored anchor, so the request fetches the next page.
        // performSearch is not called, so the shown list is kept.
        searchActivities(keyword);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDesc) {

        // Every failed request shows its error text, whatever its id.
        ToastManager.showToastShort(this, errorDesc);

        // For a search, stop the footer animation. If nothing has been loaded yet, showResultList
        // hides the spinner and shows the empty list, so the screen does not stay in the loading
        // state.
        if (request.getId() == 1000) {
            refreshLayout.finishLoadMore();
            List<ActivityDTO> posts = adapter.getList();
            if (CollectionUtils.isEmpty(posts)) {
                showResultList();
            }
        }

        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // Only search requests stop the footer here; every other state and id is ignored.
                if (request.getId() == 1000) {
                    refreshLayout.finishLoadMore();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        if (request.getId() == 1000) {

            // The command sent with the request carries the keyword it was made for.
            ListSignupActivitiesCommand cmd = (ListSignupActivitiesCommand) request.getCommand();
            //关键字已变化时忽略旧的结果
            if (!keyword.equals(cmd.getKeyWord())) {
                // Returning before the anchor update keeps the anchor that belongs to the current
                // keyword's search.
                return true;
            }

            ListSignupActivitiesRestResponse rr = (ListSignupActivitiesRestResponse) response;
            ListActivitiesReponse reponse = rr.getResponse();

            // CollectionUtils.isEmpty treats a null list as empty.
            if (!CollectionUtils.isEmpty(reponse.getActivities())) {
                //匹配到内容
                List<ActivityDTO> posts = reponse.getActivities();
                // A null anchor marks this response as the first page, which replaces the list and
                // reveals it; a later page is appended.
                if (pageAnchor == null) {
                    showResultList();
                    adapter.setData(posts);
                } else {
                    adapter.addData(posts);
                }
            } else if (pageAnchor == null) {
                //没有匹配到内容
                String searchKey = keyword;
                // Only an empty first page switches to the no-result view; an empty load-more
                // page keeps the list.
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
                // The message is the first tip, then the keyword in highlightColor, then the
                // second tip.
                notResultText.setText(spannableStringBuilder);
            }

            // The next anchor drives paging. For example, a first page that returns anchor 5 makes
            // onLoadMore ask from 5. A later response with a null anchor marks the list as
            // complete, and the footer stops offering more until performSearch clears that state.
            pageAnchor = reponse.getNextPageAnchor();
            if (pageAnchor == null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else if (request.getId() == 1001) {
            // The response hands back the ActivityDTO that was given to the request in
            // onFavClickListener.
            AddUserFavoriteRequest add = (AddUserFavoriteRequest) request;
            ActivityDTO activityDTO = add.getActivityDTO();
            Long postId = activityDTO.getActivityId() == null ? 0 : activityDTO.getActivityId();
            List<ActivityDTO> list = adapter.getList();
            for (ActivityDTO activityDTO1 : list) {
                //比较结果未被使用，仅重新设置列表数据
                postId.equals(activityDTO1.getActivityId());
            }
            adapter.setData(list);
        } else if (request.getId() == 1002) {
            CancelFavoriteRequest cancel = (CancelFavoriteRequest) request;
            ActivityDTO activityDTO = cancel.getActivityDTO();
            // A cancel response without an ActivityDTO leaves the list untouched.
            if (activityDTO != null) {
                Long postId = activityDTO.getActivityId() == null ? 0 : activityDTO.getActivityId();
                List<ActivityDTO> list = adapter.getList();
                for (ActivityDTO activityDTO1 : list) {
                    //比较结果未被使用，仅重新设置列表数据
                    postId.equals(activityDTO1.getActivityId());
                }
                adapter.setData(list);
            }
        }

        return true;
    }

    /**
     * On each touch-down the keyboard is hidden when SoftInputUtils decides the touch calls for
     * it; the event is always passed on to normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View，一般情况下就是EditText
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            //判断是否该隐藏输入法
            if (SoftInputUtils.isShouldHideInput(v, ev)) {
                SoftInputUtils.hideSoftInputFromWindow(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 显示结果列表
     */
    public final void showResultList() {
        // Hides the hint, the no-result view and the spinner and shows the list. It is used for a
        // first page with results and for a search error while the list is empty.
        searchHintText.setVisibility(View.GONE);
        notResultLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        progressView.cancelAnimation();
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each CancelSignUpEvent reloads the current keyword from the first page on the main thread;
     * with an empty keyword it returns to the hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelSignUpEvent(CancelSignUpEvent cancelSignUpEvent) {
        performSearch(keyword);
    }

}
