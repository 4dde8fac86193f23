/*
 * Lets a form user pick or shoot up to limitCount images, upload each one, and save the uploaded
 * ones as the field's JSON value. createView reads limits, watermark settings and earlier values
 * from the field DTO, fills attachmentMap and hands that map to a GridImageContainer. Picks from
 * the album or camera come back through onActivityResult and may be watermarked before
 * uploadImages starts one UploadRequest per entry that is not yet uploaded. The upload callbacks
 * update or drop the entries, and count pendingUploadCount down to close the progress dialog.
 * Deletions made in ImageViewerActivity return as a DeleteImageEvent on EventBus, matched by
 * instanceKey, and rebuild the map.
 */
package com.taltevo.android.modual.form.component.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.editor.SpanCalculator;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.FormUtils;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.sdk.widget.GridImageContainer;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.WaterMarkHelper;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.RegexUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormImageDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormImageValue;
import com.taltevo.rest.generalformv2.PostGeneralFormImageValueItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 
 * 图片上传编辑器。
 *
 */
public class MediaInputView extends BaseComponent implements GridImageContainer.OnImageKeeperChanged, PermissionUtils.PermissionListener,
        UploadRestCallback {
    /**
     * Most images the field may hold; fieldExtra's limitCount can replace it in createView, and it
     * caps both the chooser request size and the camera button.
     */
    public int limitCount = 9;
    /**
     * Per-image size limit passed to ImageChooserActivity as "img_size_limit"; with no
     * limitPerSize in fieldExtra it stays at Integer.MAX_VALUE.
     */
    public int limitPerSize = Integer.MAX_VALUE;
    /**
     * Set from fieldExtra's editable flag and passed on to the chooser, camera and viewer
     * activities.
     */
    public boolean editable = true;

    public TextView countLimitView;
    public TextView titleView;
    public GridImageContainer imageContainer;
    public View contentView;
    public View mediaTypeChooser;
    /** 组件描述 */
    public TextView descriptionView;
    public BottomDialog bottomDialog;
    public ProgressDialog progressDialog;

    // 待上传的计数
    public volatile int pendingUploadCount;

    /**
     * Handles taps in the album/camera BottomDialog built by showChooserDialog.
     */
    public AttachMediaChoosenListener chooserListener = new AttachMediaChoosenListener();

    public final void uploadImages(ArrayList<Image> files) {
        if(files == null || files.size()==0){
            return;
        }

        // 转换为附件格式，放到附件列表中
        for(int i=0;i<files.size(); i++){
            Image image = files.get(i);
            if (image == null) {
                continue;
            }
            // Key from a random UUID's hash; it becomes the UploadRequest id that the callbacks
            // use to find this entry again.
            int key = UUID.randomUUID().hashCode();

            // 转为附件格式
            AttachmentDTO attachmentDTO = toAttachmentDTO(image);
            attachmentMap.put(key, attachmentDTO);
        }

        // 上传
        synchronized(this){
            pendingUploadCount = 0;
        }
        for (Map.Entry<Integer, AttachmentDTO> imageEntry : imageContainer.getRealImageMap().entrySet()) {
            if (imageEntry.getValue() != null && !isCsUri(imageEntry.getValue())) {
                synchronized(this){
                    pendingUploadCount++;
                }
                // Called once per request; showProgress reuses the same dialog, so only one dialog
                // is on screen.
                showProgress(context.getString(R.string.uploading_1));
                UploadRequest request = new UploadRequest(context, imageEntry.getValue().getContentUri(), this);
                request.setNeedCompress(AttachmentUtils.isNeedCompress(imageEntry.getValue()));
                // The map key is used as the request id, which lets onUploadComplete and
                // onUploadFailed update or remove the matching attachmentMap entry.
                request.setId(imageEntry.getKey());
                request.call();
            }
        }
    }

    /**
     * Read-only fields skip the local check and defer to the base class. A required field with no
     * attachments fails with a hint naming the field.
     */
    @Override
    public CheckResult checkInput(boolean validationFlag) {
        if (readOnly) {
            return super.checkInput(validationFlag);
        }
        if (required && isInputEmpty()) {
            CheckResult checkResult = new CheckResult(true, false, context.getString(R.string.form_add_empty_hint, fieldDto.getFieldName()));
            // The title turns red only when validationFlag is false; refreshView later resets it
            // to form_color.
            if (!validationFlag) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.sdk_color_red));
            }
            return checkResult;
        }
        return super.checkInput(validationFlag);
    }

    /**
     * When true, the add buttons open the camera directly and skip the album/camera dialog.
     */
    public boolean waterMarkEnabled;
    public String waterMark;
    /**
     * 创建view...
     * @return view
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public View createView() {
        // Builds the component in this order: pick the layout, size the add button, read
        // fieldExtra settings, load saved images, refresh, then hook the click listener and
        // EventBus.
        View view = layoutInflater.inflate(R.layout.form_component_input_media, null, false);

        // 区分横竖版显示
        if(verticalMode){
            ViewStub viewStub = (ViewStub)view.findViewById(R.id.viewstub_vertical);
            contentView = viewStub.inflate();
        } else{
            ViewStub viewStub = (ViewStub)view.findViewById(R.id.viewstub_horizontal);
            contentView = viewStub.inflate();
        }

        // count
        countLimitView = (TextView) contentView.findViewById(R.id.tv_count_limit);
        // title
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        // 展示 & 添加按钮
        mediaTypeChooser = contentView.findViewById(R.id.media_type_chooser);
        // Only MarginLayoutParams carry margins; with any other type the horizontal margin counts
        // as 0.
        ViewGroup.MarginLayoutParams margin = null;
        if(contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            margin = (ViewGroup.MarginLayoutParams)contentView.getLayoutParams();
        }
        int leftRightMargin = margin ==null?0:(margin.leftMargin+margin.rightMargin);

        // Available width is screen width minus margins and padding; for example 1080 px minus
        // 16+16 margin and 24+24 padding gives 1000 px for SpanCalculator.
        int widthPixels = DensityUtils.displayWidth(context);
        int containerWidth = widthPixels - leftRightMargin;
        int paddingLeft = contentView.getPaddingLeft();
        int paddingRight = contentView.getPaddingRight();
        containerWidth = containerWidth - paddingLeft - paddingRight;

        // The add button is made square with the computed cell size, plus a 12dp top margin.
        int imageSize = SpanCalculator.calculate(4, 3, containerWidth, 4);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
        layoutParams.topMargin = DensityUtils.dp2px(context, 12);
        mediaTypeChooser.setLayoutParams(layoutParams);

        // Read-only fields never show the add button.
        mediaTypeChooser.setVisibility(readOnly?View.GONE:View.VISIBLE);

        FormUtils.formatTitle(titleView, fieldDto.getFieldName(), required);

        imageContainer = (GridImageContainer) contentView.findViewById(R.id.image_showcase);
        // The container gets the same attachmentMap instance this class edits, so map changes show
        // after notifyImageChanged in refreshView.
        imageContainer.setImageMap(attachmentMap, this);
        // 图片容器的可编辑状态
        imageContainer.setAddImageEnable(!readOnly);

        GeneralFormImageDTO data = null;
        // 解析额外数据
        try {
            // Limits are copied only when present, so a missing value keeps the defaults of 9 and
            // Integer.MAX_VALUE.
            data = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormImageDTO.class);
            if (data.getLimitCount() != null) {
                this.limitCount = data.getLimitCount();
            }
            if (data.getLimitPerSize() != null) {
                this.limitPerSize = data.getLimitPerSize();
            }
        } catch(Exception e) {
            // Any parse problem, including a null result, leaves data as an empty
            // GeneralFormImageDTO, so the flag reads below always have an object.
            if (data == null) {
                data = new GeneralFormImageDTO();
            }
        } finally {
            if (data == null) {
                data = new GeneralFormImageDTO();
            }
        }

        // editable and watermark are on only when the code maps to TrueOrFalseFlag.TRUE; any other
        // or missing code counts as off.
        this.editable = TrueOrFalseFlag.fromCode(data.getEditable()) == TrueOrFalseFlag.TRUE;
        this.waterMarkEnabled = TrueOrFalseFlag.fromCode(data.getWaterMarkFlag()) == TrueOrFalseFlag.TRUE;
        this.waterMark = data.getWaterMark();
        // The container gets the limit only after fieldExtra is parsed, so it sees the final
        // limitCount.
        imageContainer.setMediaLimit(this.limitCount);

        descriptionView = (TextView) contentView.findViewById(R.id.tv_field_desc);
        descriptionView.setVisibility(View.GONE);
        // The description shows only when its trimmed text is non-empty; whitespace-only text
        // stays hidden.
        if (data!=null && data.getDescription() != null && !TextUtils.isEmpty(data.getDescription().trim())) {
            descriptionView.setText(data.getDescription());
            descriptionView.setVisibility(View.VISIBLE);
        }

        // 回显图片
        try {
            // Saved values are restored as attachments with their stored uri and url; a missing or
            // malformed value is ignored and leaves the map empty.
            PostGeneralFormImageValue input = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormImageValue.class);
            if (input != null) {
                List<PostGeneralFormImageValueItem> files = input.getFiles();
                if (files != null) {
                    for (PostGeneralFormImageValueItem item : files) {
                        Image image = new Image();
                        image.fileName = item.getFileName();
                        image.uri = item.getUri();
                        image.urlPath = item.getUrl();

                        // 转换为附件格式，放到附件列表中
                        int key = UUID.randomUUID().hashCode();

                        // 转为附件格式
                        AttachmentDTO attachmentDTO = toAttachmentDTO(image);
                        attachmentMap.put(key, attachmentDTO);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // Draws the restored images and the count before the chooser gets its click listener.
        refreshView();

        // Registration is guarded because EventBus rejects registering the same subscriber twice;
        // onDestroy unregisters it.
        mediaTypeChooser.setOnClickListener(chooserClickListener);

        // do not use sticky
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    /**
     * Turns an Image into an image-typed AttachmentDTO. A urlPath that passes RegexUtils.isURL
     * becomes contentUrl, with image.uri kept as contentUri. Any other urlPath, such as a local
     * file path, becomes contentUri, and contentUrl stays unset. The needCompress flag is carried
     * over through AttachmentUtils.
     */
    public final AttachmentDTO toAttachmentDTO(Image image) {
        AttachmentDTO attachmentDTO = new AttachmentDTO();
        String url = image.urlPath;
        boolean isUrl = RegexUtils.isURL(url);
        String name = image.fileName;
        if(isUrl){
            attachmentDTO.setContentUrl(url);
            attachmentDTO.setContentUri(image.uri);
        }else{
            attachmentDTO.setContentUri(url);
        }
        attachmentDTO.setFileName(name);
        AttachmentUtils.setNeedCompress(attachmentDTO, image.needCompress);
        attachmentDTO.setContentType(PostContentType.IMAGE.getCode());

        return attachmentDTO;
    }

    // 已有的图片数量
    public final int getImageCount() {
        // Returns 0 before createView has made the container.
        return (imageContainer == null) ? 0 : imageContainer.getRealMapSize();
    }

    public final void dismissProgress(){
        if(progressDialog != null){
            progressDialog.dismiss();
        }
    }

    // 已上传的附件 uri 以 cs:// 开头
    public final boolean isCsUri(@NonNull AttachmentDTO attachment) {
        return attachment.getContentUri() != null && attachment.getContentUri().startsWith("cs://");
    }

    /**
     * 获取输入框内的输入
     */
    public ArrayList<AttachmentDTO> getAttachments(){
        // Copies the container's current values into a new list, so callers can iterate it while
        // the map changes.
        return new ArrayList<>(imageContainer.getRealImageMap().values());
    }

    /**
     * 获取组件内的输入
     *
     * @return 处理完成的GeneralFormFieldDTO
     */
    @Override
    public GeneralFormFieldDTO getInput() {
        // 图片上传完成的
        PostGeneralFormImageValue input = new PostGeneralFormImageValue();
        ArrayList<PostGeneralFormImageValueItem> result = new ArrayList<PostGeneralFormImageValueItem>();
        List<AttachmentDTO> files = getAttachments();
        if (!isInputEmpty()) {
            for (AttachmentDTO item : files) {
                if (item != null && isCsUri(item)) {
                    PostGeneralFormImageValueItem dto = new PostGeneralFormImageValueItem();

                    dto.setFileName(item.getFileName());
                    dto.setUri(item.getContentUri());
                    dto.setUrl(item.getContentUrl());
                    // Each item is stamped with the current time when getInput runs, not the time
                    // of the upload.
                    dto.setUploadTime(DateUtils.getCurrentDate().getTime());
                    result.add(dto);
                }
            }
        }
        input.setFiles(result);
        // With no uploaded items the field value is set to null rather than a JSON object with an
        // empty list.
        if (CollectionUtils.isEmpty(result)) {
            fieldDto.setFieldValue(null);
        } else {
            fieldDto.setFieldValue(GsonHelper.toJson(input));
        }
        return fieldDto;
    }

    /**
     * 判定输入框是否为空
     */
    @Override
    public boolean isInputEmpty() {
        // Counts every attachment, uploaded or not, so a field with only pending local images is
        // not empty for checkInput.
        return CollectionUtils.isEmpty(getAttachments());
    }

    public final void showChooserDialog() {
        // The dialog is built once and reused; item ids 1 and 0 are the cases handled in
        // AttachMediaChoosenListener.
        if(bottomDialog == null){
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            // 1: 相册, 0: 拍照
            items.add(new BottomDialogItem(1, R.string.picture_album));
            items.add(new BottomDialogItem(0, R.string.picture_camera));

            bottomDialog = new BottomDialog(context, items, chooserListener);
        }
        bottomDialog.show();
    }

    /**
     * ProgressDialog key按键监听器
     */
    public DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            // Consumes the back key so the progress dialog cannot be closed while uploads or
            // watermarking run.
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
    };

    /**
     * A null message shows nothing. The dialog is created on first use, then re-shown with the new
     * message and no outside-tap or back-key cancel.
     */
    public final void showProgress(String message) {
        if (message == null)
            return;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(keyListener);
        progressDialog.show();
    }

    /**
     * Routes the two dialog choices. Camera goes through openCamera. Album asks for storage
     * permission first (type 2, handled in onPermissionGranted), then opens the chooser for the
     * remaining slots.
     */
    public class AttachMediaChoosenListener implements BottomDialog.OnBottomDialogClickListener{

        @Override
        public void onClick(BottomDialogItem item) {
            // Read before the switch; a count already at limitCount shows a toast instead of
            // opening the chooser.
            int cnt = getImageCount();
            switch (item.id) {
                case 0:
                    // 拍照
                    openCamera();
                    break;
                case 1:
                    // 相册
                    if (! PermissionUtils.hasPermissionForStorage(context)) {
                        requestPermissions(2, PermissionUtils.PERMISSION_STORAGE);
                    } else if (cnt < limitCount) {
                        Intent intent = new Intent(context, ImageChooserActivity.class);
                        // Requests only the free slots; for example, limitCount 9 with 3 images
                        // asks for 6.
                        intent.putExtra("img_request_num", limitCount - cnt);
                        intent.putExtra("img_size_limit", limitPerSize);
                        intent.putExtra("editable", editable);
                        startActivityForResult(intent, 2);
                    } else {
                        ToastManager.showToastShort(context, context.getString(R.string.forum_attach_picture_num, limitCount));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tapping the standalone add button acts like onImageKeeperAddClicked: the camera when
     * watermarking is on, otherwise the chooser dialog.
     */
    public MildClickListener chooserClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.media_type_chooser:
                    // Takes focus away from any other input field before a picker opens.
                    titleView.requestFocus();
                    if(waterMarkEnabled){
                        openCamera();
                    } else{
                        showChooserDialog();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Asks for camera permission as type 4 when it is missing; onPermissionGranted calls back here
     * once it is granted. With the permission and a free slot it starts ZlCameraActivity with
     * request code 1, otherwise it shows the limit toast.
     */
    public final void openCamera(){
        int cnt = getImageCount();
        if(! PermissionUtils.hasPermissionForCamera(context)){
            requestPermissions(4, PermissionUtils.PERMISSION_CAMERA);
        } else if(cnt < limitCount){
            Intent intent = new Intent();
            intent.setClass(context, ZlCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("editable", editable);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        } else {
            ToastManager.showToastShort(context, context.getString(R.string.forum_attach_picture_num, limitCount));
        }
    }

    /**
     * Redraws the grid, updates the "count of limit" text, posts an input-update event, resets the
     * title color and rebinds preview clicks. It also switches between the standalone add button
     * and the grid. It runs after every map change, so it must come after createView has set the
     * views.
     */
    public final void refreshView() {
        imageContainer.notifyImageChanged();
        // For example, 2 images and a limit of 9 give the form_count_limit text filled with 2 and
        // 9.
        int cnt = imageContainer.getRealMapSize();
        countLimitView.setText(context.getString(R.string.form_count_limit, cnt, limitCount));

        FormInputEventPoster.postInputUpdate(EventBus.getDefault());

        titleView.setTextColor(ContextCompat.getColor(context, R.color.form_color));

        // 点击事件
        ArrayList<AttachmentDTO> attachments = getAttachments();
        // One listener per attachment is set on the preview of the container child at the same
        // index; this assumes the first children match the attachments in order.
        if (attachments != null && attachments.size() > 0) {
            int attachmentCnt = attachments.size();
            for (int i = 0; i < attachmentCnt; i++) {
                final int position = i;
                // position is captured per child so the viewer opens at the tapped image.
                imageContainer.getChildAt(i).findViewById(R.id.preview).setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        ArrayList<AttachmentDTO> attachmentDTOs = getAttachments();
                        int attachmentCount = attachmentDTOs.size();
                        ArrayList<Image> images = new ArrayList<>();
                        for (int i = 0; i < attachmentCount; i++) {
                            AttachmentDTO attachmentDTO = attachmentDTOs.get(i);
                            String contentUri = attachmentDTO.getContentUri();
                            String contentUrl = attachmentDTO.getContentUrl();
                            String name = attachmentDTO.getFileName();
                            Image image = new Image();
                            image.fileName = name;
                            image.uri = contentUri;
                            image.needCompress = AttachmentUtils.isNeedCompress(attachmentDTO);
                            // The viewer prefers the remote url and falls back to the uri;
                            // attachments with neither are left out of the list.
                            if (!TextUtils.isEmpty(contentUrl)) {
                                image.urlPath = contentUrl;
                                images.add(image);
                            } else if (!TextUtils.isEmpty(contentUri)) {
                                image.urlPath = contentUri;
                                images.add(image);
                            }
                        }

                        Context context = v.getContext();
                        // Mode 0 is passed for read-only fields and 2 otherwise; instanceKey lets
                        // onImageDeleteEvent recognise results meant for this component.
                        ImageViewerActivity.activeActivity(context, images, position, readOnly ? 0 : 2, editable, instanceKey);
                    }
                });
            }
        }

        // With no images, the grid is hidden and the standalone add button shows unless read-only.
        // Once images exist, the grid takes over and additions go through onImageKeeperAddClicked.
        if (getImageCount() == 0) {
            mediaTypeChooser.setVisibility(readOnly ? View.GONE : View.VISIBLE);
            imageContainer.setVisibility(View.GONE);
        } else {
            imageContainer.setVisibility(View.VISIBLE);
            mediaTypeChooser.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 2 is the album chooser and 1 is the camera; both feed their images into
     * uploadImages, watermarking them first when set. Anything but RESULT_OK returns false.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }

        switch (requestCode) {
            case 2:
                // 相册
                if (data != null) {
                    final ArrayList<Image> files = data.getParcelableArrayListExtra("files");
                    // Watermarking runs when the flag is on or custom watermark text exists;
                    // custom text is applied only when non-empty, otherwise the helper keeps its
                    // default. Upload starts only in waterMarkCompleted, after the waiting dialog
                    // is closed.
                    if(waterMarkEnabled || !TextUtils.isEmpty(waterMark)){
                        WaterMarkHelper helper = new WaterMarkHelper(context);
                        if(!TextUtils.isEmpty(waterMark)){
                            helper.setWaterMarkText(waterMark);
                        }
                        helper.waterMark(files, new WaterMarkHelper.SimpleCallback() {
                            @Override
                            public void waterMarkStart() {
                                showProgress(context.getString(R.string.waiting));
                            }

                            @Override
                            public void waterMarkCompleted(ArrayList<Image> images) {
                                dismissProgress();
                                uploadImages(images);
                            }
                        });
                    } else{
                        uploadImages(files);
                    }
                    return true;
                }
                break;
            case 1:{
                // 拍照
                if(data != null){
                    String uri = data.getStringExtra("output_path");
                    ArrayList<Image> files = new ArrayList<>();
                    // A camera shot is always marked for compression before upload.
                    Image image = new Image(uri);
                    image.needCompress = true;
                    files.add(image);
                    if(waterMarkEnabled || !TextUtils.isEmpty(waterMark)){
                        WaterMarkHelper helper = new WaterMarkHelper(context);
                        if(!TextUtils.isEmpty(waterMark)){
                            helper.setWaterMarkText(waterMark);
                        }
                        helper.waterMark(files, new WaterMarkHelper.SimpleCallback() {
                            @Override
                            public void waterMarkStart() {
                                showProgress(context.getString(R.string.waiting));
                            }

                            @Override
                            public void waterMarkCompleted(ArrayList<Image> images) {
                                dismissProgress();
                                uploadImages(images);
                            }
                        });
                    } else{
                        uploadImages(files);
                    }
                }
            }
            break;
            default:
                break;
        }
        return false;
    }


    /**
     * Set from the object's hash when it is built; it is passed to ImageViewerActivity and must
     * come back as the event's delete flag.
     */
    public int instanceKey = hashCode();

    @Override
    public void onDestroy() {
        // Matches the registration in createView so the bus stops delivering delete events to this
        // component.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 覆盖原编辑器数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageDeleteEvent(DeleteImageEvent event) {
        // Events whose delete flag is another component's instanceKey are ignored. A null image
        // list clears every attachment.
        if (event != null && event.getDeleteFlag() == instanceKey) {
            ArrayList<Image> images = event.getImages();
            if (images == null) {
                images = new ArrayList<>();
            }
            int size = images.size();

            // 更新view
            attachmentMap.clear();

            // Entries are re-keyed by list index 0, 1, 2 and so on, replacing the random keys;
            // null images are skipped, leaving a gap in the indices.
            if(size > 0){
                for (int i = 0; i < size; i++) {
                    Image image = images.get(i);
                    if(image != null){
                        AttachmentDTO attachmentDTO = toAttachmentDTO(image);
                        attachmentMap.put(i, attachmentDTO);
                    }
                }
            }
            refreshView();
        }
    }

    /**
     * Shared with the container through setImageMap. Keys are upload request ids or list indices,
     * and LinkedHashMap keeps images in insertion order for display and output.
     */
    public LinkedHashMap<Integer, AttachmentDTO> attachmentMap = new LinkedHashMap<>(); // tag与image映射

    public MediaInputView(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    /**
     * Add button inside the grid; the same choice as chooserClickListener.
     */
    @Override
    public void onImageKeeperAddClicked() {
        if(waterMarkEnabled){
            openCamera();
        } else{
            showChooserDialog();
        }
    }

    @Override
    public void onImageKeeperChanged() {
        refreshView();
    }

    /**
     * Resumes the action that asked for permission. Type 2 opens the album chooser with the same
     * free-slot math as the dialog, and type 4 reopens the camera.
     */
    @Override
    public void onPermissionGranted(int type) {
        int cnt = getImageCount();
        switch (type) {
            case 2:
                // 存储权限
                if (cnt < limitCount) {
                    // Same request as the dialog's album branch, e.g. limit 9 and 9 images shows
                    // the toast instead.
                    Intent intent = new Intent(context, ImageChooserActivity.class);
                    intent.putExtra("img_request_num", limitCount - cnt);
                    intent.putExtra("img_size_limit", limitPerSize);
                    intent.putExtra("editable", editable);
                    startActivityForResult(intent, 2);
                } else {
                    ToastManager.showToastShort(context, context.getString(R.string.forum_attach_picture_num, limitCount));
                }
                break;
            case 4:
                // 相机权限
                openCamera();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionDenied(int type) {

    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return true;
        }
        return super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A missing response body counts as a failure and removes the entry. Otherwise the entry takes
     * the returned url and uri; the uri is the value that isCsUri and getInput use to tell
     * uploaded images from pending ones.
     */
    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // Both branches fall through to the shared counter, so each finished request is counted
        // exactly once.
        if (response == null || response.getResponse() == null) {
            attachmentMap.remove(request.getId());
        } else {
            // The entry may already be gone, for example after a delete event re-keyed the map, in
            // which case the response is dropped.
            AttachmentDTO attachment = attachmentMap.get(request.getId());
            if (attachment != null) {
                attachment.setContentType(PostContentType.IMAGE.getCode());
                attachment.setContentUrl(response.getResponse().getUrl());
                attachment.setContentUri(response.getResponse().getUri());
            }
        }

        // The dialog is closed and the grid redrawn only after the last outstanding request
        // reports, so partial results are not shown mid-batch.
        synchronized(this){
            pendingUploadCount--;
            if(pendingUploadCount == 0){
                dismissProgress();
                refreshView();
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String error) {
        // 上传失败，移除key
        attachmentMap.remove(request.getId());

        // Failed images are removed before the counter drops, so the final refreshView no longer
        // shows them.
        synchronized(this){
            pendingUploadCount--;
            if(pendingUploadCount == 0){
                dismissProgress();
                refreshView();
            }
        }
    }
}
