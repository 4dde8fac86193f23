/*
 * A task-form component lets the user attach up to nine images from the album or the camera, shows
 * them in a grid, and hands them back as image values. createView must run first: it builds the
 * views, seeds the grid from the given values, wires the chooser tile and registers with EventBus,
 * which onDestroy undoes. A dialog pick checks the camera or storage permission; if it is missing,
 * a request is made with code 4 or 2 and onPermissionGranted resumes the same launch. Otherwise
 * the album chooser starts with request code 1 or the camera with 0. onAlbumResult and
 * onCameraResult take in what those launches return, and every path writes into the attachment map
 * shared with GridImageContainer.
 */
package com.taltevo.android.vendor.modual.task.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.utils.RegexUtils;
import com.taltevo.android.sdk.widget.GridImageContainer;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostContentType;
import com.taltevo.rest.generaltask.GeneralTaskImageValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * GridImageContainer reports grid changes through the keeper callbacks, and permission outcomes
 * arrive through onPermissionGranted and onPermissionDenied.
 */
public class CreateTaskPicUploadView extends BaseCreateTaskView implements GridImageContainer.OnImageKeeperChanged, PermissionUtils.PermissionListener {

    private View rootView;
    private TextView countLimitText;
    private TextView titleText;
    private View mediaTypeChooser;

    private GridImageContainer imageContainer;
    private BottomDialog chooserDialog;
    private BottomDialog keeperDialog;

    private String cameraImagePath;
    /**
     * Set to true only when a permission request is actually sent, and cleared on either outcome;
     * isRequestingPermission exposes it to the host.
     */
    private boolean requestingPermission;

