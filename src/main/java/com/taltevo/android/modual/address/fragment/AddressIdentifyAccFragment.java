/*
 * Lets the user attach a proof picture to a family and submit it. Tapping the image or the add
 * label opens a bottom dialog. The album item starts ImageChooserActivity with request code 2, and
 * the camera item starts ZlCameraActivity with request code 1 and an output path. onActivityResult
 * stores picturePath (and the compress flag for album picks) and shows a thumbnail. Submitting
 * uploads the file first. onUploadComplete stores the returned uri and calls submit, which sends
 * an UpdateFamilyInfoCommand for familyId. onRestComplete then shows a toast and closes the
 * screen.
 */
package com.taltevo.android.modual.address.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.modual.address.rest.UpdateFamilyInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.ParamType;
import com.taltevo.rest.family.UpdateFamilyInfoCommand;

import java.util.ArrayList;

public class AddressIdentifyAccFragment extends BaseFragment implements RestCallback, UploadRestCallback {

    private ImageView billImageView;
    private TextView addButton;

    /**
     * Built on the first tap and reused for later taps.
     */
    private BottomDialog pictureDialog;
    /**
     * Holds the camera output path or the chosen album file. While it is empty, no upload starts.
     */
    private String picturePath;
    private long familyId;
    /**
     * The uri from the last upload. It is cleared when a new picture arrives through request codes
     * 0 or 2, and it is what submit sends.
     */
    private String proofUri;
    /**
     * Only album picks set this flag. A camera capture keeps the previous value, which is false
     * until an album pick.
     */
    private boolean needCompress;

    private AttachMediaChoosenListener mediaChoosenListener = new AttachMediaChoosenListener();

    private class AttachMediaChoosenListener implements BottomDialog.OnBottomDialogClickListener {

        @Override
        public void onClick(BottomDialogItem item) {
            // The ids match the items built in clickListener: 0 is camera, 1 is album, and 65536
            // does nothing.
            switch (item.id) {
                case 65536:
                    break;
                case 0:
                    // The path is created before the camera starts and is handed over as
                    // output_path so the capture is written there.
                    picturePath = FileManager.createImagePath(getActivity());
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ZlCameraActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("output_path", picturePath);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                    break;
                case 1:
                    Intent chooserIntent = new Intent(getActivity(), ImageChooserActivity.class);
                    // Asks the chooser for a single image.
                    chooserIntent.putExtra("img_request_num", 1);
                    startActivityForResult(chooserIntent, 2);
                    break;
            }
        }
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.tv_add || v.getId() == R.id.img_bill) {
                // Items are added album first, then camera.
                if(pictureDialog == null) {
                    ArrayList<BottomDialogItem> items = new ArrayList<BottomDialogItem>();
                    items.add(new BottomDialogItem(1, R.string.picture_album));
                    items.add(new BottomDialogItem(0, R.string.picture_camera));
                    pictureDialog = new BottomDialog(getActivity(), items, mediaChoosenListener);
                }
                pictureDialog.show();
            } else if(v.getId() == R.id.btn_submit) {
                // Without a picture, the button shows a toast instead of uploading.
                if(TextUtils.isEmpty(picturePath)) {
                    ToastManager.showToastShort(getActivity(), R.string.toast_address_acc_choose_picture);
                    return;
                }
                uploadPicture();
            }
        }
    };

    /**
     * family_id is read back in onCreateView.
     */
    public static void action(Context context, long familyId) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", AddressIdentifyAccFragment.class.getName());
        intent.putExtra("family_id", familyId);
        context.startActivity(intent);
    }

    private void uploadPicture() {
        // This fragment receives the upload result in onUploadComplete or onUploadFailed, so the
        // picture must upload before the family update can run.
        UploadRequest uploadRequest = new UploadRequest(getActivity(), picturePath, this);
        uploadRequest.setNeedCompress(needCompress);
        uploadRequest.call();
    }

    private void submit() {
        UpdateFamilyInfoCommand cmd = new UpdateFamilyInfoCommand();
        // The uri comes from the finished upload and the id from the launch extra.
        cmd.setProofResourceUri(proofUri);
        cmd.setId(familyId);
        cmd.setType(ParamType.FAMILY.getCode());
        UpdateFamilyInfoRequest request = new UpdateFamilyInfoRequest(getActivity(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or chooser leaves the current picture and proofUri as they were.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }
        Bitmap bitmap = null;
        switch (requestCode) {
            case 0:
                proofUri = null;
                // Thumbnails are decoded at the avatar_height_84 dimension.
                bitmap = ImageUtils.decodeThumbnail(picturePath, getResources().getDimensionPixelOffset(R.dimen.avatar_height_84));
                billImageView.setImageBitmap(bitmap);
                break;
            case 1:
                if (data != null) {
                    // The camera's returned output_path replaces the path set before launch.
                    picturePath = data.getStringExtra("output_path");
                    bitmap = ImageUtils.decodeThumbnail(picturePath, getResources().getDimensionPixelOffset(R.dimen.avatar_height_84));
                    billImageView.setImageBitmap(bitmap);
                }
                break;
            case 2:
                proofUri = null;
                // Only the first image is used. If the list is empty or its first entry is null,
                // picturePath keeps its earlier value and the thumbnail is decoded from that.
                ArrayList<Image> imageList = data.getParcelableArrayListExtra("files");
                if(imageList != null && imageList.size() > 0 && imageList.get(0) != null) {
                    picturePath = imageList.get(0).urlPath;
                    needCompress = imageList.get(0).needCompress;
                }
                bitmap = ImageUtils.decodeThumbnail(picturePath, getResources().getDimensionPixelOffset(R.dimen.avatar_height_84));
                billImageView.setImageBitmap(bitmap);
                break;
            default:
                // Any other request code throws, with the code appended to the message.
                throw new IllegalArgumentException(getActivity().getString(R.string.request_code_unsupported)+requestCode);
        }
        // Runs after each accepted picture so the label reflects the new state.
        refreshAddButtonText();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_submit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_address_identify, container, false);
        setTitle(R.string.address_identify_acc);
        billImageView = (ImageView) v.findViewById(R.id.img_bill);
        addButton = (TextView) v.findViewById(R.id.tv_add);
        familyId = getArguments().getLong("family_id");
        billImageView.setOnClickListener(clickListener);
        addButton.setOnClickListener(clickListener);
        return v;
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_action_submit) {
            // Applies the same empty-path check as the bottom button, then starts the same upload.
            if(TextUtils.isEmpty(picturePath)) {
                ToastManager.showToastShort(getActivity(), R.string.toast_address_acc_choose_picture);
                return false;
            }
            uploadPicture();
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Reached only for the family update, since the upload reports through UploadRestCallback.
        ToastManager.showToastShort(getActivity(), R.string.toast_upload_success);
        getActivity().finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        UploadedUri response1 = response.getResponse();
        // A reply without a uri returns quietly, so submit is never called and the screen stays
        // open.
        if(response1 == null || response1.getUri() == null) {
            return;
        }
        proofUri = response1.getUri();
        response1.getUrl();
        submit();
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errorMsg) {
        // A failed upload only shows a toast. picturePath is kept, so submitting again retries the
        // same file.
        ToastManager.showToastShort(getActivity(), getString(R.string.upload_failed));
    }

    private void refreshAddButtonText() {
        // An empty label becomes the upload text. Any existing text is replaced by the change
        // text.
        if(TextUtils.isEmpty(addButton.getText())) {
            addButton.setText(R.string.upload_picture);
        } else {
            addButton.setText(R.string.change_picture);
        }
    }

}
