/*
 * Shows one activity attachment that arrives as JSON, keeps a local copy in the app files
 * directory, and lets the user download or open it from a single button. onCreate parses the DTO,
 * resolves the local File inside the files directory and sets the first button label. The click
 * listener either opens an existing copy or starts a DownLoadThread. That thread's callbacks
 * update the shared downloading/downloaded flags and refresh the label through updateButtonText.
 * Images open in the album preview and other types through FileUtils.openFile. The back key and
 * the home action both go through confirmExit, and onDestroy interrupts any running thread.
 */
package com.taltevo.android.modual.activity.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.activity.DownLoadThread;
import com.taltevo.android.rest.activity.DownloadActivityAttachmentRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityAttachmentDTO;
import com.taltevo.customsp.rest.activity.DownloadActivityAttachmentCommand;

import app.dialog.ActionClickListener;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

public class ActivityAttachmentInfoActivity extends BaseFragmentActivity {

    /**
     * Parsed from the "activity_attachment" extra in onCreate. It stays null when that extra is
     * missing or empty, and then no file is resolved and a click shows the invalid-URL toast.
     */
    public ActivityAttachmentDTO attachment;

    public Handler handler;
    public DownLoadThread downloadThread;

    /**
     * Together with downloading, this picks the button label. It starts true only when the local
     * file already exists, and the download callbacks set the two flags so that at most one of
     * them is true at a time.
     */
    public boolean downloaded;
    public boolean downloading;
    /**
     * When true, onDownloadError skips the failure toast; it is false unless something sets it.
     */
    public boolean suppressErrorToast;
    /**
     * Target path for both the download and openAttachment. It is null when the attachment has no
     * name or the name resolves outside the files directory.
     */
    public File file;
    public ImageView typeIcon;
    public TextView nameView;
    public Button viewButton;

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            final int id = v.getId();
            if (id == R.id.btn_view) {
                if(downloading){
                    // clicks are ignored while a download is running
                } else {
                    // An existing local copy is opened straight away, with no new download.
                    if(file != null && file.exists()){
                        openAttachment(ActivityAttachmentInfoActivity.this);
                    } else {
                        // A download needs a resolved target file and a non-empty content URL;
                        // without them the invalid-URL toast is shown instead.
                        if(file != null && attachment != null && !Utils.isNullString(attachment.getContentUrl())){
                            // Any earlier thread is interrupted and dropped first, so the activity
                            // references only one DownLoadThread at a time.
                            if(downloadThread != null){
                                downloadThread.interrupt();
                                downloadThread = null;
                            }
                            downloadThread = new DownLoadThread(handler, attachment.getContentUrl(), file.getAbsolutePath(), new DownLoadThread.FileDownloadListener() {
                                @Override
                                public void onDownloadStart() {
                                    // Alongside the file transfer, a request built from the
                                    // attachment's activity id and attachment id is executed
                                    // through the base activity.
                                    if(attachment != null){

                                        DownloadActivityAttachmentCommand cmd = new DownloadActivityAttachmentCommand();
                                        cmd.setActivityId(attachment.getActivityId());
                                        cmd.setAttachmentId(attachment.getId());
                                        DownloadActivityAttachmentRequest request = new DownloadActivityAttachmentRequest(ActivityAttachmentInfoActivity.this, cmd);
                                        executeRequest(request.call());
                                    }

                                    downloading = true;
                                    downloaded = false;
                                    updateButtonText();
                                }

                                @Override
                                public void onDownloadFinish() {
                                    downloaded = true;
                                    downloading = false;
                                    updateButtonText();

                                    // Image attachments open in the preview and this screen
                                    // closes. Other types stay here, and their label now offers to
                                    // open them with other apps.
                                    if(AttachmentUtils.isAttachmentImage(file.getName())){
                                        openAttachment(ActivityAttachmentInfoActivity.this);
                                        finish();
                                    }
                                }

                                @Override
                                public void onDownloadError() {
                                    downloaded = false;
                                    downloading = false;
                                    updateButtonText();
                                    if(!suppressErrorToast){
                                        ToastManager.show(ActivityAttachmentInfoActivity.this, R.string.download_failed);
                                    }
                                }
                            });
                            downloadThread.start();
                        } else {
                            ToastManager.show(ActivityAttachmentInfoActivity.this, R.string.invalid_url);
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_activity_attachments_info);
        String json = getIntent().getStringExtra("activity_attachment");
        if(!Utils.isNullString(json)) {
            attachment = GsonHelper.fromJson(json, ActivityAttachmentDTO.class);
        }

        // Created once here and handed to every DownLoadThread that the click listener starts.
        handler=new Handler();

        if(attachment != null && !Utils.isNullString(attachment.getName())){
            // The name comes from the DTO, so it is resolved through the containment check rather
            // than joined directly to the directory.
            file = resolveAttachmentFile(ZlFileManager.getFilesDir(this), attachment.getName());
        }

        typeIcon = (ImageView) findViewById(R.id.iv_attachment_type);
        nameView = (TextView) findViewById(R.id.tv_attachment_name);
        viewButton = (Button) findViewById(R.id.btn_view);

        if(attachment != null && !Utils.isNullString(attachment.getName())){
            nameView.setText(attachment.getName());
            typeIcon.setBackgroundResource(AttachmentUtils.getAttachmentTypeImageResId(attachment.getName()));
        }

        // A copy left by an earlier visit makes the first label "view" or "open" instead of
        // "download".
        if(file != null && file.exists()){
            downloaded = true;
        }

        updateButtonText();

        viewButton.setOnClickListener(clickListener);
    }

    /**
     * Returns the file for name inside dir only when its canonical path lies strictly below dir's
     * canonical path. For example, "a.pdf" gives dir/a.pdf, while "../a.pdf", or a name that
     * resolves to dir itself, gives null. An IOException while resolving also gives null.
     */
    private static File resolveAttachmentFile(File dir, String name) {
        File target = new File(dir, name);
        try {
            String basePath = dir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // The separator is appended so that a sibling folder sharing the prefix does not pass.
            // For example, with base /data/files, the target /data/files2/x starts with
            // "/data/files" but not with "/data/files/".
            if (targetPath.startsWith(basePath + File.separator)) {
                return target;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void actionActivity(Context context, ActivityAttachmentDTO attachment){
        Intent intent = new Intent();
        intent.setClass(context, ActivityAttachmentInfoActivity.class);
        // The DTO travels as JSON under the same key that onCreate reads back.
        intent.putExtra("activity_attachment", GsonHelper.toJson(attachment));
        context.startActivity(intent);
    }

    public final void confirmExit(){
        // Only an unfinished download asks for confirmation. The negative button has no listener,
        // so it just closes the dialog and leaves the screen open.
        if(downloading && !downloaded){
            new AlertDialog.Builder(this)
                    .setMessage(R.string.activity_confirm_to_exit_while_downloading)
                    .setPositiveButton(R.string.button_confirm, new ActionClickListener(this))
                    .setNegativeButton(R.string.cancel, null)
                    .create().show();
        } else {
            finish();
        }
    }

    public final void updateButtonText(){
        if(downloaded){
            // Once downloaded, images get a plain "view" label and every other type gets "open
            // with other apps".
            if(AttachmentUtils.isAttachmentImage(file.getName())){
                viewButton.setText(R.string.view);
            } else {
                viewButton.setText(R.string.open_with_other_apps);
            }
        } else if(downloading){
            viewButton.setText(R.string.downloading);
        } else {
            // The size is divided by 1024 and shown with K, or divided again and shown with M
            // above 1024. For example, 3145728 gives 3072, which is over 1024, so the label reads
            // "3M". A missing size or no attachment gives 0 and the plain download label.
            float fileSize = attachment!=null && attachment.getFileSize()!=null?attachment.getFileSize() / 1024: 0;
            if(fileSize == 0f){
                viewButton.setText(R.string.download);
            } else {
                if(fileSize > 1024f){
                    DecimalFormat mc = new DecimalFormat("#.##");
                    viewButton.setText(getString(R.string.download_with_file_size, mc.format(fileSize / 1024) +"M"));
                } else {
                    DecimalFormat mc = new DecimalFormat("#.##");
                    viewButton.setText(getString(R.string.download_with_file_size, mc.format(fileSize) +"K"));
                }
            }
        }
    }

    @Override
    public boolean onHomeBackClick() {
        // Returning true marks the home action as handled after confirmExit has decided whether to
        // leave.
        confirmExit();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode){
            case KeyEvent.KEYCODE_BACK:
                // The back key is consumed here so that leaving always goes through the
                // download-confirmation check.
                confirmExit();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Relies on activity.file being non-null. Images go to the album preview as an Image built
     * from the file name and path, and any other type goes to FileUtils.openFile.
     */
    public static void openAttachment(ActivityAttachmentInfoActivity activity){
        if(AttachmentUtils.isAttachmentImage(activity.file.getName())){
            AlbumPreviewActivity.activeActivity(
                    activity,
                    new Image(
                        activity.file.getName(),
                        activity.file.getPath()
                    )
            );
        } else {
            FileUtils.openFile(
                    activity,
                    activity.file
            );
        }
    }

    @Override
    public void onDestroy() {
        // Interrupts a running download thread before teardown and clears the reference.
        if(downloadThread != null){
            downloadThread.interrupt();
            downloadThread = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
