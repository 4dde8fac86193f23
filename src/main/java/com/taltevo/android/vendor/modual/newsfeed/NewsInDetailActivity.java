/*
 * Shows one news item as a scrolling page: a header with title, time, author, counts and an
 * embedded web view for the body, followed by a paged comment list and a bottom input bar for
 * posting comments. onCreate builds the header and web view, wires the comment list, comment
 * presenter and input bar, then asks DetailNewsHandler for the detail. The handler's onComplete
 * for request id 4 fills the header, loads the content URL into the web view and, when comments
 * are enabled, starts the comment list load. The anonymous ActivityProxy lets the web view start
 * activities, finish this screen and submit background jobs. Those jobs are tracked in a weak map
 * so that onResume and onPause raise or drop their priority bit and onDestroy cancels the ones
 * still running.
 */
package com.taltevo.android.vendor.modual.newsfeed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.DispatchTouchListener;
import com.taltevo.android.browser.ActivityProxy;
import com.taltevo.android.browser.Controller;
import com.taltevo.android.browser.MyWebView;
import com.taltevo.android.browser.RequestProxy;
import com.taltevo.android.browser.WebPage;
import com.taltevo.android.browser.features.MenuFeature;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.comment.CommentPresent;
import com.taltevo.android.comment.CommentRecycleViewHolder;
import com.taltevo.android.comment.ICommentPresent;
import com.taltevo.android.comment.ICommentView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.webview.EHWebViewBackPressedEvent;
import com.taltevo.android.forum.widget.GroupTitleView;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.sdk.widget.ZlSwipeRefreshLayout;
import com.taltevo.android.sdk.widget.dialog.ShareBottomDialog;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.TimeUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.news.NewsGetNewsDetailInfoRestResponse;
import com.taltevo.customsp.rest.news.GetNewsDetailInfoCommand;
import com.taltevo.customsp.rest.news.GetNewsDetailInfoResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.ui.news.SetNewsLikeFlagBySceneCommand;
import com.taltevo.rest.comment.ContentType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  资讯详情
 */

@Router(value = {"community-news/d", "news-feed/detail"}, stringParams = {"newsToken"})
public class NewsInDetailActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener, ICommentView {

    // Threshold for updateCommentCount: a count at or below 0 is shown as "no comments", with the
    // empty view and a plain title.
    public static final int DEFAULT_INDEX = 0;

    public View headerView;
    public TextView titleView;
    public TextView timeView;
    public TextView displayNameView;
    public TextView sourceView;
    public TextView likeView;
    public TextView commentView;
    public TextView browseView;
    public TextView redirectView;
    public MyWebView webView;
    public RelativeLayout optionsLayout;

    // Read from the "newsToken" intent extra in parseArguments and sent with the detail request,
    // the like request and the report screen; it is null if the extra is absent.
    public String newsToken;
    // Null until the first non-null detail response arrives; share and redirect do nothing while
    // it is null, and report then passes a null title.
    public GetNewsDetailInfoResponse detailResponse;

    public ZlSwipeRefreshLayout swipeRefreshLayout;


    public WebPage webPage;
    // Set by activityProxy.startActivityForResult and consumed once by onActivityResult for
    // request code 999, which clears it after delivering the result.
    public RequestProxy.RequestResult pendingResult;
    // One-shot listener set by DetailNewsHandler.requestForResult; onActivityResult clears it
    // before calling it.
    public RequestHandler.OnRequestForResultListener resultListener;
    public ICommentPresent commentPresent;
    public CommentRecycleViewHolder commentViewHolder;

    public ZLInputView inputView;

    public View topView;
    public FrameLayout containerLayout;
    public FrameLayout contentLayout;
    public FrameLayout inputLayout;
    public GroupTitleView commentCountView;
    public GroupTitleView suspendCommentTitle;

