package com.taltevo.android.oa.filemanager.fragment;

import android.view.View;

/**
 * One shared instance serves every file view, since it holds no state.
 */
public final class FileLongClickConsumer implements View.OnLongClickListener {

    public static final FileLongClickConsumer INSTANCE = new FileLongClickConsumer();

    @Override
    public final boolean onLongClick(View view) {
        int i = FileManagerSuperFileFragment.DEFAULT_VALUE;
        // Consume long clicks so the file view does not handle them.
        return true;
    }
}
