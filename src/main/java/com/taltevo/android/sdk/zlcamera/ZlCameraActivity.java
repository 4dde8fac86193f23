package com.taltevo.android.sdk.zlcamera;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.lifecycle.ViewModelProvider;

/** Takes one photo: */
public class ZlCameraActivity extends AppCompatActivity {
    public static final String KEY_OUTPUT_PATH = "output_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // Fragments are placed by this id, so the container must carry it before any transaction.
        container.setId(R.id.fl_fragment);
        setContentView(container);

        // Activity-scoped model that the capture fragment also reads; the intent extras fill it
        // here.
        ZlCameraViewModel model = new ViewModelProvider(this).get(ZlCameraViewModel.class);
        Intent intent = getIntent();
        model.setOutputPath(intent.getStringExtra(KEY_OUTPUT_PATH));
        model.setEditable(intent.getBooleanExtra("editable", true));
        // Both spellings of the extra are accepted, and the first one wins when both are present.
        model.setHideCameraSwitchButton(intent.getBooleanExtra("hide_camera_switch_button",
                intent.getBooleanExtra("hide_camera_switchbutton", false)));
        // Defaults to the back camera.
        model.setLensFacing(intent.getIntExtra("camera_facing", CameraSelector.LENS_FACING_BACK));

        // After recreation the fragment manager restores the current screen. Replacing it again
        // would throw away a restored preview.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_fragment, new ZlCameraCaptureFragment())
                    .commit();
        }
    }
}