    public NewsHandler newsHandler;
    // True between onResume and onPause; proxyJob reads it to decide whether a new job gets the
    // 0x40000000 priority bit.
    public boolean resumed4;
    // Fetched lazily from TaltevoApp on the first proxyJob call.
    public ThreadPool threadPool;
    // Used as a set of submitted futures, so the Void values are always null; weak keys let
    // futures that nothing else references be collected instead of being held by this activity.
    public WeakHashMap<Future, Void> futures = new WeakHashMap<>();

    // Starts as the TRUE code and is replaced by the response's comment flag when that flag is
    // non-null; a null or FALSE value turns off the floating comment title and the whole comment
    // UI.
    public Byte scrollFlag = TrueOrFalseFlag.TRUE.getCode();

    // FLAG_ACTIVITY_SINGLE_TOP makes an instance already on top of the task receive the intent
    // instead of a new instance being created; newsToken is read only in onCreate, through
    // parseArguments.
    public static void actionActivity(Context context, String newsToken){
        Intent intent = new Intent(context, NewsInDetailActivity.class);
        intent.putExtra("newsToken", newsToken);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_in_detail);
        // keyboardEnable lets the immersive bar setup adjust the layout when the soft keyboard
        // opens, so the input bar stays above it.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();
        // Must run before the detail command is built below, which copies newsToken.
        parseArguments();

        // Inflated without a parent because it is added later as the comment list's header view,
        // so the article scrolls together with the comments.
        headerView = LayoutInflater.from(this).inflate(R.layout.list_header_news_details, null, false);
        titleView = (TextView)headerView.findViewById(R.id.tv_title);
        timeView = (TextView)headerView.findViewById(R.id.tv_time);
        displayNameView = (TextView)headerView.findViewById(R.id.tv_display_name);
        sourceView = (TextView)headerView.findViewById(R.id.tv_source);
        likeView = (TextView)headerView.findViewById(R.id.tv_like);
        commentView = (TextView)headerView.findViewById(R.id.tv_comment);
        browseView = (TextView)headerView.findViewById(R.id.tv_browse);
        redirectView = (TextView)headerView.findViewById(R.id.tv_redirect);
        LinearLayout layoutWebView = (LinearLayout)headerView.findViewById(R.id.layout_webview);
        optionsLayout = (RelativeLayout)headerView.findViewById(R.id.layout_options);
        // Kept hidden until OnGetNewsDetailInfoSuccess shows it, so empty counts are not shown
        // before the detail arrives.
        optionsLayout.setVisibility(View.GONE);
        //内置浏览器
        webPage = Controller.get().createPage();
        // A page from the controller may already carry a web view attached elsewhere; Android lets
        // a view have only one parent, so it is detached first, otherwise addView below would
        // throw IllegalStateException.
        webView = webPage.getWebView();
        if(webView != null) {
            if(webView.getParent() != null && (webView.getParent() instanceof ViewGroup)) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
        } else {
            // No web view yet, so one is created with the application context and bound to the
            // page.
            webView = new MyWebView(getApplicationContext());
            webPage.init(webView);
        }
        webView.setOpenByBrowser(true);
        // activityProxy is a field initializer, so it is already set when onCreate runs.
        webView.setActivityProxy(activityProxy);
        // WRAP_CONTENT height lets the web view grow to its content, so the page scrolls through
        // the recycler view rather than inside the web view, which is why its scrollbar is turned
        // off.
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
        webView.setVerticalScrollBarEnabled(false);
        layoutWebView.addView(webView, params);


        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        swipeRefreshLayout.setOnRefreshListener(this);

        contentLayout = (FrameLayout) findViewById(R.id.content_layout);
        suspendCommentTitle = (GroupTitleView) findViewById(R.id.suspend_comment_title);
        commentCountView = (GroupTitleView) headerView.findViewById(R.id.comment_count_view);
        commentCountView.showTopLine(true);
        // The activity is passed as both context and comment view, so the presenter reports back
        // through setLoading, notifyDataSetChanged, updateCommentCount and the input methods
        // below.
        commentPresent = new CommentPresent(this, this);
        commentPresent.setTargetType(ReportConstant.TARGET_TYPE_NEWS_COMMENT);
        commentViewHolder = new CommentRecycleViewHolder(this, contentLayout, false);
        // Hands the presenter's list to the holder; the presenter later calls notifyDataSetChanged
        // on this activity, which forwards to the holder.
        commentViewHolder.setData(commentPresent.getList());
        commentViewHolder.setOnLoadMoreListener(new CallbackForwarder(this));
        // Shows a floating copy of the comment title once the in-header title has scrolled up
        // under the status and action bars. Example: a 24 px status bar plus a 56 px action bar
        // gives 80; a title at y 81 hides the copy, at y 80 or less shows it.
        commentViewHolder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skipped when comments are disabled, so the floating title stays hidden.
                if (null == scrollFlag || !scrollFlag.equals(TrueOrFalseFlag.TRUE.getCode()))
                    return;

