/*
 * Holds four values for one of two unrelated uses, chosen by the constructor. Built with an
 * OfflineAppHandler, it is a thread-pool job whose run() downloads a package to the temp dir,
 * unzips it into the target dir and records its version. Built with a WanglongController, it is a
 * dialog click listener whose onClick passes the two strings, the chosen floor and the list to
 * callElevator.
 */
package com.taltevo.android.dispatcher.moduledispatcher.handler;

import com.taltevo.bridetia.rest.bridetia.FloorDTO;
import com.taltevo.android.browser.cache.WebOfflineCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.module.bridetia.main.tikong.BottomListViewDialog;
import com.taltevo.android.vendor.module.bridetia.main.tikong.controller.WanglongController;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.version.VersionDTO;

import java.io.File;
import java.util.List;

public final class OfflineDownloadJob implements ThreadPool.Job, BottomListViewDialog.OnBottomDialogClickListener {
    /**
     * Field meanings depend on the constructor. receiver is the handler or the controller, the
     * strings are the download URL and target dir or the two controller arguments, and payload is
     * a VersionDTO or a List. run() and onClick() cast them, so each must only be called on a job
     * built by the matching constructor.
     */
    public final Object receiver;
    public final String firstString;
    public final String secondString;
    public final Object payload;

    public OfflineDownloadJob(OfflineAppHandler offlineAppHandler, String downloadUrl, String targetDir, VersionDTO version) {
        this.receiver = offlineAppHandler;
        this.firstString = downloadUrl;
        this.secondString = targetDir;
        this.payload = version;
    }

    public OfflineDownloadJob(WanglongController wanglongController, String first, String second, List list) {
        this.receiver = wanglongController;
        this.firstString = first;
        this.secondString = second;
        this.payload = list;
    }

    @Override
    public void onClick(int i, FloorDTO floorDTO) {
        WanglongController wanglongController = (WanglongController) this.receiver;
        String first = this.firstString;
        String second = this.secondString;
        List list = (List) this.payload;
        // Passes the floor of the clicked FloorDTO between the stored strings and the stored list.
        wanglongController.callElevator(first, second, floorDTO.getFloor(), list);
    }

    @Override
    public Object run(ThreadPool.JobContext jobContext) {
        OfflineAppHandler offlineAppHandler = (OfflineAppHandler) this.receiver;
        String downloadUrl = this.firstString;
        String targetDir = this.secondString;
        VersionDTO version = (VersionDTO) this.payload;
        // Declared outside the try so the finally block can delete the temp file on every path.
        File file = null;
        try {
            String fileName = UrlUtils.getFileName(downloadUrl);
            file = ZlFileManager.getTempFile(ModuleApplication.getContext(), fileName);
            ELog.d("OfflineAppHandler", "tempFile = " + file);
            File tempFileDir = ZlFileManager.getTempFileDir(ModuleApplication.getContext());
            // Nothing on disk changes unless the temp dir exists and the download reports success.
            if (tempFileDir != null && WebOfflineCache.download(tempFileDir.getAbsolutePath(), downloadUrl)) {
                // The old realm cache is cleared before the new package is unzipped into
                // targetDir.
                WebOfflineCache.deleteCache(file, targetDir + offlineAppHandler.realm);
                if (WebOfflineCache.unZip(file, targetDir)) {
                    // The version is saved only after a successful unzip, so after a failed
                    // extraction the stored version still differs and the next check downloads
                    // again.
                    BasePreferences.saveString(ModuleApplication.getContext(), offlineAppHandler.realm, GsonHelper.toJson(version));
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } finally {
            // 删除临时文件
            if (file != null) {
                file.delete();
                ELog.d("OfflineAppHandler", "delete tempFile = " + file.getAbsolutePath());
            }
        }
        return null;
    }
}
