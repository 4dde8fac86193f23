package com.taltevo.android.gallery.picturepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageCropActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍照/相册选图并裁剪：takes a photo or picks one from the album, lets the user crop it to the
 * given aspect and size, and writes the result to the given path. The caller gets RESULT_OK once
 * the file is there.
 */
public class PicturePicker extends BaseFragmentActivity implements PermissionUtils.PermissionListener {

    public enum TYPE {
        TYPE_CAMERA,
        TYPE_ALBUM
    }

    /**
     * Activity results are matched on the REQUEST_ codes and permission answers on the PERMISSION_
     * codes, so each set only has to be distinct within itself.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CROP = 2;
    private static final int PERMISSION_CAMERA = 4;
    private static final int PERMISSION_STORAGE = 5;

    private TYPE type;
    private String outputPath;
    private String cameraPath;

    public static void action(Activity activity, int requestCode, TYPE type, int outputX, int outputY,
                              int aspectX, int aspectY, String outputPath) {
        Intent intent = new Intent(activity, PicturePicker.class);
        intent.putExtra("type", type);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("output_path", outputPath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which may set the content view; requesting a window
        // feature after that throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        type = (TYPE) getIntent().getSerializableExtra("type");
        outputPath = getIntent().getStringExtra("output_path");
        // After recreation the camera or album started earlier is still pending and answers in
        // onActivityResult, so nothing is started again. Only cameraPath needs restoring.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("camera_path");
            return;
        }
        // With no type or destination there is nothing to do; finishing without setResult gives
        // the caller RESULT_CANCELED.
        if (type == null || outputPath == null) {
            finish();
            return;
        }
        if (type == TYPE.TYPE_CAMERA) {
            if (PermissionUtils.hasPermissionForCamera(this)) {
                startCamera();
            } else {
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, PERMISSION_CAMERA);
            }
        } else {
            if (PermissionUtils.hasPermissionForStorage(this)) {
                startAlbum();
            } else {
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE, PERMISSION_STORAGE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a process killed while the camera app is in front could not find the photo
        // on return.
        outState.putString("camera_path", cameraPath);
    }

    private void startCamera() {
        // The camera writes the photo to this file rather than returning it in data, so the result
        // check looks at the file.
        cameraPath = ZlFileManager.createImagePath(this);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil.fromFile(this, new File(cameraPath)));
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            finish();
        }
    }

    private void startAlbum() {
        Intent intent = new Intent(this, ImageChooserActivity.class);
        // Only one image may be picked; the result reads index 0.
        intent.putExtra("img_request_num", 1);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    private void startCrop(String sourcePath) {
        Intent intent = new Intent(this, ImageCropActivity.class);
        intent.putExtra("cropImageUri", Uri.fromFile(new File(sourcePath)));
        intent.putExtra("resultPath", Uri.fromFile(new File(outputPath)));
        intent.putExtra("aspectX", getIntent().getIntExtra("aspectX", 0));
        intent.putExtra("aspectY", getIntent().getIntExtra("aspectY", 0));
        intent.putExtra("outputX", getIntent().getIntExtra("outputX", 0));
        intent.putExtra("outputY", getIntent().getIntExtra("outputY", 0));
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed step at any stage ends the whole flow.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (cameraPath != null && new File(cameraPath).exists()) {
                    startCrop(cameraPath);
                } else {
                    finish();
                }
                break;
            case REQUEST_ALBUM:
                ArrayList<Image> images = data == null ? null : data.getParcelableArrayListExtra("files");
                // Each link is checked because an empty or partial pick would leave nothing to
                // crop.
                if (images != null && !images.isEmpty() && images.get(0) != null && images.get(0).urlPath != null) {
                    startCrop(images.get(0).urlPath);
                } else {
                    finish();
                }
                break;
            case REQUEST_CROP:
                // The crop screen's result intent goes to the caller unchanged.
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == PERMISSION_CAMERA) {
            startCamera();
        } else if (requestCode == PERMISSION_STORAGE) {
            startAlbum();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }
}
