package com.taltevo.android.scan.upload;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.databinding.ActivityFileUploadLayoutBinding;
import com.taltevo.android.databinding.ListHeaderUploadedFileInfoLayoutBinding;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.contentserver.UploadFileInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the files of a business item, uploads new ones from the phone or the camera and removes
 * selected ones; the final list goes back to the caller as JSON in the "jsonString" extra.
 */
public class FileUploadActivity extends BaseFragmentActivity implements UploadRestCallback {
    private static final int REQUEST_PICK_FILE = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;

    public ActivityFileUploadLayoutBinding binding;
    public ListHeaderUploadedFileInfoLayoutBinding headerBinding;
    public BusinessUploadInfo uploadInfo;
    public final List<UploadFileInfo> allFiles = new ArrayList<>();
    public final List<UploadFileInfo> selectedFiles = new ArrayList<>();
    public final List<UploadFileInfo> defaultFiles = new ArrayList<>();
    public UploadFileInfoAdapter adapter;
    private boolean editing;
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
        binding = ActivityFileUploadLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        uploadInfo = GsonHelper.fromJson(getIntent().getStringExtra("jsonString"), BusinessUploadInfo.class);
        if (uploadInfo == null) {
            uploadInfo = new BusinessUploadInfo();
        }
        if (uploadInfo.getInfos() != null) {
            allFiles.addAll(uploadInfo.getInfos());
        }
        if (TextUtils.isEmpty(uploadInfo.getTitle())) {
            setTitle(R.string.file_upload);
        } else {
            setTitle(uploadInfo.getTitle());
        }

        headerBinding = ListHeaderUploadedFileInfoLayoutBinding.inflate(getLayoutInflater(), binding.listView, false);
        binding.listView.addHeaderView(headerBinding.getRoot(), null, false);
        adapter = new UploadFileInfoAdapter(allFiles, selectedFiles);
        adapter.setOnCheckedChangeListener((isChecked, info) -> {
            // The contains checks keep selectedFiles free of duplicates.
            if (isChecked) {
                if (!selectedFiles.contains(info)) {
                    selectedFiles.add(info);
                }
            } else {
                selectedFiles.remove(info);
            }
            adapter.notifyDataSetChanged();
        });
        binding.listView.setAdapter(adapter);

        boolean readOnly = uploadInfo.getReadOnly() != null && uploadInfo.getReadOnly() == 1;
        if (readOnly) {
            headerBinding.cameraUpload.setVisibility(View.GONE);
            headerBinding.phoneUpload.setVisibility(View.GONE);
            headerBinding.fileCountView.setEditable(false);
            binding.suspendFileCountView.setEditable(false);
        }
        // Upload from a computer needs the scan step screens, which this build does not hold.
        headerBinding.pcUpload.setVisibility(View.GONE);
        headerBinding.cameraUpload.setText(R.string.file_upload_from_camera);
        headerBinding.phoneUpload.setText(R.string.file_upload_from_phone);
        headerBinding.phoneUpload.setOnClickListener(v -> pickFile());
        headerBinding.cameraUpload.setOnClickListener(v -> takePhoto());
        headerBinding.fileCountView.setOnEditClickListener(v -> setEditing(!editing));
        binding.suspendFileCountView.setOnEditClickListener(v -> setEditing(!editing));
        binding.suspendFileCountView.setVisibility(View.GONE);

        binding.checkAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked selects every file, unchecked falls back to defaultFiles.
            selectedFiles.clear();
            selectedFiles.addAll(isChecked ? allFiles : defaultFiles);
            adapter.notifyDataSetChanged();
        });
        binding.tvDelete.setText(R.string.button_delete);
        binding.tvDelete.setOnClickListener(v -> {
            allFiles.removeAll(selectedFiles);
            selectedFiles.clear();
            setEditing(false);
        });
        setEditing(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        if (!editing) {
            selectedFiles.clear();
            binding.checkAll.setChecked(false);
        }
        binding.deleteContainer.setVisibility(editing ? View.VISIBLE : View.GONE);
        binding.checkAll.setVisibility(editing ? View.VISIBLE : View.GONE);
        binding.tvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
        headerBinding.fileCountView.setEditing(editing);
        binding.suspendFileCountView.setEditing(editing);
        adapter.setEditing(editing);
        refreshCount();
    }

    private void refreshCount() {
        headerBinding.fileCountView.setCount(allFiles.size());
        binding.suspendFileCountView.setCount(allFiles.size());
    }

    private boolean checkCount() {
        Integer limitCount = uploadInfo.getLimitCount();
        if (limitCount != null && allFiles.size() >= limitCount) {
            ToastManager.showToastShort(this, getString(R.string.file_upload_over_count_format, limitCount));
            return false;
        }
        return true;
    }

    private void pickFile() {
        if (!checkCount()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    private void takePhoto() {
        if (!checkCount()) {
            return;
        }
        photoFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "upload_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil.fromFile(this, photoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK_FILE && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            if (file != null) {
                upload(file);
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO && photoFile != null && photoFile.exists()) {
            upload(photoFile);
        }
    }

    private File copyToCache(Uri uri) {
        String name = null;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (name != null) {
            name = new File(name).getName();
        }
        File dir = new File(getCacheDir(), "upload_" + System.currentTimeMillis());
        dir.mkdirs();
        File file = new File(dir, name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastManager.showToastShort(this, R.string.file_upload_failed);
            return null;
        }
        return file;
    }

    private void upload(File file) {
        String extension = "";
        int dot = file.getName().lastIndexOf('.');
        if (dot >= 0) {
            extension = file.getName().substring(dot + 1).toLowerCase(Locale.ROOT);
        }
        if (!TextUtils.isEmpty(uploadInfo.getFileExtension())) {
            boolean supported = false;
            for (String ext : uploadInfo.getFileExtension().split("[,;|\\s]+")) {
                if (ext.replace(".", "").trim().equalsIgnoreCase(extension)) {
                    supported = true;
                }
            }
            if (!supported) {
                ToastManager.showToastShort(this, getString(R.string.media_type_unsupported, extension));
                return;
            }
        }
        Integer limitPerSize = uploadInfo.getLimitPerSize();
        if (limitPerSize != null && limitPerSize > 0 && file.length() > limitPerSize) {
            ToastManager.showToastShort(this, getString(R.string.file_upload_over_size_format,
                    Formatter.formatShortFileSize(this, limitPerSize)));
            return;
        }
        showProgress();
        UploadRequest request = new UploadRequest(this, file.getAbsolutePath(), this);
        // Files are kept as they are; only pictures taken here may be shrunk.
        request.setNeedCompress(file == photoFile);
        request.call();
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        hideProgress();
        if (response == null || response.getResponse() == null) {
            ToastManager.showToastShort(this, R.string.file_upload_failed);
            return;
        }
        File file = new File(request.originFilePath);
        UploadFileInfo info = new UploadFileInfo();
        info.setFileName(file.getName());
        info.setSize(file.length());
        info.setUri(response.getResponse().getUri());
        info.setUrl(response.getResponse().getUrl());
        allFiles.add(info);
        adapter.notifyDataSetChanged();
        refreshCount();
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errDesc) {
        hideProgress();
        ToastManager.showToastShort(this, TextUtils.isEmpty(errDesc) ? getString(R.string.file_upload_failed) : errDesc);
    }

    @Override
    public void finish() {
        // Every exit hands the whole list back, so removals reach the caller too.
        Intent data = new Intent();
        data.putExtra("jsonString", GsonHelper.toJson(allFiles));
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }
}
