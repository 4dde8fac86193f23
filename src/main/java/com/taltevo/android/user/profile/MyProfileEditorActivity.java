/*
 * Shows the signed-in user's cached profile and lets each row be edited and saved. onCreate fills
 * the rows from UserInfoCache, and a single click listener sends each row to its editor: a text
 * editor started for a result, the birthday date picker, the gender picker, the avatar bottom
 * dialog or the real-name screen. Edits are written straight into the shared userInfo object, and
 * updateUserInfo then sends all of its fields in one request with id 1. On success the object is
 * saved to the cache and the rows are redrawn. On error the cache is reread, which throws away the
 * local edit. An avatar is first uploaded from tempImagePath, and its returned uri and url are
 * saved the same way.
 */
package com.taltevo.android.user.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.taltevo.android.R;
import com.taltevo.android.app.NamespaceHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.user.UserPhoneChangedEvent;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.picturepicker.PicturePicker;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.rest.user.SetUserInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.tools.UserInfoUtils;
import com.taltevo.android.user.account.RealNameAuthenticationActivity;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.SetUserInfoCommand;
import com.taltevo.rest.user.user.UserInfo;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyProfileEditorActivity extends BaseFragmentActivity implements RestCallback, UploadRestCallback, PermissionUtils.PermissionListener{

    public static final String TAG = "MyProfileEditorActivity";
    public UserInfo userInfo;
    public AppCompatImageView avatarView;
    public TextView nickNameView;
    public TextView birthdayView;
    public TextView sexView;
    public TextView professionView;
    public TextView briefDescView;
    public TextView emailView;
    public TextView realNameView;
    public PickerView genderPicker;
    public BottomDialog avatarDialog;
    /**
     * Path of a new temp file made on each avatar dialog tap. The picker writes to it, and
     * onActivityResult case 0 and onPermissionGranted read it again.
     */
    public String tempImagePath;
    /**
     * Set by onUploadComplete and cleared to null after a save with id 1 succeeds.
     */
    public UploadedUri uploadedUri;
    /**
     * Can be null. showUserInfo and onActivityResult treat null as not verified, and once it is
     * true nothing here sets it back to false.
     */
    public Boolean realNameAuthenticated;

    public TextView userNameView;
    public TextView idNumberView;
    public TextView educationView;
    public TextView ageView;

    /**
     * Request codes 0, 1, 2, 5 and 6 appear as literals for avatar, nickname, birthday, profession
     * and signature. Keep these constants different from those values, because onActivityResult
     * switches on all of them together.
     */
    public static final int REQUEST_CODE_MAIL = 4;
    public static final int REQUEST_CODE_REALNAME = 7;
    public static final int REQUEST_CODE_USER_NAME = 8;
    public static final int REQUEST_CODE_ID_NUMBER = 9;
    public static final int REQUEST_CODE_EDUCATION = 10;
    public static final int REQUEST_CODE_AGE = 11;

    public static void actionActivity(Context context) {
        ActivityStarter.start(context, MyProfileEditorActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_editor);

        //状态栏的处理
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        // show select gender dialog
        genderPicker = new PickerView(this);
        View contentView = genderPicker.getView();
        ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).addView(contentView);
        genderPicker.setOnPositiveClickListener(new ListenerDispatcher(this));
        // Entries appear in the picker in this order: male, female, secret.
        List<String> dataList = new ArrayList<>();
        dataList.add(getString(R.string.male));
        dataList.add(getString(R.string.female));
        dataList.add(getString(R.string.secret));
        genderPicker.setDataList(dataList);

        // Every row and the portrait share one listener, which picks the action by view id.
        findViewById(R.id.info_birthday).setOnClickListener(clickListener);
        findViewById(R.id.info_nick_name).setOnClickListener(clickListener);
        findViewById(R.id.info_portrait).setOnClickListener(clickListener);
        findViewById(R.id.info_profession).setOnClickListener(clickListener);
        findViewById(R.id.info_sex).setOnClickListener(clickListener);
        findViewById(R.id.info_briefDesc).setOnClickListener(clickListener);
        findViewById(R.id.info_email).setOnClickListener(clickListener);
        findViewById(R.id.info_realname).setOnClickListener(clickListener);

        findViewById(R.id.info_name).setOnClickListener(clickListener);
        findViewById(R.id.info_id_number).setOnClickListener(clickListener);
        findViewById(R.id.info_education).setOnClickListener(clickListener);
        findViewById(R.id.info_age).setOnClickListener(clickListener);

        avatarView = (AppCompatImageView)findViewById(R.id.portrait);
        nickNameView = (TextView)findViewById(R.id.nick_name);
        birthdayView = (TextView)findViewById(R.id.birthday);
        sexView = (TextView)findViewById(R.id.sex);
        professionView = (TextView)findViewById(R.id.profession);
        briefDescView = (TextView)findViewById(R.id.briefDesc);
        emailView = (TextView)findViewById(R.id.email);
        realNameView = (TextView)findViewById(R.id.tv_realname);

        userNameView = (TextView)findViewById(R.id.name);
        idNumberView = (TextView)findViewById(R.id.id_number);
        educationView = (TextView)findViewById(R.id.education);
        ageView = (TextView)findViewById(R.id.age);

        avatarView.setOnClickListener(clickListener);
        // If the cache returns null, showUserInfo does nothing and the rows keep their layout
        // defaults until an edit creates a UserInfo.
        userInfo = UserInfoCache.getUserInfo();
        showUserInfo();
    }

    /**
     * Writes userInfo into the row views and does nothing when it is null. Only the first email is
     * shown, and a null or empty list clears the email row.
     */
    public final void showUserInfo(){
        if (userInfo != null){
            nickNameView.setText(userInfo.getNickName());
            birthdayView.setText(userInfo.getBirthday());
            professionView.setText(userInfo.getOccupation());
            briefDescView.setText(userInfo.getStatusLine());
            if (CollectionUtils.isNotEmpty(userInfo.getEmails())){
                emailView.setText(userInfo.getEmails().get(0));
            }else {
                emailView.setText("");
            }
            // load avatar
            ZLImageLoader.get().load(userInfo.getAvatarUrl()!=null?userInfo.getAvatarUrl(): "")
                    .placeholder(R.drawable.user_avatar_icon)
                    .into(avatarView);

            // A null gender leaves the sex row as it was. A value that matches none of the three
            // cases keeps the default secret label.
            if (userInfo.getGender() != null){
                byte gender = userInfo.getGender();
                Gender g = Gender.fromCode(gender);
                int genderId = R.string.secret;
                switch (g){
                    case SECRET:
                        genderId = R.string.secret;
                        break;
                    case MALE:
                        genderId = R.string.male;
                        break;
                    case FEMALE:
                        genderId = R.string.female;
                        break;
                }
                sexView.setText(genderId);
            }

            userNameView.setText(userInfo.getUserName());
            idNumberView.setText(userInfo.getIdentityNumberTag());
            educationView.setText(userInfo.getEducation());
            // Age is shown only when it is positive. For example, 0 or null gives an empty row,
            // and 27 shows "27".
            ageView.setText(userInfo.getAge()!=null&&userInfo.getAge()>0?String.valueOf(userInfo.getAge()):null);

            // The real-name row is visible only when NamespaceHelper.isZhenZhiHui() is true.
            // Otherwise the row is hidden and the flag is not touched.
            if(!NamespaceHelper.isZhenZhiHui()){
                findViewById(R.id.info_realname).setVisibility(View.GONE);
            } else {
                // Turns null into false, then marks the user verified if either the flag or
                // UserInfoUtils.isRealName(userInfo) says so. A true flag therefore outlasts a
                // cache reload.
                realNameAuthenticated = Boolean.TRUE.equals(realNameAuthenticated);
                String realName = getString(R.string.unauth);
                if (realNameAuthenticated || UserInfoUtils.isRealName(userInfo)){
                    realNameAuthenticated = true;
                    realName = getString(R.string.auth_succeed);
                }
                realNameView.setText(realName);
            }
        }
    }

    /**
     * Any result other than RESULT_OK, including the RESULT_CANCELED an editor sets on back, is
     * dropped before anything is read.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode != RESULT_OK){
            return;
        }
        // The value comes from the "result" extra. It stays an empty string when no intent comes
        // back.
        String result = "";
        if(data != null){
            Bundle bundle = data.getExtras();
            result = bundle.getString("result");
        }
        // If there was no cached profile, a blank UserInfo is created. The request built
        // afterwards then carries only the edited field, with the rest left at whatever the new
        // object holds.
        if(userInfo == null)
            userInfo = new UserInfo();
        switch (requestCode){
            // Avatar picker result. The file is uploaded without compression only if it exists,
            // and the progress shown here is hidden in onUploadComplete or onUploadFailed.
            case 0:
                if(tempImagePath != null && new File(tempImagePath).exists()){
                    UploadRequest request = new UploadRequest(this, tempImagePath, MyProfileEditorActivity.this);
                    request.setNeedCompress(false);
                    request.call();
                    showProgress(getString(R.string.profile_picture_uploading));
                }
                break;
            case 1:
                // Unchanged text sends no request. For example, a nickname "Amy" returned as "Amy"
                // is ignored.
                if(isTextChanged(nickNameView, result)){
                    userInfo.setNickName(result);
                    updateUserInfo();
                }
                break;
            case 2:
                if(isTextChanged(birthdayView, result)){
                    userInfo.setBirthday(result);
                    updateUserInfo();
                }
                break;
            case REQUEST_CODE_MAIL:
                if(isTextChanged(emailView, result)){
                    // The new address goes in at index 0, so it is the entry shown and sent. For
                    // example, ["a@x"] edited to "b@x" becomes ["b@x", "a@x"].
                    if (CollectionUtils.isEmpty(userInfo.getEmails())){
                        List<String> list = new ArrayList<>();
                        list.add(result);
                        userInfo.setEmails(list);
                    }else {
                        userInfo.getEmails().add(0, result);
                    }
                    updateUserInfo();
                }
                break;
            case 5:
                if(isTextChanged(professionView, result)){
                    userInfo.setOccupation(result);
                    updateUserInfo();
                }
                break;
            case 6:
                if(isTextChanged(briefDescView, result)){
                    userInfo.setStatusLine(result);
                    updateUserInfo();
                }
                break;
            // The row and flag are marked verified without changing userInfo. No save request is sent.
            case REQUEST_CODE_REALNAME:
                realNameAuthenticated = true;
                if(realNameView != null) {
                    realNameView.setText(R.string.auth_succeed);
                }
                break;
            case REQUEST_CODE_USER_NAME:
                if(isTextChanged(userNameView, result)){
                    userInfo.setUserName(result);
                    updateUserInfo();
                }
                break;
            case REQUEST_CODE_ID_NUMBER:
                if(isTextChanged(idNumberView, result)){
                    userInfo.setIdentityNumberTag(result);
                    updateUserInfo();
                }
                break;
            case REQUEST_CODE_EDUCATION:
                if(isTextChanged(educationView, result)){
                    userInfo.setEducation(result);
                    updateUserInfo();
                }
                break;
            case REQUEST_CODE_AGE:
                // Integer.valueOf throws on text that is empty or not a number, such as "abc". The
                // exception is caught, so userInfo and the server stay unchanged.
                try {
                    if(isTextChanged(ageView, result)){
                        userInfo.setAge(Integer.valueOf(result));
                        updateUserInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Request codes this switch does not know are passed to the base activity.
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Compares the text the view shows now with the returned value. A null value always counts as
     * changed, because equals(null) is false.
     */
    public final boolean isTextChanged(TextView tv, String value){
        return !(tv.getText().toString().equals(value));
    }
    /**
     * updateUserInfo runs even when no uri came back. The save then sends the old avatar uri.
     */
    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        uploadedUri = response.getResponse();
        hideProgress();
        // update info
        if(uploadedUri != null && userInfo != null){
            userInfo.setAvatarUri(uploadedUri.getUri());
            userInfo.setAvatarUrl(uploadedUri.getUrl());
        }
        updateUserInfo();
    }
    @Override
    public void onUploadFailed(UploadRequest request, String message) {
        hideProgress();
    }
    /**
     * Builds the command from the whole userInfo each time, so every save sends all fields, not
     * only the one just edited. The email is sent only when the list has at least one entry.
     */
    public final void updateUserInfo(){
        if(userInfo == null){
            return;
        }
        SetUserInfoCommand cmd = new SetUserInfoCommand();
        cmd.setNickName(userInfo.getNickName());
        cmd.setAvatarUri(userInfo.getAvatarUri());
        cmd.setGender(userInfo.getGender());
        cmd.setBirthday(userInfo.getBirthday());
        cmd.setStatusLine(userInfo.getStatusLine());
        cmd.setOccupation(userInfo.getOccupation());
        if (CollectionUtils.isNotEmpty(userInfo.getEmails())){
            cmd.setEmail(userInfo.getEmails().get(0));
        }
        cmd.setUserName(userInfo.getUserName());
        cmd.setIdentityNumberTag(userInfo.getIdentityNumberTag());
        cmd.setEducation(userInfo.getEducation());
        cmd.setAge((userInfo.getAge()));
        SetUserInfoRequest request = new SetUserInfoRequest(this, cmd);
        // Id 1 is the marker onRestComplete checks before it caches the result.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only the profile save with id 1 reaches this point. The in-memory object, already
        // holding the edit, is saved to the cache as is.
        if(request.getId() == 1){
            uploadedUri = null;
            UserInfoCache.saveUserInfo(userInfo);
            showUserInfo();
            ToastManager.show(this, R.string.toast_save_success);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Reloading from the cache drops the edit already made to userInfo, so the rows show the
        // last saved values again.
        userInfo = UserInfoCache.getUserInfo();
        showUserInfo();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows the spinner, QUIT and DONE hide it, and any other state changes nothing.
        switch (state){
            case RUNNING:
                showProgress();
                break;
            case QUIT:
            case DONE:
                hideProgress();
                break;
        }
    }

    /**
     * Handles the avatar dialog. Item ids 0, 1 and 2 are the camera, album and view-larger entries
     * built in clickListener.
     */
    public class AvatarListener implements BottomDialog.OnBottomDialogClickListener {
        @Override
        public void onClick(BottomDialogItem item) {
            // Id 65536 returns before any temp file is made.
            if(item.id == 65536){
                return;
            }
            // The current time in milliseconds makes each tap's file name different. A file is
            // made even for the view-larger item, which does not use it.
            File tempFile = ZlFileManager.getTempFile(ModuleApplication.getContext(), new StringBuilder("portrait_tmp_").append(System.currentTimeMillis()).append(".jpg").toString());
            tempImagePath = tempFile.toString();
            switch (item.id){

                case 0: {
                    // Without camera permission, permission request 4 is asked for and the method
                    // returns. onPermissionGranted later opens the camera using the same
                    // tempImagePath.
                    if (!PermissionUtils.hasPermissionForCamera(MyProfileEditorActivity.this)) {
                        PermissionUtils.requestPermissions(MyProfileEditorActivity.this, PermissionUtils.PERMISSION_CAMERA, 4);
                        return;
                    }

                    // Camera and album both use activity request code 0, which onActivityResult
                    // handles as the avatar upload.
                    PicturePicker.action(MyProfileEditorActivity.this, 0, PicturePicker.TYPE.TYPE_CAMERA,
                            1024, 1024, 1, 1, tempImagePath);
                }
                    break;

                case 1:
                    PicturePicker.action(MyProfileEditorActivity.this, 0, PicturePicker.TYPE.TYPE_ALBUM,
                            1024, 1024, 1, 1, tempImagePath);
                    break;

                case 2:
                    // Opens the current avatar url full size. Nothing happens when userInfo is
                    // null.
                    if(userInfo != null){
                        AlbumPreviewActivity.activeActivity(MyProfileEditorActivity.this, userInfo.getAvatarUrl());
                    }
                    break;

            }
        }
    }

    public final MildClickListener clickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.portrait || v.getId() == R.id.info_portrait){
                // show dialog
                if(avatarDialog == null){
                    List<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(2, R.string.picture_view_larger_pic));
                    items.add(new BottomDialogItem(0, R.string.picture_camera));
                    items.add(new BottomDialogItem(1, R.string.picture_upload));
                    avatarDialog = new BottomDialog(MyProfileEditorActivity.this, items, new AvatarListener());
                }
                avatarDialog.show();
            }else if(v.getId() == R.id.info_nick_name){
                // The nickname editor uses request code 1 to match case 1 in onActivityResult. It
                // starts from the shown text with a 16-character limit.
                Intent intent = TextEditorActivity.buildIntent(MyProfileEditorActivity.this, 1,
                        R.string.user_info_nick_name, 0, R.string.info_editor_error_length_16,
                        nickNameView.getText().toString(), 16, 1, true, false, true,
                        R.string.info_editor_edittext_hint);
                startActivityForResult(intent, 1);
            }else if(v.getId() == R.id.info_birthday){
                // The birthday does not go through onActivityResult. On confirm, the picked time
                // (the id) is formatted by DateUtils.getYearMonthDay and saved right away, with no
                // check for an unchanged value.
                TimePickerDialog dialog = new TimePickerDialog(MyProfileEditorActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD);
                dialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                    @Override
                    public boolean onConfirm(String value, long id) {
                        if (null != userInfo){
                            userInfo.setBirthday(DateUtils.getYearMonthDay(id));
                            updateUserInfo();
                        }
                        return true;
                    }

                    @Override
                    public void onClear() {

                    }
                });
                // The clear action is hidden, so the empty onClear is not reached from this
                // dialog.
                dialog.showClear(false);
                // The picker starts on the saved birthday only when that birthday parses to a
                // Date. Otherwise it keeps its own default.
                if (null != userInfo && !Utils.isNullString(userInfo.getBirthday())){
                    Date date = DateUtils.changeStringToDate(userInfo.getBirthday());
                    if (null != date){
                        dialog.setInitialPickerTime(date.getTime());
                    }
                }
                dialog.show(MyProfileEditorActivity.this);
            }else if(v.getId() == R.id.info_sex){
                genderPicker.show();
            }else if(v.getId() == R.id.info_profession){
                Intent intent = TextEditorActivity.buildIntent(MyProfileEditorActivity.this, 5,
                        R.string.user_info_profession, 0, R.string.info_editor_error_length_16,
                        professionView.getText().toString(), 16, 1, false, false, true,
                        R.string.info_editor_edittext_hint);
                startActivityForResult(intent, 5);
            }else if(v.getId() == R.id.info_briefDesc){
                // The signature allows 40 characters over 2 lines and returns under request code
                // 6.
                Intent intent = TextEditorActivity.buildIntent(MyProfileEditorActivity.this, 6,
                        R.string.user_info_signature, 0, R.string.info_editor_error_length_40,
                        briefDescView.getText().toString(), 40, 2, false, true, true,
                        R.string.info_editor_edittext_hint);
                startActivityForResult(intent, 6);
            }else if(v.getId() == R.id.info_email){
                String originalText = emailView.getText().toString();
                // Unlike the other text rows, the email editor passes a trailing 32 as well as the
                // 32-character limit.
                Intent intent = TextEditorActivity.buildIntent(MyProfileEditorActivity.this, REQUEST_CODE_MAIL,
                        R.string.user_info_email,
                        0,
                        R.string.info_editor_error_length_32,
                        originalText,
                        32,
                        1,
                        false,
                        false,
                        true,
                        R.string.info_editor_edittext_hint,
                        32);
                startActivityForResult(intent, REQUEST_CODE_MAIL);
            } else if (v.getId() == R.id.info_realname){
                // Passes the current verified flag and asks for the result under
                // REQUEST_CODE_REALNAME.
                RealNameAuthenticationActivity.request(MyProfileEditorActivity.this, realNameAuthenticated, REQUEST_CODE_REALNAME, 2);
            } else if(v.getId() == R.id.info_name){
                String originalText = userNameView.getText().toString();
                Intent intent = TextEditorActivity.buildIntent(MyProfileEditorActivity.this, REQUEST_CODE_USER_NAME,
                        R.string.user_info_user_name,
                        0,
                        R.string.info_editor_error_length_16,
                        originalText,
                        16,
                        1,
                        false,
                        false,
                        true,
                        R.string.info_editor_edittext_hint);
                startActivityForResult(intent, REQUEST_CODE_USER_NAME);
            } else if(v.getId() == R.id.info_id_number){
                String originalText = idNumberView.getText().toString();
                Intent intent = TextEditorActivity.buildIntent(MyProfileEditorActivity.this, REQUEST_CODE_ID_NUMBER,
                        R.string.user_info_id_number,
                        0,
                        R.string.info_editor_error_length_20,
                        originalText,
                        20,
                        1,
                        false,
                        false,
                        true,
                        R.string.info_editor_edittext_hint);
                startActivityForResult(intent, REQUEST_CODE_ID_NUMBER);
            } else if(v.getId() == R.id.info_education){
                String originalText = educationView.getText().toString();
                Intent intent = TextEditorActivity.buildIntent(MyProfileEditorActivity.this, REQUEST_CODE_EDUCATION,
                        R.string.user_info_education,
                        0,
                        R.string.info_editor_error_length_16,
                        originalText,
                        16,
                        1,
                        false,
                        false,
                        true,
                        R.string.info_editor_edittext_hint);
                startActivityForResult(intent, REQUEST_CODE_EDUCATION);
            } else if(v.getId() == R.id.info_age){
                String originalText = ageView.getText().toString();
                // Age opens a plain text editor. Whether the value is a number is only checked
                // when it comes back, in onActivityResult.
                Intent intent = TextEditorActivity.buildIntent(MyProfileEditorActivity.this, REQUEST_CODE_AGE,
                        R.string.user_info_age,
                        0,
                        R.string.info_editor_error_length_16,
                        originalText,
                        16,
                        1,
                        false,
                        false,
                        true,
                        R.string.info_editor_edittext_hint);
                startActivityForResult(intent, REQUEST_CODE_AGE);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Tells the caller that nothing was confirmed before the activity closes.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPhoneChangedEvent(UserPhoneChangedEvent event) {
        if (isFinishing()) {
            return;
        }
        // Rereads the cached profile but does not redraw, so the rows change only on the next
        // showUserInfo. The event is ignored while finishing.
        userInfo = UserInfoCache.getUserInfo();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Only permission request 4 (camera) continues here. It opens the camera with the
        // tempImagePath made before the request.
        if (requestCode == 4) {
            PicturePicker.action(MyProfileEditorActivity.this, 0, PicturePicker.TYPE.TYPE_CAMERA,
                    1024, 1024, 1, 1, tempImagePath);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Any denied request shows the permission dialog with the app name.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, MyProfileEditorActivity.this, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 监听权限受限情况,得到处理
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
