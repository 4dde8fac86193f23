package com.taltevo.android.vendor.module.bridetia.main.old;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityShowFacePhotoBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.ShotFaceActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserRequest;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserResponse;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's uploaded face photo, with retake and remove. Request id 1 loads the photo; id 4
 * is the removal sent from DialogItemClickListener.
 */
public class ShowFacePhotoActivity extends BaseFragmentActivity implements RestCallback {
    private static final int REQUEST_LIST_PHOTO = 1;
    private static final int REQUEST_DELETE_PHOTO = 4;
    private static final int REQUEST_CODE_SHOT = 1;

    public BridetiaActivityShowFacePhotoBinding binding;
    public FaceRecognitionPhotoDTO photo;

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, ShowFacePhotoActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BridetiaActivityShowFacePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutRetake.setOnClickListener(clickListener);
        binding.btnSetting.setOnClickListener(clickListener);
        binding.layoutRemove.setOnClickListener(clickListener);
        loadPhoto();
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_retake || id == R.id.btn_setting) {
                ShotFaceActivity.actionActivityForResult(ShowFacePhotoActivity.this, REQUEST_CODE_SHOT);
            } else if (id == R.id.layout_remove) {
                List<BottomDialogItem> items = new ArrayList<>();
                items.add(new BottomDialogItem(0, R.string.bridetia_face_photo_delete_dialog_msg));
                new BottomDialog(ShowFacePhotoActivity.this, items, new DialogItemClickListener(ShowFacePhotoActivity.this)).show();
            }
        }
    };

    public void loadPhoto() {
        showProgress();
        ListFacialRecognitionPhotoByUserRequest request = new ListFacialRecognitionPhotoByUserRequest(this);
        request.setId(REQUEST_LIST_PHOTO);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void showPhoto(FaceRecognitionPhotoDTO photo) {
        this.photo = photo;
        boolean hasPhoto = photo != null;
        binding.layoutHavePhoto.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        binding.layoutNoPhoto.setVisibility(hasPhoto ? View.GONE : View.VISIBLE);
        if (hasPhoto) {
            Glide.with(this).load(photo.getImgUrl()).into(binding.imgFace);
            if (photo.getCreateTime() != null) {
                binding.txtTime.setText(getString(R.string.bridetia_face_upload_time,
                        DateUtils.changeDate2String1(photo.getCreateTime())));
            }
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        hideProgress();
        if (request.getId() == REQUEST_LIST_PHOTO) {
            ListFacialRecognitionPhotoByUserResponse resp = ((ListFacialRecognitionPhotoByUserRestResponse) response).getResponse();
            List<FaceRecognitionPhotoDTO> photos = resp == null ? null : resp.getListPhoto();
            showPhoto(photos == null || photos.isEmpty() ? null : photos.get(0));
        } else if (request.getId() == REQUEST_DELETE_PHOTO) {
            setResult(Activity.RESULT_OK);
            showPhoto(null);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        hideProgress();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SHOT && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            loadPhoto();
        }
    }
}
