package com.taltevo.android.gallery;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.capture.CodeUtils;
import com.taltevo.android.sdk.capture.Decoder;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.imageviewer.HackyViewPager;
import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.qrcode.ZlDecoder;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.MediaStoreManager;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;

import app.router.ActionRouter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen pager over a list of images. Scene 0 only shows them, scene 2 also lets the user
 * delete them (answered by a DeleteImageEvent), scene 3 is the chooser preview with check boxes
 * and the original-size switch. A long press offers saving the image and reading a QR code in it.
 */
public class ImageViewerActivity extends BaseFragmentActivity {

    public static final String KEY_ORIGINAL_ENABLE = "original_enable";
    public static final int SCENE_VIEW = 0;
    public static final int SCENE_DELETE = 2;
    public static final int SCENE_CHOOSE = 3;
    private static final int MENU_DELETE = 1;
    private static final int MENU_CHECK = 2;
    private static final int ACTION_SAVE = 0;
    private static final int ACTION_QR = 1;

    /** Launch arguments: a images, b position, c request number, d size limit, e scene,
     * f show original button, g original checked, h request code, i editable. */
    public static class Param {
        public ArrayList<Image> a;
        public int b;
        public int c;
        public long d = Long.MAX_VALUE;
        public int e;
        public boolean f;
        public boolean g;
        public int h;
        public boolean i;
        public String fileName;
        public int deleteFlag;
    }

    public ArrayList<Image> images = new ArrayList<>();
    public ArrayList<Image> selectedImages = new ArrayList<>();
    public long sizeLimit = Long.MAX_VALUE;
    public CheckBox originalCheckBox;
    public ZlNavigationBar navigationBar3;
    public View bottomToolbar;
    public boolean pendingReload;
    public ImageLoader imageLoader;
    public HackyViewPager viewPager;
    public Button applyButton;
    public int scene;
    public int requestNum;
    public int deleteFlag;
    public BottomDialog bottomDialog;

    public static void activeActivity(Context context, ArrayList<Image> images, int position, int scene) {
        activeActivity(context, images, position, scene, false, 0);
    }

    public static void activeActivity(Context context, ArrayList<Image> images, int position, int scene, boolean editable, int deleteFlag) {
        Param param = new Param();
        param.a = images;
        param.b = position;
        param.e = scene;
        param.i = editable;
        param.deleteFlag = deleteFlag;
        activeActivity(context, param);
    }

    public static void activeActivity(Context context, String fileName, ArrayList<Image> images, int position, int scene, boolean editable) {
        Param param = new Param();
        param.fileName = fileName;
        param.a = images;
        param.b = position;
        param.e = scene;
        param.i = editable;
        activeActivity(context, param);
    }

    public static void activeActivity(Context context, Param param) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putParcelableArrayListExtra("images", param.a);
        intent.putExtra("position", param.b);
        intent.putExtra("request_num", param.c);
        intent.putExtra("size_limit", param.d);
        intent.putExtra("scene", param.e);
        intent.putExtra("show_original", param.f);
        intent.putExtra(KEY_ORIGINAL_ENABLE, param.g);
        intent.putExtra("editable", param.i);
        intent.putExtra("file_name", param.fileName);
        intent.putExtra("delete_flag", param.deleteFlag);
        if (param.h != 0 && context instanceof android.app.Activity) {
            ((android.app.Activity) context).startActivityForResult(intent, param.h);
        } else {
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);

        Intent intent = getIntent();
        ArrayList<Image> list = intent.getParcelableArrayListExtra("images");
        if (list != null) {
            images.addAll(list);
        }
        if (images.isEmpty()) {
            finish();
            return;
        }
        scene = intent.getIntExtra("scene", SCENE_VIEW);
        requestNum = intent.getIntExtra("request_num", images.size());
        sizeLimit = intent.getLongExtra("size_limit", Long.MAX_VALUE);
        deleteFlag = intent.getIntExtra("delete_flag", 0);
        for (Image image : images) {
            if (scene != SCENE_CHOOSE || image.isChecked) {
                selectedImages.add(image);
            }
        }
        imageLoader = new ImageLoader(this, 0);

        navigationBar3 = findViewById(R.id.zl_navigation_bar);
        bottomToolbar = findViewById(R.id.bottom_toolbar);
        viewPager = findViewById(R.id.pager);
        originalCheckBox = findViewById(R.id.original);
        applyButton = findViewById(R.id.button_apply);
        TextView editButton = findViewById(R.id.button_edit);
        editButton.setVisibility(View.GONE);

