/*
 * Forwards one download event to a DownLoadThread's listener, chosen by kind: 0 reports start, 1
 * reports an error, and any other value reports finish.
 */
package download;

import com.taltevo.android.vendor.modual.attachment.utils.DownLoadThread;

public final class ListenerNotifier implements Runnable {
    public final int kind;
    public final DownLoadThread thread;

    public ListenerNotifier(DownLoadThread thread, int kind) {
        this.kind = kind;
        this.thread = thread;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The listener is read from the thread when run executes, so one set after
                // construction is still used, and a null listener at that moment means nothing is
                // called.
                DownLoadThread.FileDownloadListener listener = thread.listener;
                if (listener != null) {
                    listener.onDownloadStart();
                }
                return;
            case 1:
                listener = thread.listener;
                if (listener != null) {
                    listener.onDownloadError();
                }
                return;
            default:
                listener = thread.listener;
                if (listener != null) {
                    listener.onDownloadFinish();
                }
        }

    }
}
