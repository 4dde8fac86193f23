/*
 * Exposes image picking, uploading and previewing to web pages through JsContext calls, reporting
 * each outcome back as success, fail or cancel. A pick call first copies its JSON arguments into
 * shared instance fields, then either shows a bottom dialog or calls launchPicker, which stores
 * the JsContext and an option tag under a fresh request code and starts the picker activity.
 * onActivityResult looks that code up and uses the tag to choose the reply: base64 image data for
 * chooseImage, or localIds for files copied or watermarked into the resource folder. Uploads turn
 * localIds back into file paths and report through onSingleUploadResult or, for batches,
 * onUploadsFinished. When a permission is missing, the request is parked in pendingJsContext and
 * resumed by an EventBus grant event. Every call overwrites the shared option fields, so the
 * settings of the latest call win.
 */
package com.taltevo.android.browser.jssdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.taltevo.android.R;
import com.taltevo.android.browser.BrowserPerferences;
import com.taltevo.android.browser.FeatureProxy;
import com.taltevo.android.browser.JsContext;
import com.taltevo.android.browser.JsInterface;
import com.taltevo.android.browser.RunOnType;
import com.taltevo.android.browser.cache.WebOfflineCache;
import com.taltevo.android.browser.event.PermissionEvent;
import com.taltevo.android.browser.event.PermissionGrantedEvent;
import com.taltevo.android.browser.wrscheme.WebResourceScheme;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.gallery.picturepicker.PickerType;
import com.taltevo.android.gallery.picturepicker.PicturePickerWithoutCrop;
import com.taltevo.android.volley.vendor.storage.FileStorage;
import com.taltevo.android.sdk.widget.WaterMarkHelper;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.UploadedUri;

import util.FileUtils3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the upload callback for single uploads started by uploadImage; batch uploads use a
 * separate anonymous callback built in uploadLocalFiles.
 */
public class ImageApi extends ApiWrapper implements UploadRestCallback {
    /**
     * Cleared in onPermissionGrantedEvent before the picker is relaunched, so one grant resumes at
     * most one parked request.
     */
    public JsContext pendingJsContext;  //由于请求权限，发生的中断事件，需要记录最开始的参数，以便继续执行。
    public String pendingOption;   //由于请求权限，发生的中断事件，需要记录最开始的参数，以便继续执行。

