/*
 * Gives features a handle onto the page, its web view and the hosting activity. Page and view are
 * fixed at construction, while the ActivityProxy arrives later through setActivityProxy, which
 * also hands it to the RequestProxy. Until then getContext returns null and the activity methods
 * only log a warning and return. Subclasses supply the container view for each ParentLayout and
 * the loading bar.
 */
package com.taltevo.android.browser;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.browser.features.Bridge;
import com.taltevo.android.developer.ELog;

public abstract class FeatureProxy {

	/**
	 * Names the container that getParent returns for inflateView and removeView; each subclass
	 * decides which view each value maps to.
	 */
	public enum ParentLayout{
		TOP,
		BOTTOM,
		LEFT,
		RIGHT,
		COVER,
	}

	public final MyWebView webView;
	public final WebPage webPage;
    public RequestProxy requestProxy;
    public ActivityProxy activityProxy;

	public FeatureProxy(WebPage webPage, MyWebView webView) {
		this.webPage = webPage;
		this.webView = webView;
        requestProxy = new RequestProxy();
	}

    public ActivityProxy getActivityProxy() {
        return activityProxy;
    }

    public WebPage getWebPage() {
        return webPage;
    }

    public MyWebView getWebView() {
		return webView;
	}

    public Bridge getBridge(){
        return webPage.getBridge();
    }

    public abstract ViewGroup getParent(ParentLayout parentLayout);

    /** 隐藏／ 显示加载条 */
    public abstract void enableLoadingBar(boolean isEnable);

    public Context getContext(){
        if(activityProxy == null){
            return null;
        }
        return activityProxy.getContext();
    }

    /**
     * finish, setDataForResult, startActivity and startActivityForResult do nothing until this is
     * called. The same proxy goes to requestProxy, so both route through one activity.
     */
    public void setActivityProxy(ActivityProxy activityProxy) {
        this.activityProxy = activityProxy;
        requestProxy.setActivityProxy(activityProxy);
    }

    /**
     * Both invoke methods only delegate to the WebPage, which does the lookup by feature and
     * method name.
     */
    public Object invokeDirect(String featureName, String methodName, int argsCount, String args){
		return webPage.invokeDirect(featureName, methodName, argsCount, args);
	}

    public void invokeIndirect(String featureName, String methodName, JsContext jsContext){
		webPage.invokeIndirect(featureName, methodName, jsContext);
	}

	public View inflateView(int layoutId, ParentLayout parentLayout){
        ViewGroup parent = getParent(parentLayout);
        if(parent == null){
            ELog.w("FeatureProxy", "try to call inflateView, but Parent is null!");
            return null;
        }
		// attachToRoot is false, so the parent only supplies layout parameters and the caller must
		// add the returned view itself.
		return LayoutInflater.from(webView.getContext()).inflate(layoutId, parent, false);
	}

	public void removeView(View view, ParentLayout parentLayout){
        ViewGroup parent = getParent(parentLayout);
        if(parent == null){
            return;
        }
		parent.removeView(view);
	}

	public final void finish(){
        if(activityProxy == null){
            ELog.w("FeatureProxy", "try to call finish, but ActivityProxy is null!");
            return;
        }
        // Posted to the web view's queue, so the activity is finished on that view's thread
        // whatever thread calls finish.
        getWebView().post(new Runnable() {
            @Override
            public void run() {
                activityProxy.finish();
            }
        });
	}

    public final void setDataForResult(int resultCode, Intent data){
        if(activityProxy == null){
            ELog.w("FeatureProxy", "try to call setDataForResult, but ActivityProxy is null!");
            return;
        }
        activityProxy.setDataForResult(resultCode, data);
    }

    public final void startActivity(Intent intent){
        if(activityProxy == null){
            ELog.w("FeatureProxy", "try to call startActivity, but ActivityProxy is null!");
            return;
        }
        requestProxy.startActivity(intent);
    }

    //for set request and result
    public final void startActivityForResult(final Feature feature, final int requestCode, final Intent intent){
        if(activityProxy == null){
            ELog.w("FeatureProxy", "try to call startActivityForResult, but ActivityProxy is null!");
            return;
        }
        // The RequestResult is taken at once, but its code and data are read only when the posted
        // runnable runs, and onActivityResult receives them on the web view's thread.
        final RequestProxy.RequestResult requestResult = requestProxy.startActivityForResult(intent);
        getWebView().post(new Runnable() {
            @Override
            public void run() {
                feature.onActivityResult(requestCode, requestResult.getResultCode(), requestResult.getResultData());
            }
        });
    }
}
