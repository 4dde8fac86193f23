package crop;

/** The host of a CropFragment: shows progress and takes the crop result. */
public interface CropFragmentCallback {
    void loadingProgress(boolean show);

    void onCropFinish(CropFragment.CropResult result);
}
