/*
 * Shows a crop screen for one image, backed by a uCrop-based CropFragment and set up from the
 * launching intent's extras. onCreate reads the source and destination URIs, the aspect ratio and
 * the maximum output size, turns them into uCrop option keys and passes them to setupFragment,
 * which attaches the fragment. The rotate, reset, back and apply controls share one listener that
 * works directly on the fragment's GestureCropImageView. Apply starts an asynchronous
 * crop-and-save; the outcome comes back through onCropFinish, which returns the output file path
 * to the caller and closes the screen.
 */
package com.taltevo.android.gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import crop.CropFragment;
import crop.CropFragmentCallback;
import crop.CropIntentBuilder;
import crop.CropSaveCallback;

import java.io.File;

public class ImageCropActivity extends BaseFragmentActivity implements CropFragmentCallback {

    public CropFragment cropFragment;
    public TextView backButton, applyButton, originalTextView;

    /**
     * All four controls share this listener, which branches on the clicked view's id.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.img_rotate) {
                // Rotating gives the reset control something to undo, so it is enabled here;
                // onCreate leaves it disabled.
                originalTextView.setEnabled(true);
                // rotate by -90 degrees, then fit the image back into the crop bounds
                cropFragment.cropImageView.postRotate(-90);
                cropFragment.cropImageView.setImageToWrapCropBounds(true);
            } else if (v.getId() == R.id.button_back) {
                finish();
            } else if (v.getId() == R.id.button_apply) {
                // Apply does nothing until the fragment is attached to this activity.
                if (cropFragment.isAdded()) {
                    // The blocking view and the progress callback are switched on before the save
                    // starts, because the save finishes asynchronously in CropSaveCallback.
                    cropFragment.blockingView.setClickable(true);
                    cropFragment.callback.loadingProgress(true);
                    // crop with the fragment's output format and quality; the result goes to CropSaveCallback
                    cropFragment.cropImageView.cropAndSaveImage(cropFragment.compressFormat, cropFragment.compressQuality,
                            new CropSaveCallback(cropFragment));
                }
            } else if (v.getId() == R.id.original_text) {
                // undo the rotation and zoom back out to the minimum scale
                GestureCropImageView cropImageView = cropFragment.cropImageView;
                // Rotating by the negative of the current angle brings the image back to zero; for
                // example, after one rotate click the angle is -90, so this rotates by 90.
                cropImageView.postRotate(-cropImageView.getCurrentAngle());
                cropFragment.cropImageView.setImageToWrapCropBounds(true);
                GestureCropImageView scaledImageView = cropFragment.cropImageView;
                scaledImageView.zoomOutImage(scaledImageView.getMinScale());
                cropFragment.cropImageView.setImageToWrapCropBounds(true);
                // A further step is posted to the main thread 600 ms after the reset rather than
                // run at once.
                new Handler(getMainLooper()).postDelayed(new OriginalResetRunnable(ImageCropActivity.this), 600L);
            }
        }
    };

    public boolean firstTime = true;

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the closing transition on every path that calls
        // finish.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before super.onCreate and setContentView lay out
        // the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Intent intent = getIntent();
        Uri fromUri = intent.getParcelableExtra("cropImageUri");
        Uri toUri = intent.getParcelableExtra("resultPath");
        CropIntentBuilder cropIntentBuilder = new CropIntentBuilder(fromUri, toUri);
        int aspectX = intent.getIntExtra("aspectX", 0);
        int aspectY = intent.getIntExtra("aspectY", 0);
        int maxX = intent.getIntExtra("outputX", 0);
        int maxY = intent.getIntExtra("outputY", 0);
        // A maximum size is set only when both outputX and outputY are non-zero, and each side is
        // clamped to at least 10. For example, 4 and 300 become 10 and 300, while a missing
        // outputY leaves no size limit.
        if (maxX != 0 && maxY != 0) {
            if (maxX < 10)
                maxX = 10;
            if (maxY < 10)
                maxY = 10;
            cropIntentBuilder.options.putInt("com.yalantis.ucrop.MaxSizeX", maxX);
            cropIntentBuilder.options.putInt("com.yalantis.ucrop.MaxSizeY", maxY);
        }

        // Both aspect values must be non-zero to be used; otherwise 0 is written for both ratio
        // keys.
        if (aspectX != 0 && aspectY != 0) {
            cropIntentBuilder.options.putFloat("com.yalantis.ucrop.AspectRatioX", aspectX);
            cropIntentBuilder.options.putFloat("com.yalantis.ucrop.AspectRatioY", aspectY);
        } else {
            cropIntentBuilder.options.putFloat("com.yalantis.ucrop.AspectRatioX", 0F);
            cropIntentBuilder.options.putFloat("com.yalantis.ucrop.AspectRatioY", 0F);
        }

        // These fixed options are merged in after the size and ratio: JPEG output, hidden bottom
        // controls, no free-style crop, and the gesture array.
        Bundle bundle = new Bundle();
        bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
        bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
        bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
        bundle.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{1, 1, 1});
        cropIntentBuilder.options.putAll(bundle);
        setupFragment(cropIntentBuilder);

        ((ImageView)findViewById(R.id.img_rotate)).setOnClickListener(clickListener);
        backButton = findViewById(R.id.button_back);
        applyButton = findViewById(R.id.button_apply);
        backButton.setOnClickListener(clickListener);
        applyButton.setOnClickListener(clickListener);
        originalTextView = findViewById(R.id.original_text);
        originalTextView.setOnClickListener(clickListener);
        // The reset control stays disabled until the first rotation.
        originalTextView.setEnabled(false);
    }

    @Override
    public void onCropFinish(CropFragment.CropResult result) {
        switch (result.resultCode) {
            case RESULT_OK:
                Intent data = result.data;
                // If the output URI is missing, no result is set and the screen stays open.
                final Uri resultUri = result.data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (resultUri != null) {
                    File file = new File(resultUri.getPath());
                    // The caller receives a plain file path taken from the output URI, with
                    // need_compress set to false.
                    data.putExtra("result-path", file.getAbsolutePath());
                    data.putExtra("need_compress", false);
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            // For result code 96, the result data carries the uCrop error extra; this branch does
            // not finish the activity.
            case 96:
                Throwable cropError = (Throwable) result.data.getSerializableExtra("com.yalantis.ucrop.Error");
                break;
            default:
                break;
        }
    }

    /**
     * This method is used to remove fragment from screen.
     */
    public void removeFragmentFromScreen() {
        // commitAllowingStateLoss lets the removal go through even after the activity's state has
        // been saved, where commit would throw.
        getSupportFragmentManager()
                .beginTransaction()
                .remove(cropFragment)
                .commitAllowingStateLoss();
    }

    public void setupFragment(CropIntentBuilder cropIntentBuilder) {
        cropIntentBuilder.intent.setClass(this, UCropActivity.class);
        cropIntentBuilder.intent.putExtras(cropIntentBuilder.options);
        // options is replaced by the intent's full extras, so the fragment's arguments hold
        // everything in the intent together with the merged options.
        cropIntentBuilder.options = cropIntentBuilder.intent.getExtras();

        cropFragment = new CropFragment();
        cropFragment.setArguments(cropIntentBuilder.options);
        // Taps on the crop view are reported to this activity through CropTapListener.
        cropFragment.tapListener = new CropTapListener(this);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, cropFragment, "UCropFragment")
                .commitAllowingStateLoss();

        cropIntentBuilder.intent.setClass(this, UCropActivity.class);
        cropIntentBuilder.intent.putExtras(cropIntentBuilder.options);

        // setupViews does not read its bundle; it only hides the action bar.
        setupViews(cropIntentBuilder.intent.getExtras());
    }

    /**
     * Hides the action bar together with its title.
     */
    public void setupViews(Bundle bundle) {
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.hide();
        }
    }

    /**
     * This activity shows no progress of its own for the fragment.
     */
    @Override
    public void loadingProgress(boolean show) {
    }

}
