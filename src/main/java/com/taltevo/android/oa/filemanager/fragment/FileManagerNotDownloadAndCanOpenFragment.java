package com.taltevo.android.oa.filemanager.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.filemanager.DownloadJob;
import com.taltevo.android.oa.filemanager.FileManagerConstants;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.attachment.utils.DownLoadThread;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.io.File;

/**
 * A file the user may view but not download: it is fetched into the cache, kept only as an
 * encrypted copy and shown inside the app, with no save or open-with menu.
 */
public class FileManagerNotDownloadAndCanOpenFragment extends BaseFragment implements DownLoadThread.FileDownloadListener, UiProgress.Callback {
    public String fileName;
    public String fileIconUrl;
    public String fileUrl;
    public String fileUri;
    public String cachedFilePath;
    public String downloadFilePath;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UiProgress uiProgress;
    private LinearLayout linearPreview;
    private FrameLayout toOpenContainer;
    private TextView hintView;
    private ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filemanager_not_download_and_can_open, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fileName = bundle.getString("file_name");
            fileIconUrl = bundle.getString("file_icon_url");
            fileUrl = bundle.getString("file_url");
            fileUri = bundle.getString("file_uri");
        }
        FrameLayout containerLayout = view.findViewById(R.id.frame_filemanager_container);
        FrameLayout contentLayout = view.findViewById(R.id.frame_filemanager_content);
        linearPreview = view.findViewById(R.id.linear_filemanager_preview);
        NetworkImageView iconView = view.findViewById(R.id.iv_filemanager_icon);
        hintView = view.findViewById(R.id.tv_filemanager_hint);
        progressBar = view.findViewById(R.id.pb_filemanager_progress);
        toOpenContainer = view.findViewById(R.id.frame_filemanager_to_open);
        // loadingSuccess is called at once so the preview with its own progress bar shows instead
        // of the loading page.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(containerLayout, contentLayout);
        uiProgress.loadingSuccess();
        // When isNullString(fileIconUrl) holds, the placeholder comes from the file name's type;
        // otherwise a generic icon stands behind the url.
        if (Utils.isNullString(fileIconUrl)) {
            RequestManager.applyPortrait(iconView, FileManagerUtil.getAttachmentTypeImageResId(fileName), fileIconUrl);
        } else {
            RequestManager.applyPortrait(iconView, R.drawable.ic_file_other, fileIconUrl);
        }
        // Starts at 1% so the bar and hint are not blank before the first size callback.
        hintView.setText(getString(R.string.oa_file_loading_progress_format, 1));
        progressBar.setMax(100);
        progressBar.setProgress(1);
        // getName keeps only the last path segment, so a name with slashes stays inside the cache
        // directory. A null name becomes a file named "null".
        cachedFilePath = FileManagerConstants.FILE_MANAGER_EXTERNAL_CACHE_PATH + "/" + new File(String.valueOf(fileName)).getName();
        downloadFilePath = FileManagerConstants.FILE_MANAGER_EXTERNAL_STORAGE_DIRECTORY_CACHE_PATH + "/" + FileManagerUtil.getKeyByUri(fileUri);
        // An encrypted copy already stored under this uri's key skips the download entirely.
        if (new File(downloadFilePath).exists()) {
            showOpenFileFragment();
        } else {
            FileManagerConstants.FILE_MANAGER_THREAD_POOL.submit(new DownloadJob(handler, fileUrl, cachedFilePath, this));
        }
    }

    /** Shows the opened file; may be called from a worker thread, the work is done on the main one. */
    public final void showOpenFileFragment() {
        // Posting to the main looper lets download or encrypt work on a worker call this. The
        // check runs at post time because the fragment may be gone by then.
        handler.post(() -> {
            if (isActivityFinishing() || !isAdded()) {
                return;
            }
            linearPreview.setVisibility(View.GONE);
            toOpenContainer.setVisibility(View.VISIBLE);
            Fragment fragment = new FileManagerOpenFileFragment();
            // The child reads file_name and file_uri from these same arguments.
            fragment.setArguments(getArguments());
            // commitAllowingStateLoss because the posted work may run after the state was saved.
            getChildFragmentManager().beginTransaction().replace(R.id.frame_filemanager_to_open, fragment).commitAllowingStateLoss();
        });
    }

    @Override
    public void onDownloadStart() {
    }

    @Override
    public void onDownloadSize(int downloadSize, int totalSize) {
        // A total of 0 or less is skipped, which avoids a division by zero.
        if (isActivityFinishing() || !isAdded() || totalSize <= 0) {
            return;
        }
        progressBar.setMax(totalSize);
        progressBar.setProgress(downloadSize);
        // 100L keeps the product in long. 31457280 of 62914560 bytes times 100 would exceed the
        // int range, and in long it gives 50.
        hintView.setText(getString(R.string.oa_file_loading_progress_format, (int) (downloadSize * 100L / totalSize)));
    }

    @Override
    public void onDownloadFinish() {
        // The plain download in cachedFilePath is handed to NotDownloadEncryptTask off the main
        // thread.
        NotDownloadEncryptTask task = new NotDownloadEncryptTask(this, 0);
        FileManagerConstants.FILE_MANAGER_THREAD_POOL.submit(task, task);
    }

    @Override
    public void onDownloadError() {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, getStaticString(R.string.load_error), getStaticString(R.string.retry));
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        uiProgress.loadingSuccess();
        FileManagerConstants.FILE_MANAGER_THREAD_POOL.submit(new DownloadJob(handler, fileUrl, cachedFilePath, this));
    }

    @Override
    public void todoAfterNetworkBlocked() {
    }
}
