package com.taltevo.android.support.audio;

import android.media.MediaRecorder;

/**
 * Records the microphone to an AAC file at audioPath; a failure of the recorder is reported to the listener.
 */
public class VoAACRecorder extends Recorder {

    private MediaRecorder mediaRecorder;
    private OnStateExceptionListener stateExceptionListener;

    public void setStateExceptionListener(OnStateExceptionListener stateExceptionListener) {
        this.stateExceptionListener = stateExceptionListener;
    }

    /** The current input level, 0 to 7. */
    @Override
    public int getVolumn() {
        // No active recorder means silence.
        if (mediaRecorder == null) {
            return 0;
        }
        try {
            // getMaxAmplitude gives 0 to 32767 since the last call, so times 8 / 32768 yields 0 to
            // 7, e.g. 16384 gives 4.
            return Math.min(7, mediaRecorder.getMaxAmplitude() * 8 / 32768);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * MediaRecorder needs this order: source, format, encoder, file, then prepare and start; any
     * other order throws.
     */
    @Override
    public boolean startRecord() {
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            return true;
        } catch (Exception e) {
            // Released on any failure, so the microphone is freed and mediaRecorder is null again.
            release();
            if (stateExceptionListener != null) {
                stateExceptionListener.onStateException(e);
            }
            return false;
        }
    }

    @Override
    public void stopRecord() {
        // Stopping before a start, or twice, does nothing.
        if (mediaRecorder == null) {
            return;
        }
        try {
            // stop throws when no valid audio was recorded, e.g. right after start; the recorder
            // is released either way.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            if (stateExceptionListener != null) {
                stateExceptionListener.onStateException(e);
            }
        }
        release();
    }

    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public interface OnStateExceptionListener {
        void onStateException(Exception exception);
    }
}
