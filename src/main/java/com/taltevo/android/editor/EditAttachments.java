/*
 * Implements a form editor field that holds either a list of image attachments or one recorded
 * audio attachment, and switches between the two through mediaType, which is TEXT when nothing is
 * attached. getView builds and caches the views, so every method that touches a view must run
 * after it. Picking media goes from the chooser tile to a bottom dialog, then a permission check,
 * then a camera, gallery or recording screen. Results come back through onActivityResult or the
 * record callback, become AttachmentDTOs merged with this field's metaData, and land in imageMap
 * or audioAttachment. getString serialises the current attachments to JSON, and image deletions
 * made in the full-screen viewer come back as EventBus events.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.GridImageContainer;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.RecordBottomDialog;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.support.audio.PlayVoice;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.support.json.JsonUtils;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.RegexUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 系统编辑器-编辑附件列表
 */
public class EditAttachments extends EditView implements GridImageContainer.OnImageKeeperChanged, PermissionUtils.PermissionListener {

    public static final String KEY_META_FIELDNAME = "meta_fieldname";

    /**
     * Inflated once in getView. getView returns this cached view on later calls, and isEmpty
     * treats the field as empty while this view is not visible.
     */
    public View rootView;
    public LinearLayout titleLayout;
    public TextView titleView, hintView;
    /**
     * mediaChooserView is the tile that opens the media dialog, and it shows only while mediaType
     * is TEXT. mediaShowcaseLayout holds the image grid and the audio row, and it shows only for
     * IMAGE or AUDIO.
     */
    public View mediaChooserView, mediaShowcaseLayout;
    /**
     * Two dialogs, each built lazily on first use and then reused. chooserDialog may include an
     * audio entry. keeperDialog is opened from the grid's add slot and offers only album and
     * camera.
     */
    public BottomDialog chooserDialog;
    public BottomDialog keeperDialog;
    /**
     * Owns the live image map. getAttachments and onImageDeleteEvent read it through
     * getRealImageMap rather than trusting imageMap.
     */
    public GridImageContainer imageContainer;
    public AttachMediaChoosenListener chooserListener = new AttachMediaChoosenListener();
    public String tagName;
    public boolean titleVisible = false;
    public boolean audioEnabled = false;
    public boolean required;
    /**
     * Decides which attachments exist and which area is shown: TEXT means none, IMAGE means
     * imageMap, AUDIO means audioAttachment. Adding images, recording audio, clearing audio, or
     * emptying the grid each reset it.
     */
    public String mediaType = PostContentType.TEXT.getCode();
    /**
     * Keys are hashes of random UUIDs, not positions, so display order comes from the
     * LinkedHashMap's insertion order. After a delete event the keys become 0, 1, 2 and so on.
     */
    public LinkedHashMap<Integer, AttachmentDTO> imageMap = new LinkedHashMap<>();
    /**
     * Copied into each attachment's metadata when that attachment is created or set. Values set
     * later do not reach attachments that were already added.
     */
    public JSONObject metaData = new JSONObject();
    /**
     * Largest number of images allowed. Both the camera path and the gallery path check it before
     * opening, and the gallery is asked for only the remaining count.
     */
    public int attachmentLimit = 9;
    // 最近一次打开图片预览的编辑器
    private static EditAttachments viewerOwner;

    // 音频
    public LinearLayout audioShowcaseLayout;
    public TextView audioControlView;
    public PlayVoice voicePlayer;
    /**
     * The single audio recording. Recording again replaces it and clears all images, so images and
     * audio never coexist.
     */
    public AttachmentDTO audioAttachment;