                int[] location = new int[2];
                commentCountView.getTvTitle().getLocationOnScreen(location);
                int y = location[1];
                int actionBarHeight = DensityUtils.getActionBarHeight(NewsInDetailActivity.this);
                boolean suspend;
                if (y > (DensityUtils.getStatusBarHeight(NewsInDetailActivity.this) + actionBarHeight)) {
                    suspend = false;
                } else {
                    suspend = true;
                }

                suspendCommentTitle.setVisibility(suspend ? View.VISIBLE : View.GONE);
            }
        });

        commentViewHolder.setOnItemClickListener(commentPresent.getItemClickListener());
        commentViewHolder.setOnItemLongClickListener(commentPresent.getItemLongClickListener());
        commentViewHolder.setNestedScrollingEnabled(false);

        swipeRefreshLayout.setScrollableChild(commentViewHolder.getRecyclerView());


        containerLayout = findViewById(R.id.layout_container);
        inputLayout = findViewById(R.id.layout_input);
        topView = findViewById(R.id.top_view);
        topView.setOnTouchListener(new DispatchTouchListener(this));
        likeView.setOnClickListener(clickListener);
        commentView.setOnClickListener(clickListener);
        redirectView.setOnClickListener(clickListener);
        // Routes the input bar's send actions to the presenter: recordings are uploaded as audio
        // wrapped in an Image built from the file path, with the duration unused; text is sent
        // together with the attached images.
        inputView = new ZLInputView(this) {
            @Override
            public void sendRecord(String path, int duration) {
                commentPresent.upload(ContentType.AUDIO.getCode(), new Image(path), 0);

            }

            @Override
            public void sendText() {
                commentPresent.sendText(mEtContent.getText().toString(), inputView.getImages());
            }
        };
        inputView.init(this, commentViewHolder.getRecyclerView(), null, false, false, true);

        // Each layout pass is used to detect the keyboard opening or closing; the listener is
        // removed in onDestroy.
        inputView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        inputView.setEditHintText(getString(R.string.write_comment_hint));
        inputLayout.addView(inputView);
        // The input bar is shown only to logged-in users; setInputBarVisible also sets the
        // content's bottom margin.
        setInputBarVisible(LogonHelper.isLoggedIn());
        commentViewHolder.addHeaderView(headerView);
        newsHandler = new DetailNewsHandler(this, this);

        // The response comes back through DetailNewsHandler.onComplete with request id 4; comments
        // load only after that, when the comment flag allows.
        GetNewsDetailInfoCommand command = new GetNewsDetailInfoCommand();
        command.setNewsToken(newsToken);
        newsHandler.getDetail(command);
        // Resets comment paging so the first comment load starts from the first page.
        commentPresent.clearPageAnchor();
    }

    @Override
    public void setLoading(boolean load) {
        commentViewHolder.setLoading(load);
    }

    @Override
    public void notifyDataSetChanged() {
        commentViewHolder.notifyDataSetChanged();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        commentViewHolder.setHasMore(hasMore);
    }


    public void parseArguments(){
        Intent intent = getIntent();
        newsToken = intent.getStringExtra("newsToken");
    }

    @Override
    public void onResume() {
        // Set before the loop so jobs submitted from here on also get the foreground bit; only
        // futures still running have the bit added.
        resumed4 = true;
        webPage.onResume();
        for (Future future : futures.keySet()) {
            if (!future.isCancelled() && !future.isDone()) {
                future.addFlag(0x40000000);
            }
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Cleared first so jobs submitted while paused are queued without the foreground bit,
        // matching the running ones that lose it in the loop below.
        resumed4 = false;
        //请求也是有优先级的
        for (Future future : futures.keySet()) {
            if (!future.isCancelled() && !future.isDone()) {
                future.removeFlag(0x40000000);
            }
        }
        webPage.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        //取消全部任务
        for (Future future : futures.keySet()) {
            if (!future.isCancelled() && !future.isDone()) {
                future.cancel();
            }
        }
        // Runs after the futures are cancelled; the page goes back to the controller and both
        // references are dropped so later calls see null.
        Controller.get().recycle(webPage);
        webPage = null;
        webView = null;

        // Without this, the pending layout callback could still touch the input view and top view
        // after destroy.
        inputView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);

        super.onDestroy();
    }

    /**
     * activity跳转回来会走到这
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 999 is the code activityProxy.startActivityForResult uses. The branches are exclusive: a
        // one-shot handler listener takes every other code while it is set, and only without one
        // do the presenter and super see the result.
        if(999 == requestCode) {
            if(pendingResult != null) {
                pendingResult.setResultData(resultCode, intent);
                pendingResult = null;
            }
        } else if(resultListener != null) {
            // Copied and cleared before the call, so a listener that starts another request can
            // register a new listener without it being wiped out afterwards.
            RequestHandler.OnRequestForResultListener listener = resultListener;
            resultListener = null;
            listener.onActivityResult(requestCode, resultCode, intent);
        }
        else {
            commentPresent.onActivityResult(requestCode, resultCode, intent);
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * 右上角分享
     * @param navigationBar
     */
    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Ids 0 and 1 must match the branches in onMenuClick: 0 opens sharing, 1 opens reporting.
        ArrayList<ZlMenuItem> navigationItems = new ArrayList<>();
        ZlMenuItem itemA = new ZlMenuItem(0, getString(R.string.menu_post_new));
        navigationItems.add(itemA);
        ZlMenuItem itemB = new ZlMenuItem(1, getString(R.string.menu_report));
        navigationItems.add(itemB);
        navigationBar.addIconMenuGroupView(R.drawable.uikit_navigator_more_btn_normal, navigationItems);
    }

    @Override
    public boolean onMenuClick(int id) {

        // Both items need the AUTH check and return true even when it fails, so the click is
        // consumed and not passed to super.
        if (id == 0) {
            boolean verifyResult = AccessController.verify(this, Access.AUTH);
            if (!verifyResult) {
                return true;
            }
            if(detailResponse != null){
                // The dialog id is the hash of a random UUID; the summary falls back to the title
                // when the abstract is empty, and no dialog opens until the detail has loaded.
                ShareBottomDialog dialog = ShareBottomDialog.newInstance(
                        UUID.randomUUID().hashCode(),
                        "",
                        detailResponse.getTitle(),
                        Utils.isNullString(detailResponse.getContentAbstract()) ? detailResponse.getTitle() : detailResponse.getContentAbstract(),
                        detailResponse.getNewsUrl(),
                        detailResponse.getCoverUri());

                dialog.show(getSupportFragmentManager(), "share");
            }
            return true;
        } else if (id == 1) {
            boolean verifyResult = AccessController.verify(this, Access.AUTH);
            if (!verifyResult) {
                return true;
            }
            String contentString = detailResponse == null ? null : detailResponse.getTitle();
            ReportActivity.actionActivity(this, ReportConstant.FEEDBACK_TYPE_REPORT,
                    ReportConstant.TARGET_TYPE_NEWS,
                    0,
                    newsToken,
                    contentString);
            return true;
        }
        return super.onMenuClick(id);

    }

    /**
     * 内置浏览器
     */
    public boolean canGoBack() {
        if(webView != null && webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: close the keyboard and panels, then cancel a pending reply,
        // then let the page intercept, then go back in web history, and only then leave the
        // screen.
        if (isShowInput()) {
            showInput(false);
            return;
        }
        // A non-null parent comment id means the user is replying; back drops the reply target and
        // restores the normal hint instead of leaving.
        if (commentPresent.getParentCommentId() != null) {
            ToastManager.show(this, R.string.reply_canceled);
            commentPresent.clearParentComment();
            inputView.inputRevert();
            inputView.clearTextContent(getString(R.string.write_comment_hint));
            return;
        }

        if (onBackPressedInterceptSupport())
            return ;

        if(canGoBack())
            return;

        super.onBackPressed();
    }

    public boolean onBackPressedInterceptSupport(){
        // When the loaded page asked to intercept back, an EHWebViewBackPressedEvent is posted on
        // the default EventBus for the page to handle, and the key press is consumed.
        if (null != webView && webView.isValid()) {
            if (webView.isOnBackPressedInterceptSupport()) {
                EventBus eventBus = EventBus.getDefault();
                eventBus.post(new EHWebViewBackPressedEvent());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Re-enables load-more and resets paging; the comment list itself is reloaded by
        // OnGetNewsDetailInfoSuccess once the new detail arrives and comments are enabled.
        setHasMore(true);
        commentPresent.clearPageAnchor();
        GetNewsDetailInfoCommand command = new GetNewsDetailInfoCommand();
        command.setNewsToken(newsToken);
        newsHandler.getDetail(command);
        commentPresent.clearPageAnchor();
    }

    // Debounces layout changes: each pass cancels the pending runnable and reschedules it 200 ms
    // later, so only the last layout in a burst is checked.
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        Runnable layoutRunnable = new Runnable() {
            @Override
            public void run() {
                // With the keyboard hidden and no bottom panel open, the input collapses to one
                // line and the top view hides; if no text was typed, attached images and the reply
                // target are dropped too. Otherwise the input expands to four lines and shows its
                // image previews.
                if (!SmileyUtils.isKeyBoardShow(NewsInDetailActivity.this) && !inputView.isExpandBottom()) {
                    topView.setVisibility(View.GONE);
                    inputView.hidePreviewImg();
                    inputView.getEditText().setMaxLines(1);
                    // 当手动收起键盘时，清空所有缓存
                    if (TextUtils.isEmpty(inputView.getTextContent())) {
                        inputView.clearTextContent(getString(R.string.write_comment_hint));
                        inputView.clearPreviewImg();
                        commentPresent.clearParentComment();
                    }
                } else {
                    topView.setVisibility(View.VISIBLE);
                    inputView.getEditText().setMaxLines(4);
                    inputView.showPreviewImg();
                }
            }
        };

        @Override
        public void onGlobalLayout() {
            topView.removeCallbacks(layoutRunnable);
            topView.postDelayed(layoutRunnable, 200);
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Every action on the header buttons first passes the AUTH check.
            if (AccessController.verify(NewsInDetailActivity.this, Access.AUTH)) {
                if (v.getId() == R.id.tv_redirect) {
                    if(detailResponse == null){
                        return;
                    }
                    UrlHandler.redirect(NewsInDetailActivity.this, detailResponse.getSourceUrl());
                }else if(v.getId() == R.id.tv_like){
                    // The server call only toggles the like; onComplete with request id 5 then
                    // flips the local flag and count.
                    SetNewsLikeFlagBySceneCommand command = new SetNewsLikeFlagBySceneCommand();
                    command.setNewsToken(newsToken);
                    command.setSceneToken(SceneHelper.getToken());
                    newsHandler.like(command);
                }else if(v.getId() == R.id.tv_comment){
                    if (!AccessController.verify(NewsInDetailActivity.this, Access.AUTH)) {
                        return;
                    }
                    if (inputView != null) {
                        showInput(true);
                    }
                }
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The input view gets the permission result first; super sees it only when the input view
        // is missing or does not handle it.
        if(inputView == null || !inputView.onRequestPermissionsResult(requestCode, permissions, grantResults))
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void setInputBarVisible(boolean isVisible) {
        if (inputView == null) {
            return ;
        }
        inputView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) containerLayout.getLayoutParams();
        // A 56 dp bottom margin keeps the content above the visible input bar; hiding the bar
        // removes it.
        params.setMargins(params.leftMargin, params.topMargin, params.topMargin, isVisible ? DensityUtils.dp2px(this, 56) : 0);
        containerLayout.setLayoutParams(params);
    }

    @Override
    public String getCameraPicturePath() {
        return inputView.mConversationAttachView.getCameraPicturePath();
    }

    public void showInput(boolean isShow) {
        if (isShow) {
            // Only the keyboard is raised here; closing also collapses the input view's panels
            // before hiding the keyboard.
            SmileyUtils.showKeyBoard(this, inputView.mEtContent);
        } else {
            inputView.hideAll();
            if (SmileyUtils.isKeyBoardShow(this)) {
                SmileyUtils.hideSoftInput(this, inputView.mEtContent);
            }
        }
    }

    public boolean isShowInput() {
        // True when the extra panel, the expression panel or the keyboard is showing;
        // onBackPressed closes these first.
        return inputView.mLlOthers.isShown() || inputView.mExpressionView.isShown() || SmileyUtils.isKeyBoardShow(this);
    }

    @Override
    public void showPreviewImg(List<Image> images) {
        if (inputView != null) {
            inputView.showPreviewImg(images);
            inputView.hideAll();
            inputView.inputRevert();
            // The follow-up runs 80 ms later, after the input view has collapsed and reverted.
            inputView.postDelayed(new FocusOrHideRunnable(this, 0), 80);
        }
    }



    @Override
    public void focusReplyComment(CharSequence title) {
        // clearTextContent takes the hint text, as the write_comment_hint calls elsewhere show, so
        // the reply target's title becomes the hint.
        inputView.clearTextContent(title.toString());
        inputView.clearPreviewImg();
        inputView.setFocus();
    }

    @Override
    public void inputReset() {
        inputView.clearTextContent(getString(R.string.write_comment_hint));
        commentPresent.clearParentComment();
        inputView.hideAll();
        showInput(false);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showEmptyView(boolean empty) {
        commentViewHolder.showEmptyView(empty);
    }

    @Override
    public void updateCommentCount(long count) {
        // Reads detailResponse without a null check, so it relies on the detail having loaded; the
        // comment load that reports counts is started only after that. Example: count 3 uses
        // format_comment_num with 3, and count 0 uses the plain comment title.
        showEmptyView(count <= DEFAULT_INDEX);
        detailResponse.setChildCount(count);
        commentView.setText(String.valueOf(count));
        if (count <= DEFAULT_INDEX) {
            commentCountView.setTitle(getString(R.string.comment));
            suspendCommentTitle.setTitle(getString(R.string.comment));
        } else {
            commentCountView.setTitle(getString(R.string.format_comment_num, count));
            suspendCommentTitle.setTitle(getString(R.string.format_comment_num, count));
        }
    }

    // Bridges the web view to this activity; setTitle, showTitleBar, the waiting dialog and
    // invalidateOptionsMenu do nothing here.
    public final ActivityProxy activityProxy = new ActivityProxy() {
        @Override
        public Activity getActivity() {
            return NewsInDetailActivity.this;
        }

        @Override
        public Context getContext() {
            return NewsInDetailActivity.this;
        }

        @Override
        public void setTitle(String title) {

        }

        @Override
        public void setDataForResult(int result, Intent data) {
            // Result and finish are skipped while the activity is already finishing.
            Activity activity = getActivity();
            if(activity != null && !activity.isFinishing()) {
                activity.setResult(result, data);
            }
        }

        @Override
        public void finish() {
            Activity activity = getActivity();
            if(activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public void showTitleBar(boolean visible) {

        }

        @Override
        public void showWaitingDialog(String content) {
        }

        @Override
        public void dismissWaitingDialog() {
        }

        @Override
        public void onBackPressed() {
            // Web history is used first; only on the first page is the web page recycled and the
            // activity finished.
            if (NewsInDetailActivity.this.canGoBack())
                return ;

            if(webPage != null) {
                Controller.get().recycle(webPage);
            }
            Activity activity = getActivity();
            if(activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public void startActivity(Intent intent) {
            NewsInDetailActivity.this.startActivity(intent);
        }

        @Override
        public void startActivityForResult(RequestProxy.RequestResult result) {
            // Stored before starting so onActivityResult can deliver to it; if no app handles the
            // intent, a toast is shown and the requester gets result code 0 with null data instead
            // of waiting forever.
            NewsInDetailActivity.this.pendingResult = result;
            try {
                Activity activity = getActivity();
                if(result != null && activity != null && !activity.isFinishing()) {
                    activity.startActivityForResult(result.getIntent(), 999);
                }
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ModuleApplication.getContext(), R.string.not_application_and_not_deal_with, Toast.LENGTH_SHORT).show();
                pendingResult.setResultData(0, null);
                pendingResult = null;
            }
        }

        @Override
        public <T> Future<T> proxyJob(ThreadPool.Job<T> job, FutureListener<T> listener, boolean cancelable, int priority) {
            if(threadPool == null) {
                threadPool = TaltevoApp.getThreadPool();
            }
            // bit 0x40000000 marks a job of the foreground activity
            priority = resumed4 ? (priority | 0x40000000) : (priority & (~0x40000000));
            Future<T> future = threadPool.submit(job, listener, cancelable, priority);

            if (!NewsInDetailActivity.this.isFinishing()) {
                futures.put(future, null);
            } else {
                ELog.w("NewsInDetailActivity", "proxyJob, You'd better not use proxyJob when Activity.Finished");
            }
            return future;
        }

        @Override
        public void invalidateOptionsMenu(MenuFeature menuFeature) {

        }
    };

    @Override
    public void showProgressMsg(String msg) {
        showProgress(msg);
    }

    @Override
    public void dismissProgress() {
        hideProgress();
    }

    // Static nested class, so it keeps no hidden reference to the activity; it holds one explicit
    // final reference and maps the news request callbacks onto the activity's views and fields.
    static class DetailNewsHandler extends NewsHandler {

        public DetailNewsHandler(NewsInDetailActivity activity, Activity context) {
            super(context);
            this.activity = activity;
        }

        public final NewsInDetailActivity activity;

        @Override
        public void progressShow() {
            //do nothing
        }

        @Override
        public void progressHide() {
            // Stops the pull-to-refresh spinner as well as any progress dialog, since refresh does
            // not go through progressShow.
            this.activity.swipeRefreshLayout.setRefreshing(false);
            this.activity.hideProgress();
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener callBak, Intent redirect, int requestId) {
            // The listener is picked up in onActivityResult, whose second branch calls it once for
            // whatever request code comes back.
            this.activity.resultListener = callBak;
            this.activity.startActivityForResult(redirect, requestId);
        }

        @Override
        public void cancel(Request request) {
            activity.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void call(Request request) {
            // Requests are executed by the activity, which ties them to its lifecycle.
            activity.executeRequest(request);
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                // like toggled
                case 5:
                    // A flag of 2 is shown as selected. A flag of 2 flips to 0 and lowers the
                    // count, never below 0; any other non-null flag becomes 2 and raises it.
                    // Example: 7 with flag 2 gives 6 with flag 0; 0 with flag 2 stays 0.
                    if (activity.detailResponse.getLikeFlag() != null) {
                        if (activity.detailResponse.getLikeFlag().byteValue() == 2) {
                            activity.detailResponse.setLikeFlag((byte) 0);
                            activity.detailResponse.setLikeCount((activity.detailResponse.getLikeCount() - 1) >= 0 ? activity.detailResponse.getLikeCount() - 1 : 0);

                        } else {
                            activity.detailResponse.setLikeFlag((byte) 2);
                            activity.detailResponse.setLikeCount(activity.detailResponse.getLikeCount() + 1);
                        }
                        activity.likeView.setSelected(activity.detailResponse.getLikeFlag().byteValue() == 2);
                    }
                    // This repeats the selection outside the null check, so a null like flag shows
                    // as not liked.
                    activity.likeView.setSelected(activity.detailResponse.getLikeFlag() != null && activity.detailResponse.getLikeFlag().byteValue() == 2);
                    activity.likeView.setText(String.valueOf(activity.detailResponse.getLikeCount()));
                    break;
                // news detail loaded
                case 4:
                    // Request id 4 is the detail request, so its response is cast to the detail
                    // response type.
                    GetNewsDetailInfoResponse detailResponse = ((NewsGetNewsDetailInfoRestResponse) response).getResponse();
                    OnGetNewsDetailInfoSuccess(detailResponse);
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // Errors only stop the refresh spinner; returning false leaves further handling to the
            // base handler.
            activity.setRefreshing(false);
            return false;

        }

        /**
         * A null response is ignored, keeping the previous detail and views. Otherwise the header
         * is filled, the body loads in the web view, and the comment flag decides whether comments
         * are set up.
         */
        private void OnGetNewsDetailInfoSuccess(GetNewsDetailInfoResponse response) {
            if(response == null) {
                return;
            }

            this.activity.detailResponse = response;
            this.activity.titleView.setText(response.getTitle());
            this.activity.timeView.setText(TimeUtils.format4Post(response.getPublishTime(), activity));
            this.activity.displayNameView.setText(response.getAuthor());
            this.activity.likeView.setText(String.valueOf(response.getLikeCount()));
            this.activity.browseView.setText(String.valueOf(response.getViewCount()));
            this.activity.commentView.setText(String.valueOf(response.getChildCount()));

            // A null like flag shows as not liked, like the guarded like-toggle path.
            this.activity.likeView.setSelected(response.getLikeFlag() != null && response.getLikeFlag().byteValue() == 2);
            // Source text and the redirect button show only when their values are non-empty.
            if (!Utils.isNullString(response.getSourceDesc())) {
                this.activity.sourceView.setText(activity.getString(R.string.new_source_format, response.getSourceDesc()));
                this.activity.sourceView.setVisibility(View.VISIBLE);
            } else {
                this.activity.sourceView.setVisibility(View.GONE);
            }
            
            if (!Utils.isNullString(response.getSourceUrl())) {
                this.activity.redirectView.setVisibility(View.VISIBLE);
            } else {
                this.activity.redirectView.setVisibility(View.GONE);
            }

            this.activity.optionsLayout.setVisibility(View.VISIBLE);

            try {
                // The web view takes its page request as a JSON string holding the content URL,
                // loaded with a type of 0.
                JSONObject params = new JSONObject();
                params.put("url", response.getContentUrl());
                this.activity.webView.loadPage(0, params.toString());
            } catch (JSONException exception) {
                exception.printStackTrace();
            }

            this.activity.setTitle(R.string.news_detail);

            // A null comment flag keeps the previous value, TRUE on a first load, so comments stay
            // enabled.
            if(response.getCommentFlag() != null) {
                this.activity.scrollFlag = response.getCommentFlag();
            }
            ELog.d("aaa",this.activity.scrollFlag+"");
            // Comments disabled: input, floating title, comment header and comment count are
            // hidden and the list stops accepting comments; otherwise comments load for the news
            // token from the response.
            if (this.activity.scrollFlag == null || this.activity.scrollFlag.equals(TrueOrFalseFlag.FALSE.getCode())) {
                this.activity.inputLayout.setVisibility(View.GONE);
                this.activity.commentViewHolder.setCommentEnable(false);
                this.activity.suspendCommentTitle.setVisibility(View.GONE);
                this.activity.commentCountView.setVisibility(View.GONE);
                this.activity.setInputBarVisible(false);
                this.activity.commentView.setVisibility(View.GONE);
            } else {
                this.activity.inputLayout.setVisibility(View.VISIBLE);
                this.activity.commentViewHolder.setCommentEnable(true);

                this.activity.commentPresent.setOwnToken(this.activity.detailResponse.getNewsToken());
                this.activity.commentPresent.loadCommentList();
            }
        }
    }
}
