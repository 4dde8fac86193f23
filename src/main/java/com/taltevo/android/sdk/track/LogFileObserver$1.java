package com.taltevo.android.sdk.track;

import com.taltevo.android.sdk.track.upload.TrackUploadHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the cleanup result; errors from the cleanup are ignored.
 */
class LogFileObserver$1 implements Observer<Boolean> {

    public LogFileObserver$1(LogFileObserver observer) {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    // 清理了归档文件后触发上传
    @Override
    public void onNext(Boolean aBoolean) {
        // True means old archives were pruned, so the remaining ones are sent.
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
