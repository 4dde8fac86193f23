package com.taltevo.android.scan.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.databinding.ActivityStepLayoutBinding;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uploading files from a PC client: the button opens the scanner for the code the PC shows; the screen closes once the
 * files are synced. "jsonString" holds the BusinessUploadInfo of the files.
 */
public class PcUploadStepActivity extends FileUploadBaseActivity {

    public ActivityStepLayoutBinding binding;
    public BusinessUploadInfo uploadInfo;

    /**
     * jsonString is a BusinessUploadInfo as JSON and is passed on as is.
     */
    public static void actionActivity(Context context, String jsonString) {
        Intent intent = new Intent(context, PcUploadStepActivity.class);
        intent.putExtra("jsonString", jsonString);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStepLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null parse leaves an empty info; only the title is read from it here.
        uploadInfo = GsonHelper.fromJson(getIntent().getStringExtra("jsonString"), BusinessUploadInfo.class);
        if (uploadInfo == null) {
            uploadInfo = new BusinessUploadInfo();
        }
        if (TextUtils.isEmpty(uploadInfo.getTitle())) {
            setTitle(R.string.file_upload);
        } else {
            setTitle(uploadInfo.getTitle());
        }
        binding.btnScan.setText(R.string.pc_step_scan);
        // The scanner is only started; the outcome comes back as bus events.
        binding.btnScan.setOnClickListener(v -> CaptureActivity.actionActivity(this));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFileCompleteEvent(SyncFileCompleteEvent event) {
        finish();
    }

    /**
     * Subscribed, but the scan event changes nothing on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanUploadIdSucEvent(ScanUploadIdSucEvent event) {
    }
}
