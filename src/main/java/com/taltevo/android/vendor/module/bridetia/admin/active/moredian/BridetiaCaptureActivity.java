/*
 * Scans QR codes and one-dimensional barcodes, either live from the camera preview or from one
 * photo picked in the gallery, and then decides what to do with the decoded text. On the camera
 * path, onResume waits for camera permission and a preview surface. initCamera then opens
 * CameraManager and builds a CaptureActivityHandler, whose decodes come back through handleDecode;
 * the gallery path decodes on a thread pool in decodeQrFromPhoto. Results are returned to the
 * caller (isResultQr), sent to MoredianViewModel for activation or a dynamic password
 * (isMoredianMode), matched against a workflow QR, or passed to ZlDecoder, Router or the URL
 * handler. Barcodes are checked by CheckBarcodeService, whose answer arrives as a
 * CheckBarcodeResultEvent; the launch flags read in parseArguments steer every one of these
 * branches.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.taltevo.bridetia.rest.bridetia.DoorAccessType;
import com.taltevo.bridetia.rest.bridetia.ThirdPartActivingCommand;
import com.taltevo.bridetia.rest.bridetia.ThirdPartCustomConfigCommand;
import com.taltevo.bridetia.rest.bridetia.ThirdPartCustomConfigResponse;
import com.taltevo.bridetia.rest.bridetia.ThirdPartCustomConfigRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.address.event.AuthFinishEvent;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.capture.CodeUtils;
import com.taltevo.android.sdk.capture.Decoder;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.CheckBarcodeResultEvent;
import com.taltevo.android.support.qrcode.CheckBarcodeService;
import com.taltevo.android.support.qrcode.EmptyActivity;
import com.taltevo.android.support.qrcode.ZlDecoder;
import com.taltevo.android.support.qrcode.camera.CameraManager;
import com.taltevo.android.support.qrcode.decoding.CaptureActivityHandler;
import com.taltevo.android.support.qrcode.decoding.InactivityTimer;
import com.taltevo.android.support.qrcode.view.ViewfinderView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.workflow.event.WorkflowEvent;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel.MoredianViewModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.barcode.BarcodeDTO;
import com.taltevo.rest.barcode.BarcodeType;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import app.util.misc.ResultValues;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 参仿CaptureActivity
 * 扫码界面，支持扫描二维码、一维码及从相册识别二维码
 */
