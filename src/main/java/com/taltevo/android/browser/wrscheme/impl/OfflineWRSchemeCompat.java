/*
 * Serves files from a "zuolin" folder in the app's external files directory for URLs carrying the
 * "**taltevo_injection**" marker. The text after the marker becomes a relative path. The resolved
 * file must lie inside that folder and exist; otherwise null is returned so the original URL
 * loads. Existing files are streamed with a MIME type guessed from the relative path.
 */
package com.taltevo.android.browser.wrscheme.impl;

import android.app.Activity;
import android.webkit.WebResourceResponse;

import com.taltevo.android.browser.wrscheme.WebResourceSchemeStrategyBase;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.storage.Storage;

import util.FileUtils3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 按 **taltevo_injection** 之后的相对路径加载本地离线文件
 */
public class OfflineWRSchemeCompat extends WebResourceSchemeStrategyBase {
    public OfflineWRSchemeCompat(Activity activity, WebResourceResponse response, String wrUrl) {
        super(activity, response, wrUrl);
    }


    @Override
    public WebResourceResponse webResourceIntercept() {
        // 获取文件路径
        int pos = url.indexOf("**taltevo_injection**");
        String relativePath = url.substring(pos + "**taltevo_injection**".length());
        String baseDir = Storage
                .ExternalStorage.getFilesDirPath(ModuleApplication.getContext(), null)
                + "/zuolin/";
        // The resulting ".../zuolin//js/app.js" has a doubled separator, which canonicalization in
        // isInsideDir collapses.
        String path = baseDir
                + "/" + relativePath;

        // 路径必须位于离线文件目录内
        if (!isInsideDir(baseDir, path)) {
            // For example, a relative path of "../x" resolves to a sibling of zuolin and lands
            // here.
            return null;
        }

        // js缓存不存在，返回null，加载原有url地址
        if (path != null && !FileUtils3.isFileExists(path)) {
            return null;
        }

        String mimeType = FileUtils.getMimeType(relativePath);
        // 获取资源
        InputStream inputStream = null;
        if (!Utils.isNullString(path)) {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                try {
                    inputStream = new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        if (inputStream == null) {
            ELog.e("OfflineWRSchemeCompat", "loadJsInputStream null");
        }
        // A response is still returned when the file could not be opened, with a null stream as
        // its data.
        response = new WebResourceResponse(mimeType, "utf-8", inputStream);
        return response;
    }

    /**
     * Canonical paths resolve "..", "." and symlinks before comparing. Appending the separator
     * keeps a sibling such as ".../zuolin2" from matching ".../zuolin", and the base directory
     * itself fails the test. Any IOException counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
