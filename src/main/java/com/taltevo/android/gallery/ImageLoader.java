/*
 * Loads images into PhotoViewCompat views on a pool of five threads, from local paths or HTTP
 * URLs, and keeps decoded bitmaps in a URL-keyed memory cache. displayImage serves cache hits at
 * once. Otherwise it records a PhotoToLoad under the view's toString key and submits a
 * PhotosLoader, which decodes a local file directly or downloads a remote one through loadBitmap
 * into a picture file, then posts a BitmapDisplayer to the UI thread. Each MyBitmapDrawable raises
 * a per-bitmap reference count. unused or finalize lowers it, and recycleBitmapIfNeed recycles and
 * uncaches the bitmap at zero. destroyImage and clearCache stop pending work through each
 * request's cancelled flag.
 */
package com.taltevo.android.gallery;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.widget.ImageView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FilenameUtils;

public class ImageLoader {

    public ExecutorService executor; // thread pool
    /**
     * The map is synchronized because worker threads add entries while the UI thread reads them.
     */
    public Map<String, Bitmap> bitmapCache = java.util.Collections.synchronizedMap(new HashMap<String, Bitmap>());
    /**
     * Pending requests are keyed by the view's toString, so each view has at most one load in
     * flight.
     */
    public HashMap<String, PhotoToLoad> photosToLoad = new HashMap<String, PhotoToLoad>();
    /**
     * Counts how many live MyBitmapDrawables use each bitmap, keyed by the bitmap's hashCode.
     */
    public SparseIntArray bitmapRefCounts = new SparseIntArray();
    public Activity activity;
    public int placeholderResId;
    /** Shown in place of a picture that could not be loaded. */
    public int failedImageResId = R.drawable.ic_gallery_loaderror;
    /**
     * Only the request whose index equals this value reports download progress; the initial value
     * is -1.
     */
    public int currentIndex = -1;
    /**
     * In loadBitmap, 0 means decode at full size.
     */
    public int thumbnailSize;

    public ImageLoader(Activity activity, int thumbnailSize) {
        this.activity = activity;
        this.executor = Executors.newFixedThreadPool(5);
        this.placeholderResId = R.drawable.bg_transparent_grey;
        this.thumbnailSize = thumbnailSize;
    }

