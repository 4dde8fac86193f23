/*
 * Carries one progress report (current out of total) as a Runnable so it can be delivered on
 * another thread. Each constructor takes either a DownloadJob or a DownLoadThread and records
 * which one in kind. run() passes the pair to that owner's listener, which is read at execution
 * time.
 */
package app.download.tasks;

import com.taltevo.android.oa.filemanager.DownloadJob;
import com.taltevo.android.vendor.modual.attachment.utils.DownLoadThread;

public final class DownloadSizeTask implements Runnable {

    public final int current;
    public final int total;
    // 0:DownloadJob, 1:DownLoadThread
    public final int kind;
    /**
     * Holds either owner, and kind decides the cast in run().
     */
    public final Object payload;

    public DownloadSizeTask(DownloadJob job, int current, int total) {
        this.kind = 0;
        this.payload = job;
        this.current = current;
        this.total = total;
    }

    public DownloadSizeTask(DownLoadThread job, int current, int total) {
        this.kind = 1;
        this.payload = job;
        this.current = current;
        this.total = total;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                DownloadJob job = (DownloadJob) payload;
                DownLoadThread.FileDownloadListener listener = job.listener;
                if (listener != null) {
                    listener.onDownloadSize(current, total);
                }
                break;
            }
            // The constructors only set kind to 0 or 1, so this branch always sees a
            // DownLoadThread.
            default: {
                DownLoadThread t = (DownLoadThread) payload;
                DownLoadThread.FileDownloadListener listener = t.listener;
                if (listener != null) {
                    listener.onDownloadSize(current, total);
                }
                break;
            }
        }
    }
}
