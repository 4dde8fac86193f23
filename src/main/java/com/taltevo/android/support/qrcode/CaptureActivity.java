package com.taltevo.android.support.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.address.event.AuthFinishEvent;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.capture.CodeUtils;
import com.taltevo.android.sdk.capture.Decoder;
import com.taltevo.android.support.qrcode.camera.CameraManager;
import com.taltevo.android.support.qrcode.decoding.CaptureActivityHandler;
import com.taltevo.android.support.qrcode.decoding.InactivityTimer;
import com.taltevo.android.support.qrcode.view.ViewfinderView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.rest.barcode.BarcodeDTO;
import com.taltevo.rest.barcode.BarcodeType;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫码界面，支持扫描二维码、一维码及从相册识别二维码.
 * In result mode ("result_qr") the scan goes back to the caller through setResult.
 */
public class CaptureActivity extends BaseFragmentActivity implements SurfaceHolder.Callback, CaptureActivityHandler.Host {

    /**
     * Extra holding true when a non-empty code was read and false when the scan or photo gave
     * nothing.
     */
    public static final String KEY_RESULT_QR_SCAN = "key_result_qr_scan";
    /**
     * Extra holding the scanned text; QR text arrives Base64-decoded when it looked like Base64,
     * one-dimensional text arrives as read.
     */
    public static final String KEY_RESULT_QR_DATA = "key_result_qr_data";
    /** 返回结果类型: 1 为一维码 2为二维码 */
    public static final String KEY_RESULT_DATA_TYPE = "key_result_data_type";
    public static final String KEY_IS_CLOSE_AFTER_SCAN = "key_is_close_after_scan";
    /**
     * Used both as the storage permission request code and as the album picker request code.
     */
    private static final int REQUEST_CODE_ALBUM = 2;

    protected String titleText;
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private InactivityTimer inactivityTimer;
    private CaptureActivityHandler handler;
    private boolean hasSurface;
    private boolean isResultQr;
    private boolean isCloseAfterScan;
    private boolean scanFromAlbum;
    private boolean playBeep;
    private MediaPlayer mediaPlayer;

    /**
     * Starts nothing when the camera permission is missing; the intent has no extras, so the
     * gallery menu shows and result mode is off.
     */
    public static void actionActivity(Activity activity) {
        if (checkCameraPermission(activity)) {
            activity.startActivity(new Intent(activity, CaptureActivity.class));
        }
    }

    /** Starts the scanner in result mode; the scan comes back in onActivityResult. */
    public static void actionActivityForResult(Activity activity, boolean fromAlbum, int requestCode) {
        if (checkCameraPermission(activity)) {
            activity.startActivityForResult(buildIntent(activity, fromAlbum, true), requestCode);
        }
    }

