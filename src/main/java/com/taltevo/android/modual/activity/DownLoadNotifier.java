/*
 * A Runnable that carries one download event to the Handler's thread. State 0 reports start, 1
 * reports finish and any other value reports an error to the listener of the owning
 * DownLoadThread.
 */
package com.taltevo.android.modual.activity;

public final class DownLoadNotifier implements Runnable {
    public final int state;
    public final DownLoadThread downLoadThread;

    @Override
    public final void run() {
        // The listener is read when run executes, not at construction, and a null listener drops
        // the event.
        DownLoadThread.FileDownloadListener listener = null;
        switch (this.state){
            case 0:
                listener = this.downLoadThread.listener;
                if (listener != null)
                    listener.onDownloadStart();
                return;
            case 1:
                listener = this.downLoadThread.listener;
                if (listener != null)
                    listener.onDownloadFinish();
                return;
            default:
                listener = this.downLoadThread.listener;
                if (listener != null)
                    listener.onDownloadError();
        }

    }

    public DownLoadNotifier(DownLoadThread downLoadThread, int state) {
        this.state = state;
        this.downLoadThread = downLoadThread;
    }
}
