/*
 * Shows a file's icon, name and size and, once storage access is granted, lets the user open it or
 * save it to the public Downloads folder. loadFileInfo reads the arguments, binds the views and
 * checks for a stored copy at downloadFilePath. If the copy exists, bindActions wires the open and
 * save buttons. Otherwise a DownloadJob writes into cachedFilePath while the loading layout shows
 * progress. Three layouts hold the download actions, the loading progress and the failure message,
 * and each switch in the code shows one of them and hides the other two. The cached file is
 * deleted when the view is destroyed.
 */
package com.taltevo.android.oa.filemanager.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.filemanager.DownloadJob;
import com.taltevo.android.oa.filemanager.FileManagerConstants;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.oa.filemanager.utils.XorCryptUtli;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.MediaStoreManager;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.modual.attachment.utils.DownLoadThread;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileManagerCanDownloadAndNotOpenFragment extends BaseFragment implements DownLoadThread.FileDownloadListener {
    public static final int DEFAULT_ACTION = 0x00;
    /**
     * Used by onRequestPermissionsResult. A grant runs loadFileInfo, and a denial finishes the
     * host activity.
     */
    public PermissionUtils.PermissionListener permissionListener = new PermissionUtils.PermissionListener() {

        @Override
        public void onPermissionGranted(int requestCode) {
            loadFileInfo();
        }

        @Override
        public void onPermissionDenied(int requestCode) {
            getActivity().finish();
        }
    };


    public NetworkImageView iconView;
    public TextView nameView;
    public TextView sizeView;
    public LinearLayout downloadLayout;
    public TextView downloadOpenView;
    public TextView saveView;
    public LinearLayout loadingLayout;
    public TextView loadingHintView;
    public ProgressBar loadingProgressBar;
    public LinearLayout failureLayout;
    public TextView retryView;

    public String fileName;
    public String fileIconUrl;
    public String fileUrl;
    public String fileUri;
    /**
     * Read from the "file_size" argument and used only for the size label.
     */
    public long fileSize;

    public String cachedFilePath;
    public String downloadFilePath;
    public Handler handler;

    /**
     * Runs from onViewCreated when storage access is already held, or after the grant. Every view
     * field and both paths are set here, so the listeners and callbacks below depend on it having
     * run. The argument fields are read before anything else because the label, icon and paths use
     * them.
     */
    public final void loadFileInfo() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            final boolean download_permision = bundle.getBoolean("download_permision");
            final long file_id = bundle.getLong("file_id");
            final long catalog_id = bundle.getLong("catalog_id");
            fileName = bundle.getString("file_name");
            fileIconUrl = bundle.getString("file_icon_url");
            fileUrl = bundle.getString("file_url");
            fileUri = bundle.getString("file_uri");
            fileSize = bundle.getLong("file_size");
            long file_create_time = bundle.getLong("file_create_time");
        }
        LinearLayout contentLayout = (LinearLayout) getViewById(R.id.linear_filemanager_content);
        this.iconView = (NetworkImageView) getViewById(R.id.iv_filemanager_icon);
        this.nameView = (TextView) getViewById(R.id.tv_filemanager_name);
        this.sizeView = (TextView) getViewById(R.id.tv_filemanager_size);
        this.downloadLayout = (LinearLayout) getViewById(R.id.linear_filemanager_download);
        TextView downloadHintView = (TextView) getViewById(R.id.tv_filemanager_download_hint);
        this.downloadOpenView = (TextView) getViewById(R.id.tv_filemanager_download_open);
        this.saveView = (TextView) getViewById(R.id.tv_filemanager_save);
        this.loadingLayout = (LinearLayout) getViewById(R.id.linear_filemanager_loading);
        this.loadingHintView = (TextView) getViewById(R.id.tv_filemanager_loading_hint);
        this.loadingProgressBar = (ProgressBar) getViewById(R.id.pb_filemanager_loading_progress);
        this.failureLayout = (LinearLayout) getViewById(R.id.linear_filemanager_failure);
        TextView failureHintView = (TextView) getViewById(R.id.tv_filemanager_failure_hint);
        this.retryView = (TextView) getViewById(R.id.tv_filemanager_failure_retry);


        // The loading bar starts at 1 out of 100, so the hint reads 1 percent before the first
        // size callback.
        this.loadingHintView.setText(getString(R.string.oa_file_download_progress_format, 1));
        this.loadingProgressBar.setMax(100);
        this.loadingProgressBar.setProgress(1);
        // With no icon URL, the type image chosen from fileName is passed to applyPortrait.
        // Otherwise ic_file_other is passed.
        if (Utils.isNullString(this.fileIconUrl)) {
            RequestManager.applyPortrait(iconView, FileManagerUtil.getAttachmentTypeImageResId(this.fileName), this.fileIconUrl);
        } else {
            RequestManager.applyPortrait(iconView, R.drawable.ic_file_other, this.fileIconUrl);
        }
        this.nameView.setText(this.fileName);
        this.sizeView.setText(FileManagerUtil.formatSize(this.fileSize));

        this.handler = new Handler();
        // The download target is named from fileName, while the stored copy that decides the
        // branch below is keyed by getKeyByUri(fileUri).
        this.cachedFilePath = FileManagerConstants.FILE_MANAGER_EXTERNAL_CACHE_PATH + "/" + localFileName(this.fileName);
        this.downloadFilePath = FileManagerConstants.FILE_MANAGER_EXTERNAL_STORAGE_DIRECTORY_CACHE_PATH + "/" + FileManagerUtil.getKeyByUri(this.fileUri);

        File downloadFile = new File(downloadFilePath);
        // With no stored copy, downloadUI runs first so the retry listener is already set. The
        // loading layout then replaces the failure layout before the job is submitted.
        if (downloadFile.exists()) {
            bindActions();
        } else {
            downloadUI();
            loadingLayout.setVisibility(View.VISIBLE);
            failureLayout.setVisibility(View.INVISIBLE);
            FileManagerConstants.FILE_MANAGER_THREAD_POOL.submit(new DownloadJob(handler, fileUrl, cachedFilePath, this));
        }
    }

    /**
     * Keeps only the part after the last '/' or '\\'. For example, "x\\.." leaves "..", which
     * becomes "_", as an empty result or "." would. "a/b.txt" gives "b.txt", and null returns
     * null.
     */
    private static String localFileName(String name) {
        if (name == null) {
            return null;
        }
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.isEmpty() || base.equals(".") || base.equals("..")) {
            return "_";
        }
        return base;
    }

    /**
     * Submits a FileCryptTask with code 3 and then shows only the action layout. The open button
     * hands cachedFilePath to openFile, while the save button works from the stored copy at
     * downloadFilePath.
     */
    public final void bindActions() {
        FileManagerConstants.FILE_MANAGER_THREAD_POOL.submit(new FileCryptTask(this, 3));
        downloadLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.INVISIBLE);
        failureLayout.setVisibility(View.INVISIBLE);
        this.downloadOpenView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                FragmentActivity fragmentActivity = getActivity();
                // getActivity returns null once the fragment is detached, so a late click opens
                // nothing.
                if (null != fragmentActivity) {
                    FileManagerUtil.openFile(fragmentActivity, new File(cachedFilePath));
                }
            }
        });
        this.saveView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Save decrypts the stored copy into a temp file and publishes it to
                // Downloads/taltevo, by direct path before Q and through MediaStore from Q on.
                File destFile = new File(downloadFilePath);
                String localName = localFileName(fileName);
                File tempFile = ZlFileManager.getTempFile(getContext(), localName);
                // If getTempFile returns null, the click does nothing and shows no message.
                if (tempFile != null) {
                    if (XorCryptUtli.decrypt(destFile, tempFile)) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "taltevo", localName);
                            // An older file with the same name is removed so the new copy takes
                            // its place.
                            if (targetFile.exists()) {
                                targetFile.delete();
                            }
                            FileUtils.renameTo(tempFile, targetFile);
                            //通知图库更新
                            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri contentUri = Uri.fromFile(targetFile);
                            scannerIntent.setData(contentUri);
                            getContext().sendBroadcast(scannerIntent);
                            ToastManager.show(getContext(), getString(R.string.oa_file_save_phone_format, targetFile.getAbsolutePath()));
                        } else {
                            OutputStream outputStream = null;
                            // The relative path ends with a separator, so joining it with
                            // "plan.txt" gives "Download/taltevo/plan.txt" for the toast.
                            String relativePathAndFile = Environment.DIRECTORY_DOWNLOADS + File.separator + "taltevo" + File.separator;
                            ContentValues newUri = new ContentValues();
                            newUri.put(MediaStore.MediaColumns.DISPLAY_NAME, localName);
                            newUri.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePathAndFile);
                            // The Downloads entry is created before its output stream is opened
                            // and filled.
                            Uri insert = MediaStoreManager.insertIntoDownloads(FileManagerCanDownloadAndNotOpenFragment.this.getContext(), newUri);
                            try {
                                outputStream = getContext().getContentResolver().openOutputStream(insert);
                                android.os.FileUtils.copy(new FileInputStream(tempFile), outputStream);
                                ToastManager.show(getContext(), getString(R.string.oa_file_save_phone_format, relativePathAndFile + localName));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Failures while opening the stream or copying all end in the same
                                // save-failure toast.
                                ToastManager.show(getContext(), R.string.toast_save_fail);
                            } finally {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The temp file is removed whether the copy worked or failed.
                                tempFile.delete();
                            }

                        }
                    } else {
                        // Shown when XorCryptUtli.decrypt reports failure.
                        ToastManager.show(getContext(), R.string.toast_save_fail);
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filemanager_can_download_and_not_open, container, false);
    }

    /**
     * The bar is reset to zero until the first size callback sets the real total.
     */
    @Override
    public void onDownloadStart() {
        this.loadingProgressBar.setMax(0);
        this.loadingProgressBar.setProgress(0);
    }

    @Override
    public void onDownloadSize(int downloadSize, int totalSize) {
        // The bar's max is the raw byte total, and the percent below feeds only the hint text.
        this.loadingProgressBar.setMax(totalSize);
        this.loadingProgressBar.setProgress(downloadSize);
        // Integer percent, multiplied first in long. For example, 300 of 1200 gives 25. A
        // totalSize of 0 gives 0.
        int progress = totalSize > 0 ? (int) (((long) downloadSize * 100) / totalSize) : 0;
        this.loadingHintView.setText(getStaticString(R.string.oa_file_download_progress_format, progress));
    }

    @Override
    public void onDownloadFinish() {
        // Submits two FileCryptTask jobs, codes 0 and 1, in one call. Nothing here changes the
        // visible layout.
        FileManagerConstants.FILE_MANAGER_THREAD_POOL.submit(new FileCryptTask(this, 0), new FileCryptTask(this, 1));
    }

    @Override
    public void onDownloadError() {
        //没有缓存并且下载失败
        ToastManager.show(getContext(), getString(R.string.download_failure));
        // Switches to the failure layout and sets the retry listener again.
        downloadUI();
    }

    /**
     * Each call replaces the retry listener rather than adding one. The retry shows only the
     * loading layout and resubmits with the same handler, URL and cache path from loadFileInfo.
     */
    public void downloadUI() {
        this.downloadLayout.setVisibility(View.INVISIBLE);
        this.loadingLayout.setVisibility(View.INVISIBLE);
        this.failureLayout.setVisibility(View.VISIBLE);
        this.retryView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                downloadLayout.setVisibility(View.INVISIBLE);
                loadingLayout.setVisibility(View.VISIBLE);
                failureLayout.setVisibility(View.INVISIBLE);
                FileManagerConstants.FILE_MANAGER_THREAD_POOL.submit(new DownloadJob(handler, fileUrl, cachedFilePath, FileManagerCanDownloadAndNotOpenFragment.this));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The path is null if loadFileInfo never ran, for example when the permission was denied.
        // new File(null) would throw, so the method returns first.
        if (cachedFilePath == null) {
            return;
        }
        File file = new File(cachedFilePath);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils returns true when it has handled the result through permissionListener.
        // Other results go to the base class.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, permissionListener))
            return;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without storage access, it asks with request code 2 and a FileCryptTask with code 2,
        // then stops. loadFileInfo then runs from the grant callback.
        if (!PermissionUtils.hasPermissionForStorage(getContext())) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE,
                    new int[]{2}, 2, new FileCryptTask(this, 2));
            return;
        }
        loadFileInfo();
    }
}