        String fileName = intent.getStringExtra("file_name");
        if (!Utils.isNullString(fileName)) {
            navigationBar3.setTitle(fileName);
        }
        navigationBar3.addOnHomeBackClickListener(() -> {
            finish();
            return true;
        });
        if (scene == SCENE_DELETE && intent.getBooleanExtra("editable", true)) {
            navigationBar3.addTextMenuView(MENU_DELETE, R.string.menu_delete);
        } else if (scene == SCENE_CHOOSE) {
            navigationBar3.addTextMenuView(MENU_CHECK, R.string.confirm_image_multi_chooser);
        }
        navigationBar3.addOnMenuClickListener(menuId -> {
            if (menuId == MENU_DELETE) {
                deleteCurrent();
            } else if (menuId == MENU_CHECK) {
                toggleCurrentChecked();
            }
            return true;
        });

        if (scene == SCENE_CHOOSE) {
            bottomToolbar.setVisibility(View.VISIBLE);
            findViewById(R.id.originalLayout).setVisibility(intent.getBooleanExtra("show_original", false) ? View.VISIBLE : View.GONE);
            originalCheckBox.setChecked(intent.getBooleanExtra(KEY_ORIGINAL_ENABLE, false));
            originalCheckBox.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
            applyButton.setOnClickListener(v -> {
                Intent data = new Intent();
                data.putParcelableArrayListExtra(ImageChooserActivity.KEY_FILES, selectedImages);
                data.putExtra(KEY_ORIGINAL_ENABLE, originalCheckBox.isChecked());
                setResult(RESULT_OK, data);
                finish();
            });
            updateApplyButton();
        } else {
            bottomToolbar.setVisibility(View.GONE);
            applyButton.setVisibility(View.GONE);
            findViewById(R.id.originalLayout).setVisibility(View.GONE);
        }

