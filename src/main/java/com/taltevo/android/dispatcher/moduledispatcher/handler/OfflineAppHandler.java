/*
 * Opens an offline-package web app and also checks the server for a newer package for its realm.
 * handle() builds the entry URL with the routing URL's other query parameters. It sends a version
 * request carrying the version stored in preferences under the realm key, then redirects without
 * waiting for the reply. When the reply arrives, onRestComplete reads the new version from the
 * download file name. If the local cache directory is missing or the stored version differs, it
 * clears the cache and queues an OfflineDownloadJob, which reads realm back from this handler.
 */
package com.taltevo.android.dispatcher.moduledispatcher.handler;

import android.content.Context;
import android.net.Uri;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.cache.WebOfflineCache;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.rest.version.GetVersionUrlsRequest;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.version.GetVersionUrlsRestResponse;
import com.taltevo.rest.version.VersionDTO;
import com.taltevo.rest.version.VersionRequestCommand;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang.ArrayUtils;

/***
 * OFFLINE_PACKAGE 离线包
 * 路由类型：离线包(OFFLINE_PACKAGE)
 */
public class OfflineAppHandler extends BaseHandler implements RestCallback {

    /**
     * Entry URL with the extra query appended; stays empty when the routing URL names neither url
     * nor entryUrl.
     */
    public String url;
    /**
     * Realm from the routing URL. It is both the preferences key for the stored version and the
     * cache subdirectory name, and is read later by onRestComplete and OfflineDownloadJob.
     */
    public String realm;

    public OfflineAppHandler(Context context, String routerUrl,String extraQuery) {
        super(context, routerUrl,extraQuery);
    }

    @Override
    public boolean handle() {
        Uri uri = Uri.parse(routerUrl);
        url = uri.getQueryParameter("url");
        if(Utils.isNullString(url)){
            url = uri.getQueryParameter("entryUrl");
        }
        if(!Utils.isNullString(url)) {
            Set<String> set = uri.getQueryParameterNames();
            if (set != null) {
                for (String key : set) {
                    // Routing-only keys are skipped and every other parameter is forwarded, e.g.
                    // realm=abc&x=1 adds "realm=abc&x=1" after any existing extra query.
                    if ("url".equals(key) || "entryUrl".equals(key) || "clientHandlerType".equals(key) || "displayName".equals(key)) {
                        continue;
                    }
                    extraQuery += Utils.isNullString(extraQuery)?"":"&";
                    extraQuery += key+"="+uri.getQueryParameter(key);
                }
            }
            if(!Utils.isNullString(extraQuery)){
                url = UrlUtils.appendParameters(url, extraQuery);
            }
        }

        realm = uri.getQueryParameter("realm");
        if (!Utils.isNullString(realm)) {
            String content = BasePreferences.getString(ModuleApplication.getContext(), realm, "");
            VersionDTO currentVersion = GsonHelper.fromJson(content, VersionDTO.class);
            // When no stored version parses, version 0.0.0 is sent instead.
            if (currentVersion == null) {
                currentVersion = new VersionDTO();
                currentVersion.setMajor(0);
                currentVersion.setMinor(0);
                currentVersion.setRevision(0);
            }

            VersionRequestCommand command = new VersionRequestCommand();
            command.setRealm(realm);
            command.setCurrentVersion(currentVersion);
            RestRequestBase request = new GetVersionUrlsRequest(ModuleApplication.getContext(), command);
            request.setRestCallback(this);
            // Without a network connection the version check is skipped entirely; the page still
            // opens below.
            if (NetHelper.isNetworkConnected(ModuleApplication.getContext())) {
                RestRequestManager.addRequest(request.call(), "OfflineAppHandler");
            }
        }
        // The redirect happens whether or not a realm was given or a version request was sent.
        if (!Utils.isNullString(url)) {
            if (context != null) {
                String displayName = uri.getQueryParameter("displayName");
                UrlHandler.redirect(context, url, displayName);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // A null response leaves the cache untouched.
        if (response == null) {
            return true;
        }
        VersionDTO newVersion = null;
        String url = ((GetVersionUrlsRestResponse) response).getResponse().getDownloadUrl();
        if (!Utils.isNullString(url)) {
            // The version comes from the file name between the last / and the last dot.
            // ".../app-1-2-3.zip" gives "app-1-2-3", split on - into ["app","1","2","3"], so
            // 1.2.3. With fewer than four parts, newVersion stays an empty VersionDTO.
            String suffix = url.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."));
            String[] ver = Pattern.compile("-").split(suffix);
            newVersion = new VersionDTO();
            if (ArrayUtils.isNotEmpty(ver) && ver.length > 3) {
                newVersion.setMajor(Integer.parseInt(ver[1]));
                newVersion.setMinor(Integer.parseInt(ver[2]));
                newVersion.setRevision(Integer.parseInt(ver[3]));
            }
        }

        File dir = ZlFileManager.getWebFileDir(ModuleApplication.getContext());
        // With no web dir, targetDir is empty and the base for the check below is new File(""),
        // which resolves against the working directory.
        String targetDir = dir == null ? "" : dir.getAbsolutePath() + "/";
        File cacheDir = new File(targetDir + realm);
        // Stops when realm resolves outside the web dir, e.g. a realm of "../x"; nothing is
        // deleted or downloaded then.
        if (!isInsideDir(dir == null ? new File("") : dir, cacheDir)) {
            return true;
        }
        // Downloads only when the realm directory is missing or the stored JSON differs from the
        // new version's JSON; the old cache is cleared first.
        if (newVersion != null && (!cacheDir.exists() ||
                !BasePreferences.getString(ModuleApplication.getContext(), realm, "").equals(GsonHelper.toJson(newVersion)))) {
            WebOfflineCache.deleteCachePath(cacheDir);
            ELog.d("OfflineAppHandler", "download, url = " + url + ", targetDir = " + targetDir);

            //下载并解压
            if (!Utils.isNullString(url) && newVersion != null) {
                // The download runs on the app thread pool, so this callback returns before the
                // package is fetched.
                TaltevoApp.getThreadPool().submit(new OfflineDownloadJob(this, url, targetDir, newVersion));
            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    /**
     * Compares canonical paths, so .. and symbolic links are resolved before the prefix test. The
     * added separator stops "/web" from matching "/webx", and any IOException counts as outside.
     */
    private static boolean isInsideDir(File base, File child) {
        try {
            String basePath = base.getCanonicalPath();
            String childPath = child.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return childPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
