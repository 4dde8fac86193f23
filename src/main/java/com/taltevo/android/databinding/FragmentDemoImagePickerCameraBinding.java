/*
 * Holds typed references to the views of the fragment_demo_image_picker_camera layout: a
 * ScrollView root holding an upload button, an ImageViewPicker and a result TextView. Either
 * inflate the layout through inflate, which hands the new tree to bind, or call bind directly on a
 * tree inflated elsewhere. bind looks up the three children by id and builds the holder, or throws
 * if any of them is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ImageViewPicker;

public final class FragmentDemoImagePickerCameraBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button btnUpload;

    @NonNull
    public final ImageViewPicker imageViewPicker;

    @NonNull
    public final TextView tvResult;

    public FragmentDemoImagePickerCameraBinding(@NonNull ScrollView rootView,
            @NonNull Button btnUpload, @NonNull ImageViewPicker imageViewPicker,
            @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.btnUpload = btnUpload;
        this.imageViewPicker = imageViewPicker;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDemoImagePickerCameraBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDemoImagePickerCameraBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so it can supply layout params to the root,
        // and the view is added by hand only when asked; attachToParent true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_demo_image_picker_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDemoImagePickerCameraBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves the id
        // of the first missing view, checked in the order btn_upload, image_view_picker,
        // tv_result, for the message below.
        missingId: {
            id = R.id.btn_upload;
            Button btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.image_view_picker;
            ImageViewPicker imageViewPicker = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPicker == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // The root must itself be a ScrollView, otherwise this cast throws ClassCastException.
            return new FragmentDemoImagePickerCameraBinding((ScrollView) rootView, btnUpload,
                    imageViewPicker, tvResult);
        }
        // Reports the missing view by its resource name, for example
        // "com.taltevo.android:id/tv_result".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