    /**
     * Every constructor registers with EventBus so that onImageDeleteEvent can receive events. The
     * isRegistered guard avoids registering twice, which EventBus rejects, and destroy undoes the
     * registration.
     */
    public EditAttachments(String tag) {
        super(tag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public EditAttachments(String tag, boolean visible) {
        super(tag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.titleVisible = visible;
    }

    public EditAttachments(String tag, boolean visible, boolean require) {
        super(tag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.titleVisible = visible;
        this.required = require;
    }

    public EditAttachments(String tag, String tagName, boolean visible, boolean require) {
        super(tag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.tagName = tagName;
        this.titleVisible = visible;
        this.required = require;
    }

    /**
     * Parses the attachment's existing metadata, treating text that is empty or cannot be parsed
     * as an empty object. It passes that object and this field's metaData to JsonUtils.copyTo,
     * then writes the object's text back onto the attachment. When metaData is null the attachment
     * is left untouched, and a failure in the copy is only printed.
     */
    public final void mergeMetadata(AttachmentDTO attachmentDTO) {
        // 合并 metaData
        if (metaData != null) {
            JSONObject metaDataObject = new JSONObject();
            String metadataString = attachmentDTO.getMetadata();
            try {
                if (!TextUtils.isEmpty(metadataString)) {
                    metaDataObject = new JSONObject(metadataString);
                }
            } catch (Exception ignored) {
            }
            try {
                JsonUtils.copyTo(metaData, metaDataObject);
                attachmentDTO.setMetadata(metaDataObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Must run after getView because it uses imageContainer. Null or empty input changes nothing,
     * and null entries are skipped. Each image gets a fresh random key, then the field switches to
     * IMAGE, the grid is redrawn, and the preview clicks are rebound so the new tiles open the
     * viewer.
     */
    public void addImages(ArrayList<Image> images) {
        if (images == null || images.size() == 0) {
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            Image image = images.get(i);
            if (image == null) {
                continue;
            }
            // A random key keeps each new image separate from those already in the map. A key that
            // is already taken is skipped rather than overwritten.
            int key = UUID.randomUUID().hashCode();
            if (!imageMap.containsKey(key)) {
                AttachmentDTO attachmentDTO = toAttachment(image);
                imageMap.put(key, attachmentDTO);
            }
        }

        mediaType = PostContentType.IMAGE.getCode();

        updateMediaVisibility();
        // Redraw the grid first, then rebind the clicks. bindPreviewClicks looks up tiles by child
        // index, so the children must already match the attachment list.
        imageContainer.notifyImageChanged();
        bindPreviewClicks();
    }

    @Override
    public boolean checkValid() {
        // A required field needs at least one image or an audio recording. The message is the
        // format string followed by the field title.
        if (required && (imageMap == null || imageMap.isEmpty()) && audioAttachment == null) {
            ToastManager.showToastShort(ModuleApplication.getContext(), rootView.getContext().getString(R.string.form_please_upload_format) + titleView.getText());
            return false;
        }

        return true;
    }

    @Override
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        imageMap.clear();
        if (voicePlayer != null) {
            voicePlayer.stopPlay();
        }
        // The static viewerOwner would otherwise keep a destroyed editor alive and still route
        // delete events to it.
        if (viewerOwner == this) {
            viewerOwner = null;
        }
        super.destroy();
    }

    /**
     * Returns 0 before getView has created the container. After that it counts the container's
     * live map, not imageMap.
     */
    public final int getImageCount() {
        return imageContainer == null ? 0 : imageContainer.getRealMapSize();
    }

    /**
     * An http-style path is stored as contentUrl, and the image's separate uri, if any, is kept as
     * contentUri. Any other path is treated as local and becomes contentUri. The result is always
     * typed IMAGE and carries this field's metadata.
     */
    public final AttachmentDTO toAttachment(Image image) {
        AttachmentDTO attachmentDTO = new AttachmentDTO();
        final String path = image.urlPath;
        String fileName = image.fileName;
        if (RegexUtils.isURL(path)) {
            attachmentDTO.setContentUrl(path);
            attachmentDTO.setContentUri(image.uri);
        } else {
            attachmentDTO.setContentUri(path);
        }
        attachmentDTO.setFileName(fileName);
        AttachmentUtils.setNeedCompress(attachmentDTO, image.needCompress);
        attachmentDTO.setContentType(PostContentType.IMAGE.getCode());
        mergeMetadata(attachmentDTO);
        return attachmentDTO;
    }

    /**
     * Attachment i is paired with grid child i, so this must run after the grid is redrawn. Each
     * listener keeps only its index, and it rebuilds the image list at click time, so it reflects
     * deletions made since binding.
     */
    public final void bindPreviewClicks() {
        final ArrayList<AttachmentDTO> attachments = getAttachments();
        if (attachments != null && attachments.size() > 0) {
            for (int i = 0, count = attachments.size(); i < count; i++) {
                final int imageIndex = i;
                View root = imageContainer.getChildAt(i);
                View previewView = root.findViewById(R.id.preview);
                previewView.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        ArrayList<AttachmentDTO> attachments = getAttachments();
                        int size = attachments.size();
                        ArrayList<Image> images = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            AttachmentDTO attachmentDTO = attachments.get(i);
                            String uri = attachmentDTO.getContentUri();
                            String url = attachmentDTO.getContentUrl();
                            String fileName = attachmentDTO.getFileName();
                            Image image = new Image();
                            image.fileName = fileName;
                            image.uri = uri;
                            image.needCompress = AttachmentUtils.isNeedCompress(attachmentDTO);
                            // A remote URL wins over a local uri. An attachment with neither is
                            // left out of the viewer list, which can shift the positions after it.
                            if (!TextUtils.isEmpty(url)) {
                                image.urlPath = url;
                                images.add(image);
                            } else if (!TextUtils.isEmpty(uri)) {
                                image.urlPath = uri;
                                images.add(image);
                            }
                        }
                        // Records which editor opened the viewer so that only this one applies the
                        // DeleteImageEvent that comes back.
                        viewerOwner = EditAttachments.this;
                        ImageViewerActivity.activeActivity(v.getContext(), images, imageIndex, 2);
                    }
                });
            }
        }
    }

    /**
     * Every button wired this way shares mediaClickListener, which tells them apart by view id.
     */
    public final void setClickListenerById(@IdRes int id) {
        rootView.findViewById(id).setOnClickListener(mediaClickListener);
    }

    /**
     * For IMAGE it first refreshes imageMap from the container, so removals made in the grid are
     * included, and returns a new list of its values. For AUDIO it returns a one-element list. For
     * TEXT it returns null, which getString passes straight to GsonHelper.
     */
    public ArrayList<AttachmentDTO> getAttachments() {
        PostContentType contentType = PostContentType.fromCode(mediaType);
        switch (contentType) {
            case IMAGE:
                imageMap = imageContainer.getRealImageMap();
                return new ArrayList<>(imageMap.values());
            case AUDIO:
                ArrayList<AttachmentDTO> audios = new ArrayList<>();
                audios.add(audioAttachment);
                return audios;
        }
        return null;
    }

    @Override
    public String getString() {
        ArrayList<AttachmentDTO> attachments = getAttachments();
        return GsonHelper.toJson(attachments);
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, ViewGroup parent) {
        if (rootView != null) {
            return rootView;
        }

        rootView = layoutInflater.inflate(R.layout.post_editor_attachments, parent, false);

        titleLayout = rootView.findViewById(R.id.linear_title);

        titleView = rootView.findViewById(R.id.tv_title);
        TextView tvIsImpotant = rootView.findViewById(R.id.tv_is_important);
        hintView = rootView.findViewById(R.id.tv_hint);

        mediaChooserView = rootView.findViewById(R.id.media_type_chooser);
        // 图片附件宽度固定
        int screenWidth = StaticUtils.getDisplayWidth() - StaticUtils.dpToPixel(16);
        int spacing = 10;
        int itemCount = 4;
        int mediaWidth = SpanCalculator.calculate(spacing, itemCount, screenWidth, itemCount);
        LinearLayout.LayoutParams mediaLayoutParams = new LinearLayout.LayoutParams(mediaWidth, mediaWidth);
        mediaLayoutParams.setMargins(StaticUtils.dpToPixel(16), StaticUtils.dpToPixel(10), StaticUtils.dpToPixel(10), StaticUtils.dpToPixel(10));
        mediaChooserView.setLayoutParams(mediaLayoutParams);

        mediaShowcaseLayout = rootView.findViewById(R.id.layout_media_showcase);
        imageContainer = rootView.findViewById(R.id.image_showcase);
        // Hands the container the same map instance and registers this editor for its add-slot and
        // change callbacks.
        imageContainer.setImageMap(imageMap, this);
        audioShowcaseLayout = rootView.findViewById(R.id.audio_showcase);
        audioControlView = rootView.findViewById(R.id.audio_showcase_control);
        // The title row is shown only when the constructor asked for it, which checkValid relies
        // on when it reads titleView.
        titleLayout.setVisibility(titleVisible? View.VISIBLE: View.GONE);

        setClickListenerById(R.id.media_type_chooser);
        setClickListenerById(R.id.audio_showcase_clear);
        setClickListenerById(R.id.audio_showcase_control);

        return rootView;
    }

    // 按当前媒体类型切换选择入口与展示区域
    public final void updateMediaVisibility() {
        PostContentType contentType = PostContentType.fromCode(mediaType);
        switch (contentType) {
            case TEXT:
                mediaChooserView.setVisibility(View.VISIBLE);
                mediaShowcaseLayout.setVisibility(View.GONE);
                return;
            case IMAGE:
                imageContainer.setVisibility(View.VISIBLE);
                audioShowcaseLayout.setVisibility(View.GONE);
                break;
            case AUDIO:
                imageContainer.setVisibility(View.GONE);
                audioShowcaseLayout.setVisibility(View.VISIBLE);
                break;
            default:
                throw new IllegalArgumentException(rootView.getContext().getString(R.string.media_type_unsupported, mediaType));
        }
        mediaChooserView.setVisibility(View.GONE);
        mediaShowcaseLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isEmpty() {
        // A hidden field counts as empty whatever it holds, as does a field with no images and no
        // audio.
        return rootView.getVisibility() != View.VISIBLE || ((imageMap == null || imageMap.isEmpty()) && audioAttachment == null);
    }

    public boolean isNeedCompress(AttachmentDTO attachment) {
        return AttachmentUtils.isNeedCompress(attachment);
    }

    public boolean isRequire() {
        return required;
    }

    /**
     * Request codes 1 and 2 are the ones passed to startActivityForResult by the camera and
     * gallery paths. A cancelled result, any other code, or null data is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                if (data != null) {
                    // The camera screen returns one file path under output_path, which is wrapped
                    // as a single Image so it takes the same route as gallery picks.
                    String imgPath = data.getStringExtra("output_path");
                    ArrayList<Image> images = new ArrayList<>();
                    images.add(new Image(imgPath));
                    addImages(images);
                }
                break;
            case 2:
                if (data != null) {
                    ArrayList<Image> images = data.getParcelableArrayListExtra("files");
                    addImages(images);
                }
                break;
        }
    }

    /**
     * Delivered on the main thread because it touches views. The event carries the images still
     * left after deletions in the viewer, and it is ignored unless this editor was the last to
     * open the viewer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageDeleteEvent(DeleteImageEvent event) {
        if (event == null || viewerOwner != this) {
            return;
        }

        ArrayList<Image> images;
        if (event.getImages() == null) {
            images = new ArrayList<>();
        }else {
            images = event.getImages();
        }

        // Clears the container's live map and rebuilds it from the surviving images, keyed by
        // their position in the event's list. For example, surviving images at positions 0 and 2,
        // with a null at 1, become keys 0 and 2.
        LinkedHashMap<Integer, AttachmentDTO> map = imageContainer.getRealImageMap();
        int size = images.size();
        map.clear();

        if (size > 0 ) {
            for (int i = 0; i < size; i++) {
                Image image = images.get(i);
                if (image == null) {
                    continue;
                }
                AttachmentDTO attachmentDTO = toAttachment(image);
                map.put(i, attachmentDTO);
            }
        } else {
            mediaChooserView.setVisibility(View.VISIBLE);
            mediaShowcaseLayout.setVisibility(View.GONE);
        }

        imageContainer.notifyImageChanged();
        bindPreviewClicks();

    }

    /**
     * The add slot inside the grid offers only album (id 2) and camera (id 0), and both go through
     * the same listener as the main chooser.
     */
    @Override
    public void onImageKeeperAddClicked() {
        if (keeperDialog == null) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(2, R.string.picture_album));
            items.add(new BottomDialogItem(0, R.string.picture_camera));
            keeperDialog = new BottomDialog(rootView.getContext(), items, chooserListener);
        }

        keeperDialog.show();
    }

    /**
     * Called by the container when its images change. Once both images and audio are gone, the
     * field returns to TEXT and shows the chooser tile again.
     */
    @Override
    public void onImageKeeperChanged() {
        if (getImageCount() == 0 && audioAttachment == null) {
            mediaType = PostContentType.TEXT.getCode();
            updateMediaVisibility();
        }
    }

    /**
     * Stops any audio playback before the base class handles the interruption.
     */
    @Override
    public void onInterrupt() {
        if (voicePlayer != null) {
            voicePlayer.stopPlay();
        }
        super.onInterrupt();
    }

    /**
     * The explanation dialog needs an Activity, so nothing is shown when the view's context is
     * anything else.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        if (rootView.getContext() instanceof Activity) {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, (Activity) rootView.getContext(), requestCode);
        }
    }

    /**
     * Codes 4, 2 and 6 are the ones AttachMediaChoosenListener uses when it asks for camera,
     * storage and audio permission. Once permission is granted, this repeats that listener's
     * action, including the limit check. For example, with a limit of 9 and 3 images, the gallery
     * is asked for 6 more.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 4:
                if (getImageCount() < attachmentLimit) {
                    Intent intent = new Intent();
                    intent.setClass(rootView.getContext(), ZlCameraActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, attachmentLimit));
                }
                break;
            case 2:
                if (getImageCount() < attachmentLimit) {
                    Intent intent = new Intent(rootView.getContext(), ImageChooserActivity.class);
                    intent.putExtra("img_request_num", attachmentLimit - getImageCount());
                    startActivityForResult(intent, 2);
                } else {
                    ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, attachmentLimit));
                }
                break;
            case 6:
                // The player is fetched from TaltevoApp only once, and mediaClickListener reuses
                // it for playback.
                if (voicePlayer == null) {
                    voicePlayer = TaltevoApp.getPlayVoice();
                }
                RecordBottomDialog recordDialog = new RecordBottomDialog(rootView.getContext(), voicePlayer, recordDoneListener);
                recordDialog.show();
                break;
        }
    }

    @Override
    public void saveDraft(String key, SparseArray<String> sparseArray) {
        // no op
    }

    @Override
    public int getTitleSize() {
        return 0;
    }

    public void setFileSizeLimit(long fileSizeLimit) {
    }

    /**
     * Must run after getView. A null list changes nothing. Otherwise the current images are
     * replaced, each entry is forced to type IMAGE and merged with metaData, and an empty list
     * switches the field back to TEXT.
     */
    public void setAttachmentList(List<AttachmentDTO> list) {
        if (list != null ) {
            imageMap.clear();
            for (AttachmentDTO attachmentDTO : list) {
                attachmentDTO.setContentType(PostContentType.IMAGE.getCode());
                mergeMetadata(attachmentDTO);
                imageMap.put(UUID.randomUUID().hashCode(), attachmentDTO);
            }

            if (imageMap.size() == 0) {
                mediaType = PostContentType.TEXT.getCode();
            } else {
                mediaType = PostContentType.IMAGE.getCode();
            }

            updateMediaVisibility();
            imageContainer.notifyImageChanged();
            bindPreviewClicks();
        }
    }


    /**
     * Also passes the limit to the container, so it must run after getView.
     */
    public void setAttachmentNumLimit(int attachmentNumLimit) {
        this.attachmentLimit = attachmentNumLimit;
        imageContainer.setMediaLimit(attachmentNumLimit);
    }

    public EditAttachments setAudioEnable(boolean enable) {
        this.audioEnabled = enable;
        return this;
    }

    /**
     * Empty or null text hides the hint row.
     */
    public void setHint(String text) {
        hintView.setVisibility(Utils.isNullString(text) ? View.GONE : View.VISIBLE);
        hintView.setText(text);
    }

    /**
     * Affects only attachments created or set after this call, because metadata is merged when an
     * attachment is built.
     */
    public void setMetaData(String fieldName, String fieldValue) {
        if (metaData == null) {
            metaData = new JSONObject();
        }
        metaData.put(fieldName, fieldValue);

    }

    public void setRequire(boolean required) {
        this.required = required;
    }

    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    public void setTitle(@StringRes int resid) {
        titleView.setText(ModuleApplication.getContext().getResources().getText(resid));
    }

    @Override
    public void useDraft(String s, SparseArray<String> sparseArray) {

    }

    /**
     * Handles both dialogs. Item id 0 is the camera, 2 is the album and 1 is audio. When a
     * permission is missing, it requests it with the code onPermissionGranted expects and stops
     * here, and it does nothing further if the context is not an Activity.
     */
    public class AttachMediaChoosenListener implements BottomDialog.OnBottomDialogClickListener {

        @Override
        public void onClick(BottomDialogItem item) {
            // Read once before the switch, so the camera and album branches compare the same count
            // against attachmentLimit.
            int currentImageCount = getImageCount();
            switch (item.id) {
                case 0:
                    if (!PermissionUtils.hasPermissionForCamera(rootView.getContext())) {
                        if (rootView.getContext() instanceof Activity) {
                            PermissionUtils.requestPermissions((Activity)rootView.getContext(), PermissionUtils.PERMISSION_CAMERA, 4);
                        }
                        return;
                    }

                    if (currentImageCount < attachmentLimit) {
                        Intent intent = new Intent();
                        intent.setClass(rootView.getContext(), ZlCameraActivity.class);
                        startActivityForResult(intent, 1);
                    } else {
                        ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, attachmentLimit));
                    }
                    break;
                case 2:
                    if (!PermissionUtils.hasPermissionForStorage(rootView.getContext())) {
                        if (rootView.getContext() instanceof Activity) {
                            PermissionUtils.requestPermissions((Activity)rootView.getContext(), PermissionUtils.PERMISSION_STORAGE, 2);
                        }
                        return;
                    }

                    if (currentImageCount < attachmentLimit) {
                        Intent intent = new Intent(rootView.getContext(), ImageChooserActivity.class);
                        intent.putExtra("img_request_num", attachmentLimit - currentImageCount);
                        startActivityForResult(intent, 2);
                    } else {
                        ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, attachmentLimit));
                    }
                    break;
                case 1:
                    if (!PermissionUtils.hasPermissionForAudio(rootView.getContext())) {
                        if (rootView.getContext() instanceof Activity) {
                            PermissionUtils.requestPermissions((Activity)rootView.getContext(), PermissionUtils.PERMISSION_AUDIO, 6);
                        }
                        return;
                    }
                    if (voicePlayer == null) {
                        voicePlayer = TaltevoApp.getPlayVoice();
                    }
                    RecordBottomDialog recordDialog = new RecordBottomDialog(rootView.getContext(), voicePlayer, recordDoneListener);
                    recordDialog.show();
                    break;
            }
        }
    }

    /**
     * Replaces any earlier recording with the new file and merges metaData into it. It then
     * switches to AUDIO and clears every image, refreshing the grid before the visibility update.
     */
    public RecordBottomDialog.OnRecodeDone recordDoneListener = new RecordBottomDialog.OnRecodeDone() {
        @Override
        public void onRecordDone(String path) {
            audioAttachment = null;
            audioAttachment = new AttachmentDTO();
            audioAttachment.setContentUri(path);
            audioAttachment.setContentType(PostContentType.AUDIO.getCode());
            mergeMetadata(audioAttachment);
            mediaType = PostContentType.AUDIO.getCode();
            imageMap.clear();
            imageContainer.notifyImageChanged();
            updateMediaVisibility();
        }
    };

    /**
     * Shared by the chooser tile, the audio play control and the audio clear button, which getView
     * binds by id.
     */
    public MildClickListener mediaClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.media_type_chooser) {
                titleView.requestFocus();
                // The dialog is built on the first tap only, so the audio entry reflects
                // audioEnabled as it was at that moment.
                if (chooserDialog == null) {
                    ArrayList<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(2, R.string.picture_album));
                    items.add(new BottomDialogItem(0, R.string.picture_camera));
                    if (audioEnabled) {
                        items.add(new BottomDialogItem(1, R.string.media_type_audio));
                    }

                    chooserDialog = new BottomDialog(rootView.getContext(), items, chooserListener);
                }
                chooserDialog.show();
            } else if (v.getId() == R.id.audio_showcase_control) {
                if (audioAttachment == null || voicePlayer == null) {
                    return;
                }
                // The control is marked selected only if play reports that it started.
                // voiceStatusListener clears the selection when playback stops.
                audioControlView.setSelected(false);
                if (voicePlayer.play(audioAttachment.getContentUri(), rootView, voiceStatusListener)) {
                    audioControlView.setSelected(true);
                } else {
                    audioControlView.setSelected(false);
                }
            } else if (v.getId() == R.id.audio_showcase_clear) {
                if (voicePlayer != null) {
                    voicePlayer.stopPlay();
                }
                // Removing the recording returns the field to TEXT, which shows the chooser tile
                // again.
                audioAttachment = null;
                mediaType = PostContentType.TEXT.getCode();
                updateMediaVisibility();
            }

        }
    };

    /**
     * Keeps the play control's selected state in step with the player by clearing it when playback
     * stops.
     */
    public PlayVoice.OnVoiceStatusChanged voiceStatusListener = new PlayVoice.OnVoiceStatusChanged() {
        @Override
        public void onStop() {
            audioControlView.setSelected(false);
        }

        @Override
        public void onPrepare(int duration) {
        }
    };
}
