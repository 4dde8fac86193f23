package com.taltevo.android.sdk.capture;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.taltevo.android.databinding.OthresTwoDimentionMainBinding;
import com.taltevo.android.support.qrcode.camera.CameraManager;
import com.taltevo.android.support.qrcode.decoding.CaptureActivityHandler;
import com.taltevo.android.support.qrcode.decoding.InactivityTimer;
import com.google.zxing.Result;

import java.io.IOException;

/**
 * Camera scan screen: shows the preview with the viewfinder and passes every decoded code to
 * {@link #handleDecode(Result, Bitmap)}. Without a camera the screen stays open and finds nothing.
 */
public abstract class BaseCaptureActivity extends AppCompatActivity
        implements SurfaceHolder.Callback, CaptureActivityHandler.Host {

    public OthresTwoDimentionMainBinding binding;
    public CaptureActivityHandler handler;
    public InactivityTimer inactivityTimer;
    private boolean hasSurface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the scan screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = OthresTwoDimentionMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // CameraManager is initialised here, before onPause and initCamera call
        // CameraManager.get().
        CameraManager.init(getApplication());
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder holder = binding.previewView.getHolder();
        // If the surface outlived the pause, the camera opens at once. Otherwise surfaceCreated
        // opens it.
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        if (handler != null) {
            // Decoding is stopped before the driver closes. The handler is dropped so the next
            // initCamera builds a new one.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        // While the surface exists, the callback stays registered so that surfaceDestroyed can
        // still clear hasSurface.
        if (!hasSurface) {
            binding.previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder holder) {
        // Without camera permission no driver and no handler are created. Permission is not
        // requested here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            CameraManager.get().openDriver(holder, 0);
        } catch (IOException | RuntimeException e) {
            // no camera to open: the screen stays without a preview
            return;
        }
        // A handler is created only once per driver opening; onPause clears it.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, null, null);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A repeated surfaceCreated does not open the camera twice.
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
        hasSurface = false;
    }

    @Override
    public void drawViewfinder() {
        binding.viewfinderView.drawViewfinder();
    }

    /** Called with each decoded code, or with null when nothing was found. */
    @Override
    public abstract void handleDecode(Result result, Bitmap barcode);

    /** A usable code was read: a short vibration tells the user. */
    public void onDecodeSucceeded() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A device may return no vibrator.
        if (vibrator != null) {
            vibrator.vibrate(200L);
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
