/*
 * Once the video is prepared, seeks to the fragment's saved currentPosition and then either starts
 * playback or pauses.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final FileManagerVideoFragment fragment;

    public VideoPreparedListener(FileManagerVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        FileManagerVideoFragment fileManagerVideoFragment = this.fragment;
        fileManagerVideoFragment.videoView.seekTo(fileManagerVideoFragment.currentPosition);
        if (fileManagerVideoFragment.autoPlay) {
            fileManagerVideoFragment.videoView.start();
            fileManagerVideoFragment.videoView.postDelayed(new FragmentCallbackRunnable(fileManagerVideoFragment), 100L);
            // Clearing autoPlay makes later prepares only seek and pause; the
            // FragmentCallbackRunnable posted above runs 100 ms after start.
            fileManagerVideoFragment.autoPlay = false;
            return;
        }
        fileManagerVideoFragment.videoView.pause();
    }
}