    /**
     * The executor is shut down, so later calls to displayImage that need a load would be rejected
     * with RejectedExecutionException. Tasks already running see their cancelled flag. Every
     * cached bitmap is recycled, whatever its reference count.
     */
    public void clearCache() {
        executor.shutdown();
        for (PhotoToLoad photoToLoad : photosToLoad.values()) {
            photoToLoad.cancelled = true;

        }
        bitmapRefCounts.clear();
        photosToLoad.clear();
        for (Bitmap bitmap : bitmapCache.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmapCache.clear();
    }

    public void destroyImage(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        // The placeholder is set before the drawable is released, so the view no longer draws a
        // bitmap that unused may recycle.
        imageView.setImageResource(placeholderResId);
        if (drawable instanceof MyBitmapDrawable) {
            MyBitmapDrawable bitmapDrawable = (MyBitmapDrawable)drawable;
            bitmapDrawable.unused();
        }
        if (photosToLoad.containsKey(imageView.toString())) {
            photosToLoad.remove(imageView.toString()).cancelled = true; // remove it
        }
    }

    public void displayImage(String url, PhotoViewCompat imageView, int position) {
        if (imageView == null) {
            return;
        }

        // if url == null, using default image
        if (url == null) { // not load image
            imageView.setProgress(100, 100);
            imageView.setImageResource(R.drawable.bg_transparent_grey);
            return;
        }

        // This uses the same lock as recycleBitmapIfNeed, and the MyBitmapDrawable constructor
        // re-enters it. The count is therefore raised before a concurrent release can recycle the
        // cached bitmap.
        synchronized (this) {
            // Is the Image in our cache?
            Bitmap bitmap = bitmapCache.get(url);
            if (bitmap != null) {
                imageView.setProgress(100, 100);
                final MyBitmapDrawable myBitmapDrawable = new MyBitmapDrawable(activity.getResources(), url, bitmap);
                imageView.setImageDrawable(myBitmapDrawable);
                return;
            }
        }

        String key = imageView.toString();
        // While a view already has a load pending, a new call for it returns early, even with a
        // different url.
        if (photosToLoad.containsKey(key)) {
            return;
        }

        // Load image from web or file
        PhotoToLoad photoToLoad = new PhotoToLoad(url, imageView);
        photoToLoad.index = position;
        photosToLoad.put(key, photoToLoad);
        executor.submit(new PhotosLoader(photoToLoad));
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void showLoading(PhotoToLoad photoToLoad) {
        if (activity.isFinishing()) {
            return;
        }

        // The visibility change must run on the UI thread; nothing is posted once the activity is
        // finishing.
        activity.runOnUiThread(new ViewVisibilityRunnable(photoToLoad));
    }

    public Bitmap getCacheBitmap(String url) {
        return bitmapCache.get(url);
    }

    /**
     * Lowers the bitmap's count and recycles it when the count reaches zero. A count of 2 becomes
     * 1 and the bitmap is kept; a count of 1 is deleted and the bitmap recycled. A bitmap with no
     * count at all is recycled at once. Recycling also removes url from the cache.
     */
    public synchronized void recycleBitmapIfNeed(String url, Bitmap bitmap) {
        boolean needRecycle = false;
        if (bitmapRefCounts.get(bitmap.hashCode(), 0) > 0) {
            int refCounts = bitmapRefCounts.get(bitmap.hashCode(), 0);
            refCounts--;
            if (refCounts == 0) {
                bitmapRefCounts.delete(bitmap.hashCode());
                needRecycle = true;
            } else {
                bitmapRefCounts.put(bitmap.hashCode(), refCounts);
            }
        } else {
            needRecycle = true;
        }

        if (needRecycle) {
            bitmapCache.remove(url);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
    
    /**
     * Copies an image to filePath, reading a local path directly. For an http URL it uses an
     * existing picture file if one is there, and downloads otherwise. Failures are only printed.
     */
    public void saveOut(String url, String filePath) {
        HttpURLConnection con = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            if (!url.startsWith("http")) {
                is = new FileInputStream(url);
            } else {
                String filename = FilenameUtils.getName(url);
                // A URL ending in "/photo.png" gives "photo.png". A name with no dot, such as
                // "/img", is replaced by the current millis plus ".jpg".
                if (Utils.isNullString(filename) || !filename.contains(".")) {
                    filename = System.currentTimeMillis() + ".jpg";
                }
                File f = ZlFileManager.getPictureFile(activity, filename);
                if (f.exists()) {
                    is = new FileInputStream(f);
                } else {
                    con = (HttpURLConnection) new URL(url).openConnection();
                    con.setConnectTimeout(10000);
                    con.setReadTimeout(10000);
                    con.setInstanceFollowRedirects(true);
                    is = con.getInputStream();
                }
            }
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                fos.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace(); 
        } finally {
            // The streams are closed and the connection disconnected on every path, including
            // after an exception.
            Utils.close(fos);
            Utils.close(is);
            if (con != null) {
                con.disconnect();
            }
        }
    }

    public class PhotosLoader implements Runnable {
        public PhotoToLoad photoToLoad;

        public PhotosLoader(PhotoToLoad photoToLoad) {
            this.photoToLoad = photoToLoad;
        }

        @Override
        public void run() {
            // A request cancelled while it was queued returns before showing progress or doing any
            // I/O.
            if (photoToLoad.cancelled) {
                return;
            }

            showLoading(photoToLoad);

            // load image from web or file
            Bitmap bmp = null;
            try {
                // The "http" prefix also matches https URLs.
                if (photoToLoad.url.startsWith("http")) {
                    bmp = ImageLoader.loadBitmap(ImageLoader.this, photoToLoad);
                } else {
                    // Local paths are always decoded as thumbnails of thumbnailSize.
                    bmp = ImageUtils.decodeThumbnail(photoToLoad.url, thumbnailSize, ImageUtils.Limit.MAX_SIZE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // show error image
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new LoadErrorRunnable(ImageLoader.this, photoToLoad));
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new LoadErrorRunnable(ImageLoader.this, photoToLoad));
                }

            }

            // After a failure bmp is null, and a null bitmap still reaches BitmapDisplayer below.
            if (bmp != null) {
                // add to cache
                bitmapCache.put(photoToLoad.url, bmp);
            }
            
            // A request cancelled during the download still leaves its bitmap in the cache for
            // later hits; it is just not displayed.
            if (photoToLoad.cancelled) {
                return;
            }
            BitmapDisplayer bd = new BitmapDisplayer(bmp, photoToLoad);
            activity.runOnUiThread(bd);
            
        }
    }

    public static Bitmap loadBitmap(ImageLoader loader, PhotoToLoad photoToLoad) throws IOException {
        String url = photoToLoad.url;
        long time = System.currentTimeMillis();
        if (url != null) {
            // The cache file is named after the URL's hashCode, for example "-12345".
            time = url.hashCode();
        }
        String fileName = time + "";

        Bitmap bitmap = null;

        //from SD cache
        File f = ZlFileManager.getPictureFile(loader.activity, fileName);

        if (f == null) {
            return null;
        }

        // A cached file that decodes to a bitmap is returned without network access. If decoding
        // gives null, the image is downloaded again over the same file.
        if (f.exists()) {
            if (loader.thumbnailSize != 0) {
                bitmap = ImageUtils.decodeThumbnail(f.getAbsolutePath(), loader.thumbnailSize, ImageUtils.Limit.MAX_SIZE);
            } else {
                bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
            }
            if (bitmap != null) {
                return bitmap;
            }

        }

        //from web
        URL imageUrl = new URL(photoToLoad.url);
        HttpURLConnection con = (HttpURLConnection) imageUrl.openConnection();
        con.setConnectTimeout(10000);
        con.setReadTimeout(10000);
        con.setInstanceFollowRedirects(true);
        InputStream is;
        // For status 400 or above, the error body is what gets written to the file.
        if (con.getResponseCode() >= 400) {
            is   = con.getErrorStream();
        } else {
            is = con.getInputStream();
        }

        File outputFile = f;

        FileOutputStream fos = new FileOutputStream(outputFile);

        byte[] buffer = new byte[1024];
        int len = 0;
        int total = 0;
        // getContentLength returns -1 when the server sends no length.
        int size = con.getContentLength();
        try { 
            while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                total += len;
                fos.write(buffer, 0, len);

                // Only the currently selected position updates its progress bar.
                if (photoToLoad.index == loader.currentIndex) {
                    photoToLoad.imageView.setProgress(total, size);
                }
            }
        } catch (Exception e) {
            // on a read error the partial file is removed so it is not decoded later
            Utils.close(fos);
            Utils.close(is);
            // The partial file is removed so it is not decoded later.
            outputFile.delete();
            throw e;
        }

        fos.close();
        is.close();
        // bitmap is still null here, so a cancelled request returns null but keeps the downloaded
        // file.
        if (photoToLoad.cancelled) {
            return bitmap;
        }

        if (loader.thumbnailSize != 0) {
            return ImageUtils.decodeThumbnail(outputFile.getAbsolutePath(), loader.thumbnailSize, ImageUtils.Limit.MAX_SIZE);
        } else {
            return BitmapFactory.decodeFile(outputFile.getAbsolutePath());
        }
    }

    public class PhotoToLoad {
        public String url;
        public PhotoViewCompat imageView;
        public int index;
        public boolean cancelled;

        public PhotoToLoad(String u, PhotoViewCompat v) {
            url = u;
            imageView = v;
        }
    }

    public class BitmapDisplayer implements Runnable {
        public Bitmap bitmap;
        public PhotoToLoad photoToLoad;

        public BitmapDisplayer(Bitmap b, PhotoToLoad photoToLoad) {
            bitmap = b;
            this.photoToLoad = photoToLoad;
        }

        @Override
        public void run() {
            if (photoToLoad.cancelled) {
                return;
            }

            String key = photoToLoad.imageView.toString();
            // The entry is removed only if it is still this request, so a newer request for the
            // same view stays pending.
            if (photosToLoad.get(key) == photoToLoad) {
                photosToLoad.remove(key);
            }

            // show image
            if (bitmap != null) {
                photoToLoad.imageView.setProgress(100, 100);
                final MyBitmapDrawable myBitmapDrawable = new MyBitmapDrawable(activity.getResources(), photoToLoad.url, bitmap);
                photoToLoad.imageView.setImageDrawable(myBitmapDrawable);
            } else {
                photoToLoad.imageView.setProgress(100, 100);
                // A null bitmap leaves the img_ecard_loading image in the view.
                photoToLoad.imageView.setImageResource(R.drawable.img_ecard_loading);
            }

        }

    }

    public class MyBitmapDrawable extends BitmapDrawable {

        public String url;
        public boolean recyclable;

        public MyBitmapDrawable(Resources res, String url, Bitmap bitmap) {
            super(res, bitmap);
            this.url = url;
            recyclable = true;
            // The count is raised under the loader's lock, matching recycleBitmapIfNeed.
            synchronized (ImageLoader.this) {
                int refCounts = bitmapRefCounts.get(bitmap.hashCode(), 0);
                refCounts++;
                bitmapRefCounts.put(bitmap.hashCode(), refCounts);
            }
        }

        @Override
        public void finalize() throws Throwable {
            // The recyclable flag makes sure each drawable lowers the count only once, whether
            // through unused or through finalization.
            if (recyclable) {
                recyclable = false;
                recycleBitmapIfNeed(url, getBitmap());
            }
            super.finalize();
        }

        /**
         * Call this when a view stops showing this drawable; destroyImage does so.
         */
        public void unused() {
            if (recyclable) {
                recyclable = false;
                recycleBitmapIfNeed(url, getBitmap());
            }
        }
    }

}
