/*
 * Queues file downloads through the system DownloadManager and reacts to their completion.
 * download derives a file name, sends photos and videos to DCIM and everything else to Downloads,
 * enqueues the request, and records its id in downloadIds. The receiver registered in the
 * constructor handles each ACTION_DOWNLOAD_COMPLETE broadcast. It queries the tracked ids, toasts
 * the result, asks the media scanner to index a saved file, and drops one finished id. The static
 * helpers check that the system downloads provider exists and is enabled, and classify file names
 * by extension.
 */
package com.taltevo.android.manager;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.browser.features.UriUtils;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.storage.Storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class FileDownloadManager {

    /*
     * 下载列表
     */
    public List<Long> downloadIds = new ArrayList<>();

    public Context context;
    /**
     * Assigned on each download call; the receiver uses it to query status.
     */
    public DownloadManager downloadManager;

    /**
     * Registers the completion receiver for the life of this object; onDestroy must be called to
     * unregister it, once per instance.
     */
    public FileDownloadManager(Context context){
        this.context = context;
        this.context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stops querying after the first id found finished, so one broadcast removes at most
            // one id and leaves the rest for later broadcasts.
            Long complete = null;
            for (Long id : downloadIds){
                if (id != null && complete == null){
                    // the first finished id is the one that gets removed
                    complete = isDownloadFinish(id) ? id : null;
                }
            }
            if (complete!=null){
                downloadIds.remove(complete);
            }
        }

        // Returns true for STATUS_SUCCESSFUL or STATUS_FAILED, and shows the matching toast as a
        // side effect. It returns false for pending, running or paused states, and when the id has
        // no row, so those ids stay tracked.
        private boolean isDownloadFinish(long downloadId) {
            boolean result = false;
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    String path = null;
                    // From API 24 upward the local file is read from COLUMN_LOCAL_URI and turned
                    // into a path; older versions read COLUMN_LOCAL_FILENAME directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
                        String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (uriString!=null){
                            Uri uri = Uri.parse(uriString);
                            File file = new File(uri.getPath());
                            path = file.getAbsolutePath();
                        }
                    }else {
                        path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                    }

                    if (!TextUtils.isEmpty(path)){
                        String fileName = FileUtils.getFileName(path);
                        if (FileDownloadManager.isVideoFile(path)){
                            try {
                                // Keeps only the folder, e.g. "/storage/emulated/0/DCIM/clip.mp4"
                                // gives "/storage/emulated/0/DCIM"; with no separator, lastIndexOf
                                // is -1, substring throws, and the catch shows the plain finish
                                // toast instead.
                                String tempPath = path.substring(0, path.lastIndexOf(File.separator));
                                ToastManager.showToastLong(context, context.getString(R.string.video_saved, tempPath));
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastManager.show(context, context.getString(R.string.file_download_finish, fileName));
                            }
                        } else {
                            ToastManager.show(context, context.getString(R.string.file_download_finish, fileName));
                        }

                        Uri mUri = UriUtils.buildUri("file://", path);
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(mUri);
                        context.sendBroadcast(mediaScanIntent);
                    }
                    // Success counts as finished even when no local path was found, so the id is
                    // still removed.
                    result = true;
                } else if (status == DownloadManager.STATUS_FAILED) {
                    ToastManager.show(context, R.string.download_failed);
                    result = true;
                }
            }
            cursor.close();
            return result;
        }
    };

    public static boolean hasDownloadManager(Context context) {
        PackageInfo downloadManagerPackageInfo = null;
        try {
            // Only checks that the system downloads provider package is installed; a missing
            // package throws NameNotFoundException and gives false.
            downloadManagerPackageInfo = context.getPackageManager().getPackageInfo("com.android.providers.downloads", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return downloadManagerPackageInfo != null;
    }

    public static boolean isDownloadManagerAvailable(final Context context) {
        // All three disabled states show a prompt and return false at once, without waiting for
        // the user; any other state counts as available.
        int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        switch (state){
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER:
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED:
                new AlertDialog.Builder(context).setTitle(R.string.warm_prompt)
                        .setMessage(R.string.filedownload_manager_need_turn_on_manually)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Opens the provider's app details page, and falls back to the
                                // general application list when no activity handles that page.
                                try {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:com.android.providers.downloads"));
                                    context.startActivity(intent);
                                }catch (ActivityNotFoundException e){
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                    context.startActivity(intent);
                                }
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                return false;
            default:
                return true;
        }
    }


    /**
     * Matches by suffix after lower-casing, e.g. "IMG.PNG" becomes "img.png" and returns true;
     * fileName must be non-null.
     */
    public static boolean isPhotoFile(String fileName) {
        fileName = fileName.toLowerCase();
        if (fileName.endsWith("jpg") || fileName.endsWith("jpeg")
                || fileName.endsWith("png") || fileName.endsWith("gif"))
            return true;
        return false;
    }

    public static boolean isVideoFile(String fileName) {
        fileName = fileName.toLowerCase();
        if (fileName.endsWith("mp4") || fileName.endsWith("mpeg4")
                || fileName.endsWith("3gp"))
            return true;
        return false;
    }

    public void download(String url, String filename){

        List<String> segmentList = Uri.parse(url).getPathSegments();
        if (Utils.isNullString(filename)) {
            if (!CollectionUtils.isEmpty(segmentList)) {
                filename = segmentList.get(segmentList.size()-1);
            }else {
                filename = ""+System.currentTimeMillis();
            }
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(ModuleApplication.getContext().getString(R.string.file_download));
        request.setDescription(ModuleApplication.getContext().getString(R.string.download_ongoing)+filename);
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        request.setMimeType(FileUtils.getMimeType(filename));

        // When external storage is not writable no destination is set, and the DownloadManager
        // default location is used.
        if (Storage.ExternalStorage.isExternalStorageWritable()){
            if(isPhotoFile(filename) || isVideoFile(filename)){
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, filename);
            }else{
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
            }
        }

        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = downloadManager.enqueue(request);
        // The id must be recorded for the completion receiver to handle this download.
        downloadIds.add(id);
        ToastManager.show(context, R.string.start_download);
    }

    public void onDestroy() {
        this.context.unregisterReceiver(completeReceiver);
    }

}
