/*
 * Gets one or more image paths from the system camera, the in-app ZlCameraActivity or
 * ImageChooserActivity, and returns them to the caller without cropping. A buildIntent overload
 * packs the options as extras, and onCreate reads them and either launches the chosen source or
 * asks for the permission it needs. onPermissionGranted resumes the launch once that permission is
 * granted. onActivityResult turns each source's reply into a path list and hands it to
 * finishWithResult, which sets RESULT_OK and closes. mResultPath is the state shared across these
 * steps, and onSaveInstanceState saves it so a recreated instance can return it straight away.
 */
package com.taltevo.android.gallery.picturepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Window;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 多功能组件：
 *                  拍照组件（不带裁剪，返回路径）
 */
public class PicturePickerWithoutCrop extends BaseFragmentActivity implements PermissionUtils.PermissionListener {

    //<editor-fold desc="key">
    public static final String KEY_RESULT_PATH = "result-path";
    /**
     * Extra holding every returned path as a string list, the full set behind the single path in
     * KEY_RESULT_PATH.
     */
    public static final String KEY_RESULT_PATHS = "result-paths";
    /**
     * Boolean extra telling the caller whether the returned images still need compressing; both
     * camera paths always send true.
     */
    public static final String KEY_NEED_COMPRESS = "need_compress";
    //</editor-fold>

    public String mResultPath;
    /**
     * Chosen source, read from the "type" extra; null or an unhandled value makes onCreate show a
     * toast and finish.
     */
    public PickerType mPickerType;
    /**
     * Most images the album chooser may return; onCreate raises any value below 1 to 1.
     */
    public int mNumLimit = 1;
    /**
     * Passed to the album chooser as "img_size_limit"; stays at Integer.MAX_VALUE unless the
     * caller supplies a value.
     */
    public int mSizeLimit = Integer.MAX_VALUE;
    public boolean editable;
    /**
     * Forwarded unchanged to ZlCameraActivity as "camera_facing".
     */
    public int mCameraFacing = 1;
    public boolean mHideCameraSwitchButton = false;

    /**
     * Writes all six extras whenever param is non-null, so Param's defaults count: a Param with
     * numLimit left at 0 sends 0, which onCreate then raises to 1. A null param gives an intent
     * with no type, which onCreate rejects.
     */
    public static Intent buildIntent(Activity activity, PicturePickerWithoutCrop.Param param) {
        Intent intent = new Intent(activity, PicturePickerWithoutCrop.class);
        if (null != param) {
            intent.putExtra("type", param.type);
            intent.putExtra("num_limit", param.numLimit);
            intent.putExtra("size_limit", param.sizeLimit);
            intent.putExtra("camera_facing", param.cameraFacing);
            intent.putExtra("hide_camera_switch_button", param.hideCameraSwitchButton);
            intent.putExtra("editable",param.editable);
        }
        return intent;
    }

    /**
     * Sends only type and editable, so the limits and camera options keep their field defaults.
     */
    public static Intent buildIntent(Activity activity, PickerType pickerType,boolean editable) {
        Intent intent = new Intent(activity, PicturePickerWithoutCrop.class);
        intent.putExtra("type", pickerType);
        intent.putExtra("editable", editable);
        return intent;
    }

