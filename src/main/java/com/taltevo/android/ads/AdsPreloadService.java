/*
 * Fetches the current launch-ad configuration from the server and downloads its content for later
 * display. preload starts the service by an action built from the application id, and
 * onHandleIntent sends GetLaunchAdRequest, waiting up to 10 seconds for the reply. A valid active
 * ad is downloaded when the local directory is missing or the stored JSON differs. downloadAds
 * unpacks the archive into Ads.getTargetDir on the app thread pool and only then saves the JSON,
 * so Ads.get sees the new ad only once its files exist.
 */
package com.taltevo.android.ads;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.ads.rest.GetLaunchAdRequest;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.cache.WebOfflineCache;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.volley.framwork.toolbox.RequestFuture;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.promotion.advertisement.controller.GetLaunchadRestResponse;
import com.taltevo.rest.promotion.launchad.GetLaunchAdCommand;
import com.taltevo.rest.promotion.launchad.LaunchAdDTO;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AdsPreloadService extends IntentService {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The no-argument constructor lets the system create the service.
     */
    public AdsPreloadService() {
        super("AdsPreloadService");
    }

    @Router("internal/ads/preload")
    public static void preload(Context context, Bundle bundle) {
        if (context == null) {
            return;
        }
        // The action is the application id plus ".service.adsPreload", and the intent is limited
        // to this app's package.
        Intent intent = new Intent(TaltevoApp.getBaseConfig().getApplicationId() + ".service.adsPreload");
        intent.setPackage(StaticUtils.getPackageName());
        context.startService(intent);
    }

    /**
     * IntentService runs this on its worker thread, so blocking on the future here does not stall
     * the UI.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        // 请求配置
        RequestFuture requestFuture = RequestFuture.newFuture();
        GetLaunchAdCommand cmd = new GetLaunchAdCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());

        // 选择小区/公司
        Long orgId = WorkbenchHelper.getOrgId();
        // A positive org id takes priority, then a positive address id. If neither is positive the
        // command carries no org id.
        if (orgId != null && orgId > 0) {
            cmd.setCurrentOrgId(WorkbenchHelper.getOrgId());
        } else if (AddressHelper.getAddressId() > 0) {
            cmd.setCurrentOrgId(AddressHelper.getAddressId());
        }

        GetLaunchAdRequest request = new GetLaunchAdRequest(getBaseContext(), cmd);
        RestRequestManager.addRequest(new GsonRequest<>(request, requestFuture, requestFuture), getBaseContext());

        try {
            GetLaunchadRestResponse response = (GetLaunchadRestResponse) requestFuture.get(10, TimeUnit.SECONDS);
            // Only error code 200 is handled. Other codes, a null response or a timeout leave the
            // stored ad unchanged.
            if (response != null && response.getErrorCode() != null && response.getErrorCode() == 200) {
                LaunchAdDTO launchAdDTO = response.getResponse();
                // A DTO that serializes to "{}" has no fields set and is treated as no ad.
                if (launchAdDTO != null && !"{}".equals(GsonHelper.toJson(launchAdDTO))) {
                    if (launchAdDTO.getStatus() != null && launchAdDTO.getStatus() != (byte) 0) {

                        String targetDir = Ads.getTargetDir(getBaseContext());
                        // 找出差异部分进行下载处理
                        boolean isExist = new File(targetDir).exists();
                        // No download happens when the directory exists and the stored JSON equals
                        // the fresh one.
                        if (!isExist || !Ads.getJson().equals(GsonHelper.toJson(launchAdDTO))) {
                            downloadAds(launchAdDTO.getContentUrl(), targetDir, launchAdDTO);
                        }
                    } else {
                        // get null intervene
                        Ads.saveAds(null);
                    }
                } else {
                    // get null intervene
                    Ads.saveAds(null);
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns before scheduling anything for a null URL string. Otherwise the work runs on the app
     * thread pool, so onHandleIntent does not wait for it.
     */
    public final void downloadAds(final String url, final String targetDir, final LaunchAdDTO dto) {
        ELog.d("AdsPreloadService", "download, url = " + url + ", targetDir = " + targetDir);

        if (Utils.isNullString(url)) {
            return;
        }

        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<Object>() {
            @Override
            public Object run(ThreadPool.JobContext jc) {

                File tempFile = null;
                try {
                    String fileName = UrlUtils.getFileName(url);
                    tempFile = ZlFileManager.getTempFile(getBaseContext(), fileName);
                    ELog.d("AdsPreloadService", "tempFile = " + tempFile);
                    File tempFileDir = ZlFileManager.getTempFileDir(getBaseContext());
                    if (null != tempFileDir) {
                        // The archive goes to the temp directory first. The target directory is
                        // emptied before unzipping so that Ads.get, which uses the first listed
                        // file, sees only the new content.
                        boolean download = WebOfflineCache.download(tempFileDir.getAbsolutePath(), url);
                        if (download) {
                            WebOfflineCache.deleteCache(tempFile, targetDir);
                            clearDownloadDir(AdsPreloadService.this, targetDir);
                            // The JSON is saved only after a successful unzip, so a failed
                            // download leaves the previous ad in place.
                            if (WebOfflineCache.unZip(tempFile, targetDir)) {
                                Ads.saveAds(dto);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The temp archive is removed on success, on failure and on exceptions alike.
                    if (tempFile != null) {
                        tempFile.delete();
                        ELog.d("AdsPreloadService", "delete tempFile = " + tempFile.getAbsolutePath());
                    }
                }

                return null;
            }
        });

    }

    /**
     * Deletes only the direct entries of the directory. File.delete fails on a non-empty
     * subdirectory, so such entries remain.
     */
    public static void clearDownloadDir(AdsPreloadService service, String fileDir) {
        if (Utils.isNullString(fileDir)) {
            return;
        }
        File dir = new File(fileDir);
        if (dir.exists() && dir.isDirectory()) {
            String[] tempList = dir.list();
            if (tempList != null && tempList.length > 0) {
                for (String temp : tempList) {
                    File tmpFile = new File(fileDir + "/" + temp);
                    ELog.d("AdsPreloadService", "tmpFile = " + tmpFile);
                    if (tmpFile.exists()) {
                        tmpFile.delete();
                    }
                }
            }
        }
    }

    public AdsPreloadService(String name) {
        super(name);
    }
}
