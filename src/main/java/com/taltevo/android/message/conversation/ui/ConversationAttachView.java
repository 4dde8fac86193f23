/*
 * A panel of attachment choices that the conversation screen shows: picking an album or camera
 * item first checks the storage or camera permission, then launches the image chooser or camera
 * screen for a result; picking the phone item appends the cached account to the attached text
 * field. The host must call attachActivity, and may call attachFragment, before any click, because
 * permission checks and launches use them. A fragment, when attached, receives the results.
 * Permission requests use codes 2 and 4, and the host must forward results through
 * onRequestPermissionsResult so that onPermissionGranted can resume the launch that was cut short.
 */
package com.taltevo.android.message.conversation.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;
import com.taltevo.rest.user.user.UserInfo;

import java.util.List;

public class ConversationAttachView extends LinearLayout
        implements PermissionUtils.PermissionListener {

    /**
     * Request codes for the camera and album screens, which the host matches in its activity or
     * fragment result handler.
     */
    public static final int REQUEST_CODE_CAMERA = 1001;
    public static final int REQUEST_CODE_ALBUM = 1002;

    public Activity activity;
    public Fragment fragment;

    public LinearLayout albumLayout;
    public LinearLayout cameraLayout;
    public LinearLayout phoneNumLayout;

    /**
     * Number of images the chooser is asked to allow, sent as the "img_request_num" extra;
     * defaults to one.
     */
    public int maxImageCount = 1;
    /**
     * Output file path given to the camera screen; kept so the host can read it through
     * getCameraPicturePath once the camera result arrives.
     */
    public String cameraPicturePath;

    /**
     * No constructor sets this, so it is false when initView runs and the phone item starts hidden
     * until setItemVisibility(true) is called.
     */
    public boolean itemVisibility;

    public Callback callback;

    public EditText handleView;

    public interface Callback {
        void onItemClick();
    }

    public ConversationAttachView(Context context) {
        super(context);
        // clickListener is a field initializer, which Java runs after super() and before this
        // body, so it is already set when initView registers it.
        initView();
    }

    public ConversationAttachView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ConversationAttachView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.conversation_fragment_others, this, true);

        albumLayout = findViewById(R.id.conversation_ll_album);
        cameraLayout = findViewById(R.id.conversation_ll_camera);
        phoneNumLayout = findViewById(R.id.conversation_ll_phone_num);

        albumLayout.setOnClickListener(clickListener);
        cameraLayout.setOnClickListener(clickListener);
        phoneNumLayout.setOnClickListener(clickListener);

        if(itemVisibility) {
            phoneNumLayout.setVisibility(VISIBLE);
        } else {
            phoneNumLayout.setVisibility(GONE);
        }
    }

    /**
     * A MildClickListener rather than a plain listener handles the three items; the callback fires
     * on every click, even when a permission request cuts the action short.
     */
    public final MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (callback != null) {
                callback.onItemClick();
            }
            if (v.getId() == R.id.conversation_ll_album) {
                // Code 2 marks a storage request, matching the album branch of
                // onPermissionGranted; returning leaves the chooser launch to that method once the
                // user grants access.
                if(!PermissionUtils.hasPermissionForStorage(activity)) {
                    if (null != fragment) {
                        PermissionUtils.requestPermissions(fragment, PermissionUtils.PERMISSION_STORAGE, new int[]{2}, 2, null);
                    } else {
                        PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_STORAGE, 2);
                    }
                    return;
                }
                Intent intent = new Intent(activity, ImageChooserActivity.class);
                intent.putExtra("img_request_num", maxImageCount);
                if (null != fragment) {
                    // Starting from the fragment sends the result to the fragment's
                    // onActivityResult instead of the activity's.
                    fragment.startActivityForResult(intent, REQUEST_CODE_ALBUM);
                } else {
                    activity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
                }
            } else if (v.getId() == R.id.conversation_ll_camera) {
                // Code 4 marks a camera request and is handled the same way as the album request.
                if(!PermissionUtils.hasPermissionForCamera(activity)) {
                    if (null != fragment) {
                        PermissionUtils.requestPermissions(fragment, PermissionUtils.PERMISSION_CAMERA, new int[]{4}, 4, null);
                    } else {
                        PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSION_CAMERA, 4);
                    }
                    return;
                }
                try {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), ZlCameraActivity.class);
                    Bundle bundle = new Bundle();
                    if (null != fragment) {
                        // A fresh path is created on every launch and stored before the camera
                        // starts, so a later read returns the file of the latest attempt.
                        cameraPicturePath = ZlFileManager.createImagePath(fragment.getContext());
                        bundle.putString("output_path", cameraPicturePath);
                        intent.putExtras(bundle);
                        fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    } else {
                        cameraPicturePath = ZlFileManager.createImagePath(activity);
                        bundle.putString("output_path", cameraPicturePath);
                        intent.putExtras(bundle);
                        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    ToastManager.show(activity, R.string.no_camera_apps);
                }
            } else if (v.getId() == R.id.conversation_ll_phone_num) {

                // Does nothing when no user info is cached or the phone list is empty or null.
                UserInfo info = UserInfoCache.getUserInfo();

                if(null != info) {

                    List<String> list = info.getPhones();

                    if(null != list && list.size() > 0) {
                        // append the account once at least one phone number is set
                        for (int i = 0; i < list.size(); i++) {
                            // Blank entries are skipped; for phones ["", "123"] the first is
                            // skipped, the second appends the account once and returns. handleView
                            // must have been set through setHandleView.
                            if (!Utils.isNullString(list.get(i))) {
                                handleView.setText(handleView.getText().toString() + UserInfoCache.getAccount());
                                return;
                            }
                        }
                    }
                }
            }
        }
    };

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    public void attachFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    public String getCameraPicturePath() {
        return cameraPicturePath;
    }

    public void setCallback(Callback mCallback) {
        this.callback = mCallback;
    }

    public void setHandleView(EditText handleView) {
        this.handleView = handleView;
    }

    /**
     * Safe to call any time after construction, because initView has already found phoneNumLayout.
     */
    public void setItemVisibility(boolean isVisibility) {
        this.itemVisibility = isVisibility;

        if(itemVisibility) {
            phoneNumLayout.setVisibility(VISIBLE);
        } else {
            phoneNumLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == 2) {
            Intent intent = new Intent(activity, ImageChooserActivity.class);
            intent.putExtra("img_request_num", maxImageCount);
            if (null != fragment) {
                fragment.startActivityForResult(intent, REQUEST_CODE_ALBUM);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
            }
        } else if(requestCode == 4) {
            try {
                Intent intent = new Intent();
                intent.setClass(getContext(), ZlCameraActivity.class);
                Bundle bundle = new Bundle();
                if (null != fragment) {
                    cameraPicturePath = ZlFileManager.createImagePath(fragment.getContext());
                    bundle.putString("output_path", cameraPicturePath);
                    intent.putExtras(bundle);
                    fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    cameraPicturePath = ZlFileManager.createImagePath(activity);
                    bundle.putString("output_path", cameraPicturePath);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ToastManager.show(activity, R.string.no_camera_apps);
            }
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Shows the same permission dialog for any denied request code.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, activity, requestCode);
    }

    /**
     * The host calls this from its own permission callback; PermissionUtils then calls
     * onPermissionGranted or onPermissionDenied on this view and gives back its boolean result.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        return PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this);
    }

}
