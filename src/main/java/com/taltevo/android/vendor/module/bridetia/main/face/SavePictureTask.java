/*
 * Saves a captured bitmap as a full-quality JPEG in a temp file named with the current
 * milliseconds, then starts the upload on the UI thread.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import android.graphics.Bitmap;

import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

public final class SavePictureTask implements Runnable {

    public final ShotFaceActivity activity;
    public final ShotFaceActivity.PictureData picture;

    public SavePictureTask(ShotFaceActivity activity, ShotFaceActivity.PictureData picture) {
        this.activity = activity;
        this.picture = picture;
    }

    @Override
    public final void run() {

        final File file = ZlFileManager.getTempFile(activity,
                "face_tmp_" +
                        Long.valueOf(System.currentTimeMillis()).toString() + ".jpg");
        // The path is stored before writing, so it still points at the file if compression fails
        // and no upload follows.
        activity.imagePath = file.getPath(); //保存图片路径
        try (OutputStream stream = new FileOutputStream(file)) {
            picture.getBitamp().compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            // The upload starts only after a successful flush. An IOException is logged and skips
            // it, and try-with-resources closes the stream in both cases.
            activity.runOnUiThread(() -> ShotFaceActivity.uploadPicture(activity));
        } catch (IOException cause) {
            Timber.e("Cannot write to " + file + ", because " + cause);
        }
    }
}
