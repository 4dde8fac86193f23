/*
 * Lists videos from the external MediaStore table, builds video thumbnails, and starts playback or
 * a media scan. getVideoList and the thumbnail lookups query MediaStore.Video.Media through a
 * ContentResolver. The thumbnail lookup prefers the stored MediaStore thumbnail for the video's
 * _ID and falls back to decoding one from the file with ThumbnailUtils. Instance methods use the
 * Context given to the constructor, while the static ones take it as an argument.
 */
package com.taltevo.android.gallery.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.module.VideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoUtil {
    private final static String TAG = "VideoUtil";

    public Context context;



    public VideoUtil(Context context) {
        this.context = context;
    }

    /**
     * Always declares the type video/mp4, whatever the URL points to; if no app can view it,
     * startActivity throws ActivityNotFoundException.
     */
    public static void playVideo(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/mp4");
        context.startActivity(intent);
    }

    /**
     * 查询外部存储中的所有视频，按拍摄时间倒序
     *
     * @return 视频列表，没有结果时返回 null
     */
    public List<VideoInfo> getVideoList() {
        ArrayList<VideoInfo> videoItems = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.TITLE, MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        // Rows come newest first by DATE_TAKEN; _ID is in the projection but is not copied into
        // VideoInfo.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null,
                null, " " + MediaStore.Video.Media.DATE_TAKEN + " desc ");

        // A cursor that is not null but has no rows is closed before returning.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        if (cursor.moveToFirst()) {
            do {
                // getColumnIndexOrThrow throws if a projected column is missing, rather than
                // returning -1.
                String videoPath = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                String title = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                String displayName = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String mimeType = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                String bucketDisplayName = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setFilePath(videoPath);
                videoInfo.setTitle(title);
                videoInfo.setDisplayName(displayName);
                videoInfo.setMimeType(mimeType);
                videoInfo.setBucketDisplayName(bucketDisplayName);
                videoItems.add(videoInfo);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return videoItems;
    }

    public Bitmap getVideoThumbnail(String src) {
        return getVideoThumbnail(context.getContentResolver(), src);
    }

    /**
     * Decodes a MICRO_KIND frame straight from the file and scales it to 60x60 pixels, skipping
     * the MediaStore lookup.
     */
    public void setVideoThumbnail(ImageView mImageView, String path) {
        mImageView.setImageBitmap(getVideoThumbnail(path, 60, 60,
                MediaStore.Images.Thumbnails.MICRO_KIND));
    }

    /**
     * 更新gallery
     */
    public void updateMedia(Context context, File file) {
        // The Uri is built with the context argument, while the broadcast is sent through the
        // context passed to the constructor.
        final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(FileProviderUtil.fromFile(context,file));
        this.context.sendBroadcast(intent);
    }

    public static Bitmap getVideoThumbnail(Context context, String src) {
        return getVideoThumbnail(context.getContentResolver(), src);
    }

    public static Bitmap getVideoThumbnail(ContentResolver cr, String src) {
        Bitmap bitmap = null;
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888; these options apply only to
        // the stored-thumbnail path.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // Matches the row whose DATA column equals src exactly, so src must be the same absolute
        // path that MediaStore stored.
        String where = MediaStore.Video.Media.DATA + " = ?";
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, where, new String[]{src}, null);

        // With no matching row, the thumbnail is decoded from the file itself.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            ELog.d(TAG, "cursor == null || cursor.getCount() == 0, return ThumbnailUtils.createVideoThumbnail");
            bitmap = ThumbnailUtils.createVideoThumbnail(src, MediaStore.Video.Thumbnails.MINI_KIND);
            return bitmap;
        }

        // If several rows share the path, only the first one is used.
        cursor.moveToFirst();

        String video_id = cursor.getString(cursor
                .getColumnIndex(MediaStore.Video.Media._ID));
        if(video_id == null){
            ELog.d(TAG, "videoId == null, return ThumbnailUtils.createVideoThumbnail");
            bitmap = ThumbnailUtils.createVideoThumbnail(src, MediaStore.Video.Thumbnails.MINI_KIND);
            return bitmap;
        }
        cursor.close();
        // _ID is an integer column, so its string form parses as a long.
        long video_id1 = Long.parseLong(video_id);
        ELog.d(TAG, "videoId = " + video_id1 + "; MediaStore.Video.Thumbnails.getThumbnail");
        bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, video_id1,
                MediaStore.Video.Thumbnails.MINI_KIND, options);

        // A missing stored thumbnail falls back to decoding one from the file.
        if(bitmap == null){
            bitmap = ThumbnailUtils.createVideoThumbnail(src, MediaStore.Video.Thumbnails.MINI_KIND);
        }

        return bitmap;
    }

    public static Bitmap getVideoThumbnail(String videoPath, int width,
                                            int height, int kind) {
        // OPTIONS_RECYCLE_INPUT frees the full-size frame once it has been scaled, so only the
        // returned bitmap stays usable.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }
}
