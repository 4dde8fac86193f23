package com.taltevo.android.sdk.widget;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.FileUtils2;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.RegexUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageViewPicker extends FrameLayout implements GridImageContainer.OnImageKeeperChanged, PermissionUtils.PermissionListener, UploadRestCallback {

    /**
     * Request codes passed to Callback.startActivityForResult. onActivityResult_2 switches only on
     * the camera-activity code and the album code.
     */
    public static final int REQUEST_CODE_ZLCAMERA = 101;
    /**
     * Given its value of 100 in the static initializer at the end of the class.
     */
    public static final int REQUEST_CODE_CAMERA;
    public static final int REQUEST_CODE_ALBUM = 102;

    public ImageView addButton;
    public GridImageContainer imageContainer;

    /**
     * Upper bound on images. openAlbum and openCamera compare it with the container's real count,
     * not with attachmentMap.
     */
    public int imageLimitCount = 9;
    /**
     * A value of 1 also makes the add button open the camera directly, with no chooser dialog.
     */
    public int pickerType = 0;//0：选相册作为第一选项，1：选照相作为第一选项，此为默认值的意思。
    /**
     * Size cap in bytes passed to the chooser as "img_size_limit". The default 5 * 1024 * 1024 is
     * 5,242,880.
     */
    public int limitPerSize = 5 * 1024 * 1024;

    public boolean needWaterMark = false; //true表示需要加水印

    /**
     * A single listener instance serves both addDialog and clickDialog.
     */
    public AttachMediaChoosenListener chooserListener = new AttachMediaChoosenListener();
    /**
     * addDialog opens from the container's own add tile, and clickDialog from addButton. Both are
     * built on first use.
     */
    public BottomDialog addDialog;
    public BottomDialog clickDialog;

    /**
     * Keys are random ints. The same map is handed to the container in the constructor, but
     * getAttachments replaces this reference with the container's getRealImageMap result.
     */
    public LinkedHashMap<Integer, AttachmentDTO> attachmentMap = new LinkedHashMap<>();
    public Callback callback;
    /**
     * Reset and counted up in uploadImage, and decremented once per non-null upload response in
     * onUploadComplete.
     */
    public int pendingUploadCount;
    public WaterMarkHelper waterMarkHelper;
    /**
     * Output paths of watermarked images, deleted in onDetachedFromWindow when needWaterMark is
     * set.
     */
    public List<String> tempFilePaths = new ArrayList<>();
    /**
     * The list last handed to the image viewer. onImageDeleteEvent indexes into it to check that a
     * delete event matches.
     */
    public ArrayList<Image> previewImages = new ArrayList<>();

    public ImageViewPicker(@NonNull Context context) {
        this(context, null);
    }

    public ImageViewPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Styled attributes are read before inflation because pickerType decides the button drawable
     * and is passed to the container. imageLimitSize is a float in megabytes, cast to int bytes;
     * 2.5 becomes 2,621,440.
     */
    public ImageViewPicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ImageViewPicker);
            pickerType = ta.getInt(R.styleable.ImageViewPicker_pickerType, pickerType);
            imageLimitCount = ta.getInt(R.styleable.ImageViewPicker_imageLimitCount, imageLimitCount);
            limitPerSize = (int) (ta.getFloat(R.styleable.ImageViewPicker_imageLimitSize, 5.0f) * 1024 * 1024);
            needWaterMark = ta.getBoolean(R.styleable.ImageViewPicker_needWaterMark, false);
            ta.recycle();
        }

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true returns this view itself, so the lookups below search
        // the inflated children.
        View rootView = layoutInflater.inflate(R.layout.layout_image_picker, this, true);

        addButton = rootView.findViewById(R.id.iv_chooser);
        addButton.setOnClickListener(clickListener);
        if (pickerType == 1) {
            addButton.setImageResource(R.drawable.imagepicker_add_cam_btn_normal);
        } else {
            addButton.setImageResource(R.drawable.imagepicker_add_pic_btn_normal);
        }

        imageContainer = rootView.findViewById(R.id.image_showcase);
        imageContainer.setPickerType(pickerType);
        // Shares attachmentMap with the container and registers this view for its add-tile and
        // changed callbacks.
        imageContainer.setImageMap(attachmentMap, this);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int id = v.getId();
            // Only the add button's id is handled. Other views using this listener are ignored.
            if (id == R.id.iv_chooser) {
                if (pickerType == 1) {
                    requestCameraCapture(ImageViewPicker.this);
                } else {
                    // 首次使用懒加载创建对话框
                    if (null == clickDialog) {
                        // Item ids 1 (album) and 0 (camera) are what
                        // AttachMediaChoosenListener.onClick switches on.
                        ArrayList<BottomDialogItem> items = new ArrayList<>();
                        items.add(new BottomDialogItem(1, R.string.picture_album));
                        items.add(new BottomDialogItem(0, R.string.picture_camera));
                        clickDialog = new BottomDialog(ImageViewPicker.this.getContext(), items, chooserListener);
                    }
                    clickDialog.show();
                }
            }
        }
    };

    /**
     * Needs callback to be set. Without camera permission it asks the host with request code 4,
     * which onPermissionGranted maps back to openCamera once the grant is forwarded.
     */
    public static void requestCameraCapture(ImageViewPicker imageViewPicker) {
        if (!PermissionUtils.hasPermissionForCamera(imageViewPicker.getContext())) {
            imageViewPicker.callback.requestPermissions(4, PermissionUtils.PERMISSION_CAMERA);
        } else {
            imageViewPicker.openCamera();
        }
    }

    /**
     * Returns 0 until the container exists; otherwise the container's own count of real images.
     */
    private int getImageCount() {
        if (imageContainer == null) return 0;
        return imageContainer.getRealMapSize();
    }


    /**
     * The chooser is told how many slots remain. With a limit of 9 and 3 images shown, it may
     * return at most 6. At the limit only a toast appears.
     */
    public final void openAlbum() {
        int imgCount = getImageCount();
        if (imgCount < imageLimitCount) {
            Intent intent = new Intent(getContext(), ImageChooserActivity.class);
            intent.putExtra("img_request_num", imageLimitCount - imgCount);//选择器只能选择剩余数量
            intent.putExtra("img_size_limit", limitPerSize);
            callback.startActivityForResult(intent, REQUEST_CODE_ALBUM);
        } else {
            ToastManager.showToastShort(getContext(), getContext().getString(R.string.forum_attach_picture_num, imageLimitCount));
        }
    }

    /**
     * Same limit check as openAlbum, but the camera activity returns a single image, so no
     * remaining count is passed.
     */
    public final void openCamera() {
        int imgCount = getImageCount();
        if (imgCount < imageLimitCount) {
            Intent intent = new Intent();
            intent.setClass(getContext(), ZlCameraActivity.class);
            callback.startActivityForResult(intent, REQUEST_CODE_ZLCAMERA);
        } else {
            ToastManager.showToastShort(getContext(), getContext().getString(R.string.forum_attach_picture_num, imageLimitCount));
        }

    }


    /**
     * Null and empty lists return before any view change. Each non-null image gets a key from the
     * hash of a random UUID, and an image whose key is already present is dropped. Afterwards the
     * container is shown and redrawn, and the preview touch handlers are rebound because its
     * children changed.
     */
    public final void addImages(ArrayList<Image> images) {
        if (images == null || images.size() == 0) {
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            Image image = images.get(i);
            if (image != null) {
                int key = UUID.randomUUID().hashCode();
                if (!attachmentMap.containsKey(key)) {
                    AttachmentDTO attachmentDTO = toAttachmentDTO(image);
                    attachmentMap.put(key, attachmentDTO);
                }
            }
        }
        imageContainer.setVisibility(VISIBLE);
        imageContainer.notifyImageChanged();
        addButton.setVisibility(GONE);
        bindPreviewClicks();
    }

    /**
     * An edited file path wins over urlPath. A URL path becomes contentUrl and keeps image.uri as
     * contentUri. A local path, such as "/sdcard/a.jpg" with no edit, goes straight into
     * contentUri with no contentUrl.
     */
    public final AttachmentDTO toAttachmentDTO(Image image) {
        AttachmentDTO attachmentDTO = new AttachmentDTO();
        String path = Utils.isNullString(image.editedFilePath) ? image.urlPath : image.editedFilePath;
        boolean isUrl = RegexUtils.isURL(path);
        String fileName = image.fileName;
        if (isUrl) {
            attachmentDTO.setContentUrl(path);
            attachmentDTO.setContentUri(image.uri);
        } else {
            attachmentDTO.setContentUri(path);
        }
        attachmentDTO.setFileName(fileName);
        AttachmentUtils.setNeedCompress(attachmentDTO, image.needCompress);
        attachmentDTO.setContentType(PostContentType.IMAGE.getCode());
        return attachmentDTO;
    }

    /**
     * Child i of the container is paired with attachment i, so this must run after the container
     * has redrawn. Each listener captures its own index and rebuilds the image list on every
     * touch, so URLs swapped in by uploads show up in the viewer.
     */
    public final void bindPreviewClicks() {
        ArrayList<AttachmentDTO> attachments = getAttachments();
        if (attachments != null && attachments.size() > 0) {
            int size = attachments.size();
            for (int i = 0; i < size; i++) {
                View view = imageContainer.getChildAt(i);
                final int index = i;
                view.findViewById(R.id.preview).setOnTouchListener(new OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only ACTION_DOWN opens the viewer. Returning true consumes every touch
                        // event on the preview.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ArrayList<AttachmentDTO> attachments = getAttachments();
                            int size = attachments.size();
                            ArrayList<Image> images = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                AttachmentDTO attachmentDTO = attachments.get(i);
                                String contentUri = attachmentDTO.getContentUri();
                                String contentUrl = attachmentDTO.getContentUrl();
                                String fileName = attachmentDTO.getFileName();
                                Image image = new Image();
                                image.fileName = fileName;
                                image.uri = contentUri;
                                image.needCompress = AttachmentUtils.isNeedCompress(attachmentDTO);
                                // A remote URL wins over the local uri. Attachments with neither
                                // are left out of the viewer list.
                                if (!TextUtils.isEmpty(contentUrl)) {
                                    image.urlPath = contentUrl;
                                    images.add(image);
                                } else {
                                    //contentUri是本地的路径
                                    if (!TextUtils.isEmpty(contentUri)) {
                                        image.urlPath = contentUri;
                                        images.add(image);
                                    }
                                }
                            }
                            // Stored so that a later DeleteImageEvent can be matched against
                            // exactly this list.
                            previewImages = images;
                            ImageViewerActivity.activeActivity(view.getContext(), images, index, 2);
                        }
                        return true;
                    }
                });
            }

        }
    }

    public final void addWaterMarkedImages(final ArrayList<Image> images) {

        // Does nothing unless watermarking is on. onActivityResult_2 only calls it in that case.
        if (!needWaterMark) {
            return;
        }

        if (waterMarkHelper == null) {
            waterMarkHelper = new WaterMarkHelper(getContext());
        }

        // content:// 图片：android Q 之前转成真实路径，之后转存到外部缓存目录，处理完水印后删除
        final List<String> paths = new ArrayList<>();
        for (Image image : images) {
            if (image != null && image.urlPath != null && image.urlPath.startsWith("content://")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // uri and urlPath are both overwritten so later code sees a plain file path.
                    image.uri = image.urlPath = FileUtils.getFilePathFromContentUri(Uri.parse(image.urlPath), getContext().getContentResolver());
                } else {
                    try {
                        Uri uri = Uri.parse(image.urlPath);
                        ContentResolver contentResolver = getContext().getContentResolver();
                        String fileName = FileUtils.getFileNameFromContentUri(uri, contentResolver);
                        File cacheDir = getContext().getExternalCacheDir();
                        File targetFile = resolveCacheFile(cacheDir, fileName);
                        String path = targetFile.getAbsolutePath();
                        FileUtils2.saveFileFromUri(getContext(), uri, path);
                        paths.add(path);
                        image.uri = image.urlPath = path;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Progress is shown when watermarking starts and hidden when it completes. Images reach
        // addImages only in waterMarkCompleted, not when this method returns.
        waterMarkHelper.waterMark(images, new WaterMarkHelper.SimpleCallback() {
            @Override
            public void waterMarkStart() {
                callback.showProgress(getContext().getString(R.string.waiting));
            }

            @Override
            public void waterMarkCompleted(ArrayList<Image> images) {
                callback.hideProgress();
                // Deletes the cache copies made for Android Q and later. The watermarked outputs
                // are tracked separately below.
                if (CollectionUtils.isNotEmpty(paths)) {
                    for (String cachePath : paths) {
                        File cacheFile = new File(cachePath);
                        cacheFile.delete();
                    }
                }
                //记录临时文件
                for (Image img : images) {
                    if (img != null) {
                        // Recorded so onDetachedFromWindow can delete these watermark outputs.
                        tempFilePaths.add(img.urlPath);
                    }
                }
                addImages(images);
            }
        });

    }

    /**
     * Keeps only the last name component and requires the file's canonical parent to equal the
     * canonical cache dir. A name of ".." resolves to the cache dir's parent, and an empty name
     * fails outright; both throw IOException. A null cacheDir is compared against the current
     * directory.
     */
    private static File resolveCacheFile(File cacheDir, String fileName) throws IOException {
        String name = new File(fileName).getName();
        File targetFile = new File(cacheDir, name);
        File parent = targetFile.getCanonicalFile().getParentFile();
        File base = (cacheDir != null ? cacheDir : new File("")).getCanonicalFile();
        if (name.isEmpty() || parent == null || !parent.equals(base)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return targetFile;
    }

    /**
     * Refreshes attachmentMap from the container and returns a new list in map order. The list
     * holds the map's own DTO objects, so edits to them, as in onUploadComplete, change the shown
     * attachments.
     */
    public ArrayList<AttachmentDTO> getAttachments() {
        attachmentMap = imageContainer.getRealImageMap();
        return new ArrayList<>(attachmentMap.values());
    }


    /**
     * Adds images as given, with no watermarking even when needWaterMark is set.
     */
    public void initImageList(ArrayList<Image> images) {
        addImages(images);
    }


    /**
     * The host must forward its activity results here. It returns true when a result was consumed.
     * Any non-OK result returns false, whatever the request code.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {

        if (resultCode != Activity.RESULT_OK) {
            return false;
        }

        switch (requestCode) {
            case REQUEST_CODE_ZLCAMERA: {
                if (data != null) {
                    // The camera activity returns a single file path, used for both urlPath and
                    // uri. This case returns true even when data is null.
                    String absolutePath = data.getStringExtra("output_path");
                    ArrayList<Image> images = new ArrayList<>();
                    Image image = new Image();
                    image.urlPath = absolutePath;
                    image.uri = absolutePath;
                    images.add(image);

                    if (needWaterMark) {
                        addWaterMarkedImages(images);
                    } else {
                        addImages(images);
                    }

                }
                return true;
            }
            case REQUEST_CODE_ALBUM: {
                if (data != null) {
                    // The chooser returns its selection as a parcelable "files" list. Without data
                    // this case returns false.
                    ArrayList<Image> images = data.getParcelableArrayListExtra("files");
                    if (needWaterMark) {
                        addWaterMarkedImages(images);
                    } else {
                        addImages(images);
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }


    /**
     * Registers for DeleteImageEvent only while attached. The isRegistered check avoids the
     * exception EventBus throws on a second registration.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters so that a detached view receives no viewer events. Temporary watermark files are
     * removed only when watermarking is enabled.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (needWaterMark) {
            for (String path : tempFilePaths) {
                File file = new File(path);
                if (file.isFile() && file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Runs on the main thread. It rebuilds the container only when the image at the event index in
     * previewImages has the same urlPath as the event's image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageDeleteEvent(DeleteImageEvent event) {
        if (event == null) {
            return;
        }
        if (CollectionUtils.isEmpty(previewImages)) {
            return;
        }
        // The event index is used directly on previewImages, the list last opened in the viewer
        // as updated by earlier deletions, so it must match that list's order.
        Image image = previewImages.get(event.getIndex());
        if (image != null && image.urlPath.equals(event.getImage().urlPath)) {
            ArrayList<Image> images;
            if (event.getImages() == null) {
                images = new ArrayList<>();
            } else {
                images = event.getImages();
            }
            LinkedHashMap<Integer, AttachmentDTO> map = imageContainer.getRealImageMap();
            // The container's map is cleared in place and refilled with keys 0 to n-1. After one
            // of three images is deleted, an event list of two gives keys 0 and 1.
            map.clear();
            int size = images.size();
            // When no images remain, the layout falls back to the add button, as in
            // onImageKeeperChanged.
            if (size <= 0) {
                addButton.setVisibility(VISIBLE);
                imageContainer.setVisibility(GONE);
            } else {
                for (int i = 0; i < size; i++) {
                    Image img = images.get(i);
                    if (img != null) {
                        AttachmentDTO attachmentDTO = toAttachmentDTO(img);
                        map.put(i, attachmentDTO);
                    }
                }
            }
            // Copied so that the next delete event indexes into the reduced list.
            previewImages = new ArrayList<>(images);
            imageContainer.notifyImageChanged();
            bindPreviewClicks();
        }
    }

    /**
     * Called when the container's add tile is tapped. It offers the same album and camera choices
     * as clickDialog, but through a dialog instance of its own.
     */
    @Override
    public void onImageKeeperAddClicked() {
        if (null == addDialog) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(1, R.string.picture_album));
            items.add(new BottomDialogItem(0, R.string.picture_camera));
            addDialog = new BottomDialog(ImageViewPicker.this.getContext(), items, chooserListener);
        }
        addDialog.show();
    }

    /**
     * Only reverts to the add button when the count reaches zero. Showing the container again is
     * left to addImages.
     */
    @Override
    public void onImageKeeperChanged() {
        if (getImageCount() == 0) {
            addButton.setVisibility(VISIBLE);
            imageContainer.setVisibility(GONE);
        }
    }

    /**
     * Codes 4 and 2 match those passed to callback.requestPermissions for the camera and for
     * storage. Any other code is ignored.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 4: {
                openCamera();
                break;
            }
            case 2: {
                openAlbum();
                break;
            }
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
    }

    /**
     * The host must forward permission results here. PermissionUtils receives this view as its
     * listener and returns its own handled flag.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        return PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A null response counts as failure without decrementing pendingUploadCount. Otherwise the
     * attachment whose contentUri equals the request's origin path gets the server URL, the server
     * uri and a file name taken from the request's file path. With three uploads, the third
     * success brings the count to zero and reports the full list.
     */
    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if (response == null || response.getResponse() == null) {
            callback.hideProgress();
            callback.onUploadFailed();
            ToastManager.showToastShort(getContext(), R.string.upload_failed);
            return;
        }
        synchronized (this) {
            pendingUploadCount--;
        }
        ArrayList<AttachmentDTO> attachments = getAttachments();
        for (AttachmentDTO attachmentDTO : attachments) {
            if (attachmentDTO != null && attachmentDTO.getContentUri() != null) {
                if (attachmentDTO.getContentUri().equals(request.getOriginFilePath())) {
                    attachmentDTO.setContentUrl(response.getResponse().getUrl());
                    attachmentDTO.setContentUri(response.getResponse().getUri());
                    attachmentDTO.setFileName(Image.getFileNameByPath(request.getFilePath()));
                }
            }
        }
        if (pendingUploadCount == 0) {
            bindPreviewClicks();
            callback.hideProgress();
            callback.onUploadCompleted(attachments);
        }
    }

    /**
     * Reports the failure to the host and hides progress, leaving pendingUploadCount unchanged.
     */
    @Override
    public void onUploadFailed(UploadRequest request, String error) {
        callback.hideProgress();
        callback.onUploadFailed();
        ToastManager.showToastShort(getContext(), R.string.upload_failed);
    }

    /**
     * The container is given the new limit and redrawn immediately.
     */
    public void setAttachmentNumLimit(int imageLimitCount) {
        this.imageLimitCount = imageLimitCount;
        imageContainer.setMediaLimit(imageLimitCount);
        imageContainer.notifyImageChanged();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLimitPerSize(int limitPerSize) {
        this.limitPerSize = limitPerSize;
    }

    /**
     * Read when results arrive in onActivityResult_2 and on detach, so it must be set before
     * images are picked.
     */
    public void setNeedWaterMark(boolean needWaterMark) {
        this.needWaterMark = needWaterMark;
    }

    public boolean uploadImage() {
        boolean needUploadImage = false;
        ArrayList<AttachmentDTO> list = getAttachments();
        for (AttachmentDTO attachments : list) {
            if (attachments != null) {
                if (!(null != attachments.getContentUri() && attachments.getContentUri().startsWith("cs://"))) {
                    needUploadImage = true;
                }
            }
        }
        if (!needUploadImage) return false;
        pendingUploadCount = 0;
        for (AttachmentDTO attachmentDTO : getAttachments()) {
            if (attachmentDTO != null) {
                if (!(null != attachmentDTO.getContentUri() && attachmentDTO.getContentUri().startsWith("cs://"))) {
                    pendingUploadCount++;
                    // showProgress and onUploading run once per request sent, not once per batch.
                    callback.showProgress(getContext().getString(R.string.uploading));
                    callback.onUploading();
                    UploadRequest request = new UploadRequest(getContext(), attachmentDTO.getContentUri(), this);
                    request.setNeedCompress(AttachmentUtils.isNeedCompress(attachmentDTO));
                    request.call();
                }
            }
        }
        return true;
    }

    /**
     * Implemented by the host. The widget routes activity launches, permission requests, progress
     * display and upload outcomes through it, so it must be set before any interaction.
     */
    public interface Callback {
        void startActivityForResult(Intent intent, int requestCode);

        void requestPermissions(@IntRange(from = 0) int requestCode, @NonNull String[] permissions);

        void showProgress(String hint);

        void hideProgress();

        void onUploadCompleted(ArrayList<AttachmentDTO> attachments);

        void onUploadFailed();

        void onUploading();
    }

    /**
     * Item 1 opens the album, asking for storage permission with code 2 when needed. Item 0 goes
     * through the same camera path as the add button.
     */
    public class AttachMediaChoosenListener implements BottomDialog.OnBottomDialogClickListener {
        @Override
        public void onClick(BottomDialogItem item) {
            switch (item.id) {
                case 1: {
                    if (!PermissionUtils.hasPermissionForStorage(getContext())) {
                        callback.requestPermissions(2, PermissionUtils.PERMISSION_STORAGE);
                    } else {
                        openAlbum();
                    }
                    break;
                }
                case 0: {
                    requestCameraCapture(ImageViewPicker.this);
                    break;
                }
            }
        }
    }

    static {
        REQUEST_CODE_CAMERA = 100;
    }
}