    public static Intent buildIntent(Activity activity, PickerType pickerType, int numLimit, int sizeLimit, boolean editable) {
        Intent intent = new Intent(activity, PicturePickerWithoutCrop.class);
        intent.putExtra("type", pickerType);
        intent.putExtra("num_limit", numLimit);
        intent.putExtra("size_limit", sizeLimit);
        intent.putExtra("editable", editable);
        return intent;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When PermissionUtils reports that it handled the result, the superclass is skipped.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Code 4 is the camera permission requested for both camera types and 2 is storage for the
        // album, matching the codes used in onCreate; any other code is ignored.
        switch (requestCode) {
            case 4:
                if (mPickerType == PickerType.TYPE_ZLCAMERA) {
                    startZlCamera();
                } else {
                    startSystemCamera();
                }
                break;
            case 2:
                startAlbumPicker();
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Only shows the permission dialog for the same request code; nothing here finishes the
        // activity.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is added to the window, so it comes
        // before super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // On recreation with a saved path, that earlier path is returned at once with compression
        // on, instead of launching a source again. A saved null falls through to a normal start.
        if (savedInstanceState != null) {
            String resultPath = savedInstanceState.getString(KEY_RESULT_PATH);
            if (resultPath != null) {
                ArrayList<String> resultPaths = new ArrayList<>();
                resultPaths.add(resultPath);
                finishWithResult(resultPaths, true);
                return;
            }
        }
        Intent intent = getIntent();
        mPickerType = (PickerType) intent.getSerializableExtra("type");
        if (mPickerType == null) {
            ToastManager.show(this, "类型参数错误！");
            finish();
            return;
        }

        if (intent.hasExtra("num_limit")) {
            mNumLimit = intent.getIntExtra("num_limit", 1);
        }

        if (intent.hasExtra("size_limit")) {
            mSizeLimit = intent.getIntExtra("size_limit", Integer.MAX_VALUE);
        }
        if(intent.hasExtra("camera_facing")){
            mCameraFacing = intent.getIntExtra("camera_facing",1);
        }
        if(intent.hasExtra("hide_camera_switch_button")){
            mHideCameraSwitchButton = intent.getBooleanExtra("hide_camera_switch_button",false);
        }
        // Unlike the other options, editable defaults to true when its extra is missing.
        editable = intent.getBooleanExtra("editable",true);
        if (mNumLimit < 1) {
            mNumLimit = 1;
        }

        // Each branch either starts its source now or waits for onPermissionGranted with the
        // request code passed here.
        switch (mPickerType) {
            case TYPE_CAMERA:
                if (!PermissionUtils.hasPermissionForCamera(this)) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, 4);
                } else {
                    startSystemCamera();
                }
                break;
            case TYPE_ZLCAMERA:
                if (!PermissionUtils.hasPermissionForCamera(this)) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, 4);
                } else {
                    startZlCamera();
                }
                break;
            case TYPE_ALBUM:
                if (!PermissionUtils.hasPermissionForStorage(this)) {
                    PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE, 2);
                } else {
                    startAlbumPicker();
                }
                break;
            default:
                ToastManager.show(this, "类型参数错误！");
                finish();
                break;
        }
    }

    /**
     * Uses request code 1; the chooser's reply is read in onActivityResult as a "files" list of
     * Image, and launch failures are only logged.
     */
    public final void startAlbumPicker() {
        Intent intent = new Intent(this, ImageChooserActivity.class);
        intent.putExtra("img_request_num", mNumLimit);
        intent.putExtra("img_size_limit", mSizeLimit);
        intent.putExtra("editable", editable);
        try {
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public final void startSystemCamera() {
        // The path is created and stored before launch because the camera app writes to that file
        // and returns no path; case 0 of onActivityResult reads it back.
        mResultPath = ZlFileManager.createImagePath(this);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The target file is handed over as a Uri built by FileProviderUtil, not as a raw path.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil.fromFile(this, new File(mResultPath)));
        try {
            startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastManager.show(this, R.string.no_camera_apps);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses request code 2; the in-app camera replies with its own file path in the "output_path"
     * extra.
     */
    public final void startZlCamera() {
        Intent intent = new Intent(this, ZlCameraActivity.class);
        intent.putExtra("camera_facing", mCameraFacing);
        intent.putExtra("hide_camera_switchbutton", mHideCameraSwitchButton);
        intent.putExtra("editable",editable);
        try {
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ELog.e("PicturePickerWithoutCrop", "onActivityResult requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);
        // Any other result, including a cancel from a sub-screen,
        // cancels this picker too.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Finishes only if the camera actually wrote the file; otherwise the activity
                    // stays open.
                    if (mResultPath != null && new File(mResultPath).exists()) {
                        ArrayList<String> results = new ArrayList<>();
                        results.add(mResultPath);
                        finishWithResult(results, true);
                    }
                    break;
                case 1:
                    if (data != null) {
                        ArrayList<Image> strings = data.getParcelableArrayListExtra("files");
                        if (strings != null && strings.size() > 0){
                            boolean needCompress = false;
                            ArrayList<String> urlPaths=new ArrayList<>();
                            for (Image image:strings){

                                // Null images and images with an empty urlPath are dropped from
                                // the list.
                                if (image != null && !Utils.isNullString(image.urlPath)) {
                                    // Each kept image overwrites the flag, so the last usable
                                    // image decides it: images flagged true, then false, give
                                    // false.
                                    needCompress = image.needCompress;
                                    urlPaths.add(image.urlPath);
                                }
                            }
                            finishWithResult(urlPaths,needCompress);
                        }
                    } else {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                    break;
                case 2:
                    if (data != null) {
                        // The in-app camera's path replaces the one made earlier.
                        mResultPath = data.getStringExtra("output_path");
                        ArrayList<String> results = new ArrayList<>();
                        results.add(mResultPath);
                        finishWithResult(results,true);
                    }
                    break;
                default:
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // Reached only for RESULT_OK replies; cancelled replies return before the superclass is
        // called.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Replaces mResultPath with the first non-null path. If the list is empty and mResultPath is
     * null, KEY_RESULT_PATH is left out.
     */
    public final void finishWithResult(ArrayList<String> resuletPaths,boolean needCompress) {
        // Only a non-null first entry overwrites mResultPath, so an empty list or a null first
        // entry keeps any earlier path.
        if(CollectionUtils.isNotEmpty(resuletPaths)){
            if(resuletPaths.get(0)!=null)
                mResultPath=resuletPaths.get(0);
        }
        Intent intent = new Intent();
        // KEY_RESULT_PATH is also left out when the path names a file that does not exist.
        // KEY_RESULT_PATHS and the flag are sent either way, and the list may be empty.
        if (mResultPath != null && new File(mResultPath).exists()) {
            ELog.e("PicturePickerWithoutCrop", "resultSuccess, mResultPath =  " + mResultPath+", needCompress = "+needCompress);
            intent.putExtra(KEY_RESULT_PATH, mResultPath);
        }
        intent.putStringArrayListExtra(KEY_RESULT_PATHS, resuletPaths);
        intent.putExtra(KEY_NEED_COMPRESS,needCompress);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null; onCreate skips straight to a result only for a non-null value.
        outState.putString(KEY_RESULT_PATH, mResultPath);
    }

    /**
     * Options for the first buildIntent overload; int fields left unset stay 0, and every field is
     * still sent as an extra.
     */
    public static class Param {
        public PickerType type;
        public int numLimit;
        public int sizeLimit;
        public boolean editable;
        public int cameraFacing;
        public boolean hideCameraSwitchButton;
    }
}
