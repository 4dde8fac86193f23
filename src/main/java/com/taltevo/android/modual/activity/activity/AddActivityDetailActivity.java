/*
 * Edits an activity's text and images and returns both to its caller. The text and a JSON list of
 * attachments arrive in the starting intent under KEY_CONTENT and KEY_ATTACHES. Each attachment's
 * image is loaded into an ImageViewPicker, which reports back through a callback object that
 * forwards to this activity. The "complete" menu item sends the edited text and the picker's
 * attachments, again as JSON, back as the result. Picker activity results and permission results
 * are routed through the activity to the picker and PermissionUtils.
 */
package com.taltevo.android.modual.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.gallery.ImageLoader;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.activity.utils.Md5FileNameGenerator;
import com.taltevo.android.sdk.widget.ImageViewPicker;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 活动详情编辑页面
 */
public class AddActivityDetailActivity extends BaseFragmentActivity implements PermissionUtils.PermissionListener {

    /**
     * Keys shared by the incoming intent and the result intent, so the caller reads the result
     * with the same names it sent.
     */
    public static final String KEY_CONTENT = "content";
    public static final String KEY_ATTACHES = "attaches";

    public EditText contentEditText;
    public ImageViewPicker imagePicker;
    /**
     * Starts empty and is replaced with the deserialized list only when the intent carries
     * attachment JSON.
     */
    public List<AttachmentDTO> attaches = new ArrayList<>();
    public ImageLoader imageLoader;
    /**
     * Bridges the picker to this activity: progress, result launches and permission requests from
     * the picker are forwarded to the activity's own methods.
     */
    public ImageViewPicker.Callback imagePickerCallback = new ImageViewPicker.Callback() {
        @Override
        public void onUploadCompleted(ArrayList<AttachmentDTO> arrayList) {
        }

        @Override
        public void onUploadFailed() {
            AddActivityDetailActivity.this.hideProgress();
            // Hides progress before the warning tip so the upload failure message is not left
            // behind a progress dialog.
            showWarningTopTip(R.string.upload_failed);
        }

        @Override
        public void startActivityForResult(Intent intent, int i) {
            AddActivityDetailActivity.this.startActivityForResult(intent, i);
        }

        @Override
        public void onUploading() {
            AddActivityDetailActivity.this.showProgress(getString(R.string.uploading));
        }

        @Override
        public void hideProgress() {
            AddActivityDetailActivity.this.hideProgress();
        }

        @Override
        public void showProgress(String progressMessage) {
            AddActivityDetailActivity.this.showProgress(progressMessage);
        }

        @Override
        @RequiresApi(api = 23)
        public void requestPermissions(int requestCode, @NonNull String[] permissions) {
            AddActivityDetailActivity.this.requestPermissions(permissions, requestCode);
        }
    };

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Menu id 0 is the id checked in onMenuClick to finish editing.
        navigationBar.addTextMenuView(0, R.string.menu_edit_complete);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId == 0) {
            // Either non-empty text or at least one attachment is enough; only when both are empty
            // is the toast shown and the screen kept open.
            if (!TextUtils.isEmpty(contentEditText.getText().toString())
                    || !CollectionUtils.isEmpty(imagePicker.getAttachments())) {
                Intent intent = new Intent();
                intent.putExtra(KEY_CONTENT, contentEditText.getText().toString());
                // Attachments are returned as JSON through GsonHelper, the same form onCreate
                // reads from the incoming intent.
                intent.putExtra(KEY_ATTACHES, GsonHelper.toJson(imagePicker.getAttachments()));
                setResult(RESULT_OK, intent);
                finish();
                return true;
            } else {
                ToastManager.show(this, R.string.activity_content_cannot_empty);
                return false;
            }
        } else {
            return super.onMenuClick(menuId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_activity_detail);
        StatusBarHelper.setStatusBarStyle(
                ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true);
        contentEditText = (EditText) findViewById(R.id.et_edit_text);

        imagePicker = (ImageViewPicker) findViewById(R.id.image_picker);
        imagePicker.setTag("2");
        imagePicker.setCallback(imagePickerCallback);

        Intent intent = getIntent();
        String content = intent.getStringExtra(KEY_CONTENT);
        String jsonArray = intent.getStringExtra(KEY_ATTACHES);
        if (!TextUtils.isEmpty(content)) {
            contentEditText.setText(content);
            // Puts the cursor after the restored text so typing continues at its end.
            contentEditText.setSelection(content.length());
        }
        if (!Utils.isNullString(jsonArray)) {
            // An anonymous subclass is needed so the generic List<AttachmentDTO> type survives
            // erasure for Gson.
            Type type = new TypeToken<List<AttachmentDTO>>() {
            }.getType();
            attaches = GsonHelper.fromJson(jsonArray, type);

            ArrayList<Image> imageList = new ArrayList<>();
            // One loader is created per screen, sized to the attachment count, and shared by every
            // download started below.
            imageLoader =  new ImageLoader(this, attaches.size());

            for (int i = 0, length = attaches.size(); i < length; i++) {
                AttachmentDTO attach = attaches.get(i);
                // Prefers the remote contentUrl and falls back to contentUri when it is empty; the
                // same value is both shown and downloaded.
                if (!TextUtils.isEmpty(attach.getContentUrl())) {
                    String name = new Md5FileNameGenerator().generate(attach.getContentUrl());
                    imageList.add(new Image(name, attach.getContentUrl()));
                    // The loop index tells the download task which slot of the list the image
                    // belongs to.
                    downloadImage(imageLoader, attach.getContentUrl(), name, i);
                } else {
                    String name = new Md5FileNameGenerator().generate(attach.getContentUri());
                    imageList.add(new Image(name, attach.getContentUri()));
                    downloadImage(imageLoader, attach.getContentUri(), name, i);
                }
            }
            // Downloads are only submitted to the pool, not awaited, so the picker gets its list
            // before they finish.
            imagePicker.initImageList(imageList);
        }
    }

    /**
     * Shows a waiting dialog and runs the download on the shared app thread pool; the task closes
     * the dialog when it is done.
     */
    public final void downloadImage(ImageLoader imageLoader, final String url, final String name, final int index) {
        showWaitingDialog();
        ImageDownloadTask imageDownloadTask = new ImageDownloadTask(this, name, imageLoader, url, index);
        // Submits the download task to the pool together with the null and true arguments.
        TaltevoApp.getThreadPool().submit(imageDownloadTask, null, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return at once and reach neither the picker nor the
        // superclass.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100:
            case 101:
            case 102:
                // Request codes 100 to 102 are passed to the picker, which handles its own
                // results.
                imagePicker.onActivityResult_2(requestCode, resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When PermissionUtils reports the result as handled, the superclass is not called.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Denial shows a permission dialog titled with the app name for the same request code.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void finish() {
        // Every exit goes through finish, so the keyboard is hidden on both the menu path and a
        // plain close.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        super.finish();
    }


}
