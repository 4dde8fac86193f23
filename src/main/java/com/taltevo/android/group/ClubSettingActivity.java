/*
 * Shows and edits one club's settings. The club comes from a GroupDTO parsed from the "data"
 * extra, and the club type from "key_type". Tapping a row opens a picker, an editor or another
 * screen with startActivityForResult, and onActivityResult writes the returned value into group
 * and calls updateGroup, which resends the whole club. A new avatar is uploaded first, and
 * onUploadComplete stores its uri before updating. onRestComplete tells REST results apart by
 * request id (108 update, 109 dissolve, 110 leave) and posts EventBus events, and a
 * FinishClubEvent for the same club type closes this screen.
 */
package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.editor.TextEmptyChecker2;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.group.event.FinishClubEvent;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.fragment.ClubEditorFragment;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.category.CategoryChoosenFragment;
import com.taltevo.android.rest.group.DeleteByIdRequest;
import com.taltevo.android.rest.group.LeaveRequest;
import com.taltevo.android.rest.group.UpdateRequest;
import com.taltevo.android.scan.logon.PcLogonStepActivity;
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
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.DeleteGroupByIdCommand;
import com.taltevo.rest.group.LeaveGroupCommand;
import com.taltevo.rest.group.DescriptionType;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupJoinPolicy;
import com.taltevo.rest.group.TouristPostPolicyFlag;
import com.taltevo.rest.group.UpdateGroupCommand;
import com.taltevo.rest.visibility.VisibilityScope;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity itself is the callback for REST requests, uploads, permission results and both
 * switches, so every result comes back through the methods below.
 */
