/*
 * Global-layout callback for the preview fragment's fileView, chosen by type. The value 0 turns
 * off long clicks and installs the shared consumer, and any other value asks the fragment to
 * refresh fileView.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.view.ViewTreeObserver;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;
    public final FileManagerSuperFileFragment fragment;

    public PreviewLayoutListener(FileManagerSuperFileFragment fragment, int index) {
        this.type = index;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                this.fragment.fileView.setLongClickable(false);
                this.fragment.fileView.setOnLongClickListener(FileLongClickConsumer.INSTANCE);
                return;
            default:
                this.fragment.refreshFileView(this.fragment.fileView);
                return;
        }
    }
}
