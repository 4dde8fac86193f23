/*
 * Watches the log directory and reacts to two file events. When a zl_track file is closed after
 * writing, it is archived under the next archive index and an upload starts, if the file has
 * reached the byte limit or the line limit from LoggerManager. When a file is created,
 * ArchiveCleanupOnSubscribe trims the .archive files on an io thread, deleting the lowest-numbered
 * first. UploadAfterCleanupObserver then starts an upload on the main thread if the cleanup
 * emitted true. The cleanup task reads logDir through the observer passed to it.
 */
package com.taltevo.android.sdk.track;

import android.os.FileObserver;

import androidx.annotation.Nullable;

import com.taltevo.android.sdk.track.filter.ArchiveLogFileFilter;
import com.taltevo.android.sdk.track.upload.TrackUploadHelper;
import com.taltevo.android.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Arrays;

/**
 * 文件观察者
 * TrackLog文件有变更时，触发对应事件，以文件块为单位，对文件进行打包和上传
 */

public class LogFileObserver extends FileObserver {

    /**
     * Directory being watched; CLOSE_WRITE file names are resolved against it.
     */
    public String path;
    /**
     * Same directory as a File, listed by the cleanup task.
     */
    public File logDir;

    public LogFileObserver(String path) {
        super(path);
        this.path = path;
        logDir = new File(this.path);
    }

    @Override
    public void onEvent(int i, @Nullable String filename) {

        // Events without a file name are ignored.
        if (Utils.isNullString(filename)) {
            return;
        }

        File file;
        switch (i) {
            // 日志文件写完关闭
            case FileObserver.CLOSE_WRITE:

                file = new File(path, filename);
                // 过滤掉不应该打包的日志
                if (!file.getName().startsWith("zl_track")) {
                    return;
                }

                // 文件大小超过最大值就归档
                if (file.length() >= LoggerManager.get().getMaxBytes()) {
                    ///日志大小超过最大值、写入备份文件
                    LoggerManager.get().archiveLogFile(file, LoggerManager.get().getLatestArchiveLogFileIndex() + 1);
                    TrackUploadHelper.upload(ZlTrackSdk.getContext());
                    // Returns here so a file already archived for its size is not also counted for
                    // lines.
                    return;
                }

                // 统计文件行数
                int lineNum = 0;
                LineNumberReader lineNumberReader = null;
                try {
                    lineNumberReader = new LineNumberReader(new FileReader(file));
                    // Skipping to the end makes the reader count every line terminator; adding 1
                    // counts the last line, so a file with two newlines gives 3.
                    lineNumberReader.skip(Long.MAX_VALUE);
                    lineNum = lineNumberReader.getLineNumber() + 1;
                } catch (Exception e) {
                    // On a read error lineNum stays 0, so the line limit cannot trigger.
                    e.printStackTrace();
                } finally {
                    if (lineNumberReader != null) {
                        try {
                            lineNumberReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (lineNum >= LoggerManager.get().getMaxLogCount()) {
                    ///行数超过最大值、写入备份文件
                    LoggerManager.get().archiveLogFile(file, LoggerManager.get().getLatestArchiveLogFileIndex() + 1);
                    TrackUploadHelper.upload(ZlTrackSdk.getContext());
                }
                break;

            // 创建文件时，在后台线程清理归档文件，结果回到主线程处理
            case FileObserver.CREATE:
                // Each CREATE event starts a separate cleanup run.
                Observable.create(new ArchiveCleanupOnSubscribe(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UploadAfterCleanupObserver(this));
                break;
        }
    }

    /**
     * Receives the cleanup result on the main thread; the constructor argument is not stored, and
     * onError and onComplete do nothing.
     */
    static class UploadAfterCleanupObserver implements Observer<Boolean> {

        public UploadAfterCleanupObserver(LogFileObserver observer) {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        // 清理了归档文件后触发上传
        @Override
        public void onNext(Boolean aBoolean) {
            // True is emitted only after a cleanup branch ran, so the upload follows any deletion.
            if (aBoolean) {
                TrackUploadHelper.upload(ZlTrackSdk.getContext());
            }
        }

        @Override
        public void onError(Throwable throwable) {
        }

        @Override
        public void onComplete() {
        }

    }

    /**
     * Runs the cleanup on the subscribing thread, using the observer's logDir.
     */
    static class ArchiveCleanupOnSubscribe implements ObservableOnSubscribe<Boolean> {

        public final LogFileObserver observer;

        public ArchiveCleanupOnSubscribe(LogFileObserver observer) {
            this.observer = observer;
        }

        @Override
        public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
            // Only names starting with zl_track and ending in .archive are considered.
            File[] files = this.observer.logDir.listFiles(new ArchiveLogFileFilter("zl_track"));
            if (files == null || files.length == 0) {
                // Returns with no emission, so no upload follows.
                return;
            }

            int fileCount = files.length;
            int deletedCnt = 0;

            /// 不满足文件条件 1.日志总大小 2.日志文件个数
            if (fileCount >= LoggerManager.get().getMaxFileCount()) {
                // 进行文件排序
                Arrays.sort(files, new LogFileComparator());
                // 按顺序删除文件，直到文件数不超过最大文件数
                while (fileCount > LoggerManager.get().getMaxFileCount()) {

                    // Sorted files are deleted lowest index first; a failed delete leaves
                    // fileCount unchanged and the loop moves on. With 12 files and a limit of 10,
                    // the first two are removed. When the count equals the limit, nothing is
                    // deleted, yet true is still emitted.
                    File deletedFile = files[deletedCnt];
                    if (deletedFile != null && deletedFile.delete()) {
                        fileCount--;
                    }
                    deletedCnt++;
                }

                emitter.onNext(true);
                emitter.onComplete();
                // The size check is skipped once the count branch has run.
                return;
            }

            float totalSize = 0;
            for (File f : files) {

                if (f != null && f.exists()) {
                    totalSize += f.length();
                }
            }

            if (totalSize >= LoggerManager.get().getMaxTotalLogSize()) {
                Arrays.sort(files, new LogFileComparator());
                // With a total of 120 against a limit of 100, sorted files are deleted until the
                // sum is at most 100 or the list runs out.
                while (deletedCnt < files.length && totalSize > LoggerManager.get().getMaxTotalLogSize()) {
                    File deletedFile = files[deletedCnt];
                    // The length is read before delete, because a deleted file reports length 0.
                    long deletedLength = deletedFile != null ? deletedFile.length() : 0;
                    if (deletedFile != null && deletedFile.delete()) {
                        totalSize -= deletedLength;
                    }
                    deletedCnt++;
                }
                emitter.onNext(true);
            }
            // When the total is under the limit, only onComplete is sent, with no value, so no
            // upload follows.
            emitter.onComplete();

        }
    }
}
