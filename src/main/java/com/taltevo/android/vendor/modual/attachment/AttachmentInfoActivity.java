/*
 * Shows one attachment passed in as JSON, lets the user download it into the app's files
 * directory, and then opens it. onCreate decodes the attachment and works out the local target
 * file, and marks it downloaded if that file already exists. The button listener starts a
 * DownLoadThread whose callbacks set the downloading and downloaded flags and call
 * updateActionButton, which swaps between the button and the progress row. Leaving during a
 * download asks for confirmation. A two-step CancelDownloadRunnable then interrupts the thread and
 * deletes the partial file on a worker thread, then hides progress and finishes on the handler's
 * thread.
 */
package com.taltevo.android.vendor.modual.attachment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.vendor.modual.attachment.utils.DownLoadThread;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class AttachmentInfoActivity extends BaseFragmentActivity {

    public AttachmentDTO attachmentDto; //附件实体
    public ImageView attachmentTypeView;
    public TextView nameView; //文件名
    public Button actionButton;
    public int imageResId; //附件图标

    public static final int INITIAL_STATE = 0;
    /**
     * Null when the attachment has no name or its name resolves outside the files directory; a
     * null value blocks downloading.
     */
    public File localFile; //下载到本地的附件
    public LinearLayout progressLayout;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Created in onCreate, so the second cancel step posted to it runs on the thread that built
     * the screen and can touch views.
     */
    public Handler handler;
    /**
     * True only between onDownloadStart and the finish or error callback; while set, button clicks
     * are ignored and a back press asks for confirmation.
     */
    public boolean downloading;
    /**
     * Set in onCreate when the target file already exists, or when a download finishes; it decides
     * whether cancel and destroy delete localFile and whether the button offers opening.
     */
    public boolean downloaded;
    /**
     * Set only by the cancel runnable, so the error callback that follows an interrupted download
     * shows no failure toast.
     */
    public boolean cancelled;
    /**
     * The running download, if any; it is cleared after an interrupt so a later click or onDestroy
     * does not interrupt it again.
     */
    public DownLoadThread downloadThread;

    /**
     * Passes the attachment as a Gson JSON string plus the icon resource, and onCreate decodes
     * both back; any starter must use these two extra keys.
     */
    public static void actionActivity(Context context, AttachmentDTO dto, int imageResId){
        Intent intent = new Intent();
        intent.setClass(context, AttachmentInfoActivity.class);
        intent.putExtra("attachment", GsonHelper.toJson(dto));
        intent.putExtra("attachmentImageResId", imageResId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachments_info);
        String attachmentJson = getIntent().getStringExtra("attachment");
        // Falls back to the generic file icon when the caller passed no icon.
        imageResId = getIntent().getIntExtra("attachmentImageResId", R.drawable.ic_file_other);
        if(!Utils.isNullString(attachmentJson)){
            attachmentDto = GsonHelper.fromJson(attachmentJson, AttachmentDTO.class);
        }

        //初始化
        attachmentTypeView = (ImageView) findViewById(R.id.iv_attachment_type);
        nameView = (TextView) findViewById(R.id.tv_attachment_name);
        actionButton = (Button) findViewById(R.id.btn_view);
        progressLayout = (LinearLayout) findViewById(R.id.linear_progress);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressText = (TextView) findViewById(R.id.tv_progress);

        if (attachmentDto != null) {
            nameView.setText(attachmentDto.getName());
        }
        attachmentTypeView.setBackgroundResource(imageResId);
        actionButton.setOnClickListener(actionClickListener);
        if (attachmentDto != null && attachmentDto.getFileSize() != null) {
            // Presets the bar's range from the known file size; onDownloadSize resets it if the
            // download reports a different total.
            progressBar.setMax(attachmentDto.getFileSize());
        }

        if (attachmentDto != null && !Utils.isNullString(attachmentDto.getName())) {
            // Only the last path segment of the name is kept, so a name such as "docs/report.pdf"
            // is stored as report.pdf directly in the files directory.
            localFile = resolveLocalFile(new File(ZlFileManager.getFilesDir(this), new File(attachmentDto.getName()).getName()));
        }
        if (localFile != null && localFile.exists()) {
            //如果文件存在，说明已经下载过了
            downloaded = true;
        }
        handler = new Handler();
        updateActionButton();
    }

    /**
     * Returns the candidate only when its canonical form still sits in the same directory as its
     * literal parent. If a link or relative segment moves it elsewhere, or canonicalization
     * throws, it returns null and downloading is refused.
     */
    private static File resolveLocalFile(File candidate) {
        try {
            File parent = candidate.getParentFile();
            File canonicalParent = candidate.getCanonicalFile().getParentFile();
            if (parent != null && parent.getCanonicalFile().equals(canonicalParent)) {
                return candidate;
            }
        } catch (IOException e) {
            // fall through
        }
        return null;
    }

    /**
     * 页面的两种状态：下载中、下载完成，要设定绑定到actionButton上的点击执行的动作
     */
    public MildClickListener actionClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()){
                case R.id.btn_view:
                    // A second click during a download does nothing, so only one thread writes the
                    // file.
                    if (downloading) {
                        break;
                    }
                    if (localFile != null && localFile.exists()) {
                        openDownloadedFile(AttachmentInfoActivity.this);
                    } else {
                        // A missing URL or an unusable local path stops here with a toast instead
                        // of starting a thread.
                        if (attachmentDto == null || Utils.isNullString(attachmentDto.getContentUrl()) || localFile == null) {
                            ToastManager.show(AttachmentInfoActivity.this, R.string.invalid_url);
                            break;
                        }
                        // Any leftover thread from an earlier attempt is interrupted before a new
                        // one takes the field.
                        if (downloadThread != null) {
                            downloadThread.interrupt();
                            downloadThread = null;
                        }
                        downloadThread = new DownLoadThread(handler, attachmentDto.getContentUrl(), localFile.getAbsolutePath(),
                                new DownLoadThread.FileDownloadListener() {
                                    @Override
                                    public void onDownloadStart() {
                                        downloading = true;
                                        downloaded = false;
                                        updateActionButton();
                                    }

                                    @Override
                                    public void onDownloadFinish() {
                                        downloaded = true;
                                        downloading = false;
                                        updateActionButton();
                                        // Images are shown at once in the preview screen and this
                                        // screen closes; other files stay here until the user
                                        // presses open.
                                        if(AttachmentUtils.isAttachmentImage(localFile.getName())){
                                            openDownloadedFile(AttachmentInfoActivity.this);
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onDownloadError() {
                                        downloaded = false;
                                        downloading = false;
                                        updateActionButton();
                                        // An interrupt from the cancel runnable also ends up here;
                                        // the cancelled flag suppresses the toast in that case.
                                        if (!cancelled) {
                                            ToastManager.show(AttachmentInfoActivity.this, R.string.download_failed);
                                        }
                                    }

                                    @Override
                                    public void onDownloadSize(int size, int totalSize) {
                                        // Resets the range when the reported total differs from
                                        // the size in the attachment record.
                                        if (progressBar.getMax() != totalSize) {
                                            progressBar.setMax(totalSize);
                                        }

                                        //更新进度
                                        progressBar.setProgress(size);
                                        // Caps the received count at the total so the label never
                                        // exceeds 100%; e.g. size 512 of total 1024 gives 0.5,
                                        // shown as 50% with no decimals.
                                        double demominator = totalSize < size ? totalSize : size;
                                        double percent = demominator / (totalSize * 1.0);
                                        NumberFormat formatter = NumberFormat.getPercentInstance();
                                        formatter.setMaximumFractionDigits(0);
                                        progressText.setText(formatter.format(percent));
                                    }
                                });
                        downloadThread.start();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Images go to the in-app album preview with the file's name and path, and any other type is
     * handed to FileUtils.openFile. The activity's localFile must be non-null here.
     */
    public static void openDownloadedFile(AttachmentInfoActivity activity) {
        if(AttachmentUtils.isAttachmentImage(activity.localFile.getName())){
            AlbumPreviewActivity.activeActivity(activity, new Image(activity.localFile.getName(), activity.localFile.getPath()));
        }else {
            FileUtils.openFile(activity, activity.localFile);
        }
    }

    /**
     * 更新按钮文字
     */
    public final void updateActionButton(){
        // There are three states. Downloaded shows only the button, labelled view or
        // open-with-other-apps. Downloading shows only the progress row. Otherwise the button
        // offers a download labelled with the size.
        if (downloaded) {
            //已下载文件
            progressLayout.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);
            if(AttachmentUtils.isAttachmentImage(localFile.getName())){
                actionButton.setText(R.string.view);
            }else {
                actionButton.setText(R.string.open_with_other_apps);
            }
        } else {
            if (downloading) {
                // show progressing
                actionButton.setVisibility(View.GONE);
                progressLayout.setVisibility(View.VISIBLE);
            } else {
                // show download
                progressLayout.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                // The size arrives in bytes and is turned into kilobytes; a null size or a missing
                // attachment gives 0, which shows a plain download label.
                float fileSize = (attachmentDto == null || attachmentDto.getFileSize() == null ? 0 : attachmentDto.getFileSize())/1024f;
                if (fileSize == 0) {
                    actionButton.setText(R.string.download);
                } else if (fileSize > 1024) {
                    DecimalFormat df = new DecimalFormat("#.##");
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(df.format(fileSize/1024));
                    stringBuffer.append("M");
                    actionButton.setText(getString(R.string.download_with_file_size, stringBuffer.toString()));
                } else {
                    DecimalFormat df = new DecimalFormat("#.##");
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(df.format(fileSize));
                    stringBuffer.append("K");
                    actionButton.setText(getString(R.string.download_with_file_size, stringBuffer.toString()));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 处理在下载过程中关闭页面的操作
     * 主要逻辑是检测是否有下载的线程，如果有的话则取消下载线程、删除本地文件
     */
    @Override
    public boolean onHomeBackClick() {
        // Always returns true after handing over to confirmExit, which decides whether and when
        // the screen closes.
        confirmExit();
        return true;
    }

    /**
     * 处理在下载过程中手机点击返回键关闭页面的操作
     * 主要逻辑是检测是否有下载的线程，如果有的话则取消下载线程、删除本地文件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is taken over; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void confirmExit() {
        // Only an active, unfinished download needs confirming, and otherwise the screen closes
        // straight away. On confirm, the cancel work starts on a new thread at step 0.
        if ( downloading && !downloaded) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.activity_confirm_to_exit_while_downloading)
                    .setPositiveButton(R.string.button_confirm,
                            (dialog, which) -> new Thread(new CancelDownloadRunnable(this, 0)).start())
                    .setNegativeButton(R.string.cancel, null)
                    .create().show();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The thread is interrupted when the screen is destroyed, so it does not keep writing
        // after the user has left, and a partly written file is deleted.
        if (downloadThread != null) {
            downloadThread.interrupt();
            downloadThread = null;
            // A complete file is kept, so a later visit finds it and offers to open it without
            // downloading.
            if (!downloaded && localFile != null) {
                localFile.delete();
            }
        }
        super.onDestroy();
    }

    /**
     * Runs the cancel in two steps chosen by state. Step 0, on a worker thread, stops the download
     * and deletes the partial file, then posts step 1 to the handler. Step 1 hides the progress
     * and finishes the screen on the handler's thread.
     */
    public static class CancelDownloadRunnable implements Runnable{

        private final int state;
        private final AttachmentInfoActivity activity;

        public CancelDownloadRunnable(AttachmentInfoActivity activity, int state){
            this.state = state;
            this.activity = activity;
        }

        @Override
        public final void run(){
            switch (state){
                case 0:
                    // Set before the interrupt so the error callback that follows sees it and
                    // skips the failure toast.
                    activity.cancelled = true;
                    if (activity.downloadThread != null) {
                        activity.downloadThread.interrupt();
                        activity.downloadThread = null;
                    }

                    // A complete file is never deleted here, even if the thread field was still
                    // set.
                    if (!activity.downloaded && activity.localFile != null) {
                        activity.localFile.delete();
                    }

                    activity.handler.post(new CancelDownloadRunnable(activity, 1));
                    break;
                default:
                    activity.hideProgress();
                    activity.finish();
                    break;

            }

        }

    }
}
