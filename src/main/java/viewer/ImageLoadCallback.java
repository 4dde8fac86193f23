/*
 * Receives image-load start, integer progress and finish, and builds a view for a BigImageView
 * parent.
 */
package viewer;

import android.view.View;

import com.github.piasy.biv.view.BigImageView;

public interface ImageLoadCallback {

    void onStart();

    void onProgress(int progress);

    void onFinish();

    View onCreateView(BigImageView parent);
}
