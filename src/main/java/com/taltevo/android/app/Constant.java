package com.taltevo.android.app;

import com.taltevo.android.R;

/**
 * Constants shared by the base activity and fragment (both implement it).
 */
public interface Constant {

    /** Backgrounds of avatar chips, picked by id modulo their number. */
    int[] BACKGROUNDS = {R.drawable.shape_circle_theme, R.drawable.shape_circle_gray};
}
