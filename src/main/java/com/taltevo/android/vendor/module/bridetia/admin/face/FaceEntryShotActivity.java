package com.taltevo.android.vendor.module.bridetia.admin.face;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.bridetia.observers.CallbackObserver;
import app.util.misc.ResultValues;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.bridetia.main.face.ShotFaceActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse;

import kotlin.Result;

/**
 * Admin face entry for one user: finds the user by phone, has the face shot and uploaded, binds the
 * photo to the user and then shows the result.
 */
public class FaceEntryShotActivity extends BaseFragmentActivity {
    /**
     * Only results carrying this code are handled in onActivityResult.
     */
    public static final int REQUEST_CODE_SHOT = 1;
    public String phone;
    public FindUserByPhoneResponse user;
    public BindUserViewModel bindUserViewModel;

    public static void actionActivity(Context context, String phone) {
        Intent intent = new Intent(context, FaceEntryShotActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getIntent().getStringExtra("phone");
        bindUserViewModel = new ViewModelProvider(this).get(BindUserViewModel.class);
        FaceEntryViewModel faceEntryViewModel = new ViewModelProvider(this).get(FaceEntryViewModel.class);
        faceEntryViewModel.getUser().observe(this, found -> {
            // The shot starts once the user is known; the photo is then bound to that user.
            if (user == null) {
                user = found;
                ShotFaceActivity.actionActivityForResult(this, REQUEST_CODE_SHOT);
            }
        });
        faceEntryViewModel.getFindUserResult().observe(this, result -> {
            // A failed lookup leaves nothing to shoot for.
            if (user == null && ResultValues.rawValue(result) instanceof Result.Failure) {
                finish();
            }
        });
        // A missing phone is looked up as an empty string.
        faceEntryViewModel.watch(phone == null ? "" : phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the base class.
        if (requestCode != REQUEST_CODE_SHOT) {
            return;
        }
        String url = data == null ? null : data.getStringExtra("result");
        // A cancelled shot, or one with no uploaded URL, ends the screen without binding anything.
        if (resultCode != Activity.RESULT_OK || url == null) {
            finish();
            return;
        }
        // The observer is registered before the bind request goes out.
        bindUserViewModel.getResponse().observe(this, new CallbackObserver(this, url, user));
        bindUserViewModel.bindUser("", url, user);
    }

    /**
     * The upload is bound: the result screen shows the photo, the user and the photo status.
     */
    public static void onFaceStatusLoaded(FaceEntryShotActivity activity, String url, FindUserByPhoneResponse user, Byte status) {
        // This screen finishes after starting the result screen, so going back skips it.
        FaceEntryShotResultActivity.actionActivity(activity, url, GsonHelper.toJson(user), status);
        activity.finish();
    }
}
