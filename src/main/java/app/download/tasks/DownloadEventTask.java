/*
 * Wraps one lifecycle callback of a DownloadJob as a Runnable so it can be posted to another
 * thread; run() reads job.listener at execution time and calls start, error or finish according to
 * kind.
 */
package app.download.tasks;

import com.taltevo.android.oa.filemanager.DownloadJob;
import com.taltevo.android.vendor.modual.attachment.utils.DownLoadThread;

public final class DownloadEventTask implements Runnable {
    // 0:start, 1:error, other:finish
    public final int kind;
    public final DownloadJob job;

    public DownloadEventTask(DownloadJob job, int kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public void run() {
        // Only 0 and 1 are matched; any other kind, negative values included, is reported as
        // finish.
        switch (kind) {
            case 0: {
                DownLoadThread.FileDownloadListener listener = job.listener;
                // With no listener attached, the event is dropped and nothing else happens.
                if (listener != null) {
                    listener.onDownloadStart();
                }
                break;
            }
            case 1: {
                DownLoadThread.FileDownloadListener listener = job.listener;
                if (listener != null) {
                    listener.onDownloadError();
                }
                break;
            }
            default: {
                DownLoadThread.FileDownloadListener listener = job.listener;
                if (listener != null) {
                    listener.onDownloadFinish();
                }
                break;
            }
        }

    }
}
