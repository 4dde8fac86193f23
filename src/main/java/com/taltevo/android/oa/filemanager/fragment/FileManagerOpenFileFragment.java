package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.oa.filemanager.FileManagerConstants;
import com.taltevo.android.oa.filemanager.utils.FileManagerOpenListener;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.oa.filemanager.utils.XorCryptUtli;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;

/**
 * Shows a downloaded file in the viewer that suits its type: the encrypted copy kept under the
 * file's URI key is decrypted to a temporary file that the viewer opens.
 */
public class FileManagerOpenFileFragment extends BaseFragment implements FileManagerOpenListener {
    private LinearLayout loadingLayout;
    private TextView hintView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filemanager_open_file, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingLayout = view.findViewById(R.id.linear_filemanger_loading);
        hintView = view.findViewById(R.id.tv_filemanger_hint);
        Bundle bundle = getArguments();
        // hintView is already bound here, so failure can show its text.
        if (bundle == null) {
            failure();
            return;
        }
        String fileName = bundle.getString("file_name");
        String fileUri = bundle.getString("file_uri");
        // Same key path that FileManagerNotDownloadAndCanOpenFragment checks before downloading.
        File encrypted = new File(FileManagerConstants.FILE_MANAGER_EXTERNAL_STORAGE_DIRECTORY_CACHE_PATH + "/" + FileManagerUtil.getKeyByUri(fileUri));
        // The temp file takes the last segment of the name; a null name gives "null".
        File plain = ZlFileManager.getTempFile(getContext(), new File(String.valueOf(fileName)).getName());
        // If decrypt returns false, no viewer is created and only the hint changes.
        if (!XorCryptUtli.decrypt(encrypted, plain)) {
            failure();
            return;
        }
        BaseFragment viewer = FileManagerUtil.newInstanceOpenFragment(getContext(), plain.getAbsolutePath(), fileName, this);
        // A null viewer leaves the loading layout visible.
        if (viewer != null) {
            loadingLayout.setVisibility(View.GONE);
            getChildFragmentManager().beginTransaction().replace(R.id.frame_filemanager_preview, viewer).commitAllowingStateLoss();
        }
    }

    @Override
    public void unsupport() {
        hintView.setText(R.string.oa_file_file_connot_opened);
    }

    @Override
    public void failure() {
        // Guarded because failure may be reported before hintView is bound.
        if (hintView != null) {
            hintView.setText(R.string.oa_file_file_connot_opened);
        }
    }

    @Override
    public void success() {
    }

    @Override
    public void finishActivity(boolean isFinish) {
        // Finishes only on request and only while attached to an activity.
        if (isFinish && getActivity() != null) {
            getActivity().finish();
        }
    }
}
