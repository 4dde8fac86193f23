/*
 * Maintains a versioned local copy of web resources in the external cache. A MyThread takes a
 * RemoteInfo parsed from a JSON description and merges its file lists with the saved NativeInfo of
 * an older version. It copies unchanged files from that version's cache directory and downloads
 * the rest. Only if every file arrives does it update the web config, save the new NativeInfo and
 * store the version in preferences. Listeners learn through activeUpdates whether any update
 * thread is running, checkVersion runs checkJob on the shared thread pool guarded by the checking
 * flag, and get keeps a single controller.
 */
package com.taltevo.android.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.utils.Utiles;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class VersionController {

    /**
     * Builds one new version on its own thread; run is the entry point and calls the two helpers
     * in merge-then-fetch order.
     */
    public class MyThread extends Thread {
        public RemoteInfo remoteInfo;

        public MyThread(RemoteInfo info) {
            this.remoteInfo = info;
        }

        /**
         * Fills result by state: 4 means copy from the older version, 1 means download, and
         * entries whose remote state is 2 are left out. A file listed on both sides is downloaded
         * again whatever its md5. For example, local {a, b} and remote {b:0, c:2, d:3} give a:4,
         * b:1, d:1, with c dropped. The remote map is emptied as a side effect, and the same
         * FileInfo objects are put into result.
         */
        public final void mergeFileInfos(HashMap<String, FileInfo> result,
                HashMap<String, FileInfo> local, HashMap<String, FileInfo> remote) {
            Iterator<Map.Entry<String, FileInfo>> iterator = local.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, FileInfo> entry = iterator.next();
                // Removing rather than reading leaves in remote only the paths the local version
                // lacks, which the second loop then handles.
                FileInfo infoRemote = remote.remove(entry.getKey());
                if (infoRemote == null) {
                    // not listed remotely: carried over from the local version
                    FileInfo infoLocal = entry.getValue();
                    infoLocal.state = 4;
                    result.put(infoLocal.path, infoLocal);
                } else if (2 != infoRemote.state) {
                    // state 2 marks a removed file; anything else has to be downloaded
                    infoRemote.state = 1;
                    result.put(infoRemote.path, infoRemote);
                }
            }
            // Whatever is left in remote had no local counterpart, so it is marked for download
            // unless the server marks it removed.
            Iterator<Map.Entry<String, FileInfo>> it = remote.entrySet().iterator();
            while (it.hasNext()) {
                FileInfo infoRemote = it.next().getValue();
                if (2 != infoRemote.state) {
                    infoRemote.state = 1;
                    result.put(infoRemote.path, infoRemote);
                }
            }
        }

        /**
         * Returns true when every entry ends up in newDir, and true for an empty map. State 4
         * entries are copied from the older directory only when both resolved paths stay inside
         * their directories and the old file's md5 still matches; a failed check, a failed copy or
         * an IOException falls back to downloading. The first failed download returns false at
         * once and leaves later entries unprocessed.
         */
        public final boolean copyOrDownloadFiles(float oldVersion, float newVersion,
                HashMap<String, FileInfo> filesDownload) {
            // Directory names join the float version, so version 2.0 gives version2.0 under
            // cacheDir.
            File oldDir = new File(cacheDir + "/version" + oldVersion);
            File newDir = new File(cacheDir + "/version" + newVersion);
            Iterator<Map.Entry<String, FileInfo>> iter = filesDownload.entrySet().iterator();
            Map.Entry<String, FileInfo> entry;
            FileInfo info;
            File file1;
            File file2;
            boolean ret = true;
            while (iter.hasNext()) {
                entry = iter.next();
                info = entry.getValue();
                // Reset for every entry so a previous file's success cannot skip this one's
                // download.
                ret = false;
                if (4 == info.state) {
                    file1 = new File(oldDir, info.subDir + "/" + info.path);
                    file2 = new File(newDir, info.subDir + "/" + info.path);
                    try {
                        if (isInsideDir(oldDir, file1) && isInsideDir(newDir, file2)
                                && info.md5.equals(Utiles.fileMD5(file1.getAbsolutePath()))) {
                            ret = Utiles.copyFile(file1, file2);
                            if (ret) {
                                // The copy's timestamp is stored in info, which later goes into
                                // the saved description through toJson.
                                info.lastModified = file2.lastModified();
                            }
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ret = false;
                }
                if (ret) {
                    ret = true;
                } else {
                    if (downloadFile(newDir, info)) {
                        ret = true;
                    } else {
                        ret = false;
                        return ret;
                    }
                }
            }
            return ret;
        }

        @Override
        public void run() {
            boolean ok = true;

            // Counted before the first notify so listeners receive active as true while this
            // thread works.
            ++activeUpdates;
            notifyListeners(VersionController.this);

            NativeInfo olderNativeInfo;
            // The older description is used only when history is allowed and diffVersion is at
            // least minVersion. Otherwise an empty NativeInfo with version -1 leaves no local
            // entries, so every file not marked removed is downloaded. A diffVersion of 3 reads
            // the file version3.0.
            if (!this.remoteInfo.noHistory && this.remoteInfo.diffVersion >= this.remoteInfo.minVersion) {
                olderNativeInfo = loadNativeInfo(this.remoteInfo.diffVersion);
            } else {
                olderNativeInfo = new NativeInfo();
            }
            NativeInfo newNativeInfo = new NativeInfo();
            newNativeInfo.version = this.remoteInfo.version;
            mergeFileInfos(newNativeInfo.templateFiles, olderNativeInfo.templateFiles,
                    this.remoteInfo.templateFiles);
            mergeFileInfos(newNativeInfo.releaseFiles, olderNativeInfo.releaseFiles,
                    this.remoteInfo.releaseFiles);
            // The non-short-circuit & still processes release files after template files fail,
            // although ok stays false.
            ok = ok & copyOrDownloadFiles(olderNativeInfo.version,
                    newNativeInfo.version, newNativeInfo.templateFiles);
            ok = ok & copyOrDownloadFiles(olderNativeInfo.version,
                    newNativeInfo.version, newNativeInfo.releaseFiles);
            // Decremented before the final notify so listeners see false once no other update is
            // running, whether or not this one succeeded.
            --activeUpdates;
            if (ok) {
                // Runs only when both file groups succeeded, so a partial update does not become
                // current here.
                PathManager.updateWebConfig(context, remoteInfo.version, remoteInfo.namespaceConfig);
                notifyNewVersion(newNativeInfo);

            }
            notifyListeners(VersionController.this);
        }
    }

    /**
     * Describes one resource file. path is its key in every map, and subDir plus path locates it
     * both under a version directory and under the URL base mainDir.
     */
    public class FileInfo {
        public int state;
        public String mainDir;
        public String subDir;
        public String md5;
        public String path;
        public long lastModified;

        public FileInfo(String mainDir, String subDir, JSONObject json) throws JSONException {
            this.mainDir = mainDir;
            this.subDir = subDir;
            // A missing state defaults to 4, the copy-from-older-version state used by
            // mergeFileInfos.
            this.state = json.getInt("state", 4);
            this.md5 = json.getString("md5", "");
            this.path = json.getString("path", "");
            this.lastModified = json.getLong("lastModified", 0);
        }

        /**
         * Reads an entry as written by toJson, where mainDir and subDir are stored in the object
         * itself.
         */
        public FileInfo(JSONObject json) throws JSONException {
            this(json.getString("mainDir", ""), json.getString("subDir", ""), json);
        }

        public JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("state", state);
            json.put("md5", md5);
            json.put("path", path);
            json.put("mainDir", mainDir);
            json.put("subDir", subDir);
            json.put("lastModified", lastModified);
            return json;
        }

        /**
         * Shows only location and timestamp, not state or md5.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            sb.append(subDir).append("/").append(path).append(", ");
            sb.append(lastModified);
            sb.append("]");
            return sb.toString();
        }
    }

    /**
     * The saved description of one built version. A version of -1 with empty maps means nothing
     * was loaded or parsing failed.
     */
    public class NativeInfo {
        public float version = -1;
        public HashMap<String, FileInfo> templateFiles = new HashMap<String, FileInfo>();
        public HashMap<String, FileInfo> releaseFiles = new HashMap<String, FileInfo>();

        /**
         * Keys each entry by path, so a repeated path keeps the last one.
         */
        public final HashMap<String, FileInfo> parseFileInfos(JSONArray json) throws JSONException {
            HashMap<String, FileInfo> fileInfos = new HashMap<String, FileInfo>();
            FileInfo fileInfo;
            for (int i = 0, size = json.length(); i < size; ++i) {
                fileInfo = new FileInfo(json.getJSONObject(i));
                fileInfos.put(fileInfo.path, fileInfo);
            }
            return fileInfos;
        }

        public NativeInfo(String jsonText) {
            try {
                JSONObject json = new JSONObject(jsonText);
                version = json.getInt("version");
                templateFiles = parseFileInfos(json.getJSONArraySecurity("template"));
                releaseFiles = parseFileInfos(json.getJSONArraySecurity("release"));
            } catch (JSONException e) {
                e.printStackTrace();
                this.version = -1;
                templateFiles = new HashMap<String, FileInfo>();
                releaseFiles = new HashMap<String, FileInfo>();
            }
        }

        public NativeInfo() {
        }

        /**
         * Writes the form that the string constructor reads back, with both maps flattened into
         * arrays.
         */
        public JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("version", version);
            Iterator<Map.Entry<String, FileInfo>> iterator;
            JSONArray template;
            JSONArray release;

            template = new JSONArray();
            iterator = templateFiles.entrySet().iterator();
            while (iterator.hasNext()) {
                template.put(iterator.next().getValue().toJson());
            }

            release = new JSONArray();
            iterator = releaseFiles.entrySet().iterator();
            while (iterator.hasNext()) {
                release.put(iterator.next().getValue().toJson());
            }

            json.put("template", template);
            json.put("release", release);
            return json;
        }
    }

    /**
     * The incoming description of a version to build; diffVersion names the older version whose
     * files may be reused.
     */
    public class RemoteInfo {
        public float version;
        public int diffVersion;
        public int minVersion;
        public boolean noHistory;
        public String mainDir;
        public HashMap<String, FileInfo> templateFiles;
        public HashMap<String, FileInfo> releaseFiles;
        public JSONArray namespaceConfig;

        /**
         * Stamps every entry with the given mainDir and subDir, since these are given once per
         * description rather than per file.
         */
        public final HashMap<String, FileInfo> parseFileInfos(String mainDir, String subDir,
                JSONArray json) throws JSONException {
            HashMap<String, FileInfo> fileInfos = new HashMap<String, FileInfo>();
            FileInfo fileInfo;
            for (int i = 0, size = json.length(); i < size; ++i) {
                fileInfo = new FileInfo(mainDir, subDir, json.getJSONObject(i));
                fileInfos.put(fileInfo.path, fileInfo);
            }
            return fileInfos;
        }

        public RemoteInfo(JSONObject json) throws JSONException {
            // Missing keys fall back to zero or false, so a description without diffVersion and
            // minVersion makes run look for a saved description named version0.0.
            this.diffVersion = json.getInt("diffVersion", 0);
            this.version = (float) json.getDouble("version", 0);
            this.minVersion = json.getInt("minVersion", 0);
            this.noHistory = json.getBoolean("nohistory", false);
            this.mainDir = json.getString("mainDir", "");
            // The fixed subDir names template and release serve both as the URL segment and as the
            // local subdirectory of each file.
            this.templateFiles =
                    parseFileInfos(mainDir, "template", json.getJSONArraySecurity("template"));
            this.releaseFiles =
                    parseFileInfos(mainDir, "release", json.getJSONArraySecurity("release"));
            this.namespaceConfig = json.getJSONArraySecurity("namespaceConfig");
        }
    }

    /**
     * Absolute path of the webversion directory in the external cache, set by initCacheDir;
     * version directories and config copies live below it.
     */
    public String cacheDir;
    public Context context;
    public ThreadPool threadPool;
    /**
     * Mirrors the WebVersion preference, and notifyNewVersion updates both together.
     */
    public float currentVersion;
    /**
     * Number of update threads between their increment and decrement in run; listeners get whether
     * it is above zero.
     */
    public int activeUpdates;
    /**
     * True from checkVersion's submission until checkListener runs, which blocks a second
     * submission meanwhile.
     */
    public boolean checking;
    public ArrayList<Listener> listeners = new ArrayList<Listener>();

    // Re-creates the cache directory and prepares the version payload.
    public ThreadPool.Job<Void> checkJob = new ThreadPool.Job<Void>() {
        @Override
        public Void run(ThreadPool.JobContext jc) {
            initCacheDir();
            SharedPreferences pref =
                    PreferenceManager.getDefaultSharedPreferences(context);
            // Reads WebVersion with a default of 0, while the constructor uses 1.1.
            float latestVersion = pref.getFloat("WebVersion", (float) 0);
            try {
                JSONObject json = new JSONObject();
                json.put("version", latestVersion);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    };

    public FutureListener<Void> checkListener = new FutureListener<Void>() {
        @Override
        public void onFutureDone(Future<Void> future) {
            // Clearing the flag lets the next checkVersion submit again; the notify reports
            // activeUpdates, not the check itself.
            checking = false;
            notifyListeners(VersionController.this);
        }
    };

    /**
     * If a plain file holds the webversion name, it is deleted and replaced by a directory.
     */
    public final void initCacheDir() {
        File downloadDir = new File(context.getExternalCacheDir(), "webversion");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        } else if (!downloadDir.isDirectory()) {
            downloadDir.delete();
            downloadDir.mkdirs();
        }
        this.cacheDir = downloadDir.getAbsolutePath();
        ELog.d("VersionController", "VersionController " + this.cacheDir);
    }

    public VersionController(Context context) {
        this.context = context;
        this.threadPool = TaltevoApp.getThreadPool();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // With no version saved yet, the current version starts at 1.1.
        this.currentVersion = pref.getFloat("WebVersion", (float) 1.1);
        initCacheDir();
    }

    /**
     * Receives whether any update thread is running.
     */
    public interface Listener {

        void onChanged(boolean active);

    }

    public static VersionController instance;

    /**
     * Creates the single instance on the first call; the context passed then is kept, and later
     * contexts are ignored.
     */
    public static synchronized VersionController get(Context context) {
        if (null == instance) {
            instance = new VersionController(context);
        }
        return instance;
    }

    /**
     * A listener that is already registered is not added again.
     */
    public void addListener(Listener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Calls each listener on the calling thread, which is the worker thread when MyThread calls
     * it, while holding the listeners lock.
     */
    public static void notifyListeners(VersionController controller) {
        synchronized (controller.listeners) {
            for (Listener l : controller.listeners) {
                l.onChanged(controller.activeUpdates > 0);
            }
        }
    }

    /**
     * Fetches mainDir/subDir/path into downloadDir/subDir/path. Returns true only when the
     * response is 200 and the whole body was written. Paths that resolve outside downloadDir are
     * refused before any request, and any exception yields false. On success the file's timestamp
     * is recorded in info.
     */
    public final boolean downloadFile(File downloadDir, FileInfo info) {
        boolean ok = false;
        File file;
        try {
            file = new File(downloadDir, info.subDir + "/" + info.path);
            if (!isInsideDir(downloadDir, file)) {
                ELog.w("VersionController", "downloadFile, invalid path " + info.path);
                return false;
            }
            HttpClient httpClient = new DefaultHttpClient();
            String url = info.mainDir + "/" + info.subDir + "/" + info.path;
            HttpGet request = new HttpGet(url);
            HttpResponse response;
            response = httpClient.execute(request);
            if (HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                HttpEntity entity = response.getEntity();
                InputStream is = entity.getContent();
                ELog.d("VersionController",
                        "downloadFile " + url + "****" + file.getAbsolutePath());
                boolean written = Utiles.writeToFile(file, is);
                if (written) {
                    info.lastModified = file.lastModified();
                }
                ELog.i("VersionController", "downloadFile " + url + " *** " + (written ? "成功" : "失败"));
                is.close();
                ok = written;
            } else {
                ELog.i("VersionController", "downloadFile " + url + " *** 失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ok;
    }

    /**
     * Compares canonical paths, so .. segments and links are resolved first. Adding the separator
     * keeps a sibling such as version1.0x from passing as inside version1.0, and the directory
     * itself does not count as inside.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Does nothing when MyWebView.IS_DEBUG is set, or while an earlier check is still pending.
     */
    public void checkVersion() {
        if (!MyWebView.IS_DEBUG) {
            if (checking) {
                return;
            }
            checking = true;
            threadPool.submit(checkJob, checkListener);
        }
    }

    /**
     * Deletes every child of cacheDir not named after the current version, including the config
     * directory filled by notifyNewVersion. It also deletes every saved description file in the
     * files directory except the current one, and returns this for chaining.
     */
    public VersionController clearHistoryVersion() {
        File cacheFile = new File(cacheDir);
        // A null listing means cacheDir cannot be listed, and then nothing is deleted or updated.
        File[] childs = cacheFile.listFiles();
        if (childs == null) {
            return this;
        }

        // With currentVersion 2.0 this is version2.0, the form used for both the cache directory
        // and the description file.
        String versionDirName = "version" + currentVersion;
        File[] versionDirs = (new File(cacheDir)).listFiles();
        if (versionDirs != null) {
            for (File dir : versionDirs) {
                if (!dir.getName().equals(versionDirName)) {
                    Utiles.clearFile(dir);
                }
            }
        }

        File[] files = context.getFilesDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().startsWith("version")
                        && !file.getName().equals(versionDirName)) {
                    file.delete();
                }
            }
        }
        // 更新Preferences存储的路径信息
        PathManager.clearWebHistoryVersion(context);
        return this;
    }

    /**
     * Reads the description saved by notifyNewVersion, such as files/version2.0; when readFile
     * gives null, an empty description with version -1 is returned.
     */
    public final NativeInfo loadNativeInfo(float version) {
        File settingsFile = new File(context.getFilesDir(), "version" + version);
        String jsonText = Utiles.readFile(settingsFile);
        if (null == jsonText) {
            return new NativeInfo();
        }
        return new NativeInfo(jsonText);
    }

    /**
     * Always points at version1/release under cacheDir, independent of currentVersion.
     */
    public String getCurrentPath() {
        StringBuilder sb = new StringBuilder();
        sb.append("file://");
        sb.append(cacheDir);
        sb.append("/version1/release");
        return sb.toString();
    }

    public float getCurrentVersion() {
        return currentVersion;
    }

    public boolean isLocally() {
        String p = getCurrentPath();
        return p.startsWith("file://");
    }

    /**
     * Saves the description to the files directory and copies it to config in the cache. Only when
     * the write returned a file does it switch currentVersion and the preference; the copy's
     * result does not affect that. apply writes the preference in the background.
     */
    public void notifyNewVersion(NativeInfo info) {
        try {
            File file = new File(context.getFilesDir(), "version" + info.version);
            file = Utiles.writeOut(file, info.toJson().toString());
            if (null != file) {
                Utiles.copyFile(file, new File(cacheDir, "config/version" + info.version));

                this.currentVersion = info.version;
                SharedPreferences prefereces = PreferenceManager.getDefaultSharedPreferences(context);
                prefereces.edit().putFloat("WebVersion", this.currentVersion).apply();
                ELog.i("VersionController", "notifyNewVersion currentVersion is " + currentVersion);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing a listener that was never added has no effect.
     */
    public void removeListener(Listener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
