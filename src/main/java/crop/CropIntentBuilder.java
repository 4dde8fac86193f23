package crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.UCrop;

/** The intent and the uCrop options of one crop, from the source image to the output file. */
public class CropIntentBuilder {
    public Intent intent = new Intent();
    public Bundle options = new Bundle();

    public CropIntentBuilder(Uri source, Uri destination) {
        options.putParcelable(UCrop.EXTRA_INPUT_URI, source);
        options.putParcelable(UCrop.EXTRA_OUTPUT_URI, destination);
    }
}
