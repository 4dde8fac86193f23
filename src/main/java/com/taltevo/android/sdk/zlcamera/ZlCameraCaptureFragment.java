package com.taltevo.android.sdk.zlcamera;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.zlcamera.databinding.FragmentZlcameraCaptureBinding;
import com.taltevo.android.utils.PermissionUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.browser.trusted.DispatchRunnable;
import app.expression.callbacks.ActivityResultDispatcher;

/** The capture screen: */
public class ZlCameraCaptureFragment extends Fragment {
    public static final String TAG = "ZlCameraCaptureFragment";

    public FragmentZlcameraCaptureBinding binding;
    public ProcessCameraProvider cameraProvider;
    public ImageCapture imageCapture;
    public ExecutorService cameraExecutor;

    /**
     * Registered as a field initializer, which runs before the fragment is created, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultDispatcher(this));

    /**
     * Fetched from the activity every time, so it is the same instance the activity filled from
     * the intent.
     */
    public ZlCameraViewModel getCaptureModel() {
        return new ViewModelProvider(requireActivity()).get(ZlCameraViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentZlcameraCaptureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new executor for each view; onDestroyView shuts it down.
        cameraExecutor = Executors.newSingleThreadExecutor();
        binding.ivFrontCameraSwitch.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                ZlCameraViewModel model = getCaptureModel();
                // Toggles between back and front only, then rebinds so the new lens takes effect.
                model.setLensFacing(model.getLensFacing() == CameraSelector.LENS_FACING_BACK
                        ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK);
                bindCameraUseCases();
            }
        });
        binding.viewFinder.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                takePhoto();
            }
        });
        // The camera starts here only if permission is already held.
        if (PermissionUtils.hasPermissionForCamera(requireContext())) {
            startCamera();
        } else {
            permissionLauncher.launch(PermissionUtils.PERMISSION_CAMERA);
        }
    }

    public void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(requireContext());
        // The listener runs on the main thread once the provider future completes.
        future.addListener(new DispatchRunnable(this, future), ContextCompat.getMainExecutor(requireContext()));
    }

    public boolean hasBackCamera() {
        return hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
    }

    public boolean hasFrontCamera() {
        return hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
    }

    /**
     * hasCamera can throw. Any failure, or a provider that isn't set yet, counts as no camera.
     */
    private boolean hasCamera(CameraSelector selector) {
        try {
            return cameraProvider != null && cameraProvider.hasCamera(selector);
        } catch (Exception e) {
            return false;
        }
    }

    /** Shows the switch button's state for the current lens. */
    public void updateCameraUi() {
        binding.ivFrontCameraSwitch.setSelected(getCaptureModel().getLensFacing() == CameraSelector.LENS_FACING_FRONT);
    }

    public void bindCameraUseCases() {
        if (cameraProvider != null) {
            // Does nothing until cameraProvider is set.
            binding.viewFinder.post(new DispatchRunnable(this, cameraProvider));
        }
    }

    /** Points the capture at the screen's current rotation. */
    public void configureImageCapture() {
        // getDisplay is null while the view is detached, and the rotation is then left unchanged.
        if (imageCapture != null && binding.viewFinder.getDisplay() != null) {
            imageCapture.setTargetRotation(binding.viewFinder.getDisplay().getRotation());
        }
    }

    private void takePhoto() {
        if (imageCapture == null) {
            return;
        }
        imageCapture.takePicture(ContextCompat.getMainExecutor(requireContext()), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                // Rotates first and then flips horizontally for the front lens, so the stored
                // photo is upright and mirrored.
                Matrix matrix = new Matrix();
                matrix.postRotate(image.getImageInfo().getRotationDegrees());
                if (getCaptureModel().getLensFacing() == CameraSelector.LENS_FACING_FRONT) {
                    matrix.postScale(-1, 1);
                }
                Bitmap source = image.toBitmap();
                Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                // Closed once the pixels are copied out. ImageCapture needs the proxy back to free
                // its buffer.
                image.close();
                // The capture can finish after the screen has gone, and the photo is then dropped.
                if (!isAdded()) {
                    return;
                }
                // The previous photo is cleared before the new one is stored.
                getCaptureModel().clearCaptureBitmap();
                getCaptureModel().setCaptureBitmap(bitmap);
                // The callback can arrive after state is saved, when a plain commit would throw.
                getParentFragmentManager().beginTransaction()
                        .replace(R.id.fl_fragment, new ZlCameraPreviewFragment())
                        .commitAllowingStateLoss();
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // Errors are only logged, and the user stays on the capture screen.
                android.util.Log.d(TAG, "capture failed: " + exception);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Paired with creation in onViewCreated, so each view lifetime owns its own executor.
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
        super.onDestroyView();
    }
}
