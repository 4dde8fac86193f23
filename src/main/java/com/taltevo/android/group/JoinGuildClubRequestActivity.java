/*
 * Collects a join application for a guild-type club: a contact name, phone and email typed in, an
 * organization name, registered capital and industry filled in by other screens, and an optional
 * avatar image. The other screens are started with request codes 3, 4 and 5, and their results
 * come back through onActivityResult. The avatar comes back as code 1 from the camera or code 2
 * from the image chooser, and onPermissionGranted launches both. The menu item with id 0 validates
 * the fields, then either submits at once or uploads the avatar first, and onUploadComplete stores
 * the returned URI before calling submitJoinRequest. The submit menu view is disabled while work
 * runs and is enabled again by the error callbacks and by onRestStateChanged.
 */
package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.editor.EditTextBlankUtils;
import com.taltevo.android.editor.TextEmptyChecker2;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.group.fragment.ClubEditorFragment;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.rest.group.RequestToJoinRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.KeyboardChangeListener;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.RequestToJoinGroupCommand;

import java.io.File;
import java.util.ArrayList;

public class JoinGuildClubRequestActivity extends BaseFragmentActivity implements RestCallback, UploadRestCallback, PermissionUtils.PermissionListener{

    /**
     * Read only when building the title, so the title is always the guild variant.
     */
    public ClubType clubType = ClubType.GUILD;

    public ObservableScrollView scrollView;
    public NetworkImageView avatarView;
    public EditText nameEdit, phoneEdit, emailEdit;
    public TextView organizationView, capitalView, industryView;
    /**
     * Read from the "groupId" extra in onCreate. It stays null if the extra is missing and is
     * passed unchanged into the join command.
     */
    public Long groupId;

    public BottomDialog avatarDialog;

    /**
     * Remote URI of the uploaded avatar. It stays null when no image was uploaded or the upload
     * response had no URI, and is sent as the command's avatar either way.
     */
    public String avatarUri;
    /**
     * Local file of the chosen or captured image. At submit time, a null path or a missing file
     * means the request goes out without an upload.
     */
    public String avatarPath;
    /**
     * Handed to UploadRequest.setNeedCompress. It defaults to true when the camera returns no
     * data.
     */
    public boolean needCompress;

    public KeyboardChangeListener keyboardListener;
    public static final int defaultValue = 0;
    /**
     * Raw chosen texts, kept so that reopening a chooser preselects the previous choice.
     */
    public String industryValue,capitalValue;

    public View submitMenuView;

    /**
     * The id travels as a Serializable extra under "groupId", which is the key and form onCreate
     * reads back.
     */
    public static void actionActivity(Context context, Long groupId) {
        Intent intent = new Intent(context, JoinGuildClubRequestActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Menu id 0 must match the id checked in onMenuClick.
        submitMenuView = navigationBar.addTextMenuView(0, R.string.menu_edit_complete);
        // Enabled from the start, because validation happens on click rather than while typing.
        submitMenuView.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_guild_club);
        setTitle(getString(R.string.subscribe) + ClubHelper.getTitle(clubType));
        groupId = (Long)getIntent().getSerializableExtra("groupId");
        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);
        avatarView = (NetworkImageView)findViewById(R.id.img_avatar);
        nameEdit = (EditText)findViewById(R.id.tv_contact);
        emailEdit = (EditText)findViewById(R.id.tv_email);
        phoneEdit = (EditText)findViewById(R.id.tv_phone);
        organizationView = (TextView)findViewById(R.id.tv_organization);
        capitalView = (TextView)findViewById(R.id.tv_capital);
        industryView = (TextView)findViewById(R.id.tv_industry);

        // Scrolling that lowers the scroll offset hides the soft keyboard; see
        // KeyboardScrollListener.onScroll.
        scrollView.setOnScrollListener(new KeyboardScrollListener());

        findViewById(R.id.layout_organization).setOnClickListener(clickListener);
        findViewById(R.id.layout_capital).setOnClickListener(clickListener);
        findViewById(R.id.layout_industry).setOnClickListener(clickListener);
        findViewById(R.id.layout_avatar).setOnClickListener(clickListener);

        // A second KeyboardScrollListener instance scrolls to the bottom when the keyboard
        // appears. This listener must be released in onDestroy.
        keyboardListener = new KeyboardChangeListener(this);
        keyboardListener.setKeyBoardListener(new KeyboardScrollListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the keyboard listener created in onCreate.
        keyboardListener.destroy();
    }

