package com.taltevo.android.sdk.track;

import com.taltevo.android.sdk.track.filter.ArchiveLogFileFilter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Arrays;

class LogFileObserver$2 implements ObservableOnSubscribe<Boolean> {

    public final LogFileObserver observer;

    public LogFileObserver$2(LogFileObserver observer) {
        this.observer = observer;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // Only "zl_track*.archive" files count; with none, the stream ends with no value or
        // completion.
        File[] files = this.observer.logDir.listFiles(new ArchiveLogFileFilter("zl_track"));
        if (files == null || files.length == 0) {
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

                // A failed delete still advances, so each file is tried once.
                File deletedFile = files[deletedCnt];
                if (deletedFile != null && deletedFile.delete()) {
                    fileCount--;
                }
                deletedCnt++;
            }

            emitter.onNext(true);
            emitter.onComplete();
            return;
        }

        // Total size is checked only when the file-count limit was not reached.
        float totalSize = 0;
        for (File f : files) {

            if (f != null && f.exists()) {
                totalSize += f.length();
            }
        }

        if (totalSize >= LoggerManager.get().getMaxTotalLogSize()) {
            Arrays.sort(files, new LogFileComparator());
            while (deletedCnt < files.length && totalSize > LoggerManager.get().getMaxTotalLogSize()) {
                File deletedFile = files[deletedCnt];
                long deletedLength = deletedFile != null ? deletedFile.length() : 0;
                if (deletedFile != null && deletedFile.delete()) {
                    totalSize -= deletedLength;
                }
                deletedCnt++;
            }
            emitter.onNext(true);
        }
        emitter.onComplete();

    }
}
