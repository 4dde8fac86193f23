/*
 * Runs the image field of a topic editor, keeping a list of AttachmentDTO shown in a square-cell
 * grid through EditImageAdapter. An AddImageEvent on EventBus opens a bottom dialog with album and
 * camera entries. A choice first checks permission (requesting it and resuming in
 * onPermissionGranted) and the free slots, then starts the chooser or camera for a result.
 * onActivityResult turns the returned Image objects into attachments with toAttachmentDTO and
 * posts a TopicImageCountEvent. A DeleteImageEvent rebuilds the whole list, and tapping a cell
 * converts the list back to Image objects for the viewer. Each constructor registers on EventBus
 * and destroy unregisters; getView must run before any event or result arrives, because the
 * handlers use rootView, recyclerView and adapter.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.editor.Adapter.EditImageAdapter;
import com.taltevo.android.editor.helper.EditViewUtils;
import com.taltevo.android.forum.event.AddImageEvent;
import com.taltevo.android.forum.event.TopicImageCountEvent;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.NestedRecyclerView;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.RegexUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题编辑器图片控件
 */
public class EditNewImage extends EditView implements EditImageAdapter.OnItemClickListener, PermissionUtils.PermissionListener {

    /**
     * Built once in getView and reused; its Context serves every dialog, intent, toast and
     * permission request below.
     */
    public View rootView;
    public NestedRecyclerView recyclerView;

    /**
     * Created on the first AddImageEvent and reused for later ones.
     */
    public BottomDialog bottomDialog;
    /**
     * 用于检测是否存在草稿
     */
    public boolean fromDraft = false;
    public EditImageAdapter adapter;
    /**
     * Inner-class listener handed to bottomDialog, so it reads this instance's attachments and
     * maxImageCount.
     */
    public AttachMediaChoosenListener attachMediaListener = new AttachMediaChoosenListener();
    public String tagName;

    /**
     * When true, checkValid rejects a null or empty attachments list.
     */
    public boolean require;

    /**
     * 最大张数
     */
    public int maxImageCount = 9;

    /**
     * 列数
     */
    public int columnCount = 3;

    /**
     * Handed to the adapter in getView; each change here is followed by adapter.setUrls so the
     * grid redraws. useDraft replaces this list object with the parsed one.
     */
    public List<AttachmentDTO> attachments = new ArrayList<>();

