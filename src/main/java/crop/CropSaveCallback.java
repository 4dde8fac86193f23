package crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapCropCallback;

/** Hands the saved crop, or its error, from the crop view to the fragment's host. */
public class CropSaveCallback implements BitmapCropCallback {
    private final CropFragment fragment;

    public CropSaveCallback(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
        Intent data = new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight);
        finish(new CropFragment.CropResult(Activity.RESULT_OK, data));
    }

    @Override
    public void onCropFailure(Throwable t) {
        finish(new CropFragment.CropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t)));
    }

    private void finish(CropFragment.CropResult result) {
        fragment.blockingView.setClickable(false);
        if (fragment.callback != null) {
            fragment.callback.loadingProgress(false);
            fragment.callback.onCropFinish(result);
        }
    }
}
