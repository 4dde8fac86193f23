package com.taltevo.android.gallery;

import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.taltevo.android.R;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.manager.MediaStoreManager;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Background job that saves the current image into the shared Pictures folder and returns a toast
 * string resource for the outcome.
 */
class ImageViewerActivityClosure4 implements ThreadPool.Job<Integer> {

    public final ImageViewerActivity activity;
    public final String fileName;
    public final Image image;
    public final String[] paths;

    public ImageViewerActivityClosure4(ImageViewerActivity activity, String fileName, Image image, String[] paths) {
        this.activity = activity;
        this.fileName = fileName;
        this.image = image;
        this.paths = paths;
    }

    @Override
    public Integer run(ThreadPool.JobContext jc) {
        boolean success = false;
        File downloadFile = ZlFileManager.getTempFile(activity, fileName);
        if (downloadFile != null) {
            String imagePath = activity.stripThumbnailSuffix(image.urlPath);
            // The image is first written to a temp file; every later branch works only if that
            // file exists afterwards.
            activity.imageLoader.saveOut(imagePath, downloadFile.getAbsolutePath());
            if (downloadFile.exists()) {
                // Before Q the file is moved to a real path in public storage; from Q on it goes
                // through MediaStore with a relative path instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "pictureshelf";
                    File file = new File(folder, fileName);
                    // paths[0] is filled before the move, so the caller sees the target path even
                    // when the save fails.
                    paths[0] = file.getAbsolutePath();
                    FileUtils.renameTo(downloadFile, file);
                    downloadFile.delete();
                    if (file.exists()) {
                        success = true;
                        // Without a media scan the moved file would not show up in gallery apps.
                        MediaScannerConnection.scanFile(activity, new String[] {file.getAbsolutePath()}, null, null);
                    }
                }else {
                    // Relative path such as "Pictures/pictureshelf/", as RELATIVE_PATH expects;
                    // paths[0] then holds a relative path, not an absolute one.
                    String folder = Environment.DIRECTORY_PICTURES + File.separator + "pictureshelf" + File.separator;
                    paths[0] = folder + fileName;

                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
                    Uri uri = MediaStoreManager.insertIntoImages(activity, contentValues);

                    OutputStream os = null;
                    try {
                        os = activity.getContentResolver().openOutputStream(uri);
                        android.os.FileUtils.copy(new FileInputStream(downloadFile), os);
                        success = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // The temp file is deleted whether or not the copy succeeded.
                        downloadFile.delete();
                    }
                }
            }
        }
        return success ? R.string.toast_save_success : R.string.toast_save_fail;
    }
}
