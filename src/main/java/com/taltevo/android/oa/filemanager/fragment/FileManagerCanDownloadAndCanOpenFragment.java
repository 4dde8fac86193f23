/*
 * Shows a file preview screen that, once storage access is granted, reads the file's details from
 * the fragment arguments and checks for a stored copy at downloadFilePath. If that copy exists,
 * FileManagerOpenFileFragment is embedded right away. Otherwise a DownloadJob is submitted to the
 * shared thread pool with this fragment as its FileDownloadListener, writing into cachedFilePath.
 * The listener callbacks update the progress bar and hint, show a UiProgress error page with
 * retry, or submit two CanOpenEncryptTask jobs when the download ends. Once the child fragment is
 * shown, the opened flag makes the navigation bar offer the save and open-with-other-apps items
 * that onMenuClick handles.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.filemanager.DownloadJob;
import com.taltevo.android.oa.filemanager.FileManagerConstants;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.oa.filemanager.utils.XorCryptUtli;
import com.taltevo.android.sdk.widget.navigation.ZlMenuItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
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
import java.util.ArrayList;

/**
 * Implements both the download listener and the UiProgress callback so one object drives the
 * download and the retry after an error.
 */
public class FileManagerCanDownloadAndCanOpenFragment extends BaseFragment implements DownLoadThread.FileDownloadListener, UiProgress.Callback {

    public static final int DEFAULT_ACTION = 0x00;
    /**
     * Used by onRequestPermissionsResult. A grant starts loadFileInfo, the same step onViewCreated
     * takes when access is already held. A denial finishes the host activity.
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

    public FrameLayout containerLayout;
    public FrameLayout contentLayout;
    public LinearLayout linearPreview;
    public NetworkImageView iconView;
    public TextView hintView;
    public ProgressBar progressBar;
    public FrameLayout toOpenContainer;

    public String fileName;
    public String fileIconUrl;
    public String fileUrl;
    public String fileUri;

    public String cachedFilePath;
    public String downloadFilePath;

    public UiProgress uiProgress;
    public Handler handler;

    /**
     * Set to true only in showOpenFileFragment, which calls refreshOptionsMenu right after.
     * onNavigationBarReady reads it to decide whether any menu is added.
     */
    public boolean opened = false;

    @Override
    public void onNavigationBarReady(ZlNavigationBar navigationBar) {
        // Clearing first means each call rebuilds the menu from scratch instead of appending.
        // While opened is false, the bar is left with no menu at all.
        navigationBar.clearMenu();
        if (opened) {
            // The ids 0 and 1 are the values onMenuClick tests. 0 means save only, and 1 means
            // save and then open in another app.
            ArrayList<ZlMenuItem> zlMenuItems = new ArrayList<>();
            zlMenuItems.add(new ZlMenuItem(0, getStaticString(R.string.fragment_filemanager_can_download_and_not_open_text_2)));
            zlMenuItems.add(new ZlMenuItem(1, getStaticString(R.string.open_with_other_apps)));
            navigationBar.addIconMenuGroupView(R.drawable.uikit_navigator_open_mode_btn_selector, zlMenuItems);
        }
    }

