package com.taltevo.android.vendor.modual.attachment.utils;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file on a background thread and reports start, progress, finish or error on the
 * handler's thread; an interrupt stops the download as an error.
 */
public class DownLoadThread extends Thread {
    public final Handler handler;
    public final String url;
    public final String localPath;
    public final FileDownloadListener listener;

    public DownLoadThread(Handler handler, String url, String localPath, FileDownloadListener listener) {
        this.handler = handler;
        this.url = url;
        this.localPath = localPath;
        this.listener = listener;
    }

    @Override
    public void run() {
        handler.post(listener::onDownloadStart);
        if (download()) {
            handler.post(listener::onDownloadFinish);
        } else {
            // A failed or interrupted download leaves a partial file, so it is deleted before the
            // error is reported.
            File file = new File(localPath);
            if (file.exists()) {
                file.delete();
            }
            handler.post(listener::onDownloadError);
        }
    }

    private boolean download() {
        HttpURLConnection conn = null;
        try {
            File file = new File(localPath);
            // getParentFile() is null for a bare file name, and then there is no directory to
            // create.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.connect();
            // Any status other than 200 fails the download, so no error body is ever written to
            // localPath.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // This is -1 when the server sends no length or the length exceeds an int, and
            // listeners get it unchanged.
            final int total = conn.getContentLength();
            byte[] buffer = new byte[8192];
            int read;
            int done = 0;
            // Both streams close here, before the connection is disconnected in finally.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                while ((read = in.read(buffer)) > 0) {
                    if (isInterrupted()) {
                        return false;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    // This is an effectively final copy for the lambda. For a 20000-byte body,
                    // progress reads 8192, 16384 and 20000.
                    final int size = done;
                    handler.post(() -> listener.onDownloadSize(size, total));
                }
            }
            // An interrupt after the last chunk still counts as a failure, so the file is deleted.
            return !isInterrupted();
        } catch (IOException e) {
            // A bad URL or a failed connect or read ends up here as well.
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public interface FileDownloadListener {
        void onDownloadStart();

        void onDownloadSize(int size, int totalSize);

        void onDownloadFinish();

        void onDownloadError();
    }
}
