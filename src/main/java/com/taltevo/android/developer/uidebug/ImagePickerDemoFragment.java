/*
 * Hosts the image picker widget, leaving its watermark setting untouched, and shows what it
 * uploads. Progress, activity starts and permission requests go out through the callback, and the
 * overridden activity and permission result handlers forward those results back to the picker. The
 * upload button starts the upload, and completed uploads are listed in the result text.
 */
package com.taltevo.android.developer.uidebug;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.ImageViewPicker;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.util.ArrayList;

public class ImagePickerDemoFragment extends BaseFragment {
    public ImageViewPicker imagePicker;
    /**
     * The callback is created with the fragment but only reads resultText when the picker calls
     * it, and onViewCreated sets that view before attaching the callback.
     */
    public ImageViewPicker.Callback pickerCallback = new ImageViewPicker.Callback() {
        @Override
        public void showProgress(String message) {
            ImagePickerDemoFragment.this.showProgress(message);
        }

        @Override
        public void hideProgress() {
            ImagePickerDemoFragment.this.hideProgress();
        }

        @Override
        public void onUploading() {
            resultText.setText("");
        }

        @Override
        public void onUploadCompleted(ArrayList<AttachmentDTO> attachments) {
            StringBuilder builder = new StringBuilder("");
            int i = 0;
            for (AttachmentDTO dto : attachments) {
                String contentURl = dto.getContentUrl();
                i++;
                // Each entry writes its 1-based number, url and uri with no separator between them
                // and ends with a blank line: one attachment with url A and uri B gives "1url =
                // Auri = B" followed by an empty line.
                builder.append("" + i + "");
                builder.append("url = " + contentURl);
                builder.append("uri = " + dto.getContentUri());
                builder.append("\n\n");
            }
            resultText.setText(builder);
        }

        @Override
        public void onUploadFailed() {
            resultText.setText("");
        }

        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            ImagePickerDemoFragment.this.startActivityForResult(intent, requestCode);
        }

        @Override
        public void requestPermissions(int requestCode, @NonNull String[] permissions) {
            // The picker's request code is passed in the array and as the code, and the result is
            // handed back through onRequestPermissionsResult below.
            PermissionUtils.requestPermissions(ImagePickerDemoFragment.this, permissions, new int[]{requestCode}, requestCode, null);
        }
    };

    public TextView resultText;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result unfiltered, so the picker picks out its own request
        // codes; imagePicker must already be set by onViewCreated.
        imagePicker.onActivityResult_2(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_demo_image_picker, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the picker here, closing requests it made through the callback.
        imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imagePicker = getViewById(R.id.image_view_picker);
        Button btnUpload = getViewById(R.id.btn_upload);
        btnUpload.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                imagePicker.uploadImage();
            }
        });
        resultText = getViewById(R.id.tv_result);
        // The callback is attached after resultText is found, so the upload handlers have a view
        // to write to.
        imagePicker.setCallback(pickerCallback);
    }
}