    /**
     * Registration is guarded by isRegistered so a repeated register call is avoided; destroy
     * undoes it.
     */
    public EditNewImage(String tag) {
        super(tag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The require argument is stored, so an instance built with require true fails checkValid
     * until an image is added.
     */
    public EditNewImage(String tag, boolean require) {
        super(tag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.require = require;
    }

    /**
     * Only this constructor sets tagName; the other two leave getTagName returning null.
     */
    public EditNewImage(String tag, String tagName, boolean require) {
        super(tag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.tagName = tagName;
        this.require = require;
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // Returning the cached view keeps the adapter and listeners already bound to it instead of
        // inflating a second grid.
        if(null != rootView){
            return rootView;
        }
        rootView = inflater.inflate(R.layout.post_editor_new_image, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // Nested scrolling is off so the grid does not scroll on its own inside the scrolling
        // editor.
        recyclerView.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(rootView.getContext(), columnCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The same width is passed as width and height, so cells are square and sized to fit
        // columnCount per row.
        int imageWidth = EditViewUtils.getImageViewWidth(rootView.getContext(), columnCount);
        adapter = new EditImageAdapter(attachments, imageWidth, imageWidth);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public boolean checkValid() {
        if(require){
            // A null list and an empty list both count as missing.
            if (attachments == null || attachments.size() == 0) {
                ToastManager.showToastShort(ModuleApplication.getContext(), R.string.form_please_upload);
                return false;
            }
        }
        return true;
    }

    @Override
    public String getString() {
        return "";
    }

    @Override
    public boolean isEmpty() {
        // A hidden field counts as empty even when it holds images; rootView must already exist.
        return rootView.getVisibility() != View.VISIBLE
                || attachments == null || attachments.isEmpty();
    }

    @Override
    public void saveDraft(String draftMainKey, SparseArray<String> draft) {
    }

    @Override
    public void useDraft(String draftMainKey, SparseArray<String> draft) {
        // A draft is applied only after getView has run and tagKey is set, otherwise it is
        // ignored.
        if(null == recyclerView || null == tagKey)
            return;
        // The key is the hashCode of "cachemainkey_link_images" followed by tagKey; draftMainKey
        // is not used here.
        String urls = draft.get(new StringBuilder("cachemainkey_link_images").append(tagKey).toString().hashCode());

        // 草稿中的帖子类型与关联实体 id
        String postType = draft.get(-696685849);
        String postEntityId = draft.get(-889731953);

        // The TypeToken keeps the generic List<AttachmentDTO> type so Gson builds AttachmentDTO
        // elements.
        Type TypeToken = new TypeToken<List<AttachmentDTO>>() { }.getType();

        List<AttachmentDTO> attachmentDTOs = GsonHelper.fromJson(urls, TypeToken);

        attachments.clear();

        attachments = attachmentDTOs;
        adapter.setUrls(attachments);
        // fromDraft turns on only when the draft's post type is "2" and its entity id is
        // non-empty; onItemClick uses it to choose the viewer scene.
        if(!Utils.isEmpty(postType) && "2".equals(postType)) {
            if(!Utils.isEmpty(postEntityId)) {
                fromDraft = true;
            }
        }
    }

    public void setRequire(boolean val){
        require = val;
    }

    public boolean isRequire(){
        return require;
    }

    /**
     * Appends one attachment per non-null image; a null or empty list returns before the adapter
     * or visibility is touched.
     */
    public void addImages(ArrayList<Image> images) {
        if (images != null && images.size() != 0) {
            for (int i = 0; i < images.size(); i++) {
                Image image = images.get(i);
                if (image == null) {
                    continue;
                }
                AttachmentDTO attachment = toAttachmentDTO(image);
                attachments.add(attachment);
            }
        }else {
            return;
        }
        adapter.setUrls(attachments);
        //显示recyclerview
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * A urlPath that matches the URL pattern becomes contentUrl and image.uri becomes contentUri.
     * Any other urlPath, such as a local file path, becomes contentUri and contentUrl stays unset.
     * onItemClick reverses this by preferring contentUrl.
     */
    public final AttachmentDTO toAttachmentDTO(Image image) {
        AttachmentDTO attachmentDTO = new AttachmentDTO();
        String urlPath = image.urlPath;
        boolean isURL = RegexUtils.isURL(urlPath);
        String filename = image.fileName;
        if (isURL) {
            attachmentDTO.setContentUrl(urlPath);
            attachmentDTO.setContentUri(image.uri);
        } else {
            attachmentDTO.setContentUri(urlPath);
        }
        attachmentDTO.setFileName(filename);
        AttachmentUtils.setNeedCompress(attachmentDTO, image.needCompress);
        attachmentDTO.setContentType(PostContentType.IMAGE.getCode());
        return attachmentDTO;
    }

    public boolean isNeedCompress(AttachmentDTO attachmentDTO) {
        return AttachmentUtils.isNeedCompress(attachmentDTO);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageAddEvent(AddImageEvent event) {
        if (null == event) {
            return;
        }
        if (null == bottomDialog) {
            final List<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(2, R.string.picture_album));
            items.add(new BottomDialogItem(0, R.string.picture_camera));
            bottomDialog = new BottomDialog(rootView.getContext(), items, attachMediaListener);
        }
        bottomDialog.show();
    }


    /**
     * Each branch stops after requesting a missing permission, using code 2 for storage and 4 for
     * camera; onPermissionGranted resumes with the same code.
     */
    public class AttachMediaChoosenListener implements BottomDialog.OnBottomDialogClickListener {
        @Override
        public void onClick(BottomDialogItem item) {
            int imageCount = getImageCount();
            switch (item.id) {
                case 2:
                    if (!PermissionUtils.hasPermissionForStorage(rootView.getContext())) {
                        if (rootView.getContext() instanceof Activity) {
                            // The request is made only when the view's context is an Activity;
                            // otherwise the tap does nothing.
                            PermissionUtils.requestPermissions((Activity) rootView.getContext(), PermissionUtils.PERMISSION_STORAGE, 2);
                        }
                        return;
                    }
                    if (imageCount < maxImageCount) {
                        Intent intent = new Intent(rootView.getContext(), ImageChooserActivity.class);
                        // The chooser is told how many slots remain; with maxImageCount 9 and 4
                        // images it may return up to 5.
                        intent.putExtra("img_request_num", maxImageCount - imageCount);
                        startActivityForResult(intent, 2);
                    } else {
                        ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, maxImageCount));
                    }
                    break;
                case 0:
                    if (!PermissionUtils.hasPermissionForCamera(rootView.getContext())) {
                        if (rootView.getContext() instanceof Activity) {
                            PermissionUtils.requestPermissions((Activity) rootView.getContext(), PermissionUtils.PERMISSION_CAMERA, 4);
                        }
                        return;
                    }
                    if (imageCount < maxImageCount) {
                        Intent intent = new Intent();
                        intent.setClass(rootView.getContext(), ZlCameraActivity.class);
                        // Request code 1 is the camera case in onActivityResult.
                        startActivityForResult(intent, 1);
                    } else {
                        ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, maxImageCount));
                    }
                default:
                    break;
            }
        }
    }

    public final int getImageCount() {
        // A null list counts as zero images.
        if (attachments == null) {
            return 0;
        }
        return attachments.size();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2: {
                if (data != null) {
                    // The chooser returns its picks as a parcelable Image list under "files";
                    // addImages ignores a null list.
                    ArrayList<Image> images = data.getParcelableArrayListExtra("files");
                    addImages(images);
                    EventBus.getDefault().post(new TopicImageCountEvent(getImageCount()));
                }
                break;
            }
            case 1:
                if (data != null) {
                    // The camera returns a single output path, wrapped as an Image so it goes
                    // through the same conversion as album picks.
                    String path = data.getStringExtra("output_path");
                    ArrayList<Image> images = new ArrayList<>();
                    images.add(new Image(path));
                    addImages(images);
                    EventBus.getDefault().post(new TopicImageCountEvent(getImageCount()));
                }
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageDeleteEvent(DeleteImageEvent event) {
        if (null == event) {
            return;
        }

        ArrayList<Image> images = event.getImages() == null ? new ArrayList<Image>() : event.getImages();
        int size = images.size();

        attachments.clear();
        if (size > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            for (int i = 0;i < size; i++) {
                Image image = images.get(i);
                if (image == null) {
                    continue;
                }
                AttachmentDTO attachment = toAttachmentDTO(image);
                attachments.add(attachment);

            }
            adapter.setUrls(attachments);

        } else {
            // No image remains, so the grid is hidden.
            recyclerView.setVisibility(View.GONE);
        }
        // The count is posted on both branches so listeners see the new total.
        EventBus.getDefault().post(new TopicImageCountEvent(getImageCount()));
    }

    @Override
    public void onItemClick(int position) {
        List<AttachmentDTO> data = attachments;
        int size = data.size();
        ArrayList<Image> images = new ArrayList<>();
        for(int i = 0; i < size; i++) {
            AttachmentDTO attachmentDTO = data.get(i);
            String attachmentDTOUri = attachmentDTO.getContentUri();
            String attachmentDTOUrl = attachmentDTO.getContentUrl();
            Image image = new Image();
            image.fileName = attachmentDTO.getFileName();
            image.uri = attachmentDTOUri;
            image.needCompress = AttachmentUtils.isNeedCompress(attachmentDTO);

            if(!TextUtils.isEmpty(attachmentDTOUrl)) {
                image.urlPath = attachmentDTOUrl;
                images.add(image);
            }else if(!TextUtils.isEmpty(attachmentDTOUri)) {
                image.urlPath = attachmentDTOUri;
                images.add(image);
            }

        }

        // Scene 2 by default, 0 when the images came from a draft; the value is passed to
        // ImageViewerActivity as is.
        int imageViewerScene = 2;
        if (fromDraft) {
            imageViewerScene = 0;
        }
        ImageViewerActivity.activeActivity(rootView.getContext(), images, position, imageViewerScene);

    }

    @Override
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.destroy();
    }

    /**
     * Returns the live list, not a copy, so a caller's changes reach the same list the grid uses.
     */
    public List<AttachmentDTO> getImages(){
        return attachments;
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 2: {
                if (getImageCount() < maxImageCount) {
                    Intent intent = new Intent(rootView.getContext(), ImageChooserActivity.class);
                    intent.putExtra("img_request_num", maxImageCount - getImageCount());
                    startActivityForResult(intent, 2);
                } else {
                    ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, maxImageCount));
                }
                break;
            }
            case 4: {
                if (getImageCount() < maxImageCount) {
                    Intent intent = new Intent();
                    intent.setClass(rootView.getContext(), ZlCameraActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    ToastManager.showToastShort(rootView.getContext(), rootView.getContext().getString(R.string.forum_attach_picture_num, maxImageCount));
                }
                break;
            }
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        if (rootView.getContext() instanceof Activity) {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, (Activity) rootView.getContext(), requestCode);
        }
    }
}
