package com.taltevo.android.browser.jssdk;

import android.media.SoundPool;

/** Plays a sound once the SoundPool has loaded it. */
public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    private final int soundId;

    public SoundLoadListener(int soundId) {
        this.soundId = soundId;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Status 0 means loaded; other samples loading in the same pool are ignored.
        if (status == 0 && sampleId == soundId) {
            // Plays once at full volume on both channels, without looping, at normal rate.
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
        }
    }
}
