package com.taltevo.android.scan.upload;

import android.os.Bundle;

import com.taltevo.android.base.BaseFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens that sync files with a PC client: subscribed to the events while alive, and
 * closed once the files are synced.
 */
public class FileUploadBaseActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Closes the screen once a SyncFileCompleteEvent arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFileCompleteEvent(SyncFileCompleteEvent event) {
        finish();
    }
}
