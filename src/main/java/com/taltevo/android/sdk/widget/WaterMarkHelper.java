package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taltevo.android.gallery.module.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Writes a text watermark (by default the current time) into the lower right corner of pictures, off the main */
public class WaterMarkHelper {

    /** Callbacks of a watermark run; override the ones wanted. */
    public abstract static class SimpleCallback {
        public void waterMarkStart() {
        }

        public void waterMarkCompleted(File file) {
        }

        public void waterMarkCompleted(List<File> files) {
        }

        public void waterMarkCompleted(ArrayList<Image> images) {
        }
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String waterMarkText;

    public WaterMarkHelper(Context context) {
        // Keeps only the application context, so a helper never holds an activity.
        this.context = context.getApplicationContext();
    }

    public void setWaterMarkText(String waterMarkText) {
        this.waterMarkText = waterMarkText;
    }

    /** Watermarks one picture into the target file. */
    public void waterMark(String picPath, File target, SimpleCallback callback) {
        // Start runs on the calling thread before any work. Completion is always posted to the
        // main thread.
        callback.waterMarkStart();
        // Every call starts its own thread.
        new Thread(() -> {
            // A failed picture is reported as null.
            File result = mark(picPath, target) ? target : null;
            mainHandler.post(() -> callback.waterMarkCompleted(result));
        }).start();
    }

    /** Watermarks each picture into the file at the same index; failed ones are left out. */
    public void waterMark(List<String> picPaths, List<File> targets, SimpleCallback callback) {
        callback.waterMarkStart();
        new Thread(() -> {
            List<File> results = new ArrayList<>();
            // If the lists differ in length, the extra entries of the longer one are ignored.
            for (int i = 0; i < picPaths.size() && i < targets.size(); i++) {
                if (mark(picPaths.get(i), targets.get(i))) {
                    results.add(targets.get(i));
                }
            }
            mainHandler.post(() -> callback.waterMarkCompleted(results));
        }).start();
    }

    /** Watermarks copies of the images' files; each image's editedFilePath then names its copy. */
    public void waterMark(ArrayList<Image> images, SimpleCallback callback) {
        callback.waterMarkStart();
        new Thread(() -> {
            for (Image image : images) {
                // An earlier edit is watermarked in place of the original.
                String source = TextUtils.isEmpty(image.editedFilePath) ? image.urlPath : image.editedFilePath;
                // Writes to a new cache file, so the source picture is never overwritten.
                File target = new File(context.getCacheDir(), "watermark_" + System.nanoTime() + ".jpg");
                if (mark(source, target)) {
                    // If marking fails, editedFilePath stays as it was.
                    image.editedFilePath = target.getAbsolutePath();
                }
            }
            // Hands back the same list, with its images changed in place.
            mainHandler.post(() -> callback.waterMarkCompleted(images));
        }).start();
    }

    private boolean mark(String picPath, File target) {
        if (picPath == null || target == null) {
            return false;
        }
        Bitmap source = BitmapFactory.decodeFile(picPath);
        if (source == null) {
            return false;
        }
        // Canvas needs a mutable bitmap, so this works on an ARGB_8888 copy. The decoded source is
        // recycled at once to free its memory before drawing.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        source.recycle();
        // An empty or null text falls back to the current time.
        String text = TextUtils.isEmpty(waterMarkText)
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()) : waterMarkText;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size scales with width but never drops below 24px: 1080 wide gives 36px, 600 wide
        // gives 24px.
        paint.setTextSize(Math.max(24, bitmap.getWidth() / 30f));
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        // With right alignment, x is the right edge of the text. The margin equals the text size.
        paint.setTextAlign(Paint.Align.RIGHT);
        float margin = paint.getTextSize();
        new Canvas(bitmap).drawText(text, bitmap.getWidth() - margin, bitmap.getHeight() - margin, paint);
        File parent = target.getParentFile();
        // The mkdirs result is ignored. If the folder is still missing, the stream fails below and
        // this returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            // JPEG quality 90. Any transparency is lost.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        } finally {
            // Runs after compress has finished, including when writing fails.
            bitmap.recycle();
        }
    }
}
