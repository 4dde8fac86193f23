/*
 * Renders a link-type announcement on the detail screen from the LinkDTO parsed out of the
 * embedded JSON. A missing content type, or one other than "create", inflates the link stub with a
 * cover image and title; a tap then opens the link through UrlHandler. "create" inflates the
 * rich-text stub and loads the content URL into a MyWebView from a page the browser Controller
 * creates. The anonymous ActivityProxy connects that web view to the hosting activity. canGoBack
 * lets a back press walk the web view's history first.
 */
package com.taltevo.android.forum.bulletin.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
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
import com.taltevo.android.forum.bulletin.BulletinBaseView;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.link.LinkDTO;

import java.util.WeakHashMap;

public class LinkInDetail extends BulletinBaseView {

    private NetworkImageView posterImage;
    private TextView titleView;

    // 富文本相关
    private MyWebView webView;
    /**
     * Browser page that owns the web view; it is recycled through Controller before a new page is
     * created, and when the proxy finishes or backs out.
     */
    private WebPage page;
    private ViewStub linkStub;
    private ViewStub richTextStub;
    private LinkDTO link;
    private FrameLayout webViewContainer;

    // resources
    private RequestProxy.RequestResult requestResult;
    private ThreadPool threadPool;

    /**
     * Calls that act on the activity (setResult, finish, starting activities) are skipped once it
     * is finishing; title, dialog, title bar and menu requests do nothing here.
     */
    private ActivityProxy activityProxy = new ActivityProxy() {
        @Override
        public void setTitle(String title) {

        }

        @Override
        public Context getContext() {
            return activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void setDataForResult(int resultCode, Intent data) {
            if (null != activity && !activity.isFinishing()) {
                activity.setResult(resultCode, data);
            }
        }


        @Override
        public void finish() {
            // The page is recycled even when the activity is already finishing, so it always goes
            // back to Controller.
            if (page != null) {
                Controller.get().recycle(page);
            }

            if (null != activity && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public void startActivity(Intent intent) {
            if (null != activity && !activity.isFinishing()) {
                activity.startActivity(intent);
            }
        }

        @Override
        public void startActivityForResult(RequestProxy.RequestResult result) {
            // Stored before launching; if no activity handles the intent, a toast is shown, the
            // result gets RESULT_CANCELED with no data, and the field is cleared.
            requestResult = result;
            if (result != null) {
                try {
                    if (null != activity && !activity.isFinishing()) {
                        activity.startActivityForResult(result.getIntent(), 999);
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ModuleApplication.getContext(), R.string.not_application_and_not_deal_with, Toast.LENGTH_SHORT).show();
                    requestResult.setResultData(Activity.RESULT_CANCELED, null);
                    requestResult = null;
                }
            }
        }

        @Override
        public void showWaitingDialog(String message) {

        }

        @Override
        public void dismissWaitingDialog() {

        }

        @Override
        public void showTitleBar(boolean show) {

        }

        @Override
        public void onBackPressed() {
            // When the web view has history, canGoBack has already stepped back one page and the
            // press ends there; otherwise the page is recycled and the activity closed.
            if (canGoBack()) {
                return;
            }

            if (page != null) {
                Controller.get().recycle(page);
            }

            if (null != activity && !activity.isFinishing()) {
                activity.finish();
            }
        }

        @Override
        public void invalidateOptionsMenu(MenuFeature menuFeature) {

        }

        @Override
        public <T> Future<T> proxyJob(ThreadPool.Job<T> job, FutureListener<T> listener, boolean hasController, int priority) {
            if (threadPool == null) {
                threadPool = TaltevoApp.getThreadPool();
            }
            // flag bit added to every job submitted through this proxy
            priority |= 0x40000000;
            // Futures are keys in a WeakHashMap with null values, so an entry lasts only while
            // something else holds the future; jobs submitted while the activity is finishing are
            // not tracked and a warning is logged.
            Future<T> future = threadPool.submit(job, listener, hasController, priority);
            if (!activity.isFinishing()) {
                futures.put(future, null);
            } else {
                ELog.w(logTag, "proxyJob, You'd better not use proxyJob when Activity.Finished");
            }

            return future;
        }
    };
    private String logTag = LinkInDetail.class.getSimpleName();
    private WeakHashMap<Future, Void> futures = new WeakHashMap<>();

    public LinkInDetail(Activity activity, ViewGroup container, byte style) {
        super(activity, container, style);
    }

    /**
     * This has a side effect: when the web view can go back, it navigates back one step before
     * returning true.
     */
    public boolean canGoBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_detail_bulletin_link, container, false);
        linkStub = (ViewStub) view.findViewById(R.id.view_stub_link);
        richTextStub = (ViewStub) view.findViewById(R.id.view_stub_rich_txt);
        return view;
    }

    @Override
    protected void updateViews() {
        // Parsed anew on every update; a null result leaves the view as it was.
        link = GsonHelper.fromJson(bulletin.getAnnouncementDTO().getEmbeddedJson(), LinkDTO.class);
        if (link == null) {
            return;
        }


        //显示老的模样或者是新的
        if (Utils.isNullString(link.getContentType()) || !link.getContentType().equals("create")) {
            // A ViewStub can be inflated only once; on later updates inflate throws, the exception
            // is ignored, and the views already in place are reused.
            try {
                linkStub.inflate();
            } catch (Exception e) {

            }
            posterImage = (NetworkImageView) view.findViewById(R.id.img_poster);
            titleView = (TextView) view.findViewById(R.id.tv_link_title);

            // The listener sits on the whole root view and reads the link field at click time, so
            // it follows the most recently parsed link.
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (link != null && link.getContent() != null) {
                        UrlHandler.redirect(activity, link.getContent());
                    }
                }
            });
            RequestManager.applyPortrait(posterImage, R.drawable.bulletin_list_link_icon, link.getCoverUri());
            titleView.setText(link.getTitle());

        } else {

            try {
                richTextStub.inflate();
            } catch (Exception e) {
            }

            webViewContainer = (FrameLayout) view.findViewById(R.id.layout_webview);
            // A page left from an earlier update is taken out of the container and recycled first,
            // so repeated updates do not stack web views.
            if (page != null) {
                if (webView != null) {
                    webViewContainer.removeView(webView);
                }
                Controller.get().recycle(page);
            }

            page = Controller.get().createPage();
            webView = page.getWebView();
            if (webView != null) {
                // A reused web view may still have a parent, and Android rejects adding a view
                // that already has one; when the page has no web view, a new one is built on the
                // application context and given to the page.
                if (webView.getParent() != null && webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
            } else {
                webView = new MyWebView(activity.getApplicationContext());
                page.init(webView);
            }

            //设置一个个人自己的代理activity
            webView.setActivityProxy(activityProxy);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            webViewContainer.addView(webView, params);

            // The URL reaches loadPage wrapped in a JSON object under the key "url".
            JSONObject object = new JSONObject();
            object.put("url", link.getContent());
            webView.loadPage(0, object.toString());

        }

    }

}
