/*
 * Plays one audio file from a path given in the fragment arguments and shows an icon for it.
 * onViewCreated loads the icon, creates a MediaPlayer, sets the source without looping and
 * prepares it asynchronously; onPrepared then starts playback. onStop pauses a playing track, and
 * onDestroyView stops and releases the player, so each new view builds a new player.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.io.IOException;

public class FileManagerMusicPlayerFragment extends BaseFragment implements MediaPlayer.OnPreparedListener {

    public NetworkImageView iconView;

    public MediaPlayer mediaPlayer;

    public String path;

    public String iconUrl;

    /**
     * Only "path" is set here; "file_icon_url" is left unset, so iconUrl stays null unless the
     * caller adds it to the arguments.
     */
    public static FileManagerMusicPlayerFragment newInstance(String path) {
        FileManagerMusicPlayerFragment fragment = new FileManagerMusicPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_filemanager_music_player, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        iconView = (NetworkImageView) getViewById(R.id.iv_filemanager_icon);

        path = getArguments().getString("path");
        iconUrl = getArguments().getString("file_icon_url");
        // Without an icon URL, the drawable is chosen from the path's file type; with one, the
        // generic other-file drawable is passed along with the URL.
        if (Utils.isNullString(iconUrl)) {
            RequestManager.applyPortrait(iconView, FileManagerUtil.getAttachmentTypeImageResId(path), iconUrl);
        } else {
            RequestManager.applyPortrait(iconView, R.drawable.ic_file_other, iconUrl);
        }

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);//设置数据源
            mediaPlayer.setLooping(false);//不循环播放
            //异步准备完毕
            mediaPlayer.setOnPreparedListener(this);
            // prepareAsync returns at once, and playback begins only in onPrepared. If
            // setDataSource threw IOException, the player has no source and nothing plays.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            // Stop is not allowed while preparing or before a data source is set; release still is.
            e.printStackTrace();
        }
        // Release runs even when stop threw, and the field is then nulled.
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses rather than stops, leaving the player prepared so it can start again.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Called when the media file is ready for playback.
     *
     * @param mp the MediaPlayer that is ready for playback
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as preparation completes, with no user action.
        mp.start();
    }
}