public class ClubSettingActivity extends BaseFragmentActivity implements RestCallback,
        UploadRestCallback, PermissionUtils.PermissionListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Both dialogs are built on first use and kept for reuse, so their items are fixed after the
     * first show.
     */
    public BottomDialog menuDialog;
    public BottomDialog avatarDialog;

    /**
     * group is changed in place by every edit, and updateGroup reads all of it, so it is what each
     * update sends; clubType is compared against incoming event types and passed on to events and
     * other screens.
     */
    public GroupDTO group;
    public ClubType clubType;

    public ObservableScrollView scrollView;
    public KeyboardChangeListener keyboardListener;

    public NetworkImageView avatarView;
    public TextView nameView;
    /**
     * The phone number is not stored in group; updateGroup reads this field's current text on each
     * update, so any later update, such as a switch toggle, sends whatever is typed at that
     * moment.
     */
    public EditText phoneView;
    public TextView categoryView;
    public TextView descView;

    public SwitchCompat verifySwitch;
    public SwitchCompat publicSwitch;

    public View transferContainer;

    /**
     * avatarPath is the local path of the chosen image, set by onActivityResult cases 1 and 2;
     * needCompress is passed to the UploadRequest.
     */
    public String avatarPath;
    public boolean needCompress;

    public static final int DEFAULT_VALUE = 0;

    /**
     * One listener serves all the settings rows wired in onCreate and branches on the clicked view
     * id.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.layout_avatar) {
                // The item ids matter: AvatarListener treats 1 as the album and 0 as the camera.
                if (avatarDialog == null) {
                    ArrayList<BottomDialogItem> bottomDialogItems = new ArrayList<>();
                    bottomDialogItems.add(new BottomDialogItem(1,
                            R.string.picture_album));
                    bottomDialogItems.add(new BottomDialogItem(0,
                            R.string.picture_camera));
                    avatarDialog = new BottomDialog(ClubSettingActivity.this, bottomDialogItems, new AvatarListener());
                }

                avatarDialog.show();
            } else if (v.getId() == R.id.layout_category) {
                // The category picker uses request code 3, and onActivityResult case 3 reads its
                // "key_category_id" and "key_category_name" extras; the club's current category id
                // is passed in.
                Intent intent = CategoryChoosenFragment.buildIntent(ClubSettingActivity.this,
                        1, 0L, group.getCategoryId(), false);
                startActivityForResult(intent, 3);
            } else if (v.getId() == R.id.layout_desc) {
                // A text description opens an editor with request code 4, passing "" when the
                // description is null or empty; any other description type opens getDescriptionUrl
                // through UrlHandler instead of editing.
                if (DescriptionType.fromCode(group.getDescriptionType()) == DescriptionType.TEXT) {
                    Intent intent = ClubEditorFragment.buildDescIntent(ClubSettingActivity.this,
                            getString(R.string.club_intro), TextUtils.isEmpty(group.getDescription())
                                    ? "" : group.getDescription(),
                            getString(R.string.club_please_input_intro), 30);
                    startActivityForResult(intent, 4);
                } else {
                    UrlHandler.redirect(ClubSettingActivity.this, group.getDescriptionUrl());
                }
            } else if (v.getId() == R.id.transfer_authority_container) {
                if (group != null) {
                    // With a member count of 0 or 1 there is no other member to hand authority to,
                    // so only a notice is shown; otherwise the member list opens with the flag
                    // true for this club's role and type.
                    if (group.getMemberCount() <= 1L) {
                        new AlertDialog.Builder(ClubSettingActivity.this).setMessage(R.string.club_no_member_to_transfer).setPositiveButton(R.string.known, null).create().show();
                    } else {
                        MemberActivity.actionActivity(ClubSettingActivity.this, group.getId(),
                                group.getMemberRole(), true,clubType.getCode());
                    }
                }
            } else if (v.getId() == R.id.layout_logon) {
                PcLogonStepActivity.actionActivity(ClubSettingActivity.this, null);
            }
        }
    };

    /**
     * data must be the JSON of a GroupDTO, because onCreate parses it and uses group at once; type
     * is a ClubType code, and NORMAL's code is used when it is missing.
     */
    public static void actionActivity(Context context, String data,byte type) {
        Intent intent = new Intent(context, ClubSettingActivity.class).putExtra("data", data);
        intent.putExtra("key_type",type);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // The icon gets menu id 0, which is the id onMenuClick handles.
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_more_btn_normal);
    }

    @Override
    public boolean onMenuClick(int id) {
        // Only id 0 is handled here; any other id goes to the superclass.
        switch (id) {
            case 0:
                if (menuDialog == null) {
                    ArrayList<BottomDialogItem> bottomDialogItems = new ArrayList<>();
                    bottomDialogItems.add(new BottomDialogItem(0, R.string.exit));
                    bottomDialogItems.add(new BottomDialogItem(1, R.string.club_dissolve, 1));
                    menuDialog = new BottomDialog(ClubSettingActivity.this, bottomDialogItems, new BottomListener());
                }
                menuDialog.show();
                return true;
        }

        return super.onMenuClick(id);
    }

    /**
     * Item 0 is exit and item 1 is dissolve; each asks for confirmation in an AlertDialog before
     * any request is sent, and id 65536 does nothing.
     */
    public class BottomListener implements BottomDialog.OnBottomDialogClickListener {

        @Override
        public void onClick(BottomDialogItem item) {
            switch (item.id) {
                case 65536:
                    break;
                case 0:
                    String message;
                    // The warning depends on the member count: at 1 the user is told leaving
                    // dissolves the club, titled with ClubHelper.getTitle(clubType); at 5, or with
                    // a null group, the authority transfer message is shown.
                    if (group != null && group.getMemberCount() <= 1L) {
                        message = getString(R.string.club_will_be_dissolved_after_exit,
                                ClubHelper.getTitle(clubType));
                    } else {
                        message = getString(R.string.club_authority_transfer_exit);
                    }
                    new AlertDialog.Builder(ClubSettingActivity.this)
                            .setTitle(R.string.club_confirm_to_exit)
                            .setMessage(message)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> exitClub())
                            .create()
                            .show();
                    break;
                case 1:
                    new AlertDialog.Builder(ClubSettingActivity.this)
                            .setTitle(R.string.club_confirm_to_dissolve)
                            .setMessage(R.string.club_can_not_be_undo)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> dissolveClub())
                            .create()
                            .show();
                    break;
            }
        }
    }

    /**
     * Item 0 is the camera and item 1 the album. A missing permission is requested with code 4
     * (camera) or 2 (storage), and onPermissionGranted later starts the same screen with the same
     * request code.
     */
    public class AvatarListener implements BottomDialog.OnBottomDialogClickListener {

        @Override
        public void onClick(BottomDialogItem item) {
            switch (item.id) {
                case 65536:
                    break;
                case 0:
                    if (!PermissionUtils.hasPermissionForCamera(ClubSettingActivity.this)) {
                        PermissionUtils.requestPermissions(ClubSettingActivity.this, PermissionUtils.PERMISSION_CAMERA, 4);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(ClubSettingActivity.this, ZlCameraActivity.class);
                        startActivityForResult(intent, 1);
                    }
                    break;
                case 1:
                    if (!PermissionUtils.hasPermissionForStorage(ClubSettingActivity.this)) {
                        PermissionUtils.requestPermissions(ClubSettingActivity.this, PermissionUtils.PERMISSION_STORAGE, 2);
                    } else {
                        Intent intent = new Intent(ClubSettingActivity.this, ImageChooserActivity.class);
                        // The chooser is limited to one image with the original-size button
                        // hidden, and onActivityResult case 2 reads only the first returned image.
                        intent.putExtra("img_request_num", 1);
                        intent.putExtra("key_show_original_btn", false);
                        startActivityForResult(intent, 2);
                    }
                    break;
                default:
                    break;

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishClubEvent event) {
        // The screen finishes only for an event of the same club type and only if it is not
        // already finishing; leave and dissolve here both post such an event.
        if (event != null) {
            if (event.getType() == clubType && !isFinishing()) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_club_setting);

        // When "key_type" is absent, the code of ClubType.NORMAL is used.
        clubType = ClubType.fromCode(getIntent().getByteExtra("key_type",ClubType.NORMAL.getCode()));

        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);

        avatarView = (NetworkImageView) findViewById(R.id.img_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        phoneView = (EditText) findViewById(R.id.tv_phone);
        categoryView = (TextView) findViewById(R.id.tv_category);
        descView = (TextView) findViewById(R.id.tv_desc);

        verifySwitch = (SwitchCompat) findViewById(R.id.verify_switch_compat);
        publicSwitch = (SwitchCompat) findViewById(R.id.public_switch_compat);

        transferContainer = findViewById(R.id.transfer_authority_container);
        // The transfer row is hidden for GUILD clubs and shown for all other types.
        if (clubType == ClubType.GUILD) {
            transferContainer.setVisibility(View.GONE);
        } else {
            transferContainer.setVisibility(View.VISIBLE);
        }

        // group is used on the next line, so "data" must hold valid GroupDTO JSON.
        group = GsonHelper.fromJson(getIntent().getStringExtra("data"), GroupDTO.class);
        RequestManager.applyPortrait(avatarView, group.getAvatarUrl());
        nameView.setText(group.getName());
        categoryView.setText(group.getCategoryName());
        phoneView.setText(group.getPhoneNumber());
        // The switches are set before their listeners are attached at the end of onCreate, so this
        // initial state does not fire onCheckedChanged and send an update.
        verifySwitch.setChecked(ClubHelper.isNeedVerify(group));
        publicSwitch.setChecked(ClubHelper.isPublicTourist(group));
        if (DescriptionType.fromCode(group.getDescriptionType()) == DescriptionType.TEXT) {
            descView.setText(group.getDescription());
        } else {
            // A non-text description shows only a "view" label, since its content lives at a URL.
            descView.setText(R.string.view);
        }

        // The scroll listener hides the keyboard on a scroll up; the keyboard listener scrolls to
        // the bottom when the keyboard shows.
        scrollView.setOnScrollListener((ObservableScrollView.OnScrollListener) (l, t, oldl, oldt) -> {
            if (t < oldt) {
                hideSoftInputFromWindow();
            }
        });
        keyboardListener = new KeyboardChangeListener(ClubSettingActivity.this);
        keyboardListener.setKeyBoardListener((isShow, keyboardHeight) -> {
            if (isShow) {
                // The scroll target is the measured height of the scroll view's first child, which
                // is the bottom of its content.
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getMeasuredHeight());
            }
        });

        findViewById(R.id.layout_avatar).setOnClickListener(clickListener);
        findViewById(R.id.layout_category).setOnClickListener(clickListener);
        findViewById(R.id.layout_desc).setOnClickListener(clickListener);
        findViewById(R.id.layout_logon).setOnClickListener(clickListener);
        transferContainer.setOnClickListener(clickListener);
        verifySwitch.setOnCheckedChangeListener(this);
        publicSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * The method returns quietly when there is no path or the file is missing. Otherwise it shows
     * a thumbnail decoded to the avatar_height_84 size, shows progress and starts the upload. The
     * result arrives in onUploadComplete, which goes on to updateGroup, or in onUploadFailed,
     * which hides the progress.
     */
    public final void uploadAvatar() {
        if (avatarPath == null) {
            return;
        }
        File file = new File(avatarPath);
        if (!file.exists()) {
            return;
        }

        Bitmap bitmap = ImageUtils.decodeThumbnail(this.getApplicationContext(), avatarPath, getResources().getDimensionPixelOffset(R.dimen.avatar_height_84));

        RequestManager.applyPortrait(avatarView, avatarPath);
        // The decoded thumbnail is set right after applyPortrait so the local image is shown while
        // the upload runs.
        avatarView.setImageBitmap(bitmap);

        if (avatarPath != null && new File(avatarPath).exists()) {
            showProgress();
            UploadRequest request = new UploadRequest(this, avatarPath, this);
            request.setNeedCompress(needCompress);
            request.call();
        }
    }

    /** Leaves the club; request id 110. */
    public final void exitClub() {
        LeaveGroupCommand cmd = new LeaveGroupCommand();
        cmd.setGroupId(group.getId());
        // The leave request gets the group itself as well as the command; its result arrives in
        // onRestComplete under id 110.
        LeaveRequest request = new LeaveRequest(this, cmd, group);
        request.setId(110);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /** Dissolves the club; request id 109. */
    public final void dissolveClub() {
        DeleteGroupByIdCommand cmd = new DeleteGroupByIdCommand();
        cmd.setGroupId(group.getId());
        // Its result arrives in onRestComplete under id 109.
        DeleteByIdRequest request = new DeleteByIdRequest(this, cmd);
        request.setId(109);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Each call builds a full command from the current group, so a single edit resends every
     * field. The visibility scope is always ALL with the current community id, and the phone
     * number comes from phoneView. The result arrives under id 108.
     */
    public final void updateGroup() {
        UpdateGroupCommand cmd = new UpdateGroupCommand();
        cmd.setGroupId(group.getId());
        cmd.setName(group.getName());
        cmd.setDescription(group.getDescription());
        cmd.setAvatar(group.getAvatar());
        cmd.setVisibilityScope(VisibilityScope.ALL.getCode());
        cmd.setVisibilityScopeId(CommunityHelper.getCommunityId());
        cmd.setCategoryId(group.getCategoryId());
        cmd.setTag(group.getTag());
        cmd.setJoinPolicy(group.getJoinPolicy());
        cmd.setTouristPostPolicy(group.getTouristPostPolicy());
        cmd.setDescriptionType(group.getDescriptionType());
        cmd.setPhoneNumber(phoneView.getText().toString());

        UpdateRequest request = new UpdateRequest(this, cmd);
        request.setId(108);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String message) {
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // 108 shows a toast and posts a refresh. 109 and 110 also post a FinishClubEvent, which
        // closes this screen through onEvent, and lower the stored joined count for this club type
        // by one, for example from 3 to 2.
        switch (request.getId()) {
            case 108:
                ToastManager.showToastShort(ClubSettingActivity.this, R.string.club_update_success);
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                break;
            case 109:
                ToastManager.showToastShort(ClubSettingActivity.this, R.string.club_dissolve_success);
                EventBus.getDefault().post(new FinishClubEvent(clubType));
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                ClubHelper.setJoinedCount(clubType,ClubHelper.getJoinedCount(clubType) - 1);
                break;
            case 110:
                ToastManager.showToastShort(ClubSettingActivity.this, R.string.exit_success);
                EventBus.getDefault().post(new FinishClubEvent(clubType));
                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                ClubHelper.setJoinedCount(clubType,ClubHelper.getJoinedCount(clubType) - 1);
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // The progress indicator follows each request: RUNNING shows it, and both DONE and QUIT
        // hide it.
        switch (state) {
            case RUNNING:
                showProgress();
                break;
            case DONE:
            case QUIT:
                hideProgress();
                break;
        }
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // If the response carries no uri, group keeps its previous avatar and the update is still
        // sent.
        UploadedUri uploadedUri = response.getResponse();
        if (uploadedUri != null) {
            group.setAvatar(uploadedUri.getUri());
        }

        updateGroup();
    }

    @Override
    public void onUploadFailed(UploadRequest request, String error) {
        hideProgress();
        ToastManager.showToastShort(ClubSettingActivity.this, R.string.file_upload_failed);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result, such as a cancel, is dropped before data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // The camera returns "output_path" and "need_compress", defaulting to true. With
                // no data, avatarPath keeps its previous value. An empty path shows a toast, but
                // uploadAvatar still runs and returns on its own null or missing-file check.
                if (data != null) {
                    avatarPath = data.getStringExtra("output_path");
                    needCompress = data.getBooleanExtra("need_compress", true);

                } else {
                    needCompress = true;
                }
                if (Utils.isNullString(avatarPath)) {
                    ToastManager.showToastShort(this, R.string.toast_set_group_avatar);
                }
                uploadAvatar();
                break;
            case 2:
                if (data != null) {
                    // The chooser returns a list of Image, and only the first entry's urlPath and
                    // needCompress are used; a null list leaves everything unchanged.
                    ArrayList<Image> parcelableArrayListExtra = data.getParcelableArrayListExtra("files");
                    if (parcelableArrayListExtra != null) {
                        avatarPath = parcelableArrayListExtra.get(0).urlPath;
                        needCompress = parcelableArrayListExtra.get(0).needCompress;
                        if (Utils.isNullString(avatarPath)) {
                            ToastManager.showToastShort(this, R.string.toast_set_group_avatar);
                        }
                        uploadAvatar();
                    }

                }
                break;
            case 3:
                // Unlike cases 1 and 2, this case reads the extras without checking data for null.
                long categoryId = data.getExtras().getLong("key_category_id");
                String categoryName = data.getExtras().getString("key_category_name");
                group.setCategoryId(categoryId);
                group.setCategoryName(categoryName);

                // The update is sent even when the category text is empty; the error mark is only
                // shown on the view.
                setTextIfChanged(categoryView, categoryName);
                if (TextEmptyChecker2.isEmpty(categoryView)) {
                    categoryView.setError(getString(R.string.club_choose_category));
                }
                updateGroup();

                break;
            case 4:
                // The editor's text comes back under "result", and like the category it is sent
                // even when empty.
                String desc = data.getExtras().getString("result");
                group.setDescription(desc);
                setTextIfChanged(descView, desc);
                if (TextEmptyChecker2.isEmpty(descView)) {
                    descView.setError(getString(R.string.club_please_input_intro));
                }
                updateGroup();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;

        }
    }

    /**
     * Equal text returns early and leaves any earlier error mark; new text clears the error and
     * replaces the text. For example, showing "Sports" and getting "Sports" changes nothing.
     */
    public final void setTextIfChanged(TextView textView, String text) {
        if (textView.getText().toString().equals(text)) {
            return;
        }
        textView.setError(null);
        textView.setText(text);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.verify_switch_compat) {
            // Verify on maps to NEED_APPROVE and off to FREE; public on maps to INTERACT and off
            // to HIDE. Either switch then sends a full update.
            GroupJoinPolicy joinPolicy = isChecked ? GroupJoinPolicy.NEED_APPROVE : GroupJoinPolicy.FREE;
            group.setJoinPolicy(joinPolicy.getCode());
        } else if (buttonView.getId() == R.id.public_switch_compat) {
            TouristPostPolicyFlag touristPostPolicy = isChecked ? TouristPostPolicyFlag.INTERACT : TouristPostPolicyFlag.HIDE;
            group.setTouristPostPolicy(touristPostPolicy.getCode());
        }
        updateGroup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // keyboardListener is created in onCreate, so it is always set by the time the screen is
        // destroyed.
        keyboardListener.destroy();
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // These codes match the ones AvatarListener requests: storage code 2 opens the chooser as
        // request 2, and camera code 4 opens the camera as request 1.
        switch (requestCode) {
            case 2:
                Intent intent = new Intent(this, ImageChooserActivity.class);
                intent.putExtra("img_request_num", 1);
                intent.putExtra("key_show_original_btn", false);
                startActivityForResult(intent, 2);
                break;
            case 4:
                intent = new Intent();
                intent.setClass(this, ZlCameraActivity.class);
                startActivityForResult(intent, 1);
                break;
            default:
                break;

        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // A denial shows a permission dialog with the app name and the denied request code.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A true result means PermissionUtils handled the result itself, so the superclass is
        // skipped.
        boolean result = PermissionUtils.onRequestPermissionResult(requestCode, permissions,
                grantResults, this);
        if (result)
            return;

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
