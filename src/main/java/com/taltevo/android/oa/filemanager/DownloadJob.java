/*
 * Downloads one URL to a local file on a thread-pool worker and reports start, progress and
 * outcome by posting tasks to the given Handler. run() wraps downLoadFile(), which prepares the
 * target file, sends the cached login cookies, follows a single 302 redirect and then picks a
 * transfer mode from the first response. When that response carries Content-Range, the body is
 * fetched as 100 consecutive byte ranges over fresh connections; a plain 200 response is streamed
 * in one pass instead. Every connection comes from openConnection(), and any failure makes run()
 * delete the partly written file.
 */
package com.taltevo.android.oa.filemanager;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.storage.Storage;
import com.taltevo.android.vendor.modual.attachment.utils.DownLoadThread;
import com.taltevo.rest.user.user.LogonCookie;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import app.download.tasks.DownloadEventTask;
import app.download.tasks.DownloadSizeTask;

/**
 * 用于下载文件线程，断点下载，存储到本地
 */
public class DownloadJob implements ThreadPool.Job<Object> {

    /**
     * Target for the event and size tasks, so their work runs on the handler's thread rather than
     * on the download thread.
     */
    public Handler handler;
    public String downloadUrl;
    public String filePath;
    public DownLoadThread.FileDownloadListener listener;