    /**
     * Views are bound here rather than in onViewCreated, so every field used by the callbacks is
     * set only after this runs. The argument fields are read first because the icon, the cache
     * path and the stored-copy path all depend on fileName and fileUri. Without arguments those
     * fields stay null.
     */
    public final void loadFileInfo(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            final boolean download_permision = bundle.getBoolean("download_permision");
            final long file_id =bundle.getLong("file_id");
            final long catalog_id =bundle.getLong("catalog_id");
            fileName= bundle.getString("file_name");
            fileIconUrl = bundle.getString("file_icon_url");
            fileUrl = bundle.getString("file_url");
            fileUri = bundle.getString("file_uri");
            long file_size =bundle.getLong("file_size");
            long file_create_time =bundle.getLong("file_create_time");
        }
        this.containerLayout = (FrameLayout) getViewById(R.id.frame_filemanager_container);
        this.contentLayout = (FrameLayout) getViewById(R.id.frame_filemanager_content);
        this.linearPreview = (LinearLayout) getViewById(R.id.linear_filemanager_preview);
        this.iconView = (NetworkImageView) getViewById(R.id.iv_filemanager_icon);
        this.hintView = (TextView) getViewById(R.id.tv_filemanager_hint);
        this.progressBar = (ProgressBar) getViewById(R.id.pb_filemanager_progress);
        this.toOpenContainer = (FrameLayout) getViewById(R.id.frame_filemanager_to_open);
        // UiProgress is put in its success state from the start. Download progress is shown by
        // progressBar and hintView instead of a UiProgress loading page.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(this.containerLayout, this.contentLayout);
        uiProgress.loadingSuccess();
        // With no icon URL, the resource passed to applyPortrait is the type image chosen from
        // fileName. With a URL, ic_file_other is passed instead.
        if(Utils.isNullString(fileIconUrl)){
            RequestManager.applyPortrait(iconView, FileManagerUtil.getAttachmentTypeImageResId(fileName), fileIconUrl);
        } else {
            RequestManager.applyPortrait(iconView, R.drawable.ic_file_other, fileIconUrl);
        }
        // The bar starts at 1 out of 100, so the hint shows 1 percent before the first size
        // callback arrives.
        this.hintView.setText(getString(R.string.oa_file_loading_progress_format, 1));
        this.progressBar.setMax(100);
        this.progressBar.setProgress(1);
        this.handler = new Handler();
        // The two paths differ in both directory and name. The download target is named from
        // fileName, while the stored copy is keyed by getKeyByUri(fileUri), and only the stored
        // copy's existence decides the next step.
        cachedFilePath = FileManagerConstants.FILE_MANAGER_EXTERNAL_CACHE_PATH + "/" + localFileName(fileName);
        downloadFilePath = FileManagerConstants.FILE_MANAGER_EXTERNAL_STORAGE_DIRECTORY_CACHE_PATH + "/" + FileManagerUtil.getKeyByUri(fileUri);
        File downloadFile = new File(downloadFilePath);
        // An existing stored copy skips the download entirely.
        if(downloadFile.exists()){
            showOpenFileFragment();
        }else {
            FileManagerConstants.FILE_MANAGER_THREAD_POOL.submit(new DownloadJob(handler, fileUrl, cachedFilePath, this));
        }

    }

    /**
     * Keeps the text after the last '/' or '\\'. For example, "docs\\q1/plan.txt" has '\\' at 4
     * and '/' at 7, so it becomes "plan.txt", and a name with no separator is kept whole. An empty
     * result, "." or ".." becomes "_", and null passes through as null.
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
     * Returns early while the activity is finishing. The child gets this fragment's own arguments,
     * so it reads the same file keys. commitAllowingStateLoss lets the add go through even after
     * state has been saved.
     */
    public final void showOpenFileFragment(){
        if (isActivityFinishing()) {
            return ;
        }
        this.linearPreview.setVisibility(View.GONE);
        this.toOpenContainer.setVisibility(View.VISIBLE);

        Fragment fragment = new FileManagerOpenFileFragment();
        fragment.setArguments(getArguments());

        getChildFragmentManager().beginTransaction().add(R.id.frame_filemanager_to_open, fragment).show(fragment).commitAllowingStateLoss();
        opened = true;
        refreshOptionsMenu();
    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filemanager_can_download_and_can_open, container, false);
    }

    @Override
    public void onDownloadStart() {

    }

    @Override
    public void onDownloadSize(int downloadSize, int totalSize) {
        // Download callbacks can arrive after the fragment is detached. This guard keeps them from
        // touching views or resources then.
        if (isActivityFinishing() || !isAdded()) {
            return ;
        }

        // The bar's max is the raw byte total, so it tracks byte counts directly. The whole-number
        // percent below is used only for the text.
        progressBar.setMax(totalSize);
        progressBar.setProgress(downloadSize);
        // The multiplication is done first, in long, to keep whole percents. For example, 512 of
        // 2048 gives 25. A totalSize of 0 gives 0.
        int progress = totalSize > 0 ? (int) (((long) downloadSize * 100) / totalSize) : 0;
        hintView.setText(ModuleApplication.getContext().getString(R.string.oa_file_loading_progress_format, progress));

    }

    @Override
    public void onDownloadFinish() {
        // UiProgress goes back to its success state before two CanOpenEncryptTask jobs, codes 1
        // and 2, are submitted in one call.
        uiProgress.loadingSuccess();
        FileManagerConstants.FILE_MANAGER_THREAD_POOL.submit(new CanOpenEncryptTask(this, 1), new CanOpenEncryptTask(this, 2));
    }

    @Override
    public void onDownloadError() {
        uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, getStaticString(R.string.load_error), getStaticString(R.string.retry));
    }

    @Override
    public boolean onMenuClick(int itemId) {
        if(itemId == 0 || itemId == 1 ){
            boolean onlySave = itemId == 0;
            // Decrypts the stored copy into a temp file and then publishes it to
            // Downloads/taltevo. Before Android Q this uses a direct file path; from Q on it
            // goes through MediaStore.
            File sourceFile = new File(downloadFilePath);
            String localName = localFileName(this.fileName);
            // If getTempFile returns null, nothing is saved and no message is shown, yet the click
            // still counts as handled.
            File destFile = ZlFileManager.getTempFile(getContext(), localName);
            if(destFile != null){
                if (XorCryptUtli.decrypt(sourceFile, destFile)) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "taltevo", localName);
                        // An older file with the same name is removed first so the new copy takes
                        // its place.
                        if (targetFile.exists()) {
                            targetFile.delete();
                        }
                        FileUtils.renameTo(destFile, targetFile);
                        //通知图库更新
                        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(targetFile);
                        scannerIntent.setData(contentUri);
                        getContext().sendBroadcast(scannerIntent);
                        // Item 0 reports the absolute saved path, and item 1 opens the moved file
                        // in another app.
                        if (onlySave) {
                            ToastManager.show(getContext(), getString(R.string.oa_file_save_phone_format, targetFile.getAbsolutePath()));
                        } else {
                            FileManagerUtil.openFile(getActivity(), targetFile);
                        }
                        return true;
                    } else {
                        // The relative path ends with a separator, so the toast text joins it
                        // directly with the name. For example, a localName of "plan.txt" gives
                        // "Download/taltevo/plan.txt".
                        String relativePathAndFile = Environment.DIRECTORY_DOWNLOADS + File.separator + "taltevo" + File.separator;
                        ContentValues newUri = new ContentValues();
                        newUri.put(MediaStore.MediaColumns.DISPLAY_NAME, localName);
                        newUri.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePathAndFile);
                        // The MediaStore entry is created first, and the decrypted bytes are then
                        // copied into its output stream.
                        Uri insert = MediaStoreManager.insertIntoDownloads(getContext(), newUri);
                        OutputStream outputStream = null;
                        try {
                            outputStream = getContext().getContentResolver().openOutputStream(insert);
                            android.os.FileUtils.copy(new FileInputStream(destFile), outputStream);
                            if (onlySave) {
                                ToastManager.show(getContext(), getString(R.string.oa_file_save_phone_format, relativePathAndFile + localName));
                            } else {
                                FileManagerUtil.openFile(getActivity(), new File(relativePathAndFile, localName));
                            }
                        } catch (Exception e) {
                            // Any failure while opening, copying or opening the file for viewing
                            // ends in the same save-failure toast.
                            e.printStackTrace();
                            ToastManager.show(getContext(), R.string.toast_save_fail);
                        } finally {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // On this branch the temp file is always removed, whether the copy
                            // worked or not. The branch before Q moves it instead.
                            destFile.delete();
                        }

                        return true;
                    }

                } else {
                    ToastManager.show(getContext(), R.string.toast_save_fail);
                }
            }

            // Reached when no temp file was given or XorCryptUtli.decrypt failed. The click is
            // still consumed.
            return true;
        }
        return super.onMenuClick(itemId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils returns true when it has handled the result through permissionListener.
        // Only other results go to the base class.
        if(PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, permissionListener))
            return ;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without storage access, it asks with request code 2 and a CanOpenEncryptTask with code
        // 0, then stops. loadFileInfo then waits for the grant callback.
        if (!PermissionUtils.hasPermissionForStorage(getContext())) {
            PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSION_STORAGE,
                    new int[]{2}, 2, new CanOpenEncryptTask(this, 0));
            return;
        }
        loadFileInfo();
    }

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * The retry path reuses the handler and cache path that loadFileInfo set, so it relies on that
     * method having run.
     */
    @Override
    public void todoAfterError() {
        uiProgress.loadingSuccess();
        FileManagerConstants.FILE_MANAGER_THREAD_POOL.submit(new DownloadJob(this.handler, this.fileUrl, this.cachedFilePath, this));
    }

    @Override
    public void todoAfterNetworkBlocked() {

    }
}
