package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;

/** A file the user may neither download nor open in the app: only its name and that it can't be opened. */
public class FileManagerNotDownloadAndNotOpenFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_filemanager_not_download_and_not_open, container, false);
        TextView textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        // With no arguments or no name only the hint shows; otherwise the name sits on the line
        // above it.
        String fileName = getArguments() == null ? null : getArguments().getString("file_name");
        String hint = getString(R.string.oa_file_file_connot_opened);
        textView.setText(fileName == null ? hint : fileName + "\n" + hint);
        root.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }
}