    public DownloadJob(Handler handler, String downloadUrl, String filePath, DownLoadThread.FileDownloadListener listener) {
        this.handler = handler;
        this.downloadUrl = downloadUrl;
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    public Object run(ThreadPool.JobContext jc) {
        // Code 0 is posted before any network work; exactly one of 2 (success) or 1 (failure)
        // follows once downLoadFile() returns.
        handler.post(new DownloadEventTask(this, 0));
        if (downLoadFile(downloadUrl, filePath)) {
            handler.post(new DownloadEventTask(this, 2));
        } else {
            // 删除下载了一部分的文件
            File file = new File(filePath);
            // The target may hold bytes from an interrupted transfer, so it is removed before the
            // failure event is posted.
            if (file.exists()) {
                file.delete();
            }
            handler.post(new DownloadEventTask(this, 1));
        }
        return null;
    }

    /**
     * 下载文件
     */
    public boolean downLoadFile(String httpUrl, String localPath) {
        ELog.d("DownloadJob", "downLoadFile " + httpUrl);
        try {
            if (!Storage.ExternalStorage.isExternalStorageWritable()) {
                return false;
            }
            File file = new File(localPath);
            // The result of mkdirs() is ignored; the exists() check below decides whether the
            // directory is usable.
            file.getParentFile().mkdirs();//创建文件夹
            if(!file.getParentFile().exists()) {
                return false;
            }
            // Creates an empty file only if none exists; an existing file is kept here and
            // truncated later when a FileOutputStream opens it.
            file.createNewFile();
            HttpURLConnection conn;
            URL url;
            url = new URL(httpUrl);
            conn = openConnection(url);

            //need login
            List<LogonCookie> logonCookie = UserInfoCache.getCookies();
            // Builds a header such as "a=1; b=2; " from the cached cookies, skipping null entries
            // and any cookie with an empty name or value.
            StringBuilder builder = new StringBuilder();
            for (LogonCookie logonCookieItem : logonCookie) {
                if(logonCookieItem != null && !Utils.isNullString(logonCookieItem.getName())
                        && !Utils.isNullString(logonCookieItem.getValue())) {
                    builder.append(logonCookieItem.getName());
                    builder.append("=");
                    builder.append(logonCookieItem.getValue());
                    builder.append("; ");
                }
            }
            // The header is set only when at least one cookie qualified, and only on this first
            // connection; the redirect and range connections are opened without it.
            if(builder.length() > 0) {
                conn.setRequestProperty("Cookie", builder.toString());
            }
            conn.connect();
            // Only a 302 is followed, and only once; the redirected URL also becomes the base for
            // every range request below.
            if (conn.getResponseCode() == 302) {
                final String redirectedLocation = conn.getHeaderField("Location");
                if (TextUtils.isEmpty(redirectedLocation)) {
                    return false;
                }
                conn.disconnect();
                url = new URL(redirectedLocation);
                conn = openConnection(url);
                conn.connect();
            }
            String contentRange = conn.getHeaderField("Content-Range");
            if (!TextUtils.isEmpty(contentRange)) {
                // Keeps the total after the last slash, so "bytes 0-99/1050" gives 1050, which
                // splits into part 10 and residue 50.
                contentRange = contentRange.substring(contentRange.lastIndexOf("/") + 1);
                int length = Integer.parseInt(contentRange);
                int part = length / 100;
                int residue = length % 100;
                // The probing connection is closed; each range below is fetched on a new
                // connection to url.
                conn.disconnect();
                if(length <= 0 || (part <=0 && residue <= 0)) {
                    return false;
                }
                int RetryCount = 0;
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    final byte[] arr = new byte[8192];
                    int i = 0;
                    int start, end;
                    int readed = 0;
                    // For length 1050, chunk i covers i*10 to i*10+9 and chunk 99 covers 990 to
                    // 1049 because the residue is added to its end. For a length under 100, part
                    // is 0 and the single range 0 to residue-1 covers the whole file.
                    do {
                        if (part == 0) {
                            start = 0;
                            end = residue - 1;
                        } else {
                            start = i * part;
                            end = (i + 1) * part - 1;
                            if (i == 99) {
                                end += residue;
                            }
                        }
                        conn = openConnection(url);
                        conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
                        conn.connect();
                        // Only 206 counts as success, and i advances only here, so chunks are
                        // appended to the one stream strictly in order.
                        if (conn.getResponseCode() == 206) {
                            final InputStream in = conn.getInputStream();
                            int ret = 0;
                            do {
                                ret = in.read(arr);
                                if(ret > 0) {
                                    outputStream.write(arr, 0, ret);
                                    readed += ret;
                                } else {
                                    break;
                                }
                            } while(true);
                            in.close();
                            ++i;
                            // A successful chunk resets the retry budget; progress is reported
                            // once per chunk with the running byte total.
                            RetryCount = 0;
                            handler.post(new DownloadSizeTask(this, readed, length));
                            conn.disconnect();
                        } else {
                            // With part above 0, a chunk answered with anything but 206 is retried
                            // on a new connection, and its fourth consecutive failure aborts the
                            // download.
                            if(RetryCount >= 3) {
                                return false;
                            }
                            conn.disconnect();
                            RetryCount++;
                        }
                    } while (i < 100 && part != 0);
                } catch(Exception e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    // Runs on every exit from the range loop, including the early return after
                    // repeated failures.
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                SystemClock.sleep(500);
            } else if (conn.getResponseCode() == 200) {
                // getContentLength() gives -1 when the server sends no length, and that value is
                // passed on as the total in progress updates.
                int fileSize = conn.getContentLength();
                FileOutputStream os = new FileOutputStream(file);
                final byte[] arr = new byte[8192];
                int ret;
                int readed = 0;
                final InputStream in = conn.getInputStream();
                do {
                    ret = in.read(arr);
                    if(ret > 0) {
                        os.write(arr, 0, ret);
                        readed += ret;
                        // Unlike range mode, progress here is posted after every read, so at most
                        // once per 8192 bytes.
                        handler.post(new DownloadSizeTask(this, readed, fileSize));
                    } else {
                        break;
                    }
                } while(true);
                in.close();
                os.close();
                conn.disconnect();
                SystemClock.sleep(500);
            } else {
                // Any status other than 200, when no Content-Range header came back, ends the
                // download as failed.
                conn.disconnect();
                return false;
            }
        } catch (IOException e) {
            // IOExceptions from file or network work, including those rethrown by
            // openConnection(), become a false result, after which run() deletes the file.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * For HTTPS, installs a socket factory from a fresh TLS context initialised with the default
     * key managers, trust managers and random source. GeneralSecurityException is rethrown as
     * IOException so callers handle a single exception type.
     */
    private static HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        if (conn instanceof HttpsURLConnection) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, null, null);
                ((HttpsURLConnection) conn).setSSLSocketFactory(context.getSocketFactory());
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return conn;
    }

    public interface FileDownloadListener {
        void onDownloadStart();

        void onDownloadSize(int size, int total);

        void onDownloadFinish();

        void onDownloadError();
    }

}
