/*
 * Shows a full-screen, swipeable viewer for a list of images, and offers saving or QR scanning of
 * the current image on long-press. The list arrives either as Parcelable extras from
 * activeActivity or, when the "launch-mode" extra is "json", as a JSON string in "arg". initData
 * turns it into images and sizes the parallel photoViews and viewOriginalFlags lists to match.
 * ViewerPagerAdapter builds one PhotoViewCompat per page, loading GIFs through GifTarget and other
 * images from Glide's cache only; a cache miss on the current page reveals viewOriginalView, whose
 * click starts a full load. onCreate must run initViews, then initData, then initListener, since
 * each uses fields set by the one before.
 */
package com.taltevo.android.gallery;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.capture.CodeUtils;
import com.taltevo.android.sdk.capture.Decoder;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.imageviewer.HackyViewPager;
import com.taltevo.android.sdk.widget.imageviewer.PhotoViewCompat;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.imageloader.ProgressInterceptor;
import com.taltevo.android.imageloader.ProgressListener;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.support.qrcode.CaptureUtils;
import com.taltevo.android.support.qrcode.ZlDecoder;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 图片预览界面(高清大图)
 * 支持传入图片列表，支持传入“json”，见：{@link #initData()}
 */
public class AlbumPreviewActivity extends BaseFragmentActivity {
    /**
     * Extra key for the Parcelable list of Image objects shown by the pager.
     */
    public static final String ACTION_IMAGES = "images";
    /**
     * Extra key for the page opened first; initData keeps it in currentIndex and also passes it to
     * ImageLoader.
     */
    public static final String ACTION_IMAGE_INDEX = "image_index";
    /**
     * The hideQrCode flag is stored under this key and read back into showQrCode; when that is
     * true, showSaveDialog leaves out the scan item.
     */
    public static final String ACTION_HIDE_QR_CODE = "show_qr_code";

    /**
     * Opens the viewer at index current with the scan option kept.
     */
    public static void activeActivity(Context context, ArrayList<Image> images, int current){
        activeActivity(context, images, current, false);
    }

    /**
     * Starts the viewer in the default, non-JSON mode: no "launch-mode" extra is set, so initData
     * reads these three extras back.
     */
    public static void activeActivity(Context context, ArrayList<Image> images, int current, boolean hideQrCode){
        Intent intent = new Intent(context, AlbumPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ACTION_IMAGES, images);
        bundle.putInt(ACTION_IMAGE_INDEX, current);
        bundle.putBoolean(ACTION_HIDE_QR_CODE, hideQrCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Wraps a single path or URL in an Image and shows it as a one-page list.
     */
    public static void activeActivity(Context context, String image) {
        activeActivity(context, new Image(image));
    }

    /**
     * Builds a one-element list opened at index 0, with the scan option kept.
     */
    public static void activeActivity(Context context, Image image) {
        ArrayList<Image> images = new ArrayList<>(1);
        images.add(image);
        activeActivity(context, images, 0);
    }

    /**
     * Builds pages on demand from the outer images list. Each page view is its own key object, and
     * non-GIF pages are recorded in photoViews so the view-original button can reach them.
     */
    public class ViewerPagerAdapter extends PagerAdapter {
        public final AlbumPreviewActivity activity = AlbumPreviewActivity.this;

        @Override
        public int getCount() {
            // A null images list means an empty pager; initData replaces null with an empty list
            // before the adapter is set.
            return images == null? 0 : images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Thumbnail URLs are rewritten to their original form first, so every load for this
            // page, cache lookup included, uses the full-size URL.
            final Image image = images.get(position);
            final String imageUrl = toOriginalUrl(image.urlPath);
            final PhotoViewCompat photoView = new PhotoViewCompat(AlbumPreviewActivity.this);
            // A single tap anywhere on the photo closes the viewer.
            photoView.setOnPhotoTapListener((view, x, y) -> finish());

            // Decided from the file name or URL suffix, not from the image bytes.
            boolean isGifImage = isGifImage(AlbumPreviewActivity.this, image);

            // GIF pages return before photoViews is set, so their slot stays null and the
            // view-original click ignores them.
            if (isGifImage) {
                // GIFs pass no bitmap, so a scan from this page reloads the image from its URL as
                // a bitmap.
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showSaveDialog(true, null);
                        return true;
                    }
                });
                // The view is attached before the GIF request. DiskCacheStrategy.DATA keeps the
                // downloaded bytes, and the original-size override avoids downscaling the frames;
                // GifTarget toggles the loading state and starts playback.
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                //gif图片
                Glide.with(getApplicationContext()).asGif().load(imageUrl).apply(new RequestOptions()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                        .into(new GifTarget(AlbumPreviewActivity.this, photoView));

                return photoView;
            }

            // A null or empty URL leaves the page as a blank view with no long-press handler and
            // no load.
            if (!Utils.isNullString(imageUrl)) {
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Only a BitmapDrawable yields a bitmap; any other drawable, or none yet,
                        // passes null, and the scan then falls back to loading the URL.
                        Bitmap bitmap = null;
                        Drawable drawable = photoView.getDrawable();
                        if (drawable instanceof BitmapDrawable) {
                            bitmap = ((BitmapDrawable) drawable).getBitmap();
                        }
                        showSaveDialog(false, bitmap);
                        return true;
                    }
                });
                // The same wrapper supplies both the Glide model and the progress key, so the
                // listener registered here is the one the runnables later remove.
                final GlideIgnoreParametersUrl url = new GlideIgnoreParametersUrl(AlbumPreviewActivity.this, imageUrl);
                // Progress is only tracked for network URLs; local paths are loaded through
                // FileProviderUtil.fromFile instead.
                if (isHttpUrl(imageUrl)) {
                    ProgressInterceptor.addListener(ModuleApplication.getApplication(), url.getCacheKey(), new ProgressListener() {
                        @Override
                        public void onProgress(int progress) {
                            // Each progress callback turns the loading indicator on and sets
                            // progress out of 100.
                            photoView.setLoading(true);
                            photoView.setProgress(progress, 100);
                        }
                    });
                }
                // 只从缓存读取原图
                Glide.with(AlbumPreviewActivity.this).load(isHttpUrl(imageUrl) ? url : FileProviderUtil.fromFile(AlbumPreviewActivity.this, imageUrl)).listener(new RequestListener<Drawable>() {
                    // Because retrieval is cache-only, a miss lands here. PhotoLoadRunnable then
                    // stops the spinner and, if this page is current, shows the error prompt.
                    // Returning false lets Glide still pass the failure on to the target.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        handler.post(new PhotoLoadRunnable(url, position, imageUrl, photoView));
                        return false;
                    }

                    // Posting to handler moves the UI update off the callback;
                    // LoadCompleteRunnable then hides the view-original button.
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        handler.post(new LoadCompleteRunnable(url, photoView));
                        return false;
                    }
                }).onlyRetrieveFromCache(true).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(photoView);
            }

            // Kept so the view-original click can find this page's view by position; destroyItem
            // doesn't clear the slot.
            photoViews.set(position, photoView);

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are keyed by the view itself, since instantiateItem returns the view.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view is the only cleanup; photoViews keeps its entry for this position.
            container.removeView((View) object);
        }
    }

    public static boolean isGifImage(AlbumPreviewActivity activity, Image image) {
        if (image == null) {
            return false;
        }
        // Precedence groups this as (fileName ends with .gif) OR (urlPath ends with .gif),
        // case-insensitively. For example, fileName "a.GIF" with urlPath "x.jpg" gives true. A
        // null image is never a GIF.
        return !Utils.isNullString(image.fileName) && image.fileName.toLowerCase().endsWith(".gif") || (!Utils.isNullString(image.urlPath) && image.urlPath.toLowerCase().endsWith(".gif"));
    }

    /**
     * Page data; never null once initData has run.
     */
    public ArrayList<Image> images;
    /**
     * Same length as images and filled lazily by instantiateItem; entries stay null for GIF pages,
     * blank-URL pages and pages not yet built.
     */
    public ArrayList<PhotoViewCompat> photoViews;
    //存储是否已查看原图
    public ArrayList<Boolean> viewOriginalFlags;
    public HackyViewPager viewPager;
    public TextView viewOriginalView;
    public ImageLoader imageLoader;
    /**
     * Index of the selected page; PhotoLoadRunnable compares against it to decide whether an error
     * prompt belongs to the visible page.
     */
    public int currentIndex;
    /**
     * Decoded QR strings keyed by page position; append adds a new position or overwrites an
     * existing one.
     */
    public SparseArray<String> qrCodeInfos = new SparseArray<>();
    /**
     * Read from ACTION_HIDE_QR_CODE; only the first showSaveDialog call consults it.
     */
    public boolean showQrCode = false;
    /**
     * Created with the activity on its thread's looper, so Glide callbacks posted to it run there.
     */
    public Handler handler = new Handler();
    /**
     * Built lazily on the first long-press and reused afterward.
     */
    public BottomDialog bottomDialog;
    private ImageActionClickListener imageActionClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_album_preview);

        // Order matters: initData needs viewPager from initViews, and initListener needs
        // viewOriginalFlags from initData.
        initViews();
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        // imageLoader is created in initData. Its cache is cleared, background callbacks are
        // detached and the view tree is emptied so bitmaps can be released; System.gc only
        // requests a collection.
        imageLoader.clearCache();
        View rootView = findViewById(R.id.image_viewer_main_layout);
        recycleViewTree(rootView);
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils returns true when it has handled the result through permissionListener;
        // otherwise the base class receives it.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, permissionListener)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Completes a save that was waiting on storage permission, or explains a denial with a dialog
     * naming the app.
     */
    public PermissionUtils.PermissionListener permissionListener = new PermissionUtils.PermissionListener() {
        @Override public void onPermissionGranted(int requestCode) {
            // The GIF flag is recomputed from the page shown when permission comes back, not the
            // one that was long-pressed.
            saveImage(isGifImage(AlbumPreviewActivity.this, images.get(viewPager.getCurrentItem())));
        }
        @Override public void onPermissionDenied(int requestCode) {
            PermissionUtils.showPermissionDialog(com.taltevo.android.R.string.flavor_app_name, AlbumPreviewActivity.this, requestCode);
        }
    };

    public void initViews() {
        viewPager = (HackyViewPager) findViewById(R.id.pager);
        viewOriginalView = (TextView) findViewById(R.id.tv_view_original_image);
    }

    public void initData() {
        Intent intent = getIntent();
        String mode = intent.getStringExtra("launch-mode");
        if ("json".equalsIgnoreCase(mode)) {
            try {
                // JSON mode expects "arg" with a "group" array of URLs, an optional "url" and an
                // optional "index"; each group entry becomes one Image.
                JSONObject json = new JSONObject(intent.getStringExtra("arg"));
                images = new ArrayList<>();
                String url = json.getString("url", null);
                JSONArray group = json.getJSONArraySecurity("group");
                int length = group.length();
                for (int i = 0; i < length; i++) {
                    images.add(new Image(group.getString(i)));
                }
                // An empty group with a url gives a one-image viewer showing that url.
                if (images.size() == 0 && url != null)
                    images.add(new Image(url));
                currentIndex = json.getInt("index", 0);
                // If url doesn't match the image at index, the list is searched for it. For group
                // [a, b, c] with url "c" and index 0, currentIndex becomes 2; url "d" gives -1. An
                // out-of-range index is left unchanged.
                if (url != null && currentIndex >= 0 && currentIndex < images.size()) {
                    if (!url.equals(images.get(currentIndex).urlPath)) {
                        currentIndex = -1;
                        for (int i = 0; i < images.size(); i++) {
                            if (url.equals(images.get(i).urlPath)) {
                                currentIndex = i;
                                break;
                            }
                        }
                    }
                }
                // A url missing from the list ends the viewer with a parameter-error toast;
                // finish() doesn't return, so the rest of initData still runs.
                if (currentIndex < 0) {
                    ToastManager.showToastShort(AlbumPreviewActivity.this, R.string.toast_wrong_params);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastManager.showToastShort(AlbumPreviewActivity.this, R.string.toast_wrong_params);
                finish();
            }
        } else {
            // Default mode reads the extras written by activeActivity; in JSON mode showQrCode
            // stays false.
            images = intent.getParcelableArrayListExtra(ACTION_IMAGES);
            currentIndex = intent.getIntExtra(ACTION_IMAGE_INDEX, 0);
            showQrCode = intent.getBooleanExtra(ACTION_HIDE_QR_CODE, false);
        }
        // A missing list becomes empty so the size-based setup below works on zero pages.
        if (images == null) {
            images = new ArrayList<>();
        }
        // The cast fixes the element type of nCopies for the null fill.
        photoViews = new ArrayList<>(Collections.nCopies(images.size(), (PhotoViewCompat) null));
        viewOriginalFlags = new ArrayList<>(Collections.nCopies(images.size(), true));
        viewPager.setAdapter(new ViewerPagerAdapter());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The loader gets the longer screen side, e.g. 2340 on a 1080 x 2340 display, so one limit
        // fits either orientation.
        int maxWidth = Math.max(getResources().getDisplayMetrics().heightPixels, getResources().getDisplayMetrics().widthPixels);
        imageLoader = new ImageLoader(AlbumPreviewActivity.this, maxWidth);

        imageLoader.setCurrentIndex(currentIndex);

        viewPager.setCurrentItem(currentIndex);

    }

    public void initListener(){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updated before the bounds check so PhotoLoadRunnable always compares against the
                // latest selection.
                currentIndex = position;
                if (position < 0 || position >= viewOriginalFlags.size()) {
                    return;
                }
                // A null flag counts as not viewed, which would show the button with its prompt
                // text.
                boolean viewOriginal = viewOriginalFlags.get(position) == null ? false : viewOriginalFlags.get(position);
                viewOriginalView.setVisibility(viewOriginal ? View.GONE : View.VISIBLE);
                if (!viewOriginal) {
                    viewOriginalView.setText(R.string.imageviewer_view_original);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // Reloads the current page's full image without the cache-only restriction used by
        // instantiateItem.
        viewOriginalView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                int pos = viewPager.getCurrentItem();
                // Returns early when the position is outside either list, or when no view was
                // recorded for the page.
                if (images == null || photoViews == null || pos < 0 || pos >= images.size() || pos >= photoViews.size()) {
                    return;
                }
                Image image = images.get(pos);
                if (image == null) {
                    return;
                }
                String urlPath = toOriginalUrl(image.urlPath);
                final PhotoViewCompat photoView = photoViews.get(pos);
                if (photoView == null) {
                    return;
                }
                // This loads the toOriginalUrl form, the same one used when the page was built.
                final GlideIgnoreParametersUrl url = new GlideIgnoreParametersUrl(AlbumPreviewActivity.this, urlPath);
                if (isHttpUrl(urlPath)) {
                    ProgressInterceptor.addListener(ModuleApplication.getApplication(), url.getCacheKey(), new ProgressListener() {
                        @Override
                        public void onProgress(int progress) {
                            photoView.setLoading(true);
                            photoView.setProgress(progress, 100);
                        }
                    });
                }
                viewOriginalView.setText(R.string.imageviewer_loading);

                // The current drawable is the placeholder, so the cached preview stays on screen
                // until the full image arrives.
                Glide.with(AlbumPreviewActivity.this)
                        .load(isHttpUrl(urlPath) ? url : FileProviderUtil.fromFile(AlbumPreviewActivity.this, urlPath))
                        .placeholder(photoView.getDrawable())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Removes the progress listener and puts the error text on the
                                // button; the photo keeps its placeholder.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ProgressInterceptor.removeListener(url.getCacheKey());
                                        viewOriginalView.setText(R.string.imageviewer_load_error);
                                    }
                                });
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Success reuses LoadCompleteRunnable from the initial load, which
                                // stops the spinner and hides the button.
                                handler.post(new LoadCompleteRunnable(url, photoView));
                                return false;
                            }
                        })
                        .into(photoView);
            }
        });
    }

    public final boolean isHttpUrl(String url) {
        // The scheme check is case-insensitive; null and every other scheme, local paths included,
        // give false.
        return url != null && (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"));
    }

    /**
     * Works depth-first: each view's background drawable drops its callback, then a group's
     * children are recursed into before being removed. The child count is read before the loop and
     * removal comes after it, so indices stay valid during the recursion.
     */
    public final void recycleViewTree(View view) {
        Drawable drawable = view.getBackground();

        if (drawable != null) {
            drawable.setCallback(null);
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childView = viewGroup.getChildAt(index);
                recycleViewTree(childView);
            }
            viewGroup.removeAllViews();
        }
    }

    /**
     * 解析二维码信息
     * @param String
     */
    public final void handleQrCodeResult(int pos, String String) {
        // An empty decode result counts as a failed scan and isn't stored.
        if (Utils.isNullString(String)) {
            ToastManager.showToastShort(AlbumPreviewActivity.this, R.string.scan_qrcode_fail);
            return;
        }

        // Stored per page before routing, whether or not the content can be handled.
        qrCodeInfos.append(pos, String);
        ELog.d("AlbumPreviewActivity", "decodeQrCodeInfo, String = " + String);

        // 若为 Base64 编码则先解码
        String afterDecode = String;
        try {
            // A failed Base64 decode throws IllegalArgumentException, which is caught so the raw
            // text is used instead.
            if (CodeUtils.isBase64String(String)) {
                afterDecode = CodeUtils.base64ToString(String);
                ELog.d("AlbumPreviewActivity", "isBase64String = true, afterDecode = " + afterDecode);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Routing order is in-app router links first, then general URLs, then the decoder. The
        // decoder receives the raw text, not the Base64-decoded form.
        if (CaptureUtils.isRouterUrl(afterDecode)) {
            Router.open(AlbumPreviewActivity.this, afterDecode);
        } else if (CaptureUtils.isUrl(afterDecode)) {
            UrlHandler.redirect(AlbumPreviewActivity.this, afterDecode);
        } else {
            boolean handleResult = ZlDecoder.getInstance().handleResult(AlbumPreviewActivity.this, String);
            if (!handleResult) {
                ToastManager.show(AlbumPreviewActivity.this, R.string.unsupport_qrcode);
            }
        }
    }

    /**
     * 保存图片/扫码
     * @param isGif
     * @param gifBitmap
     */
    public final void showSaveDialog(boolean isGif, Bitmap gifBitmap) {
        // The dialog and its listener are built once. The isGif flag and bitmap are refreshed on
        // every long-press.
        if (bottomDialog == null) {
            // The scan item is included only if showQrCode was false on this first build; later
            // calls reuse these items.
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(ImageActionClickListener.ACTION_SAVE, R.string.button_save_img, 0));
            if (!showQrCode) {
                items.add(new BottomDialogItem(ImageActionClickListener.ACTION_QR, R.string.button_scan_qrcode, 0));
            }
            imageActionClickListener = new ImageActionClickListener(AlbumPreviewActivity.this, isGif, gifBitmap);
            bottomDialog = new BottomDialog(this, items, imageActionClickListener);
        }
        // Refreshed on every call because the listener outlives the long-press that created it.
        imageActionClickListener.gif = isGif;
        imageActionClickListener.gifBitmap = gifBitmap;
        bottomDialog.show();
    }

    /**
     * Reads its action from the clicked row's tag rather than from the row position.
     */
    class ImageActionClickListener implements AdapterView.OnItemClickListener {
        public static final int ACTION_SAVE = 0;
        public static final int ACTION_QR = 1;

        private boolean gif;
        private Bitmap gifBitmap;

        ImageActionClickListener(AlbumPreviewActivity activity, boolean gif, Bitmap gifBitmap) {
            this.gif = gif;
            this.gifBitmap = gifBitmap;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tag is unboxed to an int, so each row needs an Integer tag matching ACTION_SAVE
            // or ACTION_QR.
            switch ((Integer) view.getTag()) {

                case ACTION_SAVE:
                    String[] permissions = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    // Without write permission, the save waits for onRequestPermissionsResult,
                    // which calls saveImage through permissionListener.
                    if (PermissionUtils.hasPermissionForExternalWrite(AlbumPreviewActivity.this)) {
                        saveImage(gif);
                    } else {
                        PermissionUtils.requestPermissions(AlbumPreviewActivity.this, permissions, PermissionUtils.PERMISSION_REQUEST_CODE);
                    }
                    break;
                case ACTION_QR: {
                    int index = viewPager.getCurrentItem();
                    // A bitmap taken from the long-pressed view is decoded directly. Otherwise the
                    // original URL is fetched as a bitmap and decoded in QrCodeDecodeTarget.
                    if (gifBitmap != null) {
                        handleQrCodeResult(index, Decoder.handleQRCodeFormPhoto(gifBitmap));
                    } else {
                        Glide.with(AlbumPreviewActivity.this).asBitmap()
                                .load(toOriginalUrl(images.get(index).urlPath))
                                .into(new QrCodeDecodeTarget(AlbumPreviewActivity.this, index));
                    }
                    break;
                }
            }
        }
    }

    /**
     * Saves the current page by loading its original URL again as a bitmap and inserting it into
     * MediaStore.
     */
    public final void saveImage(boolean gif) {
        // Named from the current millisecond count plus .gif or .jpg; in both cases the data
        // handed to MediaStore is a Bitmap.
        final String filename = System.currentTimeMillis() + (gif ? ".gif" : ".jpg");

        showWaitingDialog();

        int pos = viewPager.getCurrentItem();

        String urlPath = toOriginalUrl(images.get(pos).urlPath);

        // submit() runs the load with no view target. Both listener methods return true, so the
        // request ends after the toast and dialog update.
        Glide.with(AlbumPreviewActivity.this).asBitmap().load(urlPath).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                hideProgressDialog();
                ToastManager.showToastShort(AlbumPreviewActivity.this, R.string.toast_save_fail);
                return true;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                String url = null;
                try {
                    // insertImage returns the new content URI as a string, or null; an exception
                    // leaves url null and is treated the same way.
                    url = MediaStore.Images.Media.insertImage(getContentResolver(), resource, filename, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                File file = null;
                if (url != null)
                    file = new File(FileUtils.getFilePathFromContentUri(Uri.parse(url), getContentResolver()));
                // Success requires the file to exist; anything else reports failure, and the
                // waiting dialog is hidden on both paths.
                if (file != null && file.exists()) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(FileProviderUtil.fromFile(AlbumPreviewActivity.this, file));
                    sendBroadcast(intent);
                    ToastManager.showToastShort(AlbumPreviewActivity.this, R.string.image_save_to_album_success);
                } else {
                    ToastManager.showToastShort(AlbumPreviewActivity.this, R.string.toast_save_fail);
                }
                hideProgressDialog();
                return true;
            }
        }).submit();
    }

    /**
     * Posted when the cache-only load of a page fails; index ties the error prompt to that page.
     */
    class PhotoLoadRunnable implements Runnable {
        private GlideIgnoreParametersUrl url;
        private int index;
        private String urlPath;
        final private PhotoViewCompat compatPhotoView;

        public PhotoLoadRunnable(GlideIgnoreParametersUrl glideIgnoreParametersUrl, int index, String urlPath, PhotoViewCompat compatPhotoView) {
            this.url = glideIgnoreParametersUrl;
            this.index = index;
            this.urlPath = urlPath;
            this.compatPhotoView = compatPhotoView;
        }

        @Override
        public void run() {
            ProgressInterceptor.removeListener(url.getCacheKey());
            compatPhotoView.setLoading(false);
            // The error prompt is only shown if this page is still currentIndex. currentIndex is
            // set at startup and updated whenever a page is selected.
            if (currentIndex == index) {
                Drawable drawable = ContextCompat.getDrawable(AlbumPreviewActivity.this, com.taltevo.android.R.drawable.ic_gallery_loaderror);
                if (drawable == null) {
                    return;
                }
                // The error icon is sized to 56 dp square and placed above the button text.
                int w = DensityUtils.dp2px(AlbumPreviewActivity.this, 56);
                int h = w;
                drawable.setBounds(0, 0, w, h);
                viewOriginalView.setCompoundDrawables(null, drawable, null, null);
                viewOriginalView.setText(R.string.imageviewer_load_error);
                viewOriginalView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posted when an image is ready. It stops that page's spinner and hides the view-original
     * button whichever page is current.
     */
    class LoadCompleteRunnable implements Runnable {
        public GlideIgnoreParametersUrl url;
        public final PhotoViewCompat compatPhotoView;

        public LoadCompleteRunnable(GlideIgnoreParametersUrl glideIgnoreParametersUrl, PhotoViewCompat compatPhotoView) {
            this.url = glideIgnoreParametersUrl;
            this.compatPhotoView = compatPhotoView;
        }

        @Override
        public void run() {
            ProgressInterceptor.removeListener(url.getCacheKey());
            compatPhotoView.setLoading(false);
            viewOriginalView.setVisibility(View.GONE);
        }
    }

    public final String toOriginalUrl(String urlPath) {
        if (urlPath != null && urlPath.startsWith("http") && urlPath.contains(".thumbnail.")) {
            urlPath = urlPath.replaceAll(".thumbnail.", ".");
        }
        return urlPath;
    }

    /**
     * A progress callback in the same form as the anonymous listeners: it turns loading on and
     * sets progress out of 100.
     */
    static class LoadingProgressListener implements ProgressListener {
        public final PhotoViewCompat photoView;

        public LoadingProgressListener(AlbumPreviewActivity a, PhotoViewCompat pv) {
            photoView = pv;
        }

        @Override
        public void onProgress(int progress) {
            photoView.setLoading(true);
            photoView.setProgress(progress, 100);
        }
    }

    /**
     * On either outcome, posts removal of the progress listener and stops the spinner, without
     * touching viewOriginalView. Returning false leaves the target to show the result or the
     * error.
     */
    static class PhotoLoadListener implements RequestListener<Drawable> {

    	public PhotoLoadListener(AlbumPreviewActivity a, GlideIgnoreParametersUrl u, PhotoViewCompat pv) {
    		this.activity = a;
    		this.url = u;
    		this.photoView = pv;
    	}

    	public final AlbumPreviewActivity activity;
    	public final GlideIgnoreParametersUrl url;
    	public final PhotoViewCompat photoView;

    	@Override
    	public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    		activity.handler.post(() -> {
    			ProgressInterceptor.removeListener(url.getCacheKey());
    			photoView.setLoading(false);
    		});
    		return false;
    	}

    	@Override
    	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    		activity.handler.post(() -> {
    			ProgressInterceptor.removeListener(url.getCacheKey());
    			photoView.setLoading(false);
    		});
    		return false;
    	}
    }

    /**
     * Small Target that only receives the decoded bitmap and passes its QR result to the activity.
     * It requests the original size; every other lifecycle callback is empty.
     */
    static class QrCodeDecodeTarget implements Target<Bitmap> {

    	public QrCodeDecodeTarget(AlbumPreviewActivity a, int p) {
    		this.activity = a;
    		this.pos = p;
    	}

    	public final AlbumPreviewActivity activity;
    	public final int pos;

    	/**
    	 * Decodes the delivered bitmap and passes the text, possibly empty, to handleQrCodeResult
    	 * with the page index captured at construction.
    	 */
    	@Override
    	public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
    		String String = Decoder.handleQRCodeFormPhoto(bitmap);
    		activity.handleQrCodeResult(pos, String);
    	}

    	@Override
    	@Nullable
    	public Request getRequest() {
    		return null;
    	}

    	/**
    	 * Requests the image at full size, with no downscaling before decoding.
    	 */
    	@Override
    	public void getSize(@NonNull SizeReadyCallback callback) {
    		callback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    	}

    	@Override
    	public void onDestroy() {}

    	@Override
    	public void onLoadCleared(@Nullable Drawable drawable) {}

    	@Override
    	public void onLoadFailed(@Nullable Drawable drawable) {}

    	@Override
    	public void onLoadStarted(@Nullable Drawable drawable) {}

    	@Override
    	public void onStart() {}

    	@Override
    	public void onStop() {}

    	@Override
    	public void removeCallback(@NonNull SizeReadyCallback callback) {}

    	@Override
    	public void setRequest(@Nullable Request request) {}
    }

    // Shows the loaded GIF in the photo view and toggles its loading state
    static class GifTarget implements Target<GifDrawable> {
        public final PhotoViewCompat photoView;

        public GifTarget(final AlbumPreviewActivity activity, final PhotoViewCompat photoView) {
            this.photoView = photoView;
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
            return null;
        }

        @Override
        public void setRequest(@Nullable Request request) {

        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            this.photoView.setLoading(false);
        }

        /**
         * The loading indicator follows the request: on at start, off on failure or when the
         * drawable arrives.
         */
        @Override
        public void onLoadStarted(Drawable placeholder) {
            this.photoView.setLoading(true);
        }

        @Override
        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
            // A GifDrawable doesn't animate until start() is called, so playback begins right
            // after it is set on the view.
            this.photoView.setLoading(false);
            this.photoView.setImageDrawable(resource);
            resource.start();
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
