package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.oa.filemanager.widget.SuperFileView;

import java.io.File;

/**
 * Document page (office files, PDF, EPUB): the file view shows the file's name, and tapping it opens
 * the file in an app that can read it. Long clicks on the file view are consumed.
 */
public class FileManagerSuperFileFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public SuperFileView fileView;
    public String url;

    public static FileManagerSuperFileFragment newInstance(String url) {
        FileManagerSuperFileFragment fragment = new FileManagerSuperFileFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_filemanager_super_file, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments give a null url, and refreshFileView then leaves the frame empty.
        url = getArguments() == null ? null : getArguments().getString("url");
        fileView = getViewById(R.id.filemanager_sfv_superfileview);
        fileView.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewLayoutListener(this, 0));
        refreshFileView(fileView);
    }

    /** Fills the file view for the current file. */
    public void refreshFileView(SuperFileView view) {
        // Cleared first, so a repeated refresh replaces the name view instead of stacking another
        // one.
        view.removeAllViews();
        if (url == null) {
            return;
        }
        String path = url.startsWith("file://") ? url.substring("file://".length()) : url;
        File file = new File(path);
        setTitle(file.getName());
        TextView nameView = new TextView(getContext());
        nameView.setGravity(Gravity.CENTER);
        nameView.setText(file.getName());
        view.addView(nameView, new SuperFileView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only an existing regular file gets the tap action. A directory or a missing path shows
        // just its name.
        if (file.isFile()) {
            nameView.setOnClickListener(v -> FileManagerUtil.openFile(getActivity(), file));
        }
    }
}
