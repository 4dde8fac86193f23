/*
 * Collects a new club's avatar, name, category, description, phone and two switches, then creates
 * the club on the server in two steps. Tapping the avatar row opens a bottom dialog, and
 * onPermissionGranted opens the camera (result code 1) or the image chooser (2). Name, category
 * and description are edited on separate screens whose results come back through onActivityResult
 * under codes 3, 4 and 5. The complete menu checks the form, uploads the local avatar file, and
 * only then builds a CreateGroupCommand in onUploadComplete using the returned URI. On success it
 * raises the stored joined count, posts RefreshClubEvent and finishes. The menu is disabled while
 * work is running.
 */
package com.taltevo.android.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.editor.TextEmptyChecker2;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.group.event.RefreshClubEvent;
import com.taltevo.android.group.fragment.ClubEditorFragment;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.category.CategoryChoosenFragment;
import com.taltevo.android.rest.group.CreateRequest;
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
import com.taltevo.rest.group.CreateGroupCommand;
import com.taltevo.rest.group.CreateRestResponse;
import com.taltevo.rest.group.DescriptionType;
import com.taltevo.rest.group.GroupJoinPolicy;
import com.taltevo.rest.group.GroupPostFlag;
import com.taltevo.rest.group.GroupPrivacy;
import com.taltevo.rest.group.TouristPostPolicyFlag;
import com.taltevo.rest.visibility.VisibilityScope;
import com.taltevo.rest.visibility.VisibleRegionType;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CreateClubActivity extends BaseFragmentActivity implements RestCallback, UploadRestCallback, PermissionUtils.PermissionListener {

    public static final int DEFAULT_FLAG = 0x00;

    /**
     * Menu key 0, handled in onMenuClick. It is disabled during upload and creation so a second
     * tap cannot submit twice. Errors and finished states enable it again.
     */
    public TextView completeMenuView;
    public ObservableScrollView scrollView;
    public NetworkImageView avatarView;
    public BottomDialog avatarDialog;
    /**
     * Set from camera or chooser results. onMenuClick checks that it exists on disk before
     * uploading.
     */
    public String avatarPath;//本地的头像路径
    /**
     * Filled from the upload response and sent as the club avatar.
     */
    public String avatarUri;//传至服务器端的唯一标识
    /**
     * Passed to UploadRequest. Camera results default it to true.
     */
    public boolean needCompress;

    public TextView nameView;
    public TextView categoryView;
    public TextView descView;

    /**
     * Set from the category screen result. It is passed back to the picker as the current
     * selection and sent in the command.
     */
    public Long categoryId;

    public EditText phoneView;

    public KeyboardChangeListener keyboardListener;

    public ClubType clubType;//俱乐部类型

    public SwitchCompat verifySwitch;
    public SwitchCompat publicSwitch;

    /**
     * Each row starts an editor whose request code matches a case in onActivityResult.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.layout_avatar) {
                if (avatarDialog == null) {
                    // item codes: 1 album, 0 camera
                    ArrayList<BottomDialogItem> list = new ArrayList<>();
                    list.add(new BottomDialogItem(1, R.string.picture_album));
                    list.add(new BottomDialogItem(0, R.string.picture_camera));
                    // Built once on first tap and reused on later taps.
                    avatarDialog = new BottomDialog(CreateClubActivity.this, list, new DialogItemClickListener(CreateClubActivity.this));
                }
                avatarDialog.show();
            } else if (v.getId() == R.id.layout_name) {
                // The current name, or "" when the view has no text, is passed as the editor's
                // starting value. The hint includes the club-type title.
                startActivityForResult(ClubEditorFragment.buildNameIntent(CreateClubActivity.this,
                        getString(R.string.club_name), getString(R.string.club_name_input_hint, ClubHelper.getTitle(clubType)),
                        null != nameView.getText() ? nameView.getText().toString() : "", 20),
                        3);
            } else if (v.getId() == R.id.layout_category) {
                // Opens the category picker with the current categoryId, so a repeated pick starts
                // from the earlier choice.
                startActivityForResult(CategoryChoosenFragment.buildIntent(CreateClubActivity.this,
                        1, 0L, categoryId, false), 4);
            } else if (v.getId() == R.id.layout_desc) {
                startActivityForResult(ClubEditorFragment.buildDescIntent(CreateClubActivity.this,
                        getString(R.string.club_intro), null != descView.getText() ? descView.getText().toString() : "",
                        getString(R.string.club_please_input_intro), 30), 5);
            }
        }

    };

    /**
     * The type byte is read back in onCreate through ClubType.fromCode. A missing extra falls back
     * to NORMAL.
     */
    public static void actionActivity(Context context, byte type) {
        Intent intent = new Intent(context, CreateClubActivity.class);
        intent.putExtra("key_type", type);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        completeMenuView = navigationBar.addTextMenuView(0, R.string.menu_edit_complete);
        completeMenuView.setEnabled(true);
    }

    /**
     * Returns quietly when no path is set or the file has been removed. The thumbnail is decoded
     * at the avatar_height_84 dimension.
     */
    public final void showAvatar() {
        if (TextUtils.isEmpty(avatarPath)) {
            return;
        }
        File file = new File(avatarPath);
        if (!file.exists()) {
            return;
        }
        int size = getResources().getDimensionPixelOffset(R.dimen.avatar_height_84);
        Bitmap bitmap = ImageUtils.decodeThumbnail(getApplicationContext(), avatarPath, size);
        RequestManager.applyPortrait(avatarView, avatarPath);
        avatarView.setImageBitmap(bitmap);
    }

    /**
     * An unchanged text leaves the view as it is, error included. A new text also clears any error
     * shown on the view.
     */
    public final void setTextIfChanged(TextView textView, String text) {
        if (!textView.getText().toString().equals(text)) {
            textView.setError(null);
            textView.setText(text);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled screens are ignored, so earlier avatar and field values stay as they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1: // camera
                if (null != data) {
                    avatarPath = data.getStringExtra("output_path");
                    // A camera result without "need_compress" is compressed by default.
                    needCompress = data.getBooleanExtra("need_compress", true);
                } else {
                    // Without result data, avatarPath keeps its earlier value and only compression
                    // is switched on before the current avatar is shown again.
                    needCompress = true;
                }
                showAvatar();
                break;
            case 2: // image chooser
                //挑选图片后是否保存原图
                if (data != null) {
                    ArrayList<Image> albumImages = data.getParcelableArrayListExtra("files");
                    if (null != albumImages) {
                        // Only the first selected image is used. The chooser is opened asking for
                        // one image.
                        avatarPath = albumImages.get(0).urlPath;
                        needCompress = albumImages.get(0).needCompress;
                        showAvatar();
                    }
                }
                break;
            case 3: // name
                // The name and description editors both return their text under "result".
                setTextIfChanged(nameView, data.getExtras().getString("result"));
                break;
            case 5: // description
                setTextIfChanged(descView, data.getExtras().getString("result"));
                break;
            case 4: // category
                // The category screen returns the id and display name. The name is shown and the
                // id is kept for the command.
                categoryId = data.getExtras().getLong("key_category_id");
                String categoryName = data.getExtras().getString("key_category_name");
                setTextIfChanged(categoryView, categoryName);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_uc_create);
        // A type byte that no extra supplies becomes NORMAL's code before the lookup.
        clubType = ClubType.fromCode(getIntent().getByteExtra("key_type", ClubType.NORMAL.getCode()));
        setTitle(getString(R.string.club_create) + ClubHelper.getTitle(clubType));

        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);
        avatarView = (NetworkImageView) findViewById(R.id.img_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        categoryView = (TextView) findViewById(R.id.tv_category);
        descView = (TextView) findViewById(R.id.tv_desc);
        verifySwitch = findViewById(R.id.verify_switch_compat);
        publicSwitch = findViewById(R.id.public_switch_compat);
        phoneView = (EditText) findViewById(R.id.tv_phone);

        keyboardListener = new KeyboardChangeListener(this);
        keyboardListener.setKeyBoardListener((isShow, keyboardHeight) -> {
            if (isShow) {
                // When the keyboard opens, the view scrolls to the bottom of its content so the
                // lowest fields stay in view.
                scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getMeasuredHeight());
            }
        });

        scrollView.setOnScrollListener((ObservableScrollView.OnScrollListener) (l, t, oldl, oldt) -> {
            // Scrolling upward, for example t 100 from oldt 150, hides the keyboard.
            if (t < oldt) {
                hideSoftInputFromWindow();
            }
        });

        findViewById(R.id.layout_avatar).setOnClickListener(clickListener);
        findViewById(R.id.layout_name).setOnClickListener(clickListener);
        findViewById(R.id.layout_category).setOnClickListener(clickListener);
        findViewById(R.id.layout_desc).setOnClickListener(clickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardListener.destroy();
    }

    @Override
    public boolean onMenuClick(int key) {
        // Checks run in this order: avatar, name, category, description. The first missing one
        // shows its toast. The phone field is not checked.
        if (key == 0) {
            boolean flag = true;
            if (Utils.isNullString(avatarPath)) {
                ToastManager.showToastShort(this, R.string.club_set_avatar);
                flag = false;
            } else if (TextEmptyChecker2.isEmpty(nameView)) {
                ToastManager.showToastShort(this, R.string.club_set_name);
                flag = false;
            } else if (TextEmptyChecker2.isEmpty(categoryView)) {
                ToastManager.showToastShort(this, R.string.club_set_category);
                flag = false;
            } else if (TextEmptyChecker2.isEmpty(descView)) {
                ToastManager.showToastShort(this, R.string.club_please_input_intro);
                flag = false;
            }

            // The upload starts only when every check passed and a path is set.
            if (flag & avatarPath != null) {//头像设置，名称设置,类型设置,描述设置
                File file = new File(avatarPath);
                // If the chosen file is gone, nothing is uploaded and no message is shown.
                if (file.exists()) {//本地图片存在的话
                    // Disabled before the upload starts so a repeated tap cannot start a second
                    // upload.
                    completeMenuView.setEnabled(false);
                    UploadRequest request = new UploadRequest(this, avatarPath, this);
                    showProgress(getString(R.string.club_creating));
                    request.setNeedCompress(needCompress);
                    request.call();
                }
            }
            return true;
        }
        return super.onMenuClick(key);
    }

    @Override
    public void onPermissionDenied(int permission) {
        // A denied permission shows the app's permission dialog instead of opening the camera or
        // gallery.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, permission);
    }

    @Override
    public void onPermissionGranted(int permission) {
        Intent intent;
        switch (permission) {
            case 4: // camera
                intent = new Intent();
                intent.setClass(CreateClubActivity.this, ZlCameraActivity.class);
                startActivityForResult(intent, 1);
                break;
            case 2: // storage
                intent = new Intent(CreateClubActivity.this, ImageChooserActivity.class);
                // The chooser is limited to one image with no original-image button, matching the
                // single avatar read in onActivityResult.
                intent.putExtra("img_request_num", 1);
                intent.putExtra("key_show_original_btn", false);
                startActivityForResult(intent, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // PermissionUtils handles its own request codes, and the rest go to the superclass.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response != null) {
            // Only a CreateRestResponse counts as a finished creation. Other responses leave the
            // screen open.
            if (response instanceof CreateRestResponse) {
                CreateRestResponse resp = (CreateRestResponse) response;
                resp.getResponse();
                // 创建成功，通知刷新
                ToastManager.showToastLong(this, getString(ClubHelper.getCreateVerifyFlag(clubType) ? R.string.club_apply_success : R.string.club_create_success));

                // set joined count + 1
                ClubHelper.setJoinedCount(clubType, ClubHelper.getJoinedCount(clubType) + 1);

                EventBus.getDefault().post(new RefreshClubEvent(clubType));
                finish();
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        hideProgress();
        completeMenuView.setEnabled(true);
        // Error code 10000 shows the improper-words dialog and reports the error as handled. Other
        // codes return false.
        if (request.getErrCode() == 10000) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.content_contains_improper_words);
            DialogHelper.showWithPositiveButton(builder, R.string.forum_know, null);
            return true;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case IDEL:
                // RUNNING disables the menu, while IDEL, DONE and QUIT enable it again. DONE and
                // QUIT also close the progress dialog.
                completeMenuView.setEnabled(true);
                break;
            case RUNNING:
                completeMenuView.setEnabled(false);
                break;
            case DONE:
            case QUIT:
                completeMenuView.setEnabled(true);
                hideProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        UploadedUri upUri = response.getResponse();
        if (upUri != null) {
            // If the upload returns no URI, avatarUri keeps its earlier value, which is null
            // before any successful upload.
            avatarUri = upUri.getUri();
        }
        // 创建需要的参数
        CreateGroupCommand cmd = new CreateGroupCommand();

        // Field values are read when the upload finishes, so edits made during the upload are
        // included.
        cmd.setName(nameView.getText().toString());
        cmd.setAvatar(avatarUri);
        cmd.setCategoryId(categoryId);

        cmd.setDescription(descView.getText().toString());
        // Privacy, tag, visibility scope, post flag and description type are fixed values rather
        // than user choices.
        cmd.setPrivateFlag(GroupPrivacy.PUBLIC.getCode());

        cmd.setTag("");

        //打标
        cmd.setVisibilityScope(VisibilityScope.ALL.getCode());
        // The current community id is used for the visibility scope, the visible region and the
        // community field.
        cmd.setVisibilityScopeId(CommunityHelper.getCommunityId());
        cmd.setPostFlag(GroupPostFlag.ALL.getCode());

        //用于查询入口，默认当前园区
        cmd.setVisibleRegionType(VisibleRegionType.COMMUNITY.getCode());
        cmd.setVisibleRegionId(CommunityHelper.getCommunityId());

        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        // Checking the verify switch gives NEED_APPROVE. Leaving it off gives FREE joining.
        cmd.setJoinPolicy((verifySwitch.isChecked() ? GroupJoinPolicy.NEED_APPROVE : GroupJoinPolicy.FREE).getCode());

        cmd.setClubType(clubType.getCode());
        // Checking the public switch gives INTERACT. Leaving it off gives HIDE.
        cmd.setTouristPostPolicy((publicSwitch.isChecked() ? TouristPostPolicyFlag.INTERACT : TouristPostPolicyFlag.HIDE).getCode());
        // The phone is trimmed and sent even when empty, since it is never validated.
        cmd.setPhoneNumber(phoneView.getText().toString().trim());
        cmd.setDescriptionType(DescriptionType.TEXT.getCode());
        cmd.setCommunityId(CommunityHelper.getCommunityId());

        CreateRequest createRequest = new CreateRequest(this, cmd);
        createRequest.setRestCallback(this);
        // The result comes back through onRestComplete, onRestError and onRestStateChanged, which
        // close the progress dialog and enable the menu again.
        executeRequest(createRequest.call());
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errorMessage) {
        // A failed upload closes the progress dialog and enables the menu so the user can try
        // again.
        hideProgress();
        completeMenuView.setEnabled(true);
        ToastManager.showToastShort(this, R.string.file_upload_failed);
    }

}
