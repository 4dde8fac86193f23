package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;

/**
 * Plays one video file given by path; playback starts once the video is prepared.
 */
public class FileManagerVideoFragment extends BaseFragment {

    public View videoContainer;

    public VideoView videoView;

    public int currentPosition;

    public boolean autoPlay = true;

    public String path;

    /**
     * onViewCreated reads "path" from the arguments without a null check, so this is the only safe
     * way to create the fragment.
     */
    public static FileManagerVideoFragment newInstance(String path) {
        FileManagerVideoFragment fragment = new FileManagerVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filemanager_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        videoContainer = view;
        videoView = (VideoView) getViewById(R.id.vv_filemanager_video);
        path = getArguments().getString("path");
        // The listener is set before the path, so it is already in place when preparation
        // completes.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setVideoPath(path);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is kept so that a new preparation seeks back to it.
        currentPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player along with the view. A new view prepares again and seeks to the
        // saved position.
        videoView.stopPlayback();
    }
}
