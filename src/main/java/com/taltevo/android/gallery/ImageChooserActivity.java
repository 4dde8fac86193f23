/*
 * Lets the user pick images from groups of image files. onCreate reads the launch extras, sets up
 * the list behind a progress view and hands two ImageChooserLoader jobs to the app thread pool.
 * Tapping a row opens ImageChooserGridActivity with the current count, size limit and flags, and
 * that activity's result comes back under request code 10003. In plain mode the returned intent is
 * passed on unchanged. In JSON mode a background job first turns the chosen images into a JSON
 * string. The static edit map in ImageGalleryUtils is read while the result is built and is
 * cleared when this activity is destroyed.
 */
package com.taltevo.android.gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.gallery.util.ImageGalleryUtils;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.OnRecyclerItemClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.multiimagechooser.FileTraversal;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageChooserActivity extends BaseFragmentActivity {

    /**
     * Extra keys are shared with ImageChooserGridActivity, which reads the same names back.
     * KEY_FILES also names the parcelable list of Image objects in the result intent.
     */
    public static final String IMG_REQUEST_NUM = "img_request_num";
    public static final String IMG_SIZE_LIMIT = "img_size_limit";
    public static final String KEY_FILES = "files";
    public static final String KEY_EDITABLE = "editable";
    public static final String KEY_SHOW_ORIGINAL_BTN = "key_show_original_btn";

    public RecyclerView recyclerView;
    public boolean showOriginalBtn;
    public boolean editable;
    public FrameLayout container;
    public UiProgress progress;
    public int maxCount;
    /**
     * The default is 10 * 1024 * 1024 = 10485760 bytes. In JSON mode nothing replaces it, so that
     * mode always uses the default.
     */
    public int sizeLimit = ImageConstants.DEFAULT_IMAGE_SIZE_LIMIT;
    /**
     * This is set only when the launch-mode extra equals "json", ignoring case. It decides how
     * onActivityResult builds the result.
     */
    public boolean jsonMode;//json参数模式
    /**
     * This is read only from the JSON arguments, so plain mode never writes thumbnails.
     */
    public boolean withThumbnail;

    /**
     * The click listener indexes this by adapter position, so it must hold one entry for each row
     * shown.
     */
    public List<FileTraversal> fileTraversals;//图片文件列表

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_multi_chooser);
        showOriginalBtn = getIntent().getBooleanExtra(KEY_SHOW_ORIGINAL_BTN, true);
        editable = getIntent().getBooleanExtra(KEY_EDITABLE, true); // 是否可编辑
        // The JSON branch parses the "arg" extra. A negative maxCount becomes 1 (for example -3
        // gives 1), while 0 is kept as 0.
        if ("json".equalsIgnoreCase(getIntent().getStringExtra("launch-mode"))) {
            jsonMode = true;
            try {
                JSONObject args = new JSONObject(getIntent().getStringExtra("arg"));
                maxCount = args.getInt("maxCount", 1);//default 1
                if (maxCount < 0) {
                    maxCount = 1;
                }
                withThumbnail = args.getBoolean("withThumbnail", false);//default false
            } catch (JSONException e) {
                e.printStackTrace();
                ToastManager.showToastShort(this, "输入参数错误");
                finish();
            }
        } else {
            // Plain mode falls back to 9 images and 10 MB when the extras are absent.
            maxCount = getIntent().getIntExtra(IMG_REQUEST_NUM, ImageConstants.IMAGE_MAX_NUM_LIMIT);
            sizeLimit = getIntent().getIntExtra(IMG_SIZE_LIMIT, ImageConstants.DEFAULT_IMAGE_SIZE_LIMIT);
        }
        container = findViewById(R.id.fl_container);
        recyclerView = findViewById(R.id.image_multi_chooser_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Drawable drawable =getResources().getDrawable(R.drawable.layer_list_divider_with_margin_xl);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, drawable ,false));
        recyclerView.setHasFixedSize(true);

        // The progress view is attached to the container together with the list and starts in the
        // loading state.
        progress = new UiProgress(this, null);
        progress.attach(container, recyclerView);
        progress.loading();

        // A row tap forwards this screen's limits and flags, with the tapped group, to the grid
        // screen. Long clicks are ignored.
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                ImageChooserGridActivity.activeActivity(ImageChooserActivity.this, maxCount, sizeLimit, showOriginalBtn, editable,
                        fileTraversals.get(vh.getAdapterPosition()));
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // The two loaders are built with arguments 0 and 1 and submitted as a pair to the app
        // thread pool, so no loading work runs on the main thread here.
        TaltevoApp.getThreadPool().submit(new ImageChooserLoader(this, 0), new ImageChooserLoader(this, 1), true);

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Cancelled or failed results return here and never reach super.onActivityResult.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 10003 is the request code that ImageChooserGridActivity.activeActivity starts the grid
        // with.
        if (requestCode == 10003) {
            if (!jsonMode) {
                setResult(RESULT_OK, data);
                finish();
            } else {
                showProgressDialog(7);
                // The JSON result is built on the thread pool because it reads image headers, file
                // sizes and may write thumbnails for every chosen image.
                TaltevoApp.getThreadPool().submit(new ThreadPool.Job<String>() {
                                                        @Override
                                                        public String run(ThreadPool.JobContext jc) {
                                                            ArrayList<Image> list = data.getParcelableArrayListExtra(KEY_FILES);
                                                            JSONArray images = new JSONArray();
                                                            int size = list.size();
                                                            for (int i = 0; i < size; i++) {
                                                                Image image = list.get(i);
                                                                if (image != null) {
                                                                    String imgPath;
                                                                    // When the shared edit map holds a non-empty path
                                                                    // for this image, that edited file is described
                                                                    // instead of the original.
                                                                    if (Utils.isNullString(ImageGalleryUtils.mEditImageMaps.get(image.urlPath))) {
                                                                        imgPath = image.urlPath;
                                                                    } else {
                                                                        imgPath = ImageGalleryUtils.mEditImageMaps.get(image.urlPath);
                                                                    }
                                                                    JSONObject object = new JSONObject();
                                                                    object.put("url", "file://" + imgPath);
                                                                    // With inJustDecodeBounds only the header is read,
                                                                    // so outWidth and outHeight are filled without
                                                                    // allocating pixels. Android leaves them at -1 when
                                                                    // the file can't be decoded.
                                                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                                                    options.inJustDecodeBounds = true;
                                                                    BitmapFactory.decodeFile(imgPath, options);
                                                                    object.put("width", options.outWidth);
                                                                    object.put("height", options.outHeight);
                                                                    // The size is in bytes, and File.length() gives 0
                                                                    // for a missing file.
                                                                    object.put("size", new File(imgPath).length());

                                                                    if (withThumbnail) {
                                                                        //生成缩略图并缓存到本地
                                                                        Bitmap bitmap = ImageUtils.decodeThumbnail(ImageChooserActivity.this, imgPath, 200);
                                                                        object.put("thumbnailWidth", bitmap.getWidth());
                                                                        object.put("thumbnailHeight", bitmap.getHeight());
                                                                        try {
                                                                            // The temp file name comes from the path's hashCode,
                                                                            // so the same path always maps to the same thumbnail
                                                                            // name and a later run writes over it.
                                                                            File thumbFile = ZlFileManager.getTempFile(ImageChooserActivity.this,"thumbnail"+(imgPath.hashCode()+".jpg"));
                                                                            object.put("thumbnailUrl", "file://" + thumbFile.getAbsolutePath());

                                                                            FileOutputStream fos = new FileOutputStream(thumbFile);//将要保存图片的路径
                                                                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                                                                            fos.flush();
                                                                            fos.close();
                                                                        } catch (Exception e) {
                                                                            // Exceptions while writing the thumbnail are only
                                                                            // printed, and the image entry is still added below.
                                                                            e.printStackTrace();
                                                                        }
                                                                    }

                                                                    // Null entries are skipped, so the array can be
                                                                    // shorter than the returned list.
                                                                    images.put(object);
                                                                }
                                                            }

                                                            //包一层
                                                            JSONObject object = new JSONObject();
                                                            // The final string has the form
                                                            // {"images":[{...},...]}, with one object per
                                                            // non-null image.
                                                            object.put("images", images);
                                                            return object.toString();
                                                        }
                                                    }, new FutureListener<String>() {
                                                        @Override
                                                        public void onFutureDone(Future<String> future) {
                                                            // This runs after the job, so finish() and the
                                                            // onDestroy that clears the edit map come only after
                                                            // every edited path has been read. The JSON is added
                                                            // to the same intent that already carries KEY_FILES.
                                                            hideProgressDialog();
                                                            data.putExtra("resultJson", future.get());
                                                            setResult(RESULT_OK, data);
                                                            finish();
                                                        }
                                                    }, true

                );
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The edit map is static and shared with the grid and viewer screens, so clearing it here
        // drops every edit once the whole chooser flow closes.
        ImageGalleryUtils.mEditImageMaps.clear();
        super.onDestroy();
    }

}