        viewPager.setAdapter(new ViewerPagerAdapter(this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });
        int position = Math.max(0, Math.min(intent.getIntExtra("position", 0), images.size() - 1));
        viewPager.setCurrentItem(position);
        updateTitle(position);
    }

    @Override
    public void onDestroy() {
        if (imageLoader != null) {
            imageLoader.clearCache();
        }
        super.onDestroy();
    }

    private void updateTitle(int position) {
        if (Utils.isNullString(getIntent().getStringExtra("file_name"))) {
            navigationBar3.setTitle((position + 1) + "/" + images.size());
        }
    }

    private void updateApplyButton() {
        int count = selectedImages.size();
        applyButton.setEnabled(count > 0);
        applyButton.setText(count > 0 ? getString(R.string.finish_image_multi_chooser, count) : getString(R.string.confirm_image_multi_chooser));
    }

    private void toggleCurrentChecked() {
        int position = viewPager.getCurrentItem();
        Image image = images.get(position);
        if (!image.isChecked && selectedImages.size() >= requestNum) {
            return;
        }
        image.isChecked = !image.isChecked;
        if (image.isChecked) {
            selectedImages.add(image);
        } else {
            selectedImages.remove(image);
        }
        EventBus.getDefault().post(new com.taltevo.android.gallery.event.CheckImageEvent(image.index, originalCheckBox.isChecked()));
        updateApplyButton();
    }

    private void deleteCurrent() {
        int position = viewPager.getCurrentItem();
        Image image = images.remove(position);
        selectedImages.remove(image);
        EventBus.getDefault().post(new DeleteImageEvent(images, image, position, deleteFlag));
        if (images.isEmpty()) {
            finish();
            return;
        }
        viewPager.setAdapter(new ViewerPagerAdapter(this));
        int current = Math.min(position, images.size() - 1);
        viewPager.setCurrentItem(current);
        updateTitle(current);
    }

    /** Drops the thumbnail part of a URL, so the full-size image is loaded and saved. */
    public String stripThumbnailSuffix(String url) {
        if (url == null) {
            return null;
        }
        int index = url.indexOf("@");
        return index > 0 && url.startsWith("http") ? url.substring(0, index) : url;
    }

    /** Opens what a QR code read from the image at pos stands for. */
    public void handleQrCodeResult(int pos, String text) {
        runOnUiThread(() -> {
            if (Utils.isNullString(text)) {
                ToastManager.showToastShort(this, R.string.scan_qrcode_fail);
                return;
            }
            String afterDecode = text;
            try {
                if (CodeUtils.isBase64String(text)) {
                    afterDecode = CodeUtils.base64ToString(text);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (afterDecode.startsWith("zl://")) {
                Router.open(this, afterDecode);
            } else if (afterDecode.startsWith("http://") || afterDecode.startsWith("https://")) {
                UrlHandler.redirect(this, afterDecode);
            } else if (!ZlDecoder.getInstance().handleResult(this, text)) {
                ToastManager.show(this, R.string.unsupport_qrcode);
            }
        });
    }

    private void showActionDialog(Bitmap bitmap) {
        ArrayList<BottomDialogItem> items = new ArrayList<>();
        items.add(new BottomDialogItem(ACTION_SAVE, R.string.button_save_img));
        items.add(new BottomDialogItem(ACTION_QR, R.string.button_scan_qrcode));
        bottomDialog = new BottomDialog(this, items, (AdapterView.OnItemClickListener) (parent, view, position, id) -> {
            int index = viewPager.getCurrentItem();
            Image image = images.get(index);
            if ((Integer) view.getTag() == ACTION_SAVE) {
                String name = System.currentTimeMillis() + (isGif(image) ? ".gif" : ".jpg");
                String[] paths = new String[1];
                showProgressDialog(0);
                TaltevoApp.getThreadPool().submit(new SaveImageJob(this, name, image, paths), new ActionRouter(this, paths), true);
            } else if (bitmap != null) {
                handleQrCodeResult(index, Decoder.handleQRCodeFormPhoto(bitmap));
            } else {
                Glide.with(this).asBitmap().load(stripThumbnailSuffix(image.urlPath)).into(new QrCodeDecodeTarget(this, index));
            }
        });
        bottomDialog.show();
    }

    private static boolean isGif(Image image) {
        return image != null && ((image.fileName != null && image.fileName.toLowerCase().endsWith(".gif"))
                || (image.urlPath != null && image.urlPath.toLowerCase().endsWith(".gif")));
    }

    /** One PhotoViewCompat per page; a tap toggles the bars, a long press offers the actions. */
    public static class ViewerPagerAdapter extends PagerAdapter {
        public final ImageViewerActivity this$0;

        public ViewerPagerAdapter(ImageViewerActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public int getCount() {
            return this$0.images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Image image = this$0.images.get(position);
            PhotoViewCompat photoView = new PhotoViewCompat(this$0);
            photoView.setOnPhotoTapListener(new PhotoTapListener(this));
            photoView.setOnLongClickListener(v -> {
                Drawable drawable = photoView.getDrawable();
                this$0.showActionDialog(drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null);
                return true;
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            String url = this$0.stripThumbnailSuffix(image.urlPath);
            if (isGif(image)) {
                Glide.with(this$0).asGif().load(url).into(new GifTarget(this$0, photoView));
            } else if (url != null && !url.startsWith("http") && new File(url).exists()) {
                Glide.with(this$0).load(FileProviderUtil.fromFile(this$0, url)).into(photoView);
            } else {
                Glide.with(this$0).load(url).into(photoView);
            }
            return photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Glide target that decodes a QR code from the loaded bitmap and passes the text, tagged with the
     * page position, back to the activity. Every other callback is a no-op and no request is kept.
     */
    static class QrCodeDecodeTarget implements Target<Bitmap> {

        public final ImageViewerActivity activity;
        public final int position;

        public QrCodeDecodeTarget(ImageViewerActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {

        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {

        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // Decoding runs on whatever thread Glide delivers the resource on, then hands the result
            // straight to the activity.
            String text = Decoder.handleQRCodeFormPhoto(resource);
            activity.handleQrCodeResult(position, text);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void getSize(@NonNull SizeReadyCallback cb) {

        }

        @Override
        public void removeCallback(@NonNull SizeReadyCallback cb) {

        }

        @Nullable
        @Override
        public Request getRequest() {
            // No request is stored, so Glide cannot clear or reuse an earlier load through this
            // target.
            return null;
        }

        @Override
        public void setRequest(@Nullable Request request) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onDestroy() {

        }
    }

    /**
     * Background job that saves the current image into the shared Pictures folder and returns a toast
     * string resource for the outcome.
     */
    static class SaveImageJob implements ThreadPool.Job<Integer> {

        public final ImageViewerActivity activity;
        public final String fileName;
        public final Image image;
        public final String[] paths;

        public SaveImageJob(ImageViewerActivity activity, String fileName, Image image, String[] paths) {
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

    /**
     * Glide target for animated GIFs that drives the PhotoView loading indicator and starts playback
     * once the drawable arrives.
     */
    static class GifTarget implements Target<GifDrawable> {

        public final PhotoViewCompat photoView;

        /**
         * The activity argument is accepted but not kept.
         */
        public GifTarget(ImageViewerActivity activity, PhotoViewCompat photoView) {
            this.photoView = photoView;
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            photoView.setLoading(true);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            photoView.setLoading(false);
        }

        @Override
        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
            photoView.setLoading(false);
            photoView.setImageDrawable(resource);
            // A GifDrawable does not animate until start() is called.
            resource.start();
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void getSize(@NonNull SizeReadyCallback cb) {

        }

        @Override
        public void removeCallback(@NonNull SizeReadyCallback cb) {

        }

        @Nullable
        @Override
        public Request getRequest() {
            // No request is stored, so Glide cannot cancel or reuse an earlier load through this
            // target.
            return null;
        }

        @Override
        public void setRequest(@Nullable Request request) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onDestroy() {

        }
    }
}
