/*
 * Opens the user's personal address web page, with login credentials appended as query parameters.
 * The page URL is cached in static fields together with the namespace it was fetched for. When the
 * cached URL is a valid http(s) URL for the current namespace, it is used directly. Otherwise a
 * thread-pool job blocks on a REST request while a progress dialog shows on the UI thread. The
 * job's result is then stored in the cache and opened. Every actionActivity overload funnels into
 * openListWithName and then actionWebAuth.
 */
package com.taltevo.android.modual.address;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.rest.address.GetUserAuthConfigurationsRequest;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.saas.mmkv.SaasMMKV;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.userauth.UserAuthConfigurationsCommand;
import com.taltevo.rest.userauth.UserAuthConfigurationsResponse;
import com.taltevo.rest.userauth.controller.GetUserAuthConfigurationsRestResponse;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AddressOpenHelper {

    /**
     * Namespace the cached URL belongs to; -1 until the first fetch. It is set when the request is
     * built, not when the request succeeds.
     */
    public static volatile int namespaceId= -1;

    /**
     * Overwritten by every completed fetch, including with null when the fetch fails.
     */
    public static volatile String personalAddressUrl;

    public static void openListWithName(Context context, String displayName, Bundle params) {
        if (null == params) {
            params = new Bundle();
        }
        if (!TextUtils.isEmpty(displayName)) {
            params.putString("displayName", displayName);
        }

        actionWebAuth(context);
    }

    @Router(value = {"address/list", "address/index"})
    public static void actionActivity(Context context, Bundle params) {
        openListWithName(context, "", params);
    }


    public static void actionActivity(Context context) {
        openListWithName(context, "", null);
    }

    public static void actionActivity(Context context, String title) {
        openListWithName(context, title, null);
    }

    public static void actionWebAuth(final Context context) {
        // Cache hit requires both an http(s) URL and an unchanged namespace; a failed fetch leaves
        // the URL null, so the next call fetches again.
        if (isHttpUrl(personalAddressUrl) && namespaceId == TaltevoApp.getBaseConfig().getNamespace()) {
            openAuthUrl(context);
        } else {
            TaltevoApp.getThreadPool().submit(new ThreadPool.Job<String>() {
                private ProgressDialog progressDialog;
                // Consumes the back key so the waiting dialog cannot be dismissed while the
                // request is pending.
                private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                };

                @Override
                public String run(ThreadPool.JobContext jc) {
                    String url = null;
                    // Refreshes the connectivity state before checking it; when offline the job
                    // returns null, and openAuthUrl then does nothing.
                    VolleyTrigger.getNetHelper().updateState();
                    if (!VolleyTrigger.getNetHelper().isConnected()) {
                        ToastManager.show(context, com.taltevo.android.volley.R.string.network_unavailable);
                        return url;
                    }

                    // run executes on a pool thread, so the dialog is created and shown through
                    // runOnUiThread, and only for a non-finishing Activity.
                    if (context instanceof Activity) {
                        if (!((Activity)context).isFinishing()) {
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (context != null) {
                                        String message = context.getString(R.string.waiting);
                                        if (message != null) {
                                            if (progressDialog == null) {
                                                progressDialog = new ProgressDialog(context);
                                            }
                                            progressDialog.setMessage(message);
                                            progressDialog.setCanceledOnTouchOutside(false);
                                            progressDialog.setOnKeyListener(keyListener);
                                            progressDialog.show();
                                        }
                                    }
                                }
                            });
                        }
                    }
                    // The RequestFuture serves as both the success and the error listener, so
                    // get() blocks until either arrives or 60 seconds pass.
                    RequestFuture<GetUserAuthConfigurationsRestResponse> listener = RequestFuture.newFuture();
                    UserAuthConfigurationsCommand cmd = new UserAuthConfigurationsCommand();
                    cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                    namespaceId = cmd.getNamespaceId();
                    GetUserAuthConfigurationsRequest request = new GetUserAuthConfigurationsRequest(context, cmd);
                    GsonRequest<GetUserAuthConfigurationsRestResponse> gsonRequest = new GsonRequest<GetUserAuthConfigurationsRestResponse>(request, listener, listener);
                    RestRequestManager.addRequest(gsonRequest,context);
                    try {
                        GetUserAuthConfigurationsRestResponse response = listener.get(60, TimeUnit.SECONDS);
                        int errorCode = response.getErrorCode();
                        // Only error code 200 yields a URL; any other code shows the server's
                        // error description as a toast.
                        if (errorCode == 200) {
                            UserAuthConfigurationsResponse upgradeInfoResponse = response.getResponse();
                            if (null != upgradeInfoResponse) {
                                url = upgradeInfoResponse.getPersonalAddressUrl();
                            }
                        } else {
                            ToastManager.toast(context, response.getErrorDescription());
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (TimeoutException e) {
                        e.printStackTrace();
                    }finally {
                        if (context instanceof Activity) {
                            if (!((Activity)context).isFinishing()) {
                                ((Activity)context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                    }
                                });
                            }
                        }
                    }
                    return url;
                }
            }, new FutureListener<String>() {
                @Override
                public void onFutureDone(Future<String> future) {
                    // Returns whatever the job produced, which is null on any failure, and the
                    // open attempt is then skipped inside openAuthUrl.
                    personalAddressUrl = future.get();
                    openAuthUrl(context);
                }
            }, true);
        }
    }

    public static boolean isHttpUrl(String url) {
        if (Utils.isNullString(url)) {
            return false;
        } else {
            return url.startsWith("http://") || url.startsWith("https://") ? true : false;
        }
    }

    /**
     * Does nothing unless the cached URL is http(s).
     */
    public static void openAuthUrl(Context context) {
        if (isHttpUrl(personalAddressUrl)) {
            HashMap<String, String> params = new HashMap<>();
            // SaaS builds take uid and token from SaasMMKV and send the extra polyFlag; other
            // builds read them from UserInfoCache.
            if (TaltevoApp.getBaseConfig().isSaas()) {
                params.put("polyFlag", "1");
                params.put("isSaas", "1");
                params.put("userId", String.valueOf(SaasMMKV.getUid()));
                params.put("uniToken", SaasMMKV.getLoginToke());
            } else {
                params.put("isSaas", "0");
                params.put("userId", String.valueOf(UserInfoCache.getUid()));
                params.put("uniToken", UserInfoCache.getToken());
            }

            String url = UrlUtils.appendParameters(personalAddressUrl, params);
            UrlHandler.redirect(context, url);
        }
    }

}
