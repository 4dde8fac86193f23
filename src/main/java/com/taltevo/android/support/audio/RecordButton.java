package com.taltevo.android.support.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.taltevo.android.R;
import com.taltevo.android.message.conversation.widget.VolumeDialog;
import com.taltevo.android.sdk.widget.ZLInputView;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.File;

/**
 * The voice record button: records an AAC file into the save folder while held (or between start and finish calls)
 * and hands the finished file with its length in seconds to its host.
 */
public class RecordButton extends AppCompatImageView {

    /** Shortest recording kept, in milliseconds. */
    public static final int MIN_RECORD_TIME = 1000;

    public VoAACRecorder mRecorder = new VoAACRecorder();
    /** The y of the last touch that switched between send and cancel. */
    public int mYpositon;
    public String saveDirPath;
    public String audioPath;
    public long startTime;
    public VolumeDialog volumeDialog;
    public boolean recording;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSaveDirPath(String saveDirPath) {
        this.saveDirPath = saveDirPath;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void initDialogAndStartRecord() {
        initDialogAndStartRecord(null);
    }

    /** Starts a new recording file; the dialog, if any, is the host's recording hint. */
    public void initDialogAndStartRecord(VolumeDialog dialog) {
        volumeDialog = dialog;
        // With no save folder set, recordings go to the app's cache folder.
        File dir = new File(saveDirPath == null ? getContext().getCacheDir().getAbsolutePath() : saveDirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by the current time in milliseconds, e.g. 1700000000000.aac.
        audioPath = new File(dir, System.currentTimeMillis() + ".aac").getAbsolutePath();
        mRecorder.setAudioPath(audioPath);
        startTime = System.currentTimeMillis();
        // False when the recorder fails to start; finishRecord and cancelRecord then do nothing.
        recording = mRecorder.startRecord();
    }

    /** Stops and keeps the recording; a ZLInputView host gets it to send, other hosts read getAudioPath(). */
    public void finishRecord(Object host) {
        // Nothing is being recorded, so the host gets nothing.
        if (!recording) {
            return;
        }
        int secs = stop();
        // Too short: the file is already deleted and the host gets nothing.
        if (secs < 0) {
            return;
        }
        if (host instanceof ZLInputView) {
            ((ZLInputView) host).sendRecord(audioPath, secs);
        }
    }

    /** Stops and deletes the recording. */
    public void cancelRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        mRecorder.stopRecord();
        deleteAudio();
    }

    /**
     * Press and hold: down starts, moves report the elapsed time, up sends, or cancels when the finger left the
     * button upwards.
     */
    public boolean onTouch(View v, MotionEvent event, OnFinishedRecordListener listener) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setSelected(true);
                initDialogAndStartRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording && listener != null) {
                    listener.onRecording(event, System.currentTimeMillis() - startTime);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setSelected(false);
                // getY is relative to this view, so a negative y means the finger was lifted above
                // its top edge. A system cancel drops the recording too.
                if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getY() < 0) {
                    cancelRecord();
                } else if (recording) {
                    int secs = stop();
                    // secs is -1 when the recording was too short; then the listener is not
                    // called.
                    if (secs >= 0 && listener != null) {
                        listener.onFinishedRecord(audioPath, secs);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Stops the recorder; the length in seconds, or -1 when it was too short and is dropped. */
    private int stop() {
        // Cleared first, so a later finish or cancel does nothing.
        recording = false;
        mRecorder.stopRecord();
        long duration = System.currentTimeMillis() - startTime;
        // Under 1000 ms the file is deleted and a toast shown.
        if (duration < MIN_RECORD_TIME) {
            deleteAudio();
            ToastManager.showToastShort(getContext(), R.string.toast_record_fail);
            return -1;
        }
        // Rounds up to whole seconds: 1000 ms gives 1, 1001 gives 2, 2500 gives 3.
        return (int) Math.ceil(duration / 1000.0);
    }

    private void deleteAudio() {
        // Null before the first recording starts.
        if (audioPath != null) {
            new File(audioPath).delete();
        }
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int secs);

        void onRecording(MotionEvent event, long recordTime);
    }
}
