/*
 * Runs a face-capture screen. A camera preview, from a front-facing camera when one exists, is
 * checked frame by frame with android.media.FaceDetector on a worker thread. The shot button is
 * enabled only while a detected face sits inside a square hint area near the top of the screen.
 * Lifecycle and SurfaceHolder callbacks open, configure and release the camera, and startCamera is
 * their shared entry point. Confirming a capture decodes pictureBytes, rotates, mirrors and crops
 * it to a square, then hands it through a lazily created background handler to SavePictureTask.
 * uploadPicture sends the saved file and returns its URL as the activity result.
 */
package com.taltevo.android.vendor.module.bridetia.main.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.taltevo.android.ads.InterruptUtils;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.zlcamera.CameraUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.face.ShotPictureCallback;
import com.taltevo.android.vendor.module.bridetia.main.face.facedetect.CameraUtil;
import com.taltevo.android.vendor.module.bridetia.main.face.facedetect.FaceResult;
import com.taltevo.android.vendor.module.bridetia.main.face.facedetect.ImageUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import timber.log.Timber;

public class ShotFaceActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Request code that callers may pass to actionActivityForResult when they need no particular
     * code.
     */
    public static final int REQUEST_CODE_NONE = 0;

    public ProgressDialog progressDialog;
    public Camera camera;
    public SurfaceView surfaceView;
    public TextView cancelText;
    public TextView tipText1;
    public TextView tipText2;
    public Button shotButton;
    public int cameraId = 0;

    /**
     * Gate that lets only one detection run at a time. onPreviewFrame sets it, and the main-thread
     * handler clears it after a FaceDetectThread finishes. startCamera also resets it, so
     * detection can resume after a restart.
     */
    public boolean detecting = false;

    public FaceDetectThread detectThread = null;
    /**
     * Chosen preview size in camera pixels, set by configureCamera. FaceDetectThread uses it to
     * map detector coordinates back to preview coordinates.
     */
    public int previewWidth;
    public int previewHeight;
    /**
     * displayOrientation is the degree value passed to Camera.setDisplayOrientation.
     * displayRotation is the screen rotation it was derived from. Both are set in startCamera and
     * read by the detector thread and the confirm step.
     */
    public int displayOrientation;
    public int displayRotation;
    public FaceDetector faceDetector;
    private static final int MAX_FACE = 3;
    /**
     * Per-slot results of the latest frame: slot i holds face i from FaceDetector.findFaces, or is
     * cleared when that slot found nothing.
     */
    public FaceResult faceResults[];

    /**
     * Faces from earlier frames, kept by slot. A new face near one of these that was seen within
     * the last second reuses its id.
     */
    public FaceResult trackedFaces[];
    /**
     * Width of the downscaled frame fed to the detector: 160, 240, 320 or 360, chosen from the
     * preview width in configureCamera.
     */
    public int detectWidth;
    /**
     * Next id handed to a face that matches no recent tracked face. It only grows.
     */
    public int nextFaceId = 0;
    public byte[] pictureBytes;
    public String imagePath;
    /**
     * Set once the user refuses a permission, so onResume stops asking again and leaves the
     * settings dialog to handle it.
     */
    public boolean permissionDenied;
    public RelativeLayout confirmLayout;
    public ImageView faceAreaImage;
    public Button backButton;
    public Button confirmButton;
    /**
     * Last surface size reported by surfaceChanged. Until then both are 0, and startCamera returns
     * at once.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * Created on the main thread in onCreate. The detector thread and the upload callbacks post
     * back to the UI through it.
     */
    public Handler handler;

    public static void actionActivity(Context context) {
        ActivityStarter.start(context, ShotFaceActivity.class);
    }

    /**
     * The context must be a BaseFragmentActivity, because the cast would otherwise throw
     * ClassCastException.
     */
    public static void actionActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, ShotFaceActivity.class);
        ((BaseFragmentActivity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Receives detector verdicts: what 2 means a face is inside the hint area and enables
     * shooting, and what 3 disables it.
     */
    @SuppressLint("HandlerLeak")
    public Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: // face inside the hint area
                    runOnUiThread(() -> shotButton.setEnabled(true));
                    break;
                case 3: // no face inside the hint area
                    runOnUiThread(() -> shotButton.setEnabled(false));
                    break;
            }
        }
    };

    /**
     * Handler on a dedicated "background" thread, created on first use by getWorkHandler and quit
     * in onDestroy.
     */
    public Handler workHandler;

    /**
     * Hint square in screen pixels: as wide and as tall as the display, starting 44dp from the
     * top. It is compared against mirrored face rectangles in FaceDetectThread.
     */
    public Rect faceArea;

    public AlertDialog dialog;

    /**
     * Creates the background HandlerThread lazily, so repeated calls return the same handler. On
     * message 1 it waits 500 ms and then shows the confirm panel with the cropped bitmap, posting
     * through the view so the UI is touched on the main thread. Meanwhile it calls
     * SavePictureTask.run() directly, so the save runs on this work thread and not on a new one.
     */
    public static Handler getWorkHandler(ShotFaceActivity activity) {
        if (activity.workHandler == null) {
            HandlerThread handlerThread = new HandlerThread("background");
            handlerThread.start();
            activity.workHandler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == 1) {
                        PictureData pictureData = (PictureData) message.obj;
                        if (pictureData != null && pictureData.getBitamp() != null) {
                            activity.confirmLayout.postDelayed(() -> {
                                activity.confirmLayout.setVisibility(View.VISIBLE);
                                activity.faceAreaImage.setImageBitmap(pictureData.getBitamp());
                            }, 500);
                            new SavePictureTask(activity, pictureData).run();
                        }
                    }
                }
            };
        }
        return activity.workHandler;
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Shoot starts a capture. Back returns from the confirm panel to live preview. Confirm
            // processes the captured bytes. Cancel closes the screen.
            if (v.getId() == R.id.btn_shot) {
                shotPicture();
            } else if (v.getId() == R.id.btn_back) {
                confirmLayout.setVisibility(View.INVISIBLE);
                shotButton.setVisibility(View.VISIBLE);
                tipText1.setText(R.string.bridetia_face_action_shot);
                tipText2.setText(R.string.bridetia_face_shot_tip2);
                // Preview was left stopped by the capture, so it is restarted with the last
                // surface size.
                startCamera(surfaceWidth, surfaceHeight);
                // Moves both buttons so their left edge sits 30dp left of screen centre, which
                // centres a 60dp-wide button.
                backButton.animate().x(DensityUtils.displayWidth(ShotFaceActivity.this) / 2.0F - DensityUtils.dp2px(ShotFaceActivity.this, 30.0F)).start();
                confirmButton.animate().x(DensityUtils.displayWidth(ShotFaceActivity.this) / 2.0F - DensityUtils.dp2px(ShotFaceActivity.this, 30.0F)).start();
            } else if (v.getId() == R.id.btn_confirm) {
                if (pictureBytes != null && pictureBytes.length > 0) {
                    // When displayRotation is 0 or 180, the display orientation is turned by a
                    // half turn before rotating the picture. For example 90 becomes 270 and 270
                    // becomes 90. A value of 180 becomes 360, which is not 0, so rotaingImageView
                    // is still called with a full turn.
                    int degree = displayOrientation;
                    if (displayRotation % 180 == 0) {
                        if (degree + 180 > 360) {
                            degree -= 180;
                        } else {
                            degree += 180;
                        }
                    }
                    Bitmap originalBitmap;
                    originalBitmap = BitmapFactory.decodeByteArray(pictureBytes, 0, pictureBytes.length);
                    if (originalBitmap != null) {
                        Bitmap resizeBitmap = null;
                        if (degree == 0) {
                            resizeBitmap = imageCrop(originalBitmap);
                        } else {
                            // imageCrop mirrors the rotated bitmap horizontally and then cuts the
                            // centred square.
                            resizeBitmap = imageCrop(rotaingImageView(degree, originalBitmap));
                        }

                        if (resizeBitmap != null) {
                            PictureData pictureData = new PictureData();
                            pictureData.setBitamp(resizeBitmap);
                            Message message = new Message();
                            message.what = 1;
                            message.obj = pictureData;
                            // The cropped bitmap travels as message 1 to the work handler, which
                            // shows it and saves it off the UI thread.
                            getWorkHandler(ShotFaceActivity.this).sendMessage(message);
                        }
                    }
                }
            } else if (v.getId() == R.id.tv_cancel) {
                finish();
            }
        }
    };

    /**
     * Returns a copy of bitmap rotated by angle degrees and recycles the source. If allocation
     * fails with OutOfMemoryError, the unrotated source is returned and not recycled. A null input
     * gives null.
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // 旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = null;

        try {
            resizedBitmap = Bitmap.createBitmap(bitmap, 0,
                    0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }

        if (resizedBitmap == null) {
            resizedBitmap = bitmap;
        }

        if (bitmap != resizedBitmap) {
            bitmap.recycle();
        }

        return resizedBitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_shot_face);

        // On notched screens the status bar stays visible and the layout fits the system windows.
        // Elsewhere the bars are hidden for a full-screen preview.
        if (ImmersionBar.hasNotchScreen(this)) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .fullScreen(false)
                    .statusBarColor(android.R.color.black)
                    .autoStatusBarDarkModeEnable(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .fullScreen(true)
                    .statusBarColor(android.R.color.transparent)
                    .autoStatusBarDarkModeEnable(true)
                    .init();
        }

        surfaceView = (SurfaceView) this.findViewById(R.id.surfaceview);
        cancelText = (TextView) this.findViewById(R.id.tv_cancel);
        tipText1 = (TextView) this.findViewById(R.id.tips1);
        tipText2 = (TextView) this.findViewById(R.id.tips2);
        shotButton = (Button) this.findViewById(R.id.btn_shot);
        LinearLayout shotAreaLayout = (LinearLayout) this.findViewById(R.id.layout_shot_area);
        faceAreaImage = (ImageView) this.findViewById(R.id.img_face_area);
        RelativeLayout licensePanelLayout = (RelativeLayout) this.findViewById(R.id.layout_btn);
        confirmLayout = (RelativeLayout) this.findViewById(R.id.layout_confirm);
        backButton = (Button) this.findViewById(R.id.btn_back);
        confirmButton = (Button) this.findViewById(R.id.btn_confirm);

        cancelText.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        shotButton.setOnClickListener(clickListener);

        handler = new Handler();
        // Both arrays are filled with empty FaceResult objects, so the detector thread can call
        // clear, set and the getters on every slot without null checks.
        faceResults = new FaceResult[MAX_FACE];
        trackedFaces = new FaceResult[MAX_FACE];
        for (int i = 0; i < MAX_FACE; i++) {
            this.faceResults[i] = new FaceResult();
            this.trackedFaces[i] = new FaceResult();
        }
        int topOffset = DensityUtils.dp2px(this, 44.0F);
        // For example, on a 1080-pixel-wide display at density 3 the offset is 132, giving the
        // rectangle 0,132 to 1080,1212.
        faceArea = new Rect(0, topOffset, DensityUtils.displayWidth(this), DensityUtils.displayWidth(this)+topOffset);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Below Android 6 permissions are granted at install, so the camera starts at once. From
        // Android 6 on, camera and storage access are checked at run time first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The camera is restarted only when the shot button is visible, which keeps the
            // preview stopped while a captured picture waits on the confirm panel.
            if (shotButton == null || shotButton.getVisibility() == View.VISIBLE)
                startCamera(surfaceWidth, surfaceHeight);
        } else {

            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                if (!permissionDenied) {
                    // Request code 4 is matched in onRequestPermissionsResult. The order of the
                    // array fixes grantResults[0] as camera and grantResults[1] as storage.
                    PermissionUtils.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
                }

            } else {

                if (shotButton == null || shotButton.getVisibility() == View.VISIBLE){
                    startCamera(surfaceWidth, surfaceHeight);
                }

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is fully released when the screen leaves the foreground. startCamera opens it
        // again on return because camera is set back to null.
        stopPreview();
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
            camera.setErrorCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (workHandler != null){
            // Stops the background looper once its queued messages are handled.
            workHandler.getLooper().quitSafely();
            workHandler = null;
        }

        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(null);
            camera.setErrorCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
        // Registers this activity for surface events, so surfaceCreated and surfaceChanged drive
        // camera setup.
        holder.setFormat(ImageFormat.NV21);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int numCameras = Camera.getNumberOfCameras();
            // cameraId starts at 0, the value of CAMERA_FACING_BACK. While it still holds 0, each
            // front-facing camera found replaces it, and once a nonzero index is stored it stays.
            // With no front camera, camera 0 is opened.
            for (int i = 0; i < numCameras; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }
            }
            if (camera == null) {
                camera = Camera.open(cameraId);
            }
            // 获取相机参数
            Camera.getCameraInfo(cameraId, info);
            camera.setPreviewDisplay(surfaceView.getHolder());
        } catch (Exception e) {
            Timber.e("Could not preview the image because " + e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        // With no surface yet there is nothing to preview into, so the size is not recorded.
        if (holder.getSurface() == null) {
            return;
        }

        surfaceWidth = width;
        surfaceHeight = height;
        startCamera(width, height);
    }

    /**
     * Opens the camera if needed, stops any running preview, applies sizes and focus, sets the
     * display orientation and error logging, then starts preview with this activity as frame
     * callback. Preview must be stopped before configureCamera, because the preview size cannot be
     * changed while preview runs. Any failure is only logged, so the screen stays without preview.
     */
    public void startCamera(int width, int height) {

        if (width == 0 || height == 0) {
            return;
        }

        try {
            // A camera released in onPause is opened again here. If that fails, the catch logs
            // it, so none of the later steps run.
            if (camera == null) {
                camera = Camera.open(cameraId);
                camera.setPreviewDisplay(surfaceView.getHolder());
            }
            this.camera.stopPreview();
            configureCamera(width, height);
            if (camera != null) {
                this.displayRotation = CameraUtil.getDisplayRotation(this);
                this.displayOrientation = CameraUtil.getDisplayOrientation(this.displayRotation, cameraId);
                camera.setDisplayOrientation(displayOrientation);
            }

            if (camera != null) {
                camera.setErrorCallback((error, errorCamera) -> Timber.e("Camera error %d", error));
            }

            if (camera != null) {
                detecting = false;
                camera.startPreview();
                camera.setPreviewCallback(ShotFaceActivity.this);
            }

            // ratio is previewHeight over previewWidth, for example 720/1280 = 0.5625, which gives
            // a 240 by 135 detector for detectWidth 240.
            float ratio = (float) previewHeight / (float) previewWidth;

            faceDetector = new FaceDetector(this.detectWidth, (int) (this.detectWidth * ratio), MAX_FACE);
        } catch (Exception e) {
            Timber.e("startCamera...%s", e.toString());
        }
    }

    public final void configureCamera(int width, int height) {
        if (this.camera != null) {
            Camera.Parameters parameters = this.camera.getParameters();

            //预览 取最接近屏幕的尺寸

            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            // The preview size comes from CameraUtils.findProperSize, which is given the surface
            // dimensions as (height, width).
            Camera.Size previewSize = CameraUtils.findProperSize(new Point(height, width), previewSizes);

            this.previewWidth = previewSize.width;
            this.previewHeight = previewSize.height;
            Timber.e("previewWidth %s", previewWidth);
            Timber.e("previewHeight %s", previewHeight);

            // Integer division picks the detector width. For example 1920/4 = 480 gives 360,
            // 1280/4 = 320 gives 240 because the test is strictly greater, and 640/4 = 160 gives
            // 160.
            if (previewWidth / 4 > 360) {
                this.detectWidth = 360;
            } else if (previewWidth / 4 > 320) {
                this.detectWidth = 320;
            } else if (previewWidth / 4 > 240) {
                this.detectWidth = 240;
            } else {
                this.detectWidth = 160;
            }

            parameters.setPreviewSize(previewSize.width, previewSize.height);

            double ratio;

            // The picture size is matched to the surface aspect ratio rather than to the preview
            // size.
            ratio = (double) width / height;
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();

            Camera.Size currentSize =
                    CameraUtil.getOptimalPreviewSize(this, pictureSizes, ratio);
            parameters.setPictureSize(currentSize.width, currentSize.height);

            List<String> focusModes = parameters.getSupportedFocusModes();

            // Continuous picture focus is used only when the device lists it. Otherwise the
            // default focus mode stays.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }

            this.camera.setParameters(parameters);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopPreview();
    }

    public void stopPreview() {
        if (this.camera != null) {
            this.camera.stopPreview();
        }
    }

    /**
     * Restarts preview and takes a picture with ShotPictureCallback as the JPEG callback, which is
     * the fourth argument of takePicture. Failures are only printed.
     */
    private void shotPicture() {
        try {
            if (camera != null) {
                camera.startPreview();
                camera.takePicture(null, null, null, new ShotPictureCallback(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress(){
        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }

    /**
     * Mirrors the bitmap left to right, recycles the input, and cuts a centred square whose side
     * is the shorter edge. For example a 1080 by 1440 bitmap gives sn = 180 and size = 1080, so
     * rows 180 to 1259 are kept. A null input returns null.
     */
    public Bitmap imageCrop(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        Bitmap resultBmp = null;
        Bitmap tmpBmp = null;
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.setScale(-1, 1);
            tmpBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            bitmap.recycle();
        }

        int sn = Math.abs(tmpBmp.getHeight() - tmpBmp.getWidth())/2;

        ELog.e("eee",tmpBmp.getHeight()+", "+tmpBmp.getWidth());

        int size = Math.min(tmpBmp.getWidth(),tmpBmp.getHeight());

        ELog.e("eee",size+", ");

        // A portrait bitmap is cut vertically by sn, and a landscape or square one is cut
        // horizontally, with sn = 0 for a square.
        if (tmpBmp.getHeight() > tmpBmp.getWidth()) {
            resultBmp = Bitmap.createBitmap(tmpBmp, 0, sn, size, size, null, false);
        } else {
            resultBmp = Bitmap.createBitmap(tmpBmp, sn, 0, size, size, null, false);
        }

        if (bitmap != null) {
            bitmap.recycle();
        }
        tmpBmp.recycle();
        return resultBmp;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive while a detection is running are dropped. The join only waits for a
        // thread that has not fully exited after clearing the gate.
        if (!detecting) {
            detecting = true;
            if (detectThread != null && detectThread.isAlive()) {
                try {
                    detectThread.join();
                    detectThread = null;
                } catch (InterruptedException e) {
                    InterruptUtils.handleInterrupted(e);
                }
            }
            // The frame bytes go to a fresh thread for each analysed frame. The thread's
            // constructor keeps only the handler.
            detectThread = new FaceDetectThread(handler, this);
            detectThread.setData(data);
            detectThread.start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 4) {
            // The index order matches the request array: 0 is camera and 1 is storage. Either
            // refusal sets permissionDenied and shows the settings dialog, with code 4 for camera
            // and 2 for storage.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                permissionDenied = true;
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, 4);
                return;
            }

            if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                permissionDenied = true;
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, 2);
                return;
            }

            if (shotButton == null || shotButton.getVisibility() == View.VISIBLE) {

                // The camera is opened here as well, picking the camera the same way as
                // surfaceCreated, because the surface may already exist when permission arrives.
                if (camera == null) {
                    try {
                        Camera.CameraInfo info = new Camera.CameraInfo();
                        int numCameras = Camera.getNumberOfCameras();
                        for (int i = 0; i < numCameras; i++) {
                            Camera.getCameraInfo(i, info);
                            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                                    cameraId = i;
                                }
                            }
                        }
                        camera = Camera.open(cameraId);
                        Camera.getCameraInfo(cameraId, info);
                        camera.setPreviewDisplay(surfaceView.getHolder());
                    } catch (Exception e) {
                        Timber.e("Could not preview the image because %s", e);
                    }
                }

                startCamera(surfaceWidth, surfaceHeight);
            }

        }
    }

    /**
     * Maps the EXIF orientation of JPEG bytes to 90, 180 or 270 degrees. Any other value,
     * including mirrored orientations, gives 0, and so do empty input and read failures.
     */
    public int readPictureDegree(byte[] data) {
        int degree = 0;

        if(data != null && data.length != 0){
            try {

                InputStream inputStream = new ByteArrayInputStream(data);
                ExifInterface exif = new ExifInterface(inputStream);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                Timber.i("Degree-"+orientation);

                switch (orientation) {

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return degree;
    }

    /**
     * Analyses one NV21 preview frame. It converts the frame to a small bitmap, rotates it
     * upright, runs FaceDetector, and turns each face into a rectangle in preview coordinates.
     * Faces get ids by matching recent tracked faces. It reports to resultHandler whether a face
     * lies inside faceArea on screen, and finally reopens the gate.
     */
    public class FaceDetectThread extends Thread {

        public byte[] data = null;
        public Handler handler;

        public void setData(byte[] data) {
            this.data = data;
        }

        public FaceDetectThread(Handler handler, Context ctx) {
            this.handler = handler;
        }

        public ShotFaceActivity getActivity() {
            return ShotFaceActivity.this;
        }

        @Override
        public void run() {

            int i = 0;
            int j = 0;
            int previewWidth = ShotFaceActivity.this.previewWidth;
            int previewHeight = ShotFaceActivity.this.previewHeight;
            int detectWidth = ShotFaceActivity.this.detectWidth;
            // For example, a 1280 by 720 preview with detectWidth 240 gives detectHeight 135, and
            // both scale factors are about 5.33.
            int detectHeight = (int) (detectWidth * ((float) previewHeight / (float) previewWidth));

            Bitmap yuvImage = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.RGB_565);

            YuvImage yuv = new YuvImage(data, ImageFormat.NV21, yuvImage.getWidth(), yuvImage.getHeight(), null);
            Rect rect = new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight());
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The NV21 bytes are turned into JPEG at quality 100 and decoded as RGB_565, which
            // android.media.FaceDetector requires.
            boolean ok = yuv.compressToJpeg(rect, 100, output);

            if (!ok) {
                Timber.e("compressToJpeg failed");
            }

            Bitmap bitmap;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeStream(
                    new ByteArrayInputStream(output.toByteArray()), null, options);
            bitmap = Bitmap.createScaledBitmap(bitmap, detectWidth, detectHeight, false);
            float bitmapScaleX = (float) ShotFaceActivity.this.previewWidth / (float) ShotFaceActivity.this.detectWidth;  //检测图像转为预览大小的缩放
            float bitmapScaleY = (float) ShotFaceActivity.this.previewHeight / (float) detectHeight;

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            int degree = displayOrientation;
            // For front cameras at rotation 0 or 180 the orientation is turned by a half turn, the
            // same adjustment as the confirm step, so the frame is rotated upright before
            // detection.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                if (displayRotation % 180 == 0) {
                    if (degree + 180 > 360) {
                        degree -= 180;
                    } else {
                        degree += 180;
                    }
                }
            }

            switch (degree) {
                case 90:
                    bitmap = ImageUtils.rotate(bitmap, 90.0F);
                    // After a 90-degree turn the 240 by 135 bitmap becomes 135 by 240. The scale
                    // factors then map its width to the preview height, 720/135, and its height to
                    // the preview width, 1280/240.
                    bitmapScaleX = (float) ShotFaceActivity.this.previewHeight / (float) bitmap.getWidth();
                    bitmapScaleY = (float) ShotFaceActivity.this.previewWidth / (float) bitmap.getHeight();
                    break;
                case 180:
                    bitmap = ImageUtils.rotate(bitmap, 180.0F);
                    break;
                case 270:
                    bitmap = ImageUtils.rotate(bitmap, 270.0F);
                    bitmapScaleX = (float) ShotFaceActivity.this.previewHeight / (float) detectHeight;
                    bitmapScaleY = (float) ShotFaceActivity.this.previewWidth / (float) ShotFaceActivity.this.detectWidth;
                    break;
            }

            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();


            // FaceDetector needs an even bitmap width, so an odd side is stretched by one pixel.
            // For example 135 becomes 136.
            if (bitmapWidth % 2 == 1) {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() + 1, bitmap.getHeight(), false);
            }
            if (bitmapHeight % 2 == 1) {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight() + 1, false);
            }
            faceDetector = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), MAX_FACE);
            FaceDetector.Face mFaces[] = new FaceDetector.Face[MAX_FACE];
            faceDetector.findFaces(bitmap, mFaces);

            int faceCount = 0;
            for (i = 0; i < MAX_FACE; i++) {
                if (mFaces[i] == null) {
                    faceResults[i].clear();
                } else {
                    PointF eyesMP = new PointF();
                    mFaces[i].getMidPoint(eyesMP);
                    eyesMP.x *= bitmapScaleX;
                    eyesMP.y *= bitmapScaleY;
                    float eyesDistance = mFaces[i].eyesDistance() * bitmapScaleX;
                    float confidence = mFaces[i].confidence();
                    float pose = mFaces[i].pose(FaceDetector.Face.EULER_Y);

                    int faceId = nextFaceId;
                    // The estimated face box spans 1.2 eye distances on each side and runs from
                    // 0.55 above to 1.85 below the eye midpoint, giving 2.4d by 2.4d.
                    Rect rect1 = new Rect(
                            (int) (eyesMP.x - eyesDistance * 1.2f),
                            (int) (eyesMP.y - eyesDistance * 0.55f),
                            (int) (eyesMP.x + eyesDistance * 1.2f),
                            (int) (eyesMP.y + eyesDistance * 1.85f));

                    /***************粗略计算人脸宽高*************************/

                    int k = rect1.height();
                    int l = rect1.width();
                    // The area 5.76 d squared must exceed 10000 preview pixels squared, so faces
                    // with an eye distance of about 41.7 or less are ignored and not counted.
                    if ( k * l > 10000) {    /****一定要大, 没有就是有人在远处拍******/
                        for (j = 0; j < MAX_FACE; j++) {
                            float trackingDistance = trackedFaces[j].eyesDistance();
                            PointF trackingMP = new PointF();
                            trackedFaces[j].getMidPoint(trackingMP);
                            // The match box around a tracked face is 3 eye distances wide and
                            // tall. Only a tracked face seen less than 1000 ms ago passes its id
                            // on.
                            RectF rect2 = new RectF(
                                    trackingMP.x - trackingDistance * 1.5f,
                                    trackingMP.y - trackingDistance * 1.15f,
                                    trackingMP.x + trackingDistance * 1.5f,
                                    trackingMP.y + trackingDistance * 1.85f);
                            if (rect2.contains(eyesMP.x, eyesMP.y)) {
                                if (System.currentTimeMillis() - trackedFaces[j].getTime() < 1000) {
                                    faceId = trackedFaces[j].getId();
                                    break;
                                }
                            }
                        }
                        // No match was found, so the face keeps the fresh id and the counter moves
                        // on.
                        if (faceId == nextFaceId) {
                            nextFaceId++;
                        }
                        faceCount++;
                        faceResults[i].setFace(faceId, eyesMP, eyesDistance, confidence, pose, System.currentTimeMillis());
                        // The tracked entry is stored in the same slot i as the result,
                        // overwriting whatever face was tracked there.
                        trackedFaces[i].set(faceResults[i].getId(), faceResults[i].getMidEye(), faceResults[i].eyesDistance(),
                                faceResults[i].getConfidence(), faceResults[i].getPose(), faceResults[i].getTime());
                    }
                }
            }
            boolean hintAreaHasFace = false;
            if (faceCount > 0) {
                for (FaceResult faceResult : faceResults) {
                    PointF eyesMP = new PointF();
                    faceResult.getMidPoint(eyesMP);
                    if (eyesMP.x != 0 && eyesMP.y != 0) {       //真实检测到一个人脸, 不是空的
                        float eyesDistance = faceResult.eyesDistance();
                        // The scale factors map preview pixels to screen pixels, using display
                        // width and surface height. At 90 or 270 degrees the preview sides are
                        // swapped to match the rotated frame.
                        float rateX = (float)DensityUtils.displayWidth(ShotFaceActivity.this) / (float) ShotFaceActivity.this.previewWidth;
                        float rateY = (float)surfaceView.getHeight() / (float) ShotFaceActivity.this.previewHeight;
                        int doff = displayOrientation;
                        if(doff == 90 || doff == 270) {
                            rateX = (float)DensityUtils.displayWidth(ShotFaceActivity.this)/ (float) ShotFaceActivity.this.previewHeight;
                            rateY = (float)surfaceView.getHeight() / (float) ShotFaceActivity.this.previewWidth;
                        }
                        RectF faceRect = new RectF();
                        faceRect.set((eyesMP.x - eyesDistance * 1.2f)*rateX,
                                (eyesMP.y - eyesDistance * 0.65f)*rateY,
                                (eyesMP.x + eyesDistance * 1.2f)*rateX,
                                (eyesMP.y + eyesDistance * 1.75f)*rateY);

                        // The box is mirrored across the display width, for example left 100 and
                        // right 400 on a 1080 display become 680 and 980, so it lines up with
                        // faceArea on screen.
                        float tmp = faceRect.left;
                        faceRect.left = DensityUtils.displayWidth(ShotFaceActivity.this) - faceRect.right;
                        faceRect.right = DensityUtils.displayWidth(ShotFaceActivity.this) - tmp;
                        // The face counts as inside when it fits within the hint square, with 20
                        // pixels of slack at left and right and 40 pixels at the bottom, and
                        // starts below its top edge.
                        if (faceArea.left < (faceRect.left + 20) && faceArea.right > (faceRect.right - 20)) {
                            if (faceArea.top < faceRect.top && faceArea.bottom > (faceRect.bottom - 40)) {
                                hintAreaHasFace = true;
                                break;
                            }
                        }

                    }

                }
            }
            if (faceCount != 0) {   //检测过程中, 有至少一个人脸报文
                if (hintAreaHasFace) {   //检测到人脸区域内有人
                    resultHandler.sendEmptyMessage(2);
                } else {    //检测到人脸区域外有人
                    resultHandler.sendEmptyMessage(3);
                }
            } else {    //报文中没有人
                resultHandler.sendEmptyMessage(3);
            }
            // allow the next preview frame to be analysed
            handler.post(() -> detecting = false);
        }
    }

    /**
     * Carries the cropped bitmap from the confirm click to the work handler as Message.obj.
     */
    public static class PictureData{

        public Bitmap bitmap;

        public Bitmap getBitamp() {
            return bitmap;
        }

        public void setBitamp(Bitmap bitamp) {
            this.bitmap = bitamp;
        }
    }

    /**
     * Does nothing unless imagePath is non-empty and points to an existing file. The progress
     * dialog swallows the Back key and touches outside it, so the upload cannot be dismissed. Both
     * outcomes post to the main handler. Success clears pictureBytes and finishes with RESULT_OK,
     * adding the "result" URL only when a response body exists. Failure shows a toast and keeps
     * the screen open.
     */
    public static void uploadPicture(ShotFaceActivity activity) {
        if (!Utils.isNullString(activity.imagePath) && new File(activity.imagePath).exists()) {
            String message = activity.getString(R.string.bridetia_uploading);
            if (activity.progressDialog == null) {
                activity.progressDialog = new ProgressDialog(activity);
            }

            activity.progressDialog.setMessage(message);
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> keyCode == KeyEvent.KEYCODE_BACK);
            activity.progressDialog.show();

            UploadRequest request = new UploadRequest(activity, activity.imagePath, new UploadRestCallback() {
                @Override
                public void onUploadComplete(UploadRequest uploadRequest, UploadRestResponse response) {
                    activity.handler.post(() -> {
                        if (activity.progressDialog != null) {
                            activity.progressDialog.dismiss();
                            activity.progressDialog = null;
                        }
                        activity.pictureBytes = null;
                        Intent intent = new Intent();
                        if (response.getResponse() != null) {
                            intent.putExtra("result", response.getResponse().getUrl());
                        }
                        activity.setResult(RESULT_OK, intent);
                        activity.finish();
                    });
                }

                @Override
                public void onUploadFailed(UploadRequest uploadRequest, String errDesc) {
                    activity.handler.post(() -> {
                        ToastManager.showToastShort(activity, R.string.bridetia_upload_failure);
                        if (activity.progressDialog != null) {
                            activity.progressDialog.dismiss();
                            activity.progressDialog = null;
                        }
                    });
                }
            });
            // The upload request is told to compress the image before it is sent.
            request.setNeedCompress(true);
            request.call();
        }
    }
}
