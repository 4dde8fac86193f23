/*
 * Base for recorders: a caller sets audioPath, and subclasses implement starting, stopping and
 * reporting a level through getVolumn.
 */
package com.taltevo.android.support.audio;

public abstract class Recorder {

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String audioPath;

    public abstract int getVolumn();

    public abstract boolean startRecord();

    public abstract void stopRecord();
}
