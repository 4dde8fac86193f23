package crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

/** A uCrop crop view in a fragment, set up from the uCrop option keys of its arguments. */
public class CropFragment extends Fragment {

    /** Told when the user lifts a finger from the crop view. */
    public interface OnCropTapListener {
        void onTap();
    }

    /** The outcome of a crop, as uCrop reports it: a result code and its data. */
    public static class CropResult {
        public final int resultCode;
        public final Intent data;

        public CropResult(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /**
     * This stays null unless the host context implements CropFragmentCallback, and load errors are
     * then dropped.
     */
    public CropFragmentCallback callback;
    public GestureCropImageView cropImageView;
    public OverlayView overlayView;
    public View blockingView;
    public OnCropTapListener tapListener;
    /**
     * JPEG at quality 90 holds unless the arguments name another format or quality.
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public int compressQuality = 90;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof CropFragmentCallback) {
            callback = (CropFragmentCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout root = new FrameLayout(context);
        UCropView cropView = new UCropView(context, null);
        root.addView(cropView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the crop view, so it is drawn above it. While not clickable, it lets touches
        // fall through.
        blockingView = new View(context);
        blockingView.setClickable(false);
        root.addView(blockingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();
        cropImageView.setOnTouchListener((v, event) -> {
            // ACTION_UP comes only when the last finger lifts, so a pinch or drag also ends in one
            // tap.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && tapListener != null) {
                tapListener.onTap();
            }
            // Returning false lets the view's own touch handling run, so scale and rotate still
            // work.
            return false;
        });
        // This runs after cropImageView and overlayView are assigned, which applyOptions needs.
        // Null arguments keep all defaults.
        applyOptions(getArguments() == null ? new Bundle() : getArguments());
        return root;
    }

    private void applyOptions(Bundle options) {
        String formatName = options.getString("com.yalantis.ucrop.CompressionFormatName");
        if (formatName != null) {
            // An unknown name makes valueOf throw IllegalArgumentException, and that happens
            // outside the try below.
            compressFormat = Bitmap.CompressFormat.valueOf(formatName);
        }
        compressQuality = options.getInt("com.yalantis.ucrop.CompressionQuality", compressQuality);

        int[] gestures = options.getIntArray("com.yalantis.ucrop.AllowedGestures");
        // Only gestures[0] is read. A value other than 1, 2 or 3 turns both scale and rotate off.
        if (gestures != null && gestures.length > 0) {
            // uCrop's gesture types: 1 scale, 2 rotate, 3 both
            cropImageView.setScaleEnabled(gestures[0] == 3 || gestures[0] == 1);
            cropImageView.setRotateEnabled(gestures[0] == 3 || gestures[0] == 2);
        }
        overlayView.setFreestyleCropEnabled(options.getBoolean("com.yalantis.ucrop.FreeStyleCrop", false));

        float aspectX = options.getFloat("com.yalantis.ucrop.AspectRatioX", 0f);
        float aspectY = options.getFloat("com.yalantis.ucrop.AspectRatioY", 0f);
        // A missing or non-positive side gives 0f instead of Infinity or NaN. For example, 16 by 9
        // gives about 1.78.
        cropImageView.setTargetAspectRatio(aspectX > 0 && aspectY > 0 ? aspectX / aspectY : 0f);

        int maxX = options.getInt("com.yalantis.ucrop.MaxSizeX", 0);
        int maxY = options.getInt("com.yalantis.ucrop.MaxSizeY", 0);
        // Both sides must be positive; a single side on its own is ignored.
        if (maxX > 0 && maxY > 0) {
            cropImageView.setMaxResultImageSizeX(maxX);
            cropImageView.setMaxResultImageSizeY(maxY);
        }

        Uri input = options.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = options.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        // Any failure is reported as RESULT_ERROR with the exception under EXTRA_ERROR and is
        // never rethrown.
        try {
            cropImageView.setImageUri(input, output);
        } catch (Exception e) {
            if (callback != null) {
                callback.onCropFinish(new CropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e)));
            }
        }
    }
}
