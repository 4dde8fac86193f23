/*
 * A background thread that downloads url to localPath through FileUtils and posts DownLoadNotifier
 * runnables to the given Handler, so listener callbacks run on the Handler's thread rather than
 * this one. Start is posted before the download, then either finish or error.
 */
package com.taltevo.android.modual.activity;

import android.os.Handler;

import com.taltevo.android.utils.FileUtils;

import java.io.File;

public class DownLoadThread extends Thread{
    public Handler handler;
    public String url;
    public String localPath;
    public FileDownloadListener listener;

    public DownLoadThread(Handler handler, String url, String localPath, FileDownloadListener listener){
        this.handler = handler;
        this.url = url;
        this.localPath = localPath;
        this.listener = listener;
    }

    @Override
    public void run(){
        handler.post(new DownLoadNotifier(this, 0));
        if (FileUtils.downLoadFile(url, localPath)) {
            handler.post(new DownLoadNotifier(this, 1));
        } else {
            // A failed download may leave a partial file, so it is deleted before the error is
            // posted.
            File e = new File(this.localPath);
            if (e.exists()) {
                e.delete();
            }
            this.handler.post(new DownLoadNotifier(this, 2));
        }
    }

    public interface FileDownloadListener {
        void onDownloadStart();
        void onDownloadFinish();
        void onDownloadError();
    }
}