public class BridetiaCaptureActivity extends CaptureActivity implements
        SurfaceHolder.Callback, PermissionUtils.PermissionListener {

    /**
     * Overlay on the preview; besides framing the scan, it shows and hides the progress indicator
     * while a result is handled, and has its flashlight turned off as soon as a code is read.
     */
    protected ViewfinderView viewfinderView;

    /**
     * Created in onCreate and again when camera permission is granted; handleDecode resets it on
     * each non-result-mode decode and onDestroy shuts it down.
     */
    protected InactivityTimer inactivityTimer;
    /**
     * Exists only while the camera is open: initCamera creates it when null, and onPause quits it
     * and sets it back to null, so getHandler returns null while paused.
     */
    private CaptureActivityHandler handler;

    /**
     * Reset to null together with characterSet on each resume or camera grant and passed to the
     * CaptureActivityHandler constructor; this class assigns them no other value.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
     * the camera at once and registering as a surface callback.
     */
    private boolean hasSurface;

    /**
     * Recomputed on every resume: false unless the ringer mode is normal, so the scanner stays
     * quiet in silent or vibrate mode.
     */
    private boolean playBeep;
    /**
     * Built once by initBeepSound and left null if the sound resource cannot be loaded, which is
     * why playBeepSoundAndVibrate checks it before starting.
     */
    private MediaPlayer mediaPlayer;
    private boolean vibrate;
    /**
     * Rewinds after each beep so the next start() plays the sound from its beginning.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = mediaPlayer -> mediaPlayer.seekTo(0);

    /**
     * Extras of the Intent passed to setResult by returnScanResult: a success flag and the text,
     * which is Base64-decoded for QR codes and raw for barcodes.
     */
    public static final String KEY_RESULT_QR_SCAN = "key_result_qr_scan";
    public static final String KEY_RESULT_QR_DATA = "key_result_qr_data";
    /**
     * 返回结果类型
     * 1 为一维码 2为二维码
     */
    public static final String KEY_RESULT_DATA_TYPE = "key_result_data_type";
    /**
     * Launch extra; when true, the scanner finishes after a handled scan instead of staying open
     * for the next one.
     */
    public static final String KEY_IS_CLOSE_AFTER_SCAN = "key_is_close_after_scan";

    /**
     * When true, every decode ends by handing a result back through returnScanResult instead of
     * acting on the code.
     */
    private boolean isResultQr = false;
    private boolean isCloseAfterScan;

    /**
     * Comes from the isMoredian launch extra and is forced to true once a photo is picked from the
     * gallery.
     */
    private boolean isMoredianMode;

    /**
     * Raw data extra: parseArguments parses it as the activation command, and the workflow branch
     * of handleDecode parses it again as a FlowButtonDTO.
     */
    private String commandJson;
    private String qrCodeUrl;

    /**
     * Command sent when an activation QR is scanned; startMoredianActivation does nothing while it
     * is null.
     */
    private ThirdPartActivingCommand activingCommand;

    /**
     * Launches the scanner with the three mode flags; the extra keys must match those read back in
     * parseArguments.
     */
    public static void actionActivity(Activity activity, boolean isQr, boolean isCloseAfterScan, boolean isMoredianMode){
        Intent intent = new Intent(activity, BridetiaCaptureActivity.class);
        intent.putExtra("result_qr", isQr);
        intent.putExtra(KEY_IS_CLOSE_AFTER_SCAN, isCloseAfterScan);
        intent.putExtra("isMoredian", isMoredianMode);
        activity.startActivity(intent);
    }

    /**
     * Same as the overload above, plus the data extra that becomes commandJson and
     * activingCommand.
     */
    public static void actionActivity(Activity activity, boolean isQr, boolean isCloseAfterScan, boolean isMoredianMode, String data){
        Intent intent = new Intent(activity, BridetiaCaptureActivity.class);
        intent.putExtra("result_qr", isQr);
        intent.putExtra(KEY_IS_CLOSE_AFTER_SCAN, isCloseAfterScan);
        intent.putExtra("isMoredian", isMoredianMode);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the display awake while the user lines up a code.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(com.taltevo.android.R.layout.othres_two_dimention_main);

        // Must run before anything reads the mode flags or the activation command.
        parseArguments();

        if (!Utils.isNullString(titleText)) {
            setTitle(titleText);
        }

        // Has to precede every CameraManager.get() call made later in initCamera, onPause and
        // adjustPreviewSize.
        CameraManager.init(getApplication());

        surfaceView = (SurfaceView) findViewById(com.taltevo.android.R.id.preview_view);

        viewfinderView = (ViewfinderView) findViewById(com.taltevo.android.R.id.viewfinder_view);

        // No surface exists yet; surfaceCreated flips this and opens the camera.
        hasSurface = false;

        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears items already present so that only the gallery entry, when enabled, is shown.
        menu.clear();
        if (showGalleryMenu()) {
            // 从相册选取二维码
            getMenuInflater().inflate(com.taltevo.android.R.menu.menu_qr_from_gallery, menu);
        }
        return true;
    }

    @Override
    protected boolean showGalleryMenu() {
        // Always true, so the pick-from-gallery item is always offered.
        return true;
    }

    /**
     * Used both as the storage-permission request code and as the image-picker request code.
     */
    public static final int REQUEST_CODE_ALBUM = 2;

    @Override
    public boolean onOptionsItemMildSelected(@NonNull MenuItem item) {
        //跳转到图片选择器，获取图片后解析二维码
        if (item.getItemId() == com.taltevo.android.R.id.menu_qrcode_from_gallery) {
            // 权限检查
            if (!PermissionUtils.hasPermissionForStorage(this)) {
                // Returns without opening the picker; onPermissionGranted here reacts only to the
                // camera code, so the user picks the menu item again after granting.
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE, REQUEST_CODE_ALBUM);
                return false;
            }
            Intent albumIntent = new Intent(this, ImageChooserActivity.class);
            int numberLimit = 1;
            // The picker is limited to a single image.
            albumIntent.putExtra("img_request_num", numberLimit);
            startActivityForResult(albumIntent, REQUEST_CODE_ALBUM);
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful picker result that carries data is handled here; every other result
        // goes to the parent class.
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("files");
            // Only the first returned image is decoded.
            if (images.size() > 0 && images.get(0) != null) {
                // Switching to this mode means a gallery QR code that ZlDecoder does not claim
                // goes to activation or the dynamic-password request, never to the router or URL
                // branch.
                isMoredianMode = true;
                Image image = images.get(0);
                decodeQrFromPhoto(image.urlPath);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Decodes the photo off the main thread as a ThreadPool job and handles the outcome in the
     * callback; a null path does nothing and shows no progress dialog.
     */
    private void decodeQrFromPhoto(String photoPath) {
        if (photoPath == null) {
            return;
        }
        // The callback hides this dialog first, whatever the outcome.
        showProgressDialog(9);
        ThreadPool.Job<Result> job = new ThreadPool.Job<Result>() {
            @Override
            public Result run(ThreadPool.JobContext jc) {
                // Decodes a reduced thumbnail rather than the full picture; a null bitmap makes
                // the job return null, which the callback treats as no code found.
                Bitmap photo = ImageUtils.decodeThumbnail(photoPath, 1000);
                if (photo == null) {
                    return null;
                }
                return Decoder.handleCodeFormPhoto(photo);
            }
        };

        ThreadPool.Callback<Result> cb = future -> {
            hideProgressDialog();
            viewfinderView.disableFlashlight();
            Result result = future.get();
            if (result != null) {
                String value = result.getText();
                // Base64-decoded text used by the QR branches; the barcode branches use the raw
                // value.
                String afterDecode = decodeQrCodeInfo(value);

                // 返回扫描结果模式
                if (isResultQr) {
                    // In result mode a QR code is returned with data type 2, and an empty QR text
                    // is returned as a failure with type 2.
                    if (CodeUtils.isQrCode(result)) {
                        if (!Utils.isNullString(value)) {
                            playBeepSoundAndVibrate();// 提示音和震动
                            returnScanResult(true, afterDecode, 2);// 解码后的二维码内容
                        } else {
                            returnScanResult(false, "", 2);
                        }
                    } else {
                        playBeepSoundAndVibrate();// 提示音和震动
                        if (Utils.isNullString(value) || !CodeUtils.isValidBarCode(value)) {
                            // An invalid barcode opens the failure screen without setting a
                            // result.
                            EmptyActivity.actionActivity(BridetiaCaptureActivity.this, getString(com.taltevo.android.R.string.scan_barcode_fail));
                        } else {
                            // 返回一维码
                            returnScanResult(true, value, 1);
                        }
                    }
                    // returnScanResult already finishes; this covers the failure-screen path, and
                    // the isFinishing check avoids finishing twice.
                    if (isCloseAfterScan && !isFinishing()) {
                        finish();
                    }
                    return;
                }

                // In normal mode ZlDecoder gets the first chance at a QR code; if it handles it,
                // the scanner closes.
                if (CodeUtils.isQrCode(result)) {// 二维码
                    if (ZlDecoder.getInstance().handleResult(this, afterDecode)) {
                        playBeepSoundAndVibrate();// 显示提示音和震动
                        finish();
                    } else {
                        playBeepSoundAndVibrate();// 显示提示音和震动
                        // 根据模式，走不同的处理逻辑
                        if (isMoredianMode) {
                            // Both branches return early, skipping the close-after-scan check at
                            // the end; those flows finish the activity themselves on success.
                            if (isMoredianUrl(afterDecode)) {
                                startMoredianActivation(afterDecode);
                                return;
                            } else {
                                // 获取动态密码
                                requestDynamicPwd(afterDecode);
                                return;
                            }
                        }
                        if (isRouterUrl(afterDecode)) {
                            Router.open(this, afterDecode);
                        } else if (isUrl(afterDecode)) {
                            UrlHandler.redirect(this, afterDecode);
                        } else {
                            ToastManager.show(this, com.taltevo.android.R.string.unsupport_qrcode);
                        }
                    }
                } else {// 一维码或其它
                    // Barcodes are validated locally and then checked by CheckBarcodeService; the
                    // answer arrives in onCheckBarcodeResultEvent, which hides this progress
                    // indicator.
                    viewfinderView.showProgress();
                    playBeepSoundAndVibrate();// 显示提示音和震动
                    if (Utils.isNullString(value) || !CodeUtils.isValidBarCode(value)) {
                        viewfinderView.hideProgress();
                        EmptyActivity.actionActivity(this, getString(com.taltevo.android.R.string.scan_barcode_fail));
                    } else {
                        startService(CheckBarcodeService.newIntent(this, value));
                    }
                }
            } else {
                // No bitmap or no code found: result mode reports failure with type 2 instead of
                // showing a toast.
                if (isResultQr) {
                    returnScanResult(false, "", 2);
                    return;
                }

                ToastManager.showToastShort(BridetiaCaptureActivity.this, R.string.bridetia_error_scan_empty);
            }
            // Reached after the router, URL, barcode and empty branches, but not after the
            // Moredian branches or the result-mode return.
            if (isCloseAfterScan && !isFinishing()) {
                finish();
            }
        };
        TaltevoApp.getThreadPool().submit(job, cb, true);
    }

    /**
     * Asks for a dynamic password for the scanned code; scanning ABC123 sends doorType set to the
     * MOREDIAN code and params of {"qrInfo":"ABC123"}. A non-empty result opens ConfigCodeActivity
     * and closes the scanner, an error shows a dialog and keeps it open, and a missing or empty
     * response does nothing.
     */
    private void requestDynamicPwd(String qrCode){
        // ViewModelProvider returns the same MoredianViewModel instance for this activity on each
        // call.
        MoredianViewModel moredianViewModel = new ViewModelProvider(this).get(MoredianViewModel.class);
        ThirdPartCustomConfigCommand thirdPartCustomConfigCommand = new ThirdPartCustomConfigCommand();
        thirdPartCustomConfigCommand.setDoorType(DoorAccessType.MOREDIAN.getCode());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("qrInfo", qrCode);
            thirdPartCustomConfigCommand.setParams(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The observer is tied to this activity's lifecycle, so it stops receiving once the
        // activity is destroyed.
        moredianViewModel.getDynamicPwd(this, thirdPartCustomConfigCommand).observe(this, resource -> {
            if (ResultValues.exceptionOf(resource) != null) {
                new AlertDialog.Builder(this)
                        .setMessage(ResultValues.exceptionOf(resource).getMessage())
                        .setPositiveButton(R.string.bridetia_known, null)
                        .create().show();
            } else {
                Object data = ResultValues.rawValue(resource);
                if (data == null || !(data instanceof ThirdPartCustomConfigRestResponse) || ((ThirdPartCustomConfigRestResponse) data).getResponse() == null){
                    return;
                }
                ThirdPartCustomConfigResponse response = ((ThirdPartCustomConfigRestResponse) data).getResponse();
                // An empty result leaves the scanner open with no message.
                if (!TextUtils.isEmpty(response.getResult())){
                    ConfigCodeActivity.actionActivity(this, response.getResult());
                    finish();
                }
            }
        });
    }

    /**
     * Static helper for other screens: shows a toast and returns false when the camera permission
     * is missing.
     */
    public static boolean checkCameraPermission(Context context) {
        if (!PermissionUtils.hasPermissionForCamera(context)) {
            ToastManager.showToastShort(context, com.taltevo.android.R.string.toast_no_camera_permission);
            return false;
        }
        return true;
    }

    public static boolean isMoredianUrl(String url) {
        if (Utils.isNullString(url)) {
            return false;
        }
        return url.contains("moredian");
    }

    public static boolean isRouterUrl(String url) {
        if (Utils.isNullString(url)) {
            return false;
        }
        return url.startsWith("zl://");
    }

    public static boolean isUrl(String url) {
        if (Utils.isNullString(url)) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * Kept distinct from REQUEST_CODE_ALBUM so onPermissionGranted can tell the two requests
     * apart.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 4;
    /**
     * Set once a camera permission answer arrives, granted or denied, so onResume stops asking and
     * goes straight to camera setup.
     */
    private boolean cameraPermissionRequested;
    private SurfaceView surfaceView;

    /**
     * Missing boolean extras default to false, so a bare launch scans in normal mode and stays
     * open.
     */
    private void parseArguments() {
        commandJson = getIntent().getStringExtra("data");
        qrCodeUrl = getIntent().getStringExtra("qrCodeUrl");
        isResultQr = getIntent().getBooleanExtra("result_qr", false);
        isCloseAfterScan = getIntent().getBooleanExtra(KEY_IS_CLOSE_AFTER_SCAN, false);
        isMoredianMode = getIntent().getBooleanExtra("isMoredian", false);
        activingCommand = GsonHelper.fromJson(commandJson, ThirdPartActivingCommand.class);
    }

    // 提示音和震动
    @Override
    protected void playBeepSoundAndVibrate() {
        // The beep needs both the ringer check and a loaded player; vibration is independent and
        // lasts 200 ms.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils consumes the result when it returns true, calling back into the
        // permission listener methods; otherwise the parent class handles it.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Repeats the camera setup that onResume skipped while permission was pending, rebuilding
        // the timer and CameraManager in a try block.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            cameraPermissionRequested = true;

            try {
                inactivityTimer = new InactivityTimer(this);
                CameraManager.init(getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }

            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            initCamera(surfaceHolder);
            adjustPreviewSize();

            decodeFormats = null;
            characterSet = null;

            playBeep = true;
            AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
            // A missing AudioManager leaves the beep on; any ringer mode other than normal turns
            // it off.
            if (audioService != null && audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
            initBeepSound();
            vibrate = true;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Marking the request as done on denial too means later resumes no longer ask again and go
        // to camera setup.
        cameraPermissionRequested = true;
        PermissionUtils.showPermissionDialog(com.taltevo.android.R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume without permission only asks for it; onPermissionGranted performs the
        // setup once it is granted.
        if (!cameraPermissionRequested && !PermissionUtils.hasPermissionForCamera(this)) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_CAMERA, REQUEST_CODE_CAMERA_PERMISSION);
        } else {
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            // If the surface survived a pause, the camera opens now; otherwise surfaceCreated
            // opens it when the surface appears.
            if (hasSurface) {
                initCamera(surfaceHolder);
                adjustPreviewSize();
            } else {
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }

            decodeFormats = null;
            characterSet = null;

            playBeep = true;
            AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (audioService != null && audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                playBeep = false;
            }
            initBeepSound();
            vibrate = true;
        }
    }

    @Override
    public void onPause() {
        // The decode handler is stopped before the camera driver is closed, so decoding stops
        // before the camera is released.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        if (CameraManager.get() != null) {
            CameraManager.get().closeDriver();
        }
        // The surface callback is removed only while still waiting for a surface; once one exists
        // it stays registered.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(com.taltevo.android.R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops any running barcode check; exceptions here, including those from super.onDestroy,
        // are logged and ignored.
        try {
            inactivityTimer.shutdown();
            stopService(CheckBarcodeService.newIntent(this, ""));
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleDecode(Result result, Bitmap barcode) {
        // Entry point for camera decodes; the flashlight goes off and progress shows until a
        // branch hides it.
        viewfinderView.disableFlashlight();
        viewfinderView.showProgress();
        if (isResultQr) {
            if (CodeUtils.isQrCode(result)) {
                if (result == null || Utils.isNullString(result.getText())) {
                    returnScanResult(false, "", 2);
                } else {
                    playBeepSoundAndVibrate();// 显示提示音和震动
                    returnScanResult(true, decodeQrCodeInfo(result.getText()), 2);// 解码后的二维码内容
                }
            } else {
                playBeepSoundAndVibrate();// 显示提示音和震动
                if (result == null || Utils.isNullString(result.getText()) || !CodeUtils.isValidBarCode(result.getText())) {
                    EmptyActivity.actionActivity(this, getString(com.taltevo.android.R.string.scan_barcode_fail));
                } else {
                    // 返回一维码
                    returnScanResult(true, result.getText(), 1);
                }
            }

            viewfinderView.hideProgress();

            if (isCloseAfterScan && !isFinishing()) {
                finish();
            }
            return;
        }

        // Reset only for normal-mode decodes; the result-mode branch above returns before this.
        inactivityTimer.onActivity();
        if (CodeUtils.isQrCode(result)) {// 二维码
            viewfinderView.hideProgress();
            if (result != null && !Utils.isNullString(result.getText())) {
                Timber.d("QRCode obj.text: %s", result.getText());

                String value = result.getText();

                // This branch passes the raw text without Base64 decoding, unlike the gallery
                // path, which passes the decoded text.
                if (isMoredianMode) {
                    playBeepSoundAndVibrate();// 显示提示音和震动
                    if (isMoredianUrl(value)) {
                        startMoredianActivation(value);
                        return;
                    } else {
                        // 获取动态密码
                        requestDynamicPwd(value);
                        return;
                    }
                }
                // 如果是工作流的二维码逻辑，解析数据
                try {
                    // Workflow check: with both commandJson and qrCodeUrl set, the decoded text
                    // must equal qrCodeUrl; if qrCodeUrl is abc and the code holds abc in Base64,
                    // the match posts a WorkflowEvent built from commandJson. A mismatch shows the
                    // failure screen, and both outcomes close the scanner.
                    String afterDecode = decodeQrCodeInfo(result.getText());
                    // Without workflow data the scan falls through to the normal ZlDecoder
                    // handling below.
                    if (Utils.isNullString(commandJson) || Utils.isNullString(qrCodeUrl)) {
                        // 如果数据为空，走正常传输逻辑
                    } else {
                        if (qrCodeUrl.equals(afterDecode)) {
                            // 二维码一致
                            FlowButtonDTO buttonDTO = GsonHelper.fromJson(commandJson, FlowButtonDTO.class);
                            // 用来刷新工作流页面
                            EventBus.getDefault().post(new WorkflowEvent(buttonDTO));
                        } else {
                            EmptyActivity.actionActivity(this, getString(com.taltevo.android.R.string.scan_barcode_fail));
                        }
                        finish();
                        return;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                // Here ZlDecoder receives the whole Result, whereas the gallery path passes it the
                // decoded string.
                if (ZlDecoder.getInstance().handleResult(this, result)) {
                    playBeepSoundAndVibrate();// 显示提示音和震动
                    // 回收位图
                    if (barcode != null && !barcode.isRecycled()) {
                        barcode.recycle();
                    }

                    finish();
                } else {
                    playBeepSoundAndVibrate();// 显示提示音和震动
                    value = result.getText();
                    if (!Utils.isNullString(value)) {
                        String afterDecode = decodeQrCodeInfo(value);
                        if (isRouterUrl(afterDecode)) {
                            Router.open(this, afterDecode);
                        } else if (isUrl(afterDecode)) {
                            UrlHandler.redirect(this, afterDecode);
                        } else {
                            ToastManager.show(this, com.taltevo.android.R.string.unsupport_qrcode);
                        }
                    }

                    // A router, URL or unsupported QR code closes the scanner only when
                    // close-after-scan was requested.
                    if (isCloseAfterScan && !isFinishing()) {
                        finish();
                    }
                }
            }
        } else {// 一维码或其它
            playBeepSoundAndVibrate();// 显示提示音和震动
            if (Utils.isNullString(result.getText()) || !CodeUtils.isValidBarCode(result.getText())) {
                viewfinderView.hideProgress();
                EmptyActivity.actionActivity(this, getString(com.taltevo.android.R.string.scan_barcode_fail));
            } else {
                // The barcode text goes to CheckBarcodeService; its answer comes back through
                // onCheckBarcodeResultEvent.
                startService(CheckBarcodeService.newIntent(this, result.getText()));
            }

            // Finishes right after starting the check when close-after-scan is set.
            if (isCloseAfterScan && !isFinishing()) {
                finish();
            }
        }
    }

    /**
     * @param data 为isResultQr方式的解码
     */
    private void returnScanResult(boolean isQr, String data, int dataType) {
        // Always sets RESULT_OK; success is carried by KEY_RESULT_QR_SCAN, so a failed QR is
        // returned as (false, "", 2) rather than as a cancel.
        Intent resultDataIntent = new Intent();
        resultDataIntent.putExtra(KEY_RESULT_QR_SCAN, isQr);
        resultDataIntent.putExtra(KEY_RESULT_QR_DATA, data);
        resultDataIntent.putExtra(KEY_RESULT_DATA_TYPE, dataType);
        setResult(RESULT_OK, resultDataIntent);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a second callback from opening the camera again while a surface is
        // already in use.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
            adjustPreviewSize();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next resume waits for a new surface instead of opening the camera at once.
        hasSurface = false;
    }

    /**
     * Size changes are ignored; preview sizing is done once in adjustPreviewSize.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * Opens the camera with a top offset equal to the action bar plus status bar height; an
     * IOException returns silently without a handler. A RuntimeException shows a toast and closes
     * the screen, and the decode handler is created only after a successful open.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder,
                    DensityUtils.getActionBarHeight(this) + DensityUtils.getStatusBarHeight(this));
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            // 无法连接相机服务
            ToastManager.showToastShort(this, com.taltevo.android.R.string.toast_fail_to_connect_to_camera);
            finish();
            return;
        }
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats,
                    characterSet);
        }
    }

    /**
     * Waits for the next layout pass and then fits the preview to the camera aspect ratio, taken
     * as width over height. With width 1080 and ratio 0.75, the height is 1440: a measured 1200
     * grows the view to 1440, while a measured 1600 is kept and used for setPreviewSize.
     */
    private void adjustPreviewSize() {
        if (surfaceView == null || viewfinderView == null) {
            return;
        }
        surfaceView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the adjustment runs at most once per call.
                surfaceView.getViewTreeObserver().removeOnPreDrawListener(this);
                int surfaceWidth = surfaceView.getWidth();
                double aspectRatio = CameraManager.get().getAspectRatio();
                // A zero ratio is skipped to avoid dividing by zero; since the listener is already
                // gone, no later retry happens.
                if (0 == aspectRatio) {
                    return true;
                }
                int surfaceHeight = (int) (surfaceWidth / aspectRatio);
                if (surfaceHeight > surfaceView.getMeasuredHeight()) {
                    ViewGroup.LayoutParams layout = surfaceView.getLayoutParams();
                    layout.height = surfaceHeight;
                    surfaceView.setLayoutParams(layout);
                } else {
                    surfaceHeight = surfaceView.getMeasuredHeight();
                }
                CameraManager.get().setPreviewSize(surfaceView.getWidth(), surfaceHeight);

                // The viewfinder uses the same formula but only ever grows; a taller measured
                // height is left as it is.
                int viewfinderViewHeight = (int) (viewfinderView.getWidth() / aspectRatio);
                if (viewfinderViewHeight > viewfinderView.getMeasuredHeight()) {
                    ViewGroup.LayoutParams lp = viewfinderView.getLayoutParams();
                    lp.height = viewfinderViewHeight;
                    viewfinderView.setLayoutParams(lp);
                }
                return true;
            }
        });
    }

    /**
     * If CodeUtils judges the text to be Base64, it is replaced by its decoded string; otherwise,
     * or if decoding throws IllegalArgumentException, the input is returned unchanged.
     */
    private String decodeQrCodeInfo(String source) {
        Timber.d("decodeQrCodeInfo, String = %s", source);
        //解密二维码信息
        try {
            boolean isBase64Str = CodeUtils.isBase64String(source);
            if (isBase64Str) {
                source = CodeUtils.base64ToString(source);
                Timber.d("isBase64String = true, afterDecode = %s", source);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return source;
    }

    /**
     * Builds the player only once and only while beeping is enabled, so a resume in silent mode
     * creates nothing.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // play on the music stream
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    com.taltevo.android.R.raw.zl_beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor is closed once setDataSource has received it.
                file.close();
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // A load failure leaves the player null, so the beep is skipped and the next
                // resume tries to build it again.
                mediaPlayer = null;
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckBarcodeResultEvent(CheckBarcodeResultEvent event) {
        // Hides the progress shown when the barcode was sent for checking.
        viewfinderView.hideProgress();
        BarcodeDTO barcodeDTO = event.getBarcodeDTO();
        // A missing DTO, an empty URL and an unknown type all lead to the same failure screen.
        if (barcodeDTO == null) {
            EmptyActivity.actionActivity(this, getString(com.taltevo.android.R.string.scan_barcode_fail));
            return;
        }

        String url = barcodeDTO.getUrl();
        BarcodeType type = BarcodeType.fromCode(barcodeDTO.getType());
        if (Utils.isNullString(url)) {
            EmptyActivity.actionActivity(this, getString(com.taltevo.android.R.string.scan_barcode_fail));
            return;
        }

        if (type == null) {
            EmptyActivity.actionActivity(this, getString(com.taltevo.android.R.string.scan_barcode_fail));
            return;
        }

        // Only BIZ barcodes are acted on: they redirect to the returned URL and close the scanner.
        switch (type) {
            case BIZ:
                UrlHandler.redirect(this, url);
                finish();
                break;
            default:
                EmptyActivity.actionActivity(this, getString(com.taltevo.android.R.string.scan_barcode_fail));
                break;
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthFinishEvent(AuthFinishEvent event) {
        // Closes the scanner once an authorization flow reports that it has finished.
        if (event == null) {
            return;
        }
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Needs non-empty text and a parsed activation command; on success it opens
     * QRActiveSuccessActivity with the command name and closes, and on error it shows the message
     * in a dialog and stays open.
     */
    private void startMoredianActivation(String qrInfo){
        if (TextUtils.isEmpty(qrInfo))
            return;
        if (activingCommand == null){
            return;
        }
        // The scanned text becomes the only custom-info entry, replacing any list left on the
        // shared command by an earlier scan.
        ArrayList<String> list = new ArrayList<>(1);
        list.add(qrInfo);
        activingCommand.setCustomInfo(list);
        MoredianViewModel moredianViewModel = new ViewModelProvider(this).get(MoredianViewModel.class);
        moredianViewModel.thirdPartActiving(this, activingCommand).observe(this, resource -> {
            if (ResultValues.exceptionOf(resource) != null) {
                new AlertDialog.Builder(this)
                        .setMessage(ResultValues.exceptionOf(resource).getMessage())
                        .setPositiveButton(R.string.bridetia_known, null)
                        .create().show();
            } else {
                QRActiveSuccessActivity.actionActivity(this, activingCommand.getName());
                finish();
            }
        });
    }
}
