// Stand-in for OnPhotoTapListener of PhotoView (com.github.chrisbanes:PhotoView 2.x).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /** x and y are the tap position as a fraction of the view's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