    /**
     * Dispatches on the clicked view's id to the avatar dialog or to one of the three editor or
     * chooser screens.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.layout_avatar){
                // The dialog is built on first use and then reused. Item 1 is the album and item 0
                // is the camera, and DialogItemClickListener handles the choice.
                if(avatarDialog == null){
                    ArrayList<BottomDialogItem> itemList = new ArrayList<BottomDialogItem>();
                    itemList.add(new BottomDialogItem(1, R.string.picture_album));
                    itemList.add(new BottomDialogItem(0, R.string.picture_camera));
                    avatarDialog = new BottomDialog(JoinGuildClubRequestActivity.this, itemList, new DialogItemClickListener(JoinGuildClubRequestActivity.this));
                }
                avatarDialog.show();
            }else if(v.getId() == R.id.layout_organization){
                // Opens the text editor with request code 3 and the current organization text (an
                // empty string if the view holds none). The result comes back under the "result"
                // extra.
                startActivityForResult(ClubEditorFragment.buildDescIntent(JoinGuildClubRequestActivity.this, getString(R.string.club_company_name),
                        organizationView.getText() == null?"":organizationView.getText().toString(), getString(R.string.club_please_input_company_name), defaultValue,
                        132), 3);
            }else if(v.getId() == R.id.layout_capital){
                // Capital chooser: list type 0, request code 4, preselected with capitalValue. The
                // industry chooser below uses type 1 and code 5.
                ClubChooseTextActivity.actionActivityForResult(JoinGuildClubRequestActivity.this, getString(R.string.club_registered_capital), 0, capitalValue, 4);
            }else if(v.getId() == R.id.layout_industry){
                ClubChooseTextActivity.actionActivityForResult(JoinGuildClubRequestActivity.this, getString(R.string.club_industroy), 1, industryValue, 5);
            }
        }
    };

    /**
     * Returns without touching the view when no path is set or the file no longer exists, so an
     * earlier preview stays visible. Otherwise it decodes a thumbnail sized to avatar_height_84
     * and applies the portrait setting, then sets the decoded bitmap last so the thumbnail is what
     * shows.
     */
    public final void loadAvatar() {
        if(TextUtils.isEmpty(avatarPath)) { return;}
        if(!new File(avatarPath).exists()) { return;}
        Bitmap bitmap = ImageUtils.decodeThumbnail(getApplicationContext(), avatarPath,
                getResources().getDimensionPixelOffset(R.dimen.avatar_height_84));
        RequestManager.applyPortrait(avatarView, avatarPath);

        avatarView.setImageBitmap(bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped here, including ones for unknown codes, so those
        // never reach super.
        if(resultCode != RESULT_OK) return;
        switch (requestCode) {
            // Camera result: the path is read from "output_path", and compression defaults to
            // true. With no data, only needCompress is reset, and loadAvatar shows whatever path
            // was already stored.
            case 1:
                if(data != null){
                    avatarPath = data.getStringExtra("output_path");
                    needCompress = data.getBooleanExtra("need_compress", true);
                }else {
                    needCompress = true;
                }
                loadAvatar();
                break;
            // Chooser result: only the first image is used, which matches the limit of one set by
            // img_request_num in onPermissionGranted.
            case 2:
                if(data != null){
                    ArrayList<Image> images = data.getParcelableArrayListExtra("files");
                    if(images != null){
                        avatarPath = images.get(0).urlPath;
                        needCompress = images.get(0).needCompress;
                        loadAvatar();
                    }
                }
                break;
            // The chosen text is both remembered for the next preselection and shown in the view.
            case 4:
                capitalValue = data.getExtras().getString("KEY_TEXT");
                setTextIfChanged(capitalView, data.getExtras().getString("KEY_TEXT"));
                break;
            case 5:
                industryValue = data.getExtras().getString("KEY_TEXT");
                setTextIfChanged(industryView, data.getExtras().getString("KEY_TEXT"));
                break;
            // The organization has no separate field; the view's text is its only state and is
            // what gets submitted.
            case 3:
                setTextIfChanged(organizationView, data.getExtras().getString("result"));
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Does nothing when the text is equal. On a change it also clears any error shown on the view.
     * A null text is not equal to the old text, so it gets set.
     */
    public final void setTextIfChanged(TextView textView, String text){
        String old = textView.getText().toString();
        if(old.equals(text)){
            return;
        }
        textView.setError(null);
        textView.setText(text);
    }

    /**
     * Builds the join command from the trimmed texts of all six views plus avatarUri. onMenuClick
     * calls it directly, or onUploadComplete calls it once the avatar has uploaded.
     */
    public final void submitJoinRequest(Long groupId){
        RequestToJoinGroupCommand cmd = new RequestToJoinGroupCommand();
        cmd.setGroupId(groupId);
        cmd.setAvatar(avatarUri);
        cmd.setName(nameEdit.getText().toString().trim());
        cmd.setPhone(phoneEdit.getText().toString().trim());
        cmd.setEmail(emailEdit.getText().toString().trim());
        cmd.setOrganizationName(organizationView.getText().toString().trim());
        cmd.setRegisteredCapital(capitalView.getText().toString().trim());
        cmd.setIndustryType(industryView.getText().toString().trim());

        RestRequestBase request = new RequestToJoinRequest(JoinGuildClubRequestActivity.this, cmd);
        request.setRestCallback(JoinGuildClubRequestActivity.this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String errorDescription) {
        // Re-enables submit so the user can retry after a failed request.
        hideProgress();
        submitMenuView.setEnabled(true);
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase restResponseBase) {
        hideProgress();
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_hint)
                .setMessage(R.string.club_apply_success)
                .setPositiveButton(R.string.confirm, new ApplySuccessConfirmListener(this))
                .create()
                .show();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {
        // RUNNING blocks a second submit. IDEL, DONE and QUIT allow it again, and DONE and QUIT
        // also hide the progress shown in onMenuClick.
        switch (restState){
            case IDEL:
                submitMenuView.setEnabled(true);
                break;
            case RUNNING:
                submitMenuView.setEnabled(false);
                break;
            case DONE:
            case QUIT:
                submitMenuView.setEnabled(true);
                hideProgress();
                break;
        }
    }

    @Override
    public void onUploadComplete(UploadRequest uploadRequest, UploadRestResponse uploadRestResponse) {
        UploadedUri uri = uploadRestResponse.getResponse();
        if(uri != null) {
            avatarUri = uri.getUri();
        }
        submitJoinRequest(this.groupId);
    }

    @Override
    public void onUploadFailed(UploadRequest uploadRequest, String errorCode) {
        hideProgress();
        submitMenuView.setEnabled(true);
        ToastManager.showToastShort(this, R.string.file_upload_failed);
    }

    @Override
    public boolean onMenuClick(int itemId) {
        if(itemId == 0){
            //完成按钮，上传图片 上传表单
            boolean checkResult = false;
            if(EditTextBlankUtils.isEmpty(nameEdit)) {
                ToastManager.showToastShort(this, R.string.club_please_input_name);
            }else if(EditTextBlankUtils.isEmpty(phoneEdit)){
                ToastManager.showToastShort(this, R.string.club_please_input_phone);
            }else if(EditTextBlankUtils.isEmpty(emailEdit)||!checkEmail(emailEdit.getText().toString())){
                ToastManager.showToastShort(this, R.string.club_please_input_email);
            }else if(TextEmptyChecker2.isEmpty(organizationView)) {
                ToastManager.showToastShort(this, R.string.club_please_input_company_name);
            }else if(TextEmptyChecker2.isEmpty(capitalView)){
                ToastManager.showToastShort(this, R.string.club_choose_registered_capital);
            }else if(TextEmptyChecker2.isEmpty(industryView)) {
                ToastManager.showToastShort(this, R.string.club_choose_industroy);
            }else {
                checkResult = true;
            }

            // The button is disabled and progress shown before either the upload or the request
            // starts, so a second tap can't start another one.
            if(checkResult) {
                submitMenuView.setEnabled(false);
                showProgress();

                // No image was picked, or the file is gone, so the request is sent without an
                // avatar.
                if (avatarPath == null || !new File(avatarPath).exists()) {
                    //直接请求
                    submitJoinRequest(groupId);
                } else {
                    //先上传图片
                    UploadRequest uploadRequest = new UploadRequest(this, avatarPath ,this);
                    uploadRequest.setNeedCompress(needCompress);
                    uploadRequest.call();
                }
            }
            // Id 0 counts as handled even when validation failed.
            return true;
        }
        return super.onMenuClick(itemId);
    }

    /**
     * One class serves both the scroll callback and the keyboard callback, and onCreate creates a
     * separate instance for each.
     */
    class KeyboardScrollListener implements ObservableScrollView.OnScrollListener, KeyboardChangeListener.KeyBoardListener{
        @Override
        public void onScroll(int l, int t, int oldl, int oldt) {
            // t is the new vertical offset. Going from 300 to 250 hides the keyboard, while going
            // from 250 to 300 does nothing.
            if (t < oldt) {
                hideSoftInputFromWindow();
            }
        }

        @Override
        public void onKeyboardChange(boolean isShow, int keyboardHeight) {
            if(isShow){
                // Scrolls to the content's measured height so the lower input fields stay visible
                // above the keyboard.
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getMeasuredHeight());
            }
        }
    }


    /**
     * 判断email格式是否正确
     */
    public static boolean checkEmail(String email) {
        try {

            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 4:
                Intent cameraIntent = new Intent();
                cameraIntent.setClass(this, ZlCameraActivity.class);
                startActivityForResult(cameraIntent, 1);
                break;
            case 2:
                Intent photoIntent = new Intent(this, ImageChooserActivity.class);
                photoIntent.putExtra("img_request_num", 1);
                photoIntent.putExtra("key_show_original_btn", false);
                startActivityForResult(photoIntent, 2);
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // On denial, PermissionUtils shows its dialog for the same request code.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils returns true when it handled the result and then routes it to
        // onPermissionGranted or onPermissionDenied; otherwise the base class handles it.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