    /**
     * Cap used by the count text, by the number of slots asked of the album chooser, and by the
     * limit toast.
     */
    private int maxImageCount = 9;
    /**
     * This is 5 MB in bytes (5 * 1024 * 1024 = 5242880). It is passed to the album chooser as
     * img_size_limit, on the direct path and after a permission grant.
     */
    private int imageSizeLimit = 5 * 1024 * 1024;
    /**
     * Display order follows insertion order. Keys are random ints after addImages but positions
     * 0..n-1 after a delete event. getAttachments replaces this field with the container's real
     * map, so later writes go to the map the grid shows.
     */
    private LinkedHashMap<Integer, AttachmentDTO> attachmentMap = new LinkedHashMap<>();
    private AttachMediaChoosenListener mediaChosenListener = new AttachMediaChoosenListener();
    /**
     * The dialog is built once and reused; item id 1 is the album and id 0 is the camera, matching
     * the cases in AttachMediaChoosenListener.
     */
    private MildClickListener chooserClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.media_type_chooser) {
                titleText.requestFocus();
                if (chooserDialog == null) {
                    ArrayList<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(1, R.string.picture_album));
                    items.add(new BottomDialogItem(0, R.string.picture_camera));
                    chooserDialog = new BottomDialog(getContext(), items, mediaChosenListener);
                }
                chooserDialog.show();
            }
        }
    };

    /**
     * Preset images, read once in createView; null or empty starts the grid empty.
     */
    private List<GeneralTaskImageValue> imageValues;

    public CreateTaskPicUploadView(Activity activity, ViewGroup containerLayout,List<GeneralTaskImageValue> imageValues) {
        super(activity, containerLayout);
        this.imageValues = imageValues;
    }

    public CreateTaskPicUploadView(Fragment fragment, ViewGroup containerLayout ,List<GeneralTaskImageValue> imageValues) {
        super(fragment, containerLayout);
        this.imageValues = imageValues;
    }

    @Override
    public View createView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        rootView = inflater.inflate(R.layout.task_create_component_input_media, container, false);
        countLimitText = (TextView) rootView.findViewById(R.id.tv_count_limit);
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        mediaTypeChooser = rootView.findViewById(R.id.media_type_chooser);
        // rootView must already be assigned, because createItemLayoutParams reads its layout
        // params and padding.
        mediaTypeChooser.setLayoutParams(createItemLayoutParams());
        titleText.setText(R.string.image_upload);
        imageContainer = (GridImageContainer) rootView.findViewById(R.id.image_showcase);
        // The map is handed to the grid before any image is added, so addImages fills the same map
        // the grid renders.
        imageContainer.setImageMap(attachmentMap, this);
        if (imageValues != null && imageValues.size()>0){
            ArrayList<Image> images = new ArrayList<>();
            // Preset values become Image objects so they take the same addImages and
            // createAttachment path as fresh picks; createAttachment then splits URL from uri by
            // urlPath.
            for (GeneralTaskImageValue value:imageValues){
                Image image = new Image();
                image.fileName = value.getImageName();
                image.uri = value.getUri();
                image.urlPath = value.getUrl();
                images.add(image);
            }
            addImages(images);
        }
        updateCountText();
        registerListeners();
        return rootView;
    }

    /**
     * Returns a new list of the current attachments, in map order, after pulling the map from the
     * grid.
     */
    public ArrayList<AttachmentDTO> getAttachments() {
        attachmentMap = imageContainer.getRealImageMap();
        return new ArrayList<>(attachmentMap.values());
    }

    public List<GeneralTaskImageValue> getInput(){
        List<GeneralTaskImageValue> imageValues = new ArrayList<>();
        List<AttachmentDTO> attachmentDTOS = getAttachments();
        // An empty selection gives an empty list, never null. The uri, content URL and name are
        // copied.
        if (attachmentDTOS != null && CollectionUtils.isNotEmpty(attachmentDTOS)){
            for (AttachmentDTO attachmentDTO:attachmentDTOS){
                GeneralTaskImageValue imageValue = new GeneralTaskImageValue();
                imageValue.setUri(attachmentDTO.getContentUri());
                imageValue.setUrl(attachmentDTO.getContentUrl());
                imageValue.setImageName(attachmentDTO.getFileName());
                imageValues.add(imageValue);
            }
        }
        return imageValues;
    }

    public boolean isRequestingPermission() {
        return requestingPermission;
    }

    /**
     * Null data is ignored; the chosen images are read from the "files" extra.
     */
    public void onAlbumResult(Intent data) {
        if (data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("files");
            addImages(images);
            updateCountText();
        }
    }

    /**
     * Relies on cameraImagePath, which is set just before the camera activity is launched.
     */
    public void onCameraResult() {
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(cameraImagePath));
        addImages(images);
        updateCountText();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The viewer reports the images that remain after a delete, and the map is rebuilt from them.
     * For example, three remaining images get keys 0, 1 and 2; null entries are skipped, leaving a
     * gap in the keys.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageDeleteEvent(DeleteImageEvent event) {
        if (event == null) {
            return;
        }
        ArrayList<Image> images;
        if (event.getImages() == null) {
            images = new ArrayList<>();
        } else {
            images = event.getImages();
        }

        // The grid's own map is cleared and refilled in place so the grid sees the change when
        // notified.
        final LinkedHashMap<Integer, AttachmentDTO> attachmentMap = imageContainer.getRealImageMap();
        int size = images.size();
        attachmentMap.clear();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                Image image = images.get(i);
                if (image != null) {
                    AttachmentDTO attachment = createAttachment(image);
                    attachmentMap.put(i, attachment);
                }
            }
            this.attachmentMap = attachmentMap;
        } else {
            // With nothing left, the grid is hidden and the chooser tile comes back.
            mediaTypeChooser.setVisibility(View.VISIBLE);
            imageContainer.setVisibility(View.GONE);
        }
        imageContainer.notifyImageChanged();
        updateCountText();
        refreshImageClick();
    }

    @Override
    public void onImageKeeperAddClicked() {
        if (keeperDialog == null) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(1, R.string.picture_album));
            items.add(new BottomDialogItem(0, R.string.picture_camera));
            keeperDialog = new BottomDialog(getContext(), items, mediaChosenListener);
        }
        keeperDialog.show();
    }

    @Override
    public void onImageKeeperChanged() {
        updateCountText();
        refreshImageClick();
        int imageCount = getImageCount();
        if (imageCount == 0) {
            mediaTypeChooser.setVisibility(View.VISIBLE);
            imageContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        requestingPermission = false;
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        requestingPermission = false;
        int imageCount = getImageCount();
        switch (requestCode) {
            case 2:
                // The image count is read again at grant time, since the grid may have changed
                // while the request was pending.
                if (imageCount < this.maxImageCount) {
                    Intent intent = new Intent(getContext(), ImageChooserActivity.class);
                    // Requests only the free slots; for example, with 3 images and a cap of 9 the
                    // chooser is asked for 6.
                    intent.putExtra("img_request_num", maxImageCount - imageCount);
                    intent.putExtra("img_size_limit", imageSizeLimit);
                    if (getContext() != null) {
                        startActivityForResult(intent, 1);
                    }
                } else {
                    ToastManager.showToastShort(getContext(), getContext().getString(R.string.forum_attach_picture_num, maxImageCount));
                }
                break;
            case 4:
                if (imageCount < this.maxImageCount) {
                    // The output path is stored before launch so onCameraResult can find the
                    // photo.
                    cameraImagePath = ZlFileManager.createImagePath(getContext());
                    try {
                        if (getContext() != null) {
                            Intent launchIntent = new Intent();
                            launchIntent.setClass(getContext(), ZlCameraActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("output_path", cameraImagePath);
                            launchIntent.putExtras(bundle);
                            startActivityForResult(launchIntent, 0);
                        }
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        if (getContext() != null) {
                            ToastManager.show(getContext(), R.string.no_camera_apps);
                        }
                    }
                } else {
                    ToastManager.showToastShort(getContext(), getContext().getString(R.string.forum_attach_picture_num, maxImageCount));
                }
                break;
        }
    }

    public void refreshImageClick() {
        // Binds a touch listener to the preview of each grid child by index, which assumes child i
        // shows attachment i.
        ArrayList<AttachmentDTO> list = getAttachments();
        if (list != null && list.size() > 0) {
            int len = list.size();
            for (int i = 0; i < len; i++) {
                //获取到子item
                final int position = i;
                final View itemView = imageContainer.getChildAt(position);
                itemView.findViewById(R.id.preview).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only ACTION_DOWN opens the viewer, and returning true consumes every
                        // touch event on the preview.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // The list is rebuilt at touch time, not at binding time, so the
                            // viewer gets the current contents and the touched position.
                            ArrayList<AttachmentDTO> attachments = getAttachments();
                            int count = attachments.size();
                            ArrayList<Image> images = new ArrayList<>();
                            for (int index = 0; index < count; index++) {
                                AttachmentDTO attachment = attachments.get(index);
                                String pathUri = attachment.getContentUri();
                                String pathUrl = attachment.getContentUrl();
                                String fileName = attachment.getFileName();

                                Image image = new Image();
                                image.fileName = fileName;
                                image.uri = pathUri;
                                image.needCompress = AttachmentUtils.isNeedCompress(attachment);
                                // A remote URL is preferred as the viewer path, falling back to
                                // the local uri; an attachment with neither is left out.
                                if (!TextUtils.isEmpty(pathUrl)) {
                                    image.urlPath = pathUrl;
                                    images.add(image);
                                } else {
                                    if (!TextUtils.isEmpty(pathUri)) {
                                        image.urlPath = pathUri;
                                        images.add(image);
                                    }
                                }
                            }
                            ImageViewerActivity.activeActivity(itemView.getContext(), images, position, 2);
                        }
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Returns 0 before createView has built the grid.
     */
    private int getImageCount() {
        if (imageContainer == null) {
            return 0;
        }
        return imageContainer.getRealMapSize();
    }

    private void registerListeners() {
        mediaTypeChooser.setOnClickListener(chooserClickListener);
        // EventBus throws if the same subscriber registers twice, so the check lets createView run
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void updateCountText() {
        // Fills the current image count and the cap into the count-limit string.
        int imagesize = imageContainer.getRealMapSize();
        countLimitText.setText(getContext().getString(R.string.form_count_limit, imagesize, maxImageCount));
    }

    private LinearLayout.LayoutParams createItemLayoutParams() {
        // Margins count only when the root's layout params carry them; otherwise the margin total
        // is 0.
        ViewGroup.MarginLayoutParams params = rootView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) rootView.getLayoutParams() : null;
        int distance = params == null ? 0 : params.leftMargin + params.rightMargin;
        int screenWidth = DensityUtils.displayWidth(getContext());
        // Width of one cell in a row of four: the screen width minus horizontal margins, padding
        // and three 4 dp gaps, divided by 4. For example, a 1080 px screen with 32 px padding on
        // each side and 12 px gaps gives (1080 − 64 − 36) / 4 = 245 px square.
        int contentWidth = (screenWidth - distance - rootView.getPaddingLeft() - rootView.getPaddingRight() - StaticUtils.dpToPixel(4) * 3) / 4;
        return new LinearLayout.LayoutParams(contentWidth, contentWidth);
    }

    /**
     * Null or empty input returns early, leaving visibility as it was; the cap is not checked
     * here, because the launches already limit the count.
     */
    private void addImages(ArrayList<Image> images) {
        if (images == null) {
            return;
        }
        if (images.size() == 0) {
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            Image image = images.get(i);
            if (image != null) {
                // Keys are hashes of random UUIDs; on a collision with an existing key the image
                // is skipped rather than given a new key.
                int newIndex = UUID.randomUUID().hashCode();//防止key相同
                if (!attachmentMap.containsKey(newIndex)) {
                    AttachmentDTO attachment = createAttachment(image);
                    attachmentMap.put(newIndex, attachment);
                }
            }
        }
        // Any non-empty add shows the grid, hides the chooser tile and rebinds the preview touch
        // handlers.
        imageContainer.setVisibility(View.VISIBLE);
        imageContainer.notifyImageChanged();
        mediaTypeChooser.setVisibility(View.GONE);
        refreshImageClick();
    }

    /**
     * A urlPath that is a URL marks a remote image: the URL and the separate uri are both kept.
     * Any other urlPath is stored as the local uri. A null image yields an attachment with only
     * the image content type.
     */
    private AttachmentDTO createAttachment(Image image) {
        AttachmentDTO attachment = new AttachmentDTO();
        if (image != null) {
            String imagePath = image.urlPath;
            boolean isLegalURL = RegexUtils.isURL(imagePath);
            String fileName = image.fileName;
            if (isLegalURL) {
                attachment.setContentUrl(imagePath);
                attachment.setContentUri(image.uri);
            } else {
                // currently only image type allowed!
                attachment.setContentUri(imagePath);
            }
            attachment.setFileName(fileName);
            AttachmentUtils.setNeedCompress(attachment, image.needCompress);
        }
        // The content type is set to image for every attachment, including the one made from a
        // null image.
        attachment.setContentType(PostContentType.IMAGE.getCode());
        return attachment;
    }

    private class AttachMediaChoosenListener implements BottomDialog.OnBottomDialogClickListener {
        /**
         * Runs for both dialogs. A missing permission triggers a request and returns at once, and
         * onPermissionGranted picks up from there.
         */
        @Override
        public void onClick(BottomDialogItem item) {
            int imageCount = getImageCount();
            switch (item.id) {
                case 0:
                    if (!PermissionUtils.hasPermissionForCamera(getContext())) {
                        // check permission
                        if (getActivity() != null) {
                            requestingPermission = true;
                            PermissionUtils.requestPermissions(getActivity(), PermissionUtils.PERMISSION_CAMERA, 4);
                        } else if (getFragment() != null) {
                            requestingPermission = true;
                            PermissionUtils.requestPermissions(getFragment(), PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
                        }
                        return;
                    }
                    // The cap is checked only after the permission check; at the cap a toast shows
                    // the maximum instead of launching.
                    if (imageCount < maxImageCount) {
                        cameraImagePath = ZlFileManager.createImagePath(getContext());
                        try {
                            if (getContext() != null) {
                                Intent launchIntent = new Intent();
                                launchIntent.setClass(getContext(), ZlCameraActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("output_path", cameraImagePath);
                                launchIntent.putExtras(bundle);
                                startActivityForResult(launchIntent, 0);
                            }
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            ToastManager.show(getContext(), R.string.no_camera_apps);
                        }
                    } else {
                        ToastManager.showToastShort(getContext(), getContext().getString(R.string.forum_attach_picture_num, maxImageCount));
                    }
                    break;
                case 1:
                    // Same flow as the camera case, but for storage, with request code 2 leading
                    // on to the album chooser.
                    if (!PermissionUtils.hasPermissionForStorage(getContext())) {
                        // check permission
                        if (getActivity() != null) {
                            requestingPermission = true;
                            PermissionUtils.requestPermissions(getActivity(), PermissionUtils.PERMISSION_STORAGE, 2);
                        } else if (getFragment() != null) {
                            requestingPermission = true;
                            PermissionUtils.requestPermissions(getFragment(), PermissionUtils.PERMISSION_STORAGE, new int[]{2}, 2, null);
                        }
                        return;
                    }
                    if (imageCount < maxImageCount) {
                        Intent intent = new Intent(getContext(), ImageChooserActivity.class);
                        // Asks the chooser for the remaining slots and passes the per-image byte
                        // limit.
                        intent.putExtra("img_request_num", maxImageCount - imageCount);
                        intent.putExtra("img_size_limit", imageSizeLimit);
                        if (getContext() != null) {
                            startActivityForResult(intent, 1);
                        }
                    } else {
                        ToastManager.showToastShort(getContext(), getContext().getString(R.string.forum_attach_picture_num, maxImageCount));

                    }
                    break;
                // Ids other than 0 and 1 are ignored.
                default://do nothing
                    break;
            }
        }
    }
}
