/*
 * Renders a post's embedded link in one of two ways, chosen in bindView. When the link's content
 * type is "create", it hosts a browser page inside the post and loads the link's content as a URL.
 * Otherwise it shows the link title in a plain row that opens the content through UrlHandler when
 * tapped. The hosted web view talks back through activityProxy, which passes background jobs,
 * activity launches, results, finish and back navigation to the hosting activity, while title,
 * menu and dialog requests do nothing. newView must run before bindView, since bindView inflates
 * the stubs and searches the view that newView builds.
 */
package com.taltevo.android.forum.display.embed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.ActivityProxy;
import com.taltevo.android.browser.Controller;
import com.taltevo.android.browser.MyWebView;
import com.taltevo.android.browser.RequestProxy;
import com.taltevo.android.browser.WebPage;
import com.taltevo.android.browser.features.MenuFeature;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.customsp.rest.link.LinkDTO;

import java.util.WeakHashMap;

public class LinkInDetail extends PostView {
    /**
     * The page and its web view come from Controller and are handed back with recycle when the
     * view is rebound, finished or backed out of.
     */
    public MyWebView webView;
    public FrameLayout webViewContainer;
    public WebPage webPage;
    public TextView contentText;
    public ViewStub linkStub;
    /**
     * Both stubs are found in newView, and bindView inflates only one of them, depending on the
     * content type.
     */
    public ViewStub richTextStub;
    public LinkDTO linkDto;
    public String logTag = "LinkInDetail";
    public ThreadPool threadPool;
    //Activity-Future
    public WeakHashMap<Future, Void> pendingFutures = new WeakHashMap<Future, Void>();
    /**
     * Set on every startActivityForResult call, even when the launch is skipped, and cleared only
     * when no activity can handle the intent.
     */
    public RequestProxy.RequestResult pendingResult;
    /**
     * Given to the web view in bindView; it acts for the hosting activity, so finish and back here
     * close that whole activity.
     */
    public ActivityProxy activityProxy = new ActivityProxy() {
        @Override
        public void showTitleBar(boolean show) {
        }

        public void setTitle(String title) {
        }

        @Override
        public void invalidateOptionsMenu(MenuFeature feature) {
        }

        public <T> Future<T> proxyJob(ThreadPool.Job<T> job, FutureListener<T> fl, boolean isUrgent, int threadPriority) {
            if(threadPool == null){
                threadPool = TaltevoApp.getThreadPool();
            }
            // Bit 30 is ORed into the caller's priority before submission, so 5 becomes
            // 0x40000005; the pool decides what it means.
            threadPriority |= 0x40000000;
            Future<T> future = threadPool.submit(job, fl, isUrgent, threadPriority);

            // The future goes into the weakly keyed pendingFutures only while the activity is
            // still running, so an entry drops out once nothing else holds the future; otherwise a
            // warning is logged and the future is still returned.
            if (!activity.isFinishing()) {
                pendingFutures.put(future, null);
            } else {
                ELog.w(logTag, "proxyJob, You'd better not use proxyJob when Activity.Finished");
            }
            return future;
        }

        public void startActivity(Intent intent) {
            if (activity != null) {
                activity.startActivity(intent);
            }
        }

        public void startActivityForResult(RequestProxy.RequestResult data) {
            pendingResult = data;
            try {
                Activity activity = getActivity();
                // The launch uses request code 999 and is skipped for a null request or a missing
                // or finishing activity.
                if (data != null && activity != null && !activity.isFinishing()) {
                    activity.startActivityForResult(data.getIntent(), 999);
                }
            } catch (ActivityNotFoundException e) {
                // Only the launch can throw here, so data is non-null at this point; the request
                // is answered as canceled and then dropped.
                Toast.makeText(ModuleApplication.getContext(),
                        R.string.not_application_and_not_deal_with, Toast.LENGTH_SHORT).show();
                pendingResult.setResultData(Activity.RESULT_CANCELED, null);
                pendingResult = null;
            }
        }

        public void setDataForResult(int resultCode, Intent data) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.setResult(resultCode, data);
            }
        }

        // The page is recycled before the activity is closed.
        public void finish() {
            if (webPage != null) {
                Controller.get().recycle(webPage);
            }
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

        public void onBackPressed() {
            // canGoBack has already stepped the web view back one page, so the activity stays
            // open; only when no history is left does this act like finish.
            if(canGoBack()) {
                return;
            }
            if (webPage != null) {
                Controller.get().recycle(webPage);
            }
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }

        public Activity getActivity() {
            return activity;
        }

        @Override
        public Context getContext() {
            return activity;
        }

        public void showWaitingDialog(String message) {
        }

        public void dismissWaitingDialog() {
        }
    };

    public LinkInDetail(Activity activity, PostHandler handler, byte type) {
        super(activity, handler, type);
    }

    @Override
    public void bindView() {
        // Without a parsable link DTO nothing is bound and the stubs stay uninflated.
        linkDto = PostEmbeddedJsonHelper.fromEmbeddedJson(post, LinkDTO.class);
        if (linkDto == null) {
            return;
        }
        if(!Utils.isNullString(linkDto.getContentType()) && "create".equals(linkDto.getContentType())){
            // 加载 RichText Stub
            try {
                // A second inflate on a rebound view throws because the stub has already left the
                // layout; ignoring it lets findViewById reach the layout inflated the first time.
                richTextStub.inflate();
            } catch (Exception ignored) {}
            // 获取WebView 容器
            webViewContainer = (FrameLayout) view.findViewById(R.id.layout_webview);
            // 获取WebPage
            if (webPage != null) {
                // On rebind, the old web view is taken out of the container and its page recycled
                // before a new page is made, so the container holds only one web view.
                if (webView != null) {
                    webViewContainer.removeView(webView);
                }
                Controller.get().recycle(webPage);
            }
            webPage = Controller.get().createPage();
            // 初始化WebView
            webView = webPage.getWebView();
            if (webView != null) {
                //webView may be recycle,but not completely,must remove it from original parent's view if exist;
                if (webView.getParent() != null && webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
            } else {
                // When the page has no web view, one is built on the application context and bound
                // to the page.
                webView = new MyWebView(activity.getApplicationContext());
                webPage.init(webView);
            }
            // 设置proxy
            webView.setActivityProxy(activityProxy);
            // Add WebView
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The web view fills the container's width, and its height follows the loaded content.
            this.webViewContainer.addView(webView, params);
            // The URL reaches loadPage wrapped in a JSON object as its single field url.
            JSONObject jo = new JSONObject();
            jo.put("url", linkDto.getContent());
            webView.loadPage(0, jo.toString());
        }else {
            // 加载 link Stub
            try {
                linkStub.inflate();
            } catch (Exception ignored) {}
            contentText = (TextView) view.findViewById(R.id.tv_content);
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Checked at click time because linkDto is replaced on every bind and is null
                    // after a later failed parse, while this listener stays attached.
                    if(linkDto!=null && linkDto.getContent()!=null) {
                        UrlHandler.redirect(activity, linkDto.getContent());
                    }
                }
            });
            contentText.setText(linkDto.getTitle());
        }
    }

    /**
     * Not a pure query: when the web view has history, it navigates back one page before returning
     * true.
     */
    public boolean canGoBack(){
        if(webView!=null && webView.canGoBack()){
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public View newView() {
        // Builds the shell layout and keeps its two stubs; bindView later fills one of them.
        View view = View.inflate(activity, R.layout.embed_link_in_detail, null);
        linkStub = (ViewStub) view.findViewById(R.id.view_stub_link);
        richTextStub = (ViewStub) view.findViewById(R.id.view_stub_rich_txt);
        return view;
    }
}
