package com.taltevo.android.editor.clicklistener;

import com.taltevo.android.editor.EditView;

/**
 * Click on an editor row; the row itself is passed back.
 */
public interface OnClickListener {

    /**
     * The clicked row is passed in, so one listener may handle several rows.
     */
    void onClick(EditView editView);
}