    /**
     * "scan_from_album" decides whether the gallery menu is shown; "result_qr" turns on result
     * mode.
     */
    public static Intent buildIntent(Context context, boolean fromAlbum, boolean isResultQr) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("scan_from_album", fromAlbum);
        intent.putExtra("result_qr", isResultQr);
        return intent;
    }

    /**
     * Only checks and shows a toast; it never asks for the permission.
     */
    public static boolean checkCameraPermission(Context context) {
        if (!PermissionUtils.hasPermissionForCamera(context)) {
            ToastManager.showToastShort(context, R.string.toast_no_camera_permission);
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.othres_two_dimention_main);
        Intent intent = getIntent();
        titleText = intent.getStringExtra("title");
        isResultQr = intent.getBooleanExtra("result_qr", false);
        isCloseAfterScan = intent.getBooleanExtra(KEY_IS_CLOSE_AFTER_SCAN, false);
        // Defaults to true, so launches without this extra still show the gallery menu.
        scanFromAlbum = intent.getBooleanExtra("scan_from_album", true);
        if (!Utils.isNullString(titleText)) {
            setTitle(titleText);
        }
        // Must run before onResume, because initCamera and onPause use CameraManager.get().
        CameraManager.init(getApplication());
        surfaceView = findViewById(R.id.preview_view);
        viewfinderView = findViewById(R.id.viewfinder_view);
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Drops any items already present, so the menu holds the gallery entry or nothing.
        menu.clear();
        if (showGalleryMenu()) {
            getMenuInflater().inflate(R.menu.menu_qr_from_gallery, menu);
        }
        return true;
    }

    /**
     * Subclasses can override this to show or hide the gallery entry.
     */
    protected boolean showGalleryMenu() {
        return scanFromAlbum;
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_qrcode_from_gallery) {
            // Without storage access the picker is not opened on this tap; only the permission
            // request is made.
            if (!PermissionUtils.hasPermissionForStorage(this)) {
                PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE, REQUEST_CODE_ALBUM);
                return false;
            }
            Intent albumIntent = new Intent(this, ImageChooserActivity.class);
            // Allows picking a single image.
            albumIntent.putExtra("img_request_num", 1);
            startActivityForResult(albumIntent, REQUEST_CODE_ALBUM);
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful album pick with data is handled here; every other result goes to the
        // base class.
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> images = data.getParcelableArrayListExtra("files");
            // Only the first picked image is decoded.
            if (images != null && images.size() > 0 && images.get(0) != null) {
                decodeQrFromPhoto(images.get(0).urlPath);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void decodeQrFromPhoto(final String photoPath) {
        if (photoPath == null) {
            return;
        }
        // The thumbnail load and decoding run on the thread pool so the main thread stays free
        // while the dialog shows.
        showProgressDialog(9);
        ThreadPool.Job<Result> job = jc -> {
            Bitmap photo = ImageUtils.decodeThumbnail(photoPath, 1000);
            return photo == null ? null : Decoder.handleCodeFormPhoto(photo);
        };
        // The result is handled on the UI thread because it hides the dialog and may finish the
        // screen.
        ThreadPool.Callback<Result> cb = future -> runOnUiThread(() -> {
            hideProgressDialog();
            Result result = null;
            try {
                // An exception from the job is logged and then handled like a photo with no code.
                result = future.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result == null) {
                // In result mode a photo without a code still ends the screen: RESULT_OK, false,
                // type 2.
                if (isResultQr) {
                    returnScanResult(false, "", 2);
                } else {
                    ToastManager.showToastShort(this, R.string.unsupport_qrcode);
                }
                return;
            }
            // A decoded photo follows the same path as a camera scan, with no barcode bitmap.
            handleDecode(result, null);
        });
        TaltevoApp.getThreadPool().submit(job, cb, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without the camera permission no preview, scan loop or beep player is set up.
        if (!PermissionUtils.hasPermissionForCamera(this)) {
            return;
        }
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // The surface survives some pauses; when it still exists the camera opens now, otherwise
        // surfaceCreated opens it.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        // The beep is only played in normal ringer mode; silent and vibrate modes still get the
        // vibration.
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService != null && audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
    }

    @Override
    public void onPause() {
        // The scan loop stops before the camera is closed, so it never asks a released camera for
        // frames.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        // Removes the callback so a surface created while paused does not open the camera.
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        // stopService matches the service component only, so the empty barcode extra has no
        // effect.
        stopService(CheckBarcodeService.newIntent(this, ""));
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        viewfinderView.disableFlashlight();
        String value = result == null ? null : result.getText();
        // Result mode always ends the screen, even on empty text; type 2 means QR and 1 means a
        // one-dimensional code.
        if (isResultQr) {
            boolean qr = CodeUtils.isQrCode(result);
            if (Utils.isNullString(value)) {
                returnScanResult(false, "", qr ? 2 : 1);
            } else {
                playBeepSoundAndVibrate();
                returnScanResult(true, qr ? decodeQrCodeInfo(value) : value, qr ? 2 : 1);
            }
            return;
        }
        // After a result the loop requests no new frame, so restartScan is needed to keep
        // scanning.
        if (Utils.isNullString(value)) {
            restartScan();
            return;
        }
        playBeepSoundAndVibrate();
        if (CodeUtils.isQrCode(result)) {
            // When this returns true the screen closes and no route or web address is tried.
            if (ZlDecoder.getInstance().handleResult(this, result)) {
                finish();
                return;
            }
            String afterDecode = decodeQrCodeInfo(value);
            if (afterDecode.startsWith("zl://")) {
                Router.open(this, afterDecode);
            } else if (afterDecode.startsWith("http://") || afterDecode.startsWith("https://")) {
                UrlHandler.redirect(this, afterDecode);
            } else {
                ToastManager.show(this, R.string.unsupport_qrcode);
                restartScan();
                return;
            }
            // The screen is left open unless the caller asked for it to close.
            if (isCloseAfterScan && !isFinishing()) {
                finish();
            }
        } else {
            // One-dimensional codes are checked on the server; the answer comes back in
            // onCheckBarcodeResultEvent.
            viewfinderView.showProgress();
            startService(CheckBarcodeService.newIntent(this, value));
        }
    }

    /**
     * Sends decode_failed so the handler asks for the next frame; does nothing while paused, when
     * the handler is null.
     */
    private void restartScan() {
        if (handler != null) {
            Message.obtain(handler, R.id.decode_failed).sendToTarget();
        }
    }

    /**
     * Always sets RESULT_OK, even when nothing was read; callers must check KEY_RESULT_QR_SCAN.
     */
    private void returnScanResult(boolean isQr, String data, int dataType) {
        Intent resultDataIntent = new Intent();
        resultDataIntent.putExtra(KEY_RESULT_QR_SCAN, isQr);
        resultDataIntent.putExtra(KEY_RESULT_QR_DATA, data);
        resultDataIntent.putExtra(KEY_RESULT_DATA_TYPE, dataType);
        setResult(RESULT_OK, resultDataIntent);
        finish();
    }

    /**
     * Text that fails to decode as Base64 is returned unchanged, as is text that does not look
     * like Base64.
     */
    private String decodeQrCodeInfo(String source) {
        try {
            if (CodeUtils.isBase64String(source)) {
                return CodeUtils.base64ToString(source);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return source;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckBarcodeResultEvent(CheckBarcodeResultEvent event) {
        viewfinderView.hideProgress();
        BarcodeDTO barcodeDTO = event.getBarcodeDTO();
        // A null DTO means the server check failed or timed out.
        String url = barcodeDTO == null ? null : barcodeDTO.getUrl();
        BarcodeType type = barcodeDTO == null ? null : BarcodeType.fromCode(barcodeDTO.getType());
        // Only a BIZ-type code that has a URL leads anywhere; every other answer shows a toast and
        // resumes scanning.
        if (!Utils.isNullString(url) && type == BarcodeType.BIZ) {
            UrlHandler.redirect(this, url);
            finish();
        } else {
            ToastManager.show(this, R.string.scan_barcode_fail);
            restartScan();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthFinishEvent(AuthFinishEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // Passes the height covered by the action bar plus the status bar.
            CameraManager.get().openDriver(surfaceHolder,
                    DensityUtils.getActionBarHeight(this) + DensityUtils.getStatusBarHeight(this));
        } catch (IOException ioe) {
            // No handler is created here, so the screen stays open without scanning.
            return;
        } catch (RuntimeException e) {
            // 无法连接相机服务
            ToastManager.showToastShort(this, R.string.toast_fail_to_connect_to_camera);
            // A busy or failing camera service closes the screen.
            finish();
            return;
        }
        // The handler is null after each onPause, so a new one is made for each resume.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, null, null);
        }
    }

    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // Makes the volume keys adjust the music stream the beep plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Rewinds after each play so the next beep starts from the beginning.
            mediaPlayer.setOnCompletionListener(player -> player.seekTo(0));
            try {
                AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.zl_beep);
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException | RuntimeException e) {
                // Without a player the beep is skipped, but the vibration still happens.
                mediaPlayer = null;
            }
        }
    }

    // 提示音和震动
    protected void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200L);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only once per surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With the flag cleared, the next onResume waits for surfaceCreated before opening the
        // camera.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Null while the screen is paused.
     */
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }
}