    public boolean disableEdit = false; // 禁用编辑，默认开启编辑
    /**
     * A non-empty value turns on watermarking of pick results in onActivityResult; pickImage and
     * pickImages reset it to null, chooseImage does not.
     */
    public String watermarkText;
    public boolean hideCameraSwitchButton = false;
    public String cameraDevice;
    /**
     * Either this flag or a non-empty watermarkText sends picked images through WaterMarkHelper
     * instead of a plain file copy.
     */
    public boolean addCurrentTimeMark;
    /**
     * Registration lets onPermissionGrantedEvent receive grant events; the isRegistered guard
     * avoids registering twice, which EventBus rejects with an exception.
     */
    public ImageApi(FeatureProxy proxy) {
        super(proxy);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Upper bound on album selections passed to the picker; pickImage resets it to 1, pickImages
     * changes it only when count is given, and chooseImage reuses whatever the previous call left.
     */
    public int maxCount = 1;

    /**
     * One of these tags is stored with each request code and compared in onActivityResult to
     * choose how the result is handled; OPT_UPLOAD_IMAGE tags upload contexts instead.
     */
    private static final String OPT_CHOOSE_IMAGE = "image_api_choose_image";
    private static final String OPT_PICK_IMAGE = "image_api_pick_image";
    private static final String OPT_PICK_IMAGES = "image_api_pick_images";
    private static final String OPT_UPLOAD_IMAGE = "image_api_upload_image";

    @Override
    public void onRecycle() {
        // Unregistering stops the bus from holding this instance and delivering grant events after
        // it is recycled.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onRecycle();
    }


    /**
     * Result is returned as base64 data by result4ChooseImage rather than as a localId; a JSON
     * error is only logged, and the call goes on with whatever was read before it.
     */
    @JsInterface(value = RunOnType.UI_THREAD)
    public void chooseImage(final JsContext jsContext) {
        String sourceType = null;
        try {
            // Defaults are reset before parsing so camera and edit settings from an earlier call
            // do not leak in; watermark settings and maxCount are not reset here.
            cameraDevice = "rear";
            hideCameraSwitchButton = false;
            disableEdit = false;
            JSONObject jArgs = jsContext.getArg();
            if (jArgs != null) {
                if (jArgs.has("sourceType")) {
                    sourceType = jArgs.getString("sourceType");
                }
                if (jArgs.has("cameraDevice")) {
                    cameraDevice = jArgs.getString("cameraDevice");
                }
                if (jArgs.has("hideCameraSwitchButton")) {
                    hideCameraSwitchButton = jArgs.getBoolean("hideCameraSwitchButton");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 弹出选择框
        if (sourceType == null) {
            // A missing sourceType and an unknown value such as "video" both end in the
            // album/camera dialog.
            showPickerDialog(jsContext, OPT_CHOOSE_IMAGE);
        } else {
            if ("album".equals(sourceType)) {
                launchPicker(jsContext, OPT_CHOOSE_IMAGE, PickerType.TYPE_ALBUM);
            } else if ("camera".equals(sourceType)) {
                launchPicker(jsContext, OPT_CHOOSE_IMAGE, PickerType.TYPE_ZLCAMERA);
            } else {
                showPickerDialog(jsContext, OPT_CHOOSE_IMAGE);
            }
        }

    }

    /**
     * Binds the request code to the context and option before starting the activity, so
     * onActivityResult can find both when the picker returns.
     */
    public final void launchPicker(JsContext jsContext, String option, PickerType pickerType) {
        if (pickerType == null) {
            jsContext.cancel();
            return;
        }

        // Each launch gets its own code, so several pending pickers do not overwrite each other's
        // contexts.
        int requestCode = contextIdGenerator();
        newJsContext(requestCode, jsContext, option);

        Intent intent = null;

        switch (pickerType) {

            case TYPE_ALBUM:
                // Album picker gets the shared maxCount and an editable flag that is the inverse
                // of disableEdit.
                intent = PicturePickerWithoutCrop.buildIntent(getActivity(), PickerType.TYPE_ALBUM,
                        maxCount, 20000000, !disableEdit);
                break;
            case TYPE_ZLCAMERA:
                // Camera picker is configured through a Param object carrying facing,
                // switch-button visibility and editability taken from the fields set by the
                // calling method.
                PicturePickerWithoutCrop.Param param = new PicturePickerWithoutCrop.Param();
                param.type = PickerType.TYPE_ZLCAMERA;
                // "front" maps to 0, anything else to 1
                param.cameraFacing = Utils.isNullString(cameraDevice) ? 1 :
                        (!"front".equals(cameraDevice) ? 1 : 0);
                param.hideCameraSwitchButton = hideCameraSwitchButton;
                param.editable = !disableEdit;
                intent = PicturePickerWithoutCrop.buildIntent(getActivity(), param);
                break;
            default:
                jsContext.cancel();
                break;
        }
        startActivityForResult(requestCode, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Context and option are read first and the code is expired right away, so every returned
        // result consumes its entry even when the request is then cancelled.
        JsContext jsContext = getJsContext(requestCode);
        String option = getOption(requestCode);
        expiredJsContext(requestCode);
        // A null context means the code is unknown or its context was already removed, so the
        // result is dropped without a reply.
        if (jsContext == null) {
            return;
        }

        // A cancelled picker, or one that returns no data, cancels the JS call.
        if (resultCode != Activity.RESULT_OK || data == null) {
            jsContext.cancel();
            return;
        }

        if (option.equals(OPT_CHOOSE_IMAGE)) {
            String picPath = data.getStringExtra("result-path");
            // needCompress defaults to true but is only logged; it does not change the handling
            // below.
            boolean needCompress = data.getBooleanExtra("need_compress", true);
            ELog.d("ImageApi", "picPath = " + picPath + ", needCompress = "+ needCompress);
            // Only an existing file is encoded; a missing path or file cancels the call.
            if (picPath != null && FileUtils3.exists(picPath)) {
                result4ChooseImage(jsContext, picPath);
            } else {
                jsContext.cancel();
            }
        } else if (option.equals(OPT_PICK_IMAGE)) {    //处理单张图片结果
            String picPath = data.getStringExtra("result-path");
            ELog.d("ImageApi", "picPath = " + picPath);

            if (picPath != null && FileUtils3.exists(picPath)) {
                // Name combines the current millis with the source extension, for example a.png
                // becomes jsapi_<millis>.png in the resource folder.
                final String fileName = String.format("jsapi_%s.%s", System.currentTimeMillis(), FileUtils.getExtension(picPath));
                File originalFile = new File(picPath);
                // The page later passes the localId built from this name to uploadImage, which
                // resolves it through WebOfflineCache.fromLocalId.
                final File targetFile = ZlFileManager.getResourceFile(getContext(), fileName);  //目标文件

                ELog.e("ImageApi", "targetFilePath = " + targetFile.getAbsolutePath());
                // Watermarking runs asynchronously: a progress dialog shows while it works, and
                // success is sent from waterMarkCompleted after the helper writes targetFile.
                if (addCurrentTimeMark || !TextUtils.isEmpty(watermarkText)) {
                    WaterMarkHelper helper = new WaterMarkHelper(getContext());
                    if (!TextUtils.isEmpty(watermarkText)) {
                        helper.setWaterMarkText(watermarkText);
                    }
                    helper.waterMark(picPath, targetFile, new WaterMarkHelper.SimpleCallback() {
                        @Override
                        public void waterMarkStart() {
                            showProgress(R.string.waiting);
                        }

                        @Override
                        public void waterMarkCompleted(File file) {
                            hideProgress();
                            // localId is built from fileName, not from the File handed to the
                            // callback, so it names the target chosen above.
                            String localId = WebResourceScheme.ZL_RESOURCE.getScheme() + fileName;
                            JSONObject jRet = new JSONObject();
                            jRet.put("localId", localId);
                            jsContext.success(jRet);
                        }

                    });

                } else {
                    // Without watermarking the copy and the reply both happen synchronously on
                    // this call.
                    FileUtils.copyFile(originalFile, targetFile);
                    String localId = WebResourceScheme.ZL_RESOURCE.getScheme() + fileName;
                    JSONObject jRet = new JSONObject();
                    jRet.put("localId", localId);
                    jsContext.success(jRet);
                }


            } else {
                jsContext.cancel();
            }
        } else if (option.equals(OPT_PICK_IMAGES)) {

            ArrayList<String> picPaths = data.getStringArrayListExtra("result-paths");
            ELog.d("ImageApi", "picPaths = " + picPaths);

            // An empty or missing result list cancels instead of replying with an empty localIds
            // array.
            if (CollectionUtils.isEmpty(picPaths)) {
                jsContext.cancel();
                return;
            }
            String fileName;
            final ArrayList<String> results = new ArrayList<>();
            if (!addCurrentTimeMark && TextUtils.isEmpty(watermarkText)) {
                for (String originPath : picPaths) {
                    // Adding results.size() keeps names distinct when several files are copied
                    // within the same millisecond, for example jsapi_<ms>_0.jpg and
                    // jsapi_<ms>_1.jpg.
                    fileName = String.format("jsapi_%s_%s.%s", System.currentTimeMillis(), results.size(), FileUtils.getExtension(originPath));
                    File originalFile = new File(originPath);
                    final File targetFile = ZlFileManager.getResourceFile(getContext(), fileName);  //目标文件
                    FileUtils.copyFile(originalFile, targetFile);
                    String localId = WebResourceScheme.ZL_RESOURCE.getScheme() + fileName;
                    results.add(localId);
                }
                jsContext.success(buildLocalIdsResult(results));
            } else {
                // Target files are created up front, paired by position with picPaths, so the
                // helper can write each source to its matching target.
                final ArrayList<File> files = new ArrayList<>();
                for (String originPath : picPaths) {
                    fileName = String.format("jsapi_%s.%s", System.currentTimeMillis(), FileUtils.getExtension(originPath));
                    File targetFile = ZlFileManager.getResourceFile(getContext(), fileName);
                    files.add(targetFile);
                }

                WaterMarkHelper helper = new WaterMarkHelper(getContext());
                if (!TextUtils.isEmpty(watermarkText)) {
                    helper.setWaterMarkText(watermarkText);
                }
                helper.waterMark(picPaths, files, new WaterMarkHelper.SimpleCallback() {

                    @Override
                    public void waterMarkStart() {
                        showProgress(R.string.waiting);
                    }

                    @Override
                    public void waterMarkCompleted(List<File> files) {
                        hideProgress();
                        // Only targets that exist after watermarking are reported, so an image the
                        // helper failed to write is left out of localIds.
                        for (File targetFile : files) {
                            if (targetFile.exists()) {
                                String localId = WebResourceScheme.ZL_RESOURCE.getScheme() + targetFile.getName();
                                results.add(localId);
                            }
                        }
                        jsContext.success(buildLocalIdsResult(results));
                    }

                    @Override
                    public void waterMarkCompleted(ArrayList<Image> images) {
                    }

                });
            }
        } else {
            // Any other option, including OPT_UPLOAD_IMAGE, cancels the call.
            jsContext.cancel();
        }
    }

    @Override
    public void onUploadComplete(UploadRequest uploadRequest, UploadRestResponse response) {
        // Handles completion of a single uploadImage request; the request id set in uploadImage is
        // the code used to find its JsContext.
        hideProgress();
        onSingleUploadResult(uploadRequest.getId(), response, true);

        // Caching the response under the file path is what lets uploadImage answer later from the
        // cache after the file below has been deleted.
        BrowserPerferences.cacheUploadedUri(uploadRequest.getFilePath(), response.getResponse());

        // 根据文件路径获取文件夹
        String resourceDirPath = uploadRequest.getFilePath();

        //先删除文件夹内的所有文件
        File originFileDir = new File(resourceDirPath);
        // listFiles returns null for a plain file, so for a file path this loop is skipped and the
        // block below deletes the file itself; for a directory, its entries go first.
        File[] files = originFileDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
                ELog.d("ImageApi", "deleteX, path = " + file.getPath());
            }
        }
        //删除文件夹
        if (FileUtils3.exists(resourceDirPath)) {
            File file = new File(resourceDirPath);
            file.delete();
            ELog.d("ImageApi", "delete, path = " + resourceDirPath);
        }
    }

    @Override
    public void onUploadFailed(UploadRequest uploadRequest, String message) {
        // A failed single upload fails the JS call and expires its context through
        // onSingleUploadResult.
        hideProgress();
        onSingleUploadResult(uploadRequest.getId(), null, false);
    }

    /**
     * Unlike chooseImage, every option field is reset first, including maxCount to 1 and both
     * watermark settings, and a JSON error cancels the call.
     */
    @JsInterface(value = RunOnType.UI_THREAD)
    public void pickImage(final JsContext jsContext) {
        try {
            ELog.d("ImageApi", "pickImage, jsContext = " + jsContext.toString());

            String sourceType = null;
            JSONObject jArgs = jsContext.getArg();
            maxCount = 1;   //默认就是1张图片
            cameraDevice = "rear";
            hideCameraSwitchButton = false;
            disableEdit = false;
            watermarkText = null;
            addCurrentTimeMark = false;
            if (jArgs != null) {
                if (jArgs.has("sourceType")) {
                    sourceType = jArgs.getString("sourceType");
                }
                if (jArgs.has("addCurrentTimeMark")) {
                    addCurrentTimeMark = jArgs.getBoolean("addCurrentTimeMark");
                }
                if (jArgs.has("cameraDevice")) {
                    cameraDevice = jArgs.getString("cameraDevice");
                }
                if (jArgs.has("hideCameraSwitchButton")) {
                    hideCameraSwitchButton = jArgs.getBoolean("hideCameraSwitchButton");
                }
                if (jArgs.has("disableEdit")) {
                    // Only the value 1 disables editing; for example disableEdit: 2 leaves editing
                    // on.
                    disableEdit = (jArgs.getInt("disableEdit", 0) == 1);
                }
                if (jArgs.has("watermarkString")) {
                    watermarkText = jArgs.getString("watermarkString");
                }
            }

            // 弹出选择框
            if (sourceType == null) {
                showPickerDialog(jsContext, OPT_PICK_IMAGE);
            } else {
                if ("album".equals(sourceType)) {
                    launchPicker(jsContext, OPT_PICK_IMAGE, PickerType.TYPE_ALBUM);
                } else if ("camera".equals(sourceType)) {
                    launchPicker(jsContext, OPT_PICK_IMAGE, PickerType.TYPE_ZLCAMERA);
                } else {
                    showPickerDialog(jsContext, OPT_PICK_IMAGE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            jsContext.cancel();
        }

    }

    /**
     * Same flow as pickImage except that maxCount is not reset, so a call without count keeps the
     * limit left by an earlier call.
     */
    @JsInterface(value = RunOnType.UI_THREAD)
    public void pickImages(JsContext jsContext) {
        try {
            ELog.d("ImageApi", "pickImages, jsContext = " + jsContext.toString());

            String sourceType = null;
            JSONObject jArgs = jsContext.getArg();
            cameraDevice = "rear";
            hideCameraSwitchButton = false;
            disableEdit = false;
            watermarkText = null;
            addCurrentTimeMark = false;
            if (jArgs != null) {
                if (jArgs.has("count")) {
                    maxCount = jArgs.getInt("count");
                }
                if (jArgs.has("sourceType")) {
                    sourceType = jArgs.getString("sourceType");
                }
                if (jArgs.has("addCurrentTimeMark")) {
                    addCurrentTimeMark = jArgs.getBoolean("addCurrentTimeMark");
                }
                if (jArgs.has("cameraDevice")) {
                    cameraDevice = jArgs.getString("cameraDevice");
                }
                if (jArgs.has("hideCameraSwitchButton")) {
                    hideCameraSwitchButton = jArgs.getBoolean("hideCameraSwitchButton");
                }
                if (jArgs.has("disableEdit")) {
                    disableEdit = (jArgs.getInt("disableEdit", 0) == 1);
                }
                if (jArgs.has("watermarkString")) {
                    watermarkText = jArgs.getString("watermarkString");
                }
            }

            // 弹出选择框
            if (sourceType == null) {
                showPickerDialog(jsContext, OPT_PICK_IMAGES);
            } else {
                if ("album".equals(sourceType)) {
                    launchPicker(jsContext, OPT_PICK_IMAGES, PickerType.TYPE_ALBUM);
                } else if ("camera".equals(sourceType)) {
                    launchPicker(jsContext, OPT_PICK_IMAGES, PickerType.TYPE_ZLCAMERA);
                } else {
                    showPickerDialog(jsContext, OPT_PICK_IMAGES);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            jsContext.cancel();
        }
    }

    /**
     * Produces {"localIds": [...]}, with an empty array when the list is null or empty.
     */
    public final JSONObject buildLocalIdsResult(List<String> localIds) {
        JSONObject jResult = new JSONObject();
        JSONArray jLocalIds = new JSONArray();
        if (CollectionUtils.isNotEmpty(localIds)) {
            for (String localId : localIds) {
                jLocalIds.put(localId);
            }
        }
        jResult.put("localIds", jLocalIds);
        return jResult;
    }

    /**
     * Three outcomes: an unresolvable localId cancels, a missing file answers from the upload
     * cache or fails, and an existing file is uploaded with the reply sent from onUploadComplete
     * or onUploadFailed.
     */
    @JsInterface(value = RunOnType.UI_THREAD)
    public void uploadImage(JsContext jsContext) {
        try {
            JSONObject jIn = jsContext.getArg();

            String path = jIn.optString("contentServer");
            String token = jIn.optString("token");
            String localId = jIn.optString("localId");
            int isShowProgressTips = jIn.optInt("isShowProgressTips");
            //获取图片质量
            Integer quality = null;
            if (jIn.has("quality")) {
                quality = jIn.getInt("quality");
                // Clamps quality into 5..100: 200 becomes 100 and 0 becomes 5; without the key,
                // quality stays null.
                quality = Math.min(100, Math.max(5, quality));
            }

            String filePath = WebOfflineCache.fromLocalId(getActivity(), localId);  //转换localId为本地文件路径
            if (filePath == null) {
                jsContext.cancel();
                return;
            }

            File file = new File(filePath);
            // A missing file with a cached upload answers at once with the stored url and uid,
            // without registering a context.
            if (!file.exists()) {   //文件不存在时，试试有没有预先上传缓存。
                UploadedUri up = BrowserPerferences.getCacheUploadedUri(filePath);
                if (up == null) {
                    jsContext.fail();
                    return;
                }

                JSONObject jOut = new JSONObject();
                jOut.put("url", up.getUrl());
                jOut.put("uid", up.getUri());
                jsContext.success(jOut);
                return;
            }

            // The context is registered only when a real upload starts, so the early returns above
            // leave nothing to expire.
            int requestCode = contextIdGenerator();
            newJsContext(requestCode, jsContext, OPT_UPLOAD_IMAGE);

            UploadRequest request = new UploadRequest(getActivity(), path, token, filePath, this);
            // Setting the id to the request code is what lets onSingleUploadResult find this
            // context when the callback fires.
            request.setId(requestCode);
            request.setNeedCompress(true);
            request.setQuality(quality);
            request.call();
            // Only the value 1 shows the uploading dialog; any other value hides a dialog that may
            // already be open.
            if (1 == isShowProgressTips) {
                showProgress(R.string.uploading);
            } else {
                hideProgress();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shares the quality clamp and progress handling of uploadImage, but sends all localIds as one
     * batch whose reply is built by onUploadsFinished.
     */
    @JsInterface(value = RunOnType.UI_THREAD)
    public void uploadImages(JsContext jsContext) {

        try {
            JSONObject jIn = jsContext.getArg();

            String path = jIn.optString("contentServer");
            String token = jIn.optString("token");
            JSONArray jLocalIdList = jIn.optJSONArray("localIds");
            int isShowProgressTips = jIn.optInt("isShowProgressTips");
            //获取图片质量
            Integer quality = null;
            if (jIn.has("quality")) {
                quality = jIn.getInt("quality");
                quality = Math.min(100, Math.max(5, quality));
            }
            // An absent or empty list cancels before a context is registered.
            if ((jLocalIdList == null) || (jLocalIdList.length() == 0)) {
                jsContext.cancel();
                return;
            }

            int requestCode = contextIdGenerator();
            newJsContext(requestCode, jsContext, OPT_UPLOAD_IMAGE);

            if (1 == isShowProgressTips) {
                showProgress(R.string.uploading);
            } else {
                hideProgress();
            }
            // Progress is shown before the uploads start, so the synchronous finish inside
            // uploadLocalFiles can hide it again.
            uploadLocalFiles(requestCode, path, token, jLocalIdList, quality);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * A missing urls array gives an empty preview list and index defaults to 0; any exception is
     * only logged and no reply is sent.
     */
    @JsInterface(value = RunOnType.UI_THREAD)
    public void viewImage(JsContext jsContext) {
        try {
            JSONObject jIn = jsContext.getArg();

            JSONArray jUrls = jIn.optJSONArray("urls");
            int index = jIn.optInt("index");
            ArrayList<Image> resources = new ArrayList<>();
            int count = 0;
            if (jUrls != null) {
                count = jUrls.length();
            }
            for (int i = 0; i < count; i++) {
                Image imageResource = new Image(jUrls.getString(i));
                resources.add(imageResource);
            }
            AlbumPreviewActivity.activeActivity(getContext(), resources, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示弹框 选择( 拍照或相册/相册或拍照)
     */
    public final void showPickerDialog(final JsContext jsContext, final String option) {
        // Item ids are the keys used in onClick below: 1 opens the album, 0 opens the camera; the
        // album item is added first, so it is listed first.
        ArrayList<BottomDialogItem> data = new ArrayList<>();
        data.add(new BottomDialogItem(1, R.string.picture_album));
        data.add(new BottomDialogItem(0, R.string.picture_camera));
        BottomDialog dialog = new BottomDialog(getActivity(), data, new BottomDialog.OnBottomDialogClickListener() {
            @Override
            public void onClick(BottomDialogItem item) {
                switch (item.id) {
                    case 0:
                        // Without permission, the request is posted as a PermissionEvent and
                        // parked; the picker opens later from onPermissionGrantedEvent.
                        if (!PermissionUtils.hasPermissionForCamera(getActivity())) {
                            EventBus.getDefault().post(new PermissionEvent(4));
                            pendingJsContext = jsContext;
                            pendingOption = option;
                            break;
                        }
                        // 拍照
                        launchPicker(jsContext, option, PickerType.TYPE_ZLCAMERA);
                        break;
                    case 1:
                        // 选择相册
                        if (!PermissionUtils.hasPermissionForCamera(getActivity())) {
                            // Code 2 tells onPermissionGrantedEvent to launch the album, and code
                            // 4 in the camera branch tells it to launch the camera.
                            EventBus.getDefault().post(new PermissionEvent(2));
                            pendingJsContext = jsContext;
                            pendingOption = option;
                            break;
                        }
                        launchPicker(jsContext, option, PickerType.TYPE_ALBUM);
                        break;
                }
            }
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionGrantedEvent(PermissionGrantedEvent event) {
        if (event == null) {
            return;
        }

        int permission = event.requestCode;
        JsContext jsContext = pendingJsContext;
        if (jsContext == null || (permission != 4 && permission != 2)) {
            return;
        }
        // Clearing before launch means a repeated grant event finds no context and does nothing.
        pendingJsContext = null;
        if (permission == 4) {
            launchPicker(jsContext, pendingOption, PickerType.TYPE_ZLCAMERA);
        } else {
            launchPicker(jsContext, pendingOption, PickerType.TYPE_ALBUM);
        }
    }

    /**
     * Shared between the batch callback and onUploadsFinished; it is reset at the start of each
     * batch, so a new batch overwrites the state of one still running.
     */
    public boolean uploadFailed = false;   //是否有图片没有上传成功

    /**
     * Resolves each localId to a file, reuses cached uploads for files already gone, starts the
     * rest, and counts callbacks to know when the batch is finished.
     */
    public final void uploadLocalFiles(int contextId, String contentServer, String token,
                                  JSONArray jLocalIds, Integer quality) {
        // 每次批量上传重新开始计算失败状态
        uploadFailed = false;
        final List<UploadedUri> resultList = new ArrayList<>();
        final List<UploadRequest> requestList = new ArrayList<>();
        // A one-element array lets the anonymous callback change the count, and the same array
        // serves as the lock for the increments.
        final int[] counter = new int[1];
        counter[0] = 0;

        UploadRestCallback callback = new UploadRestCallback() {
            @Override
            public void onUploadComplete(UploadRequest uploadRequest, UploadRestResponse response) {
                synchronized (counter) {
                    counter[0]++;
                }
                if (response != null) {
                    if (response.getResponse() != null) {
                        resultList.add(response.getResponse());
                    }
                }

                // Finishes when every started request has called back; for example with 3 localIds
                // of which one is cached, two requests run and the reply lists 3 entries.
                if (counter[0] == requestList.size()) {
                    if (!uploadFailed) {
                        onUploadsFinished(contextId, resultList);
                    }
                }
            }

            @Override
            public void onUploadFailed(UploadRequest uploadRequest, String message) {
                // 虽然，这个地方会有对于大批量图片多次回调的case
                // 只要其中任意一张图片上传失败，全部失败，这样可以避免资源浪费
                uploadFailed = true;

                synchronized (counter) {
                    counter[0]++;
                }

                // 防止重复回调
                for (UploadRequest req : requestList) {
                    req.setRestCallback(null);
                }

                onUploadsFinished(contextId, resultList);
            }
        };

        String filePath;
        int length = jLocalIds.length();
        for (int i = 0; i < length; i++) {
            try {
                // A localId that cannot be read or resolved is skipped without an error, so the
                // reply can hold fewer entries than were sent.
                filePath = WebOfflineCache.fromLocalId(getActivity(), jLocalIds.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
                filePath = null;
            }
            if (filePath == null) {
                continue;
            }

            if (!FileUtils3.exists(filePath)) {
                UploadedUri up = BrowserPerferences.getCacheUploadedUri(filePath);
                // Only a missing file with a cached result is reused; a missing file with no cache
                // still gets an upload request.
                if (up != null) {   //防止二次上传
                    resultList.add(up);
                    continue;
                }
            }

            UploadRequest request = new UploadRequest(getActivity(), contentServer, token, filePath, callback);
            // All requests in the batch share one context id, so they all report to the same
            // JsContext.
            request.setId(contextId);
            request.setNeedCompress(true);
            request.setQuality(quality);
            requestList.add(request);
        }

        // With nothing to upload, the batch finishes right away with the cached results, or
        // cancels if there are none.
        if (CollectionUtils.isEmpty(requestList)) {
            onUploadsFinished(contextId, resultList);
        } else {
            for (UploadRequest req : requestList) {
                req.call();
            }
        }
    }


    private void result4ChooseImage(JsContext jsContext, String path) {
        // Decodes the image scaled to the display size, re-encodes it as JPEG at quality 85 and
        // returns it as base64 with the source format.
        ELog.d("ImageApi", "result4ChooseImage, path = " + path);
        JSONObject jResult = new JSONObject();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageUtils.decodeFile(StaticUtils.getDisplayWidth(), StaticUtils.getDisplayHeight(), new File(path)).compress(Bitmap.CompressFormat.JPEG, 85, out);
            String base64 = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
            FileStorage fileStorage = new FileStorage(path);
            jResult.put("base64", base64);
            jResult.put("format", fileStorage.getFormat());
            ELog.d("ImageApi", "result4ChooseImage, result = " + jResult);
        } catch (NullPointerException npe) {
            //有些时候获取不到Width高搞不清楚啊
        }

        jsContext.success(jResult);
    }


    /**
     * 处理全部上传结果
     */
    public final synchronized void onUploadsFinished(int requestId, List<UploadedUri> responses) {
        // Synchronized on this instance so concurrent finishes run one at a time; after a success
        // the context is expired, so a later call with the same id returns here.
        JsContext jsContext = getJsContext(requestId);
        if (jsContext == null) {  //JsContext被销毁了
            return;
        }

        // Failure is checked before results, so a failed batch fails even if some uploads
        // succeeded; success with no results cancels.
        if (uploadFailed) {
            hideProgress();

            jsContext.fail();
            return;
        } else if (CollectionUtils.isEmpty(responses)) {
            hideProgress();

            jsContext.cancel();
            return;
        }


        JSONObject jResult = new JSONObject();
        JSONArray jFiles = new JSONArray();
        for (UploadedUri uploadedUri : responses) {
            // Null entries are skipped, so the files array can be shorter than the responses list.
            if (uploadedUri != null) {
                JSONObject jFile = new JSONObject();
                jFile.put("url", uploadedUri.getUrl());
                jFile.put("uid", uploadedUri.getUri());

                jFiles.put(jFile);
            }
        }
        jResult.put("files", jFiles);

        hideProgress();

        jsContext.success(jResult);

        //onUploadsFinished不是onActivityResult的直接调用，没有标记成expired的处理
        expiredJsContext(requestId);
    }

    /**
     * 处理单张上传结果
     */
    public final void onSingleUploadResult(int requestId, UploadRestResponse response, boolean success) {
        // Success needs a response that carries an upload result; either way the context is
        // expired, so a later callback with the same id is ignored.
        JsContext jsContext = getJsContext(requestId);
        if (jsContext == null) {  //JsContext被销毁了
            return;
        }

        if (success && response != null && response.getResponse() != null) {
            JSONObject jResult = new JSONObject();

            jResult.put("url", response.getResponse().getUrl());
            jResult.put("uid", response.getResponse().getUri());

            jsContext.success(jResult);
            expiredJsContext(requestId);
        } else {
            jsContext.fail();
            expiredJsContext(requestId);
        }


    }

}
