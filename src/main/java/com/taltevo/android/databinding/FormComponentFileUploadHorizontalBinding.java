/*
 * Gives typed access to the horizontal file upload layout: a LinearLayout root with an upload
 * button, a LinearLayout that holds the file list, and a title text. inflate builds the tree from
 * the layout resource and hands it to bind. bind looks up the three children by ID and either
 * returns a binding holding all of them or throws naming the first missing ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * 文件上传组件-横向
 */
public final class FormComponentFileUploadHorizontalBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton btnUpload;
    /**
     * Container for the file list; this class only exposes it and adds no children to it.
     */
    @NonNull
    public final LinearLayout layoutFileList;
    @NonNull
    public final TextView tvTitle;

    public FormComponentFileUploadHorizontalBinding(@NonNull LinearLayout rootView,
                                                    @NonNull MaterialButton btnUpload,
                                                    @NonNull LinearLayout layoutFileList,
                                                    @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.btnUpload = btnUpload;
        this.layoutFileList = layoutFileList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FormComponentFileUploadHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormComponentFileUploadHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params without adding the
        // view. The explicit addView below requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.form_component_file_upload_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormComponentFileUploadHorizontalBinding bind(@NonNull View rootView) {
        // Lookups run in the order btn_upload, layout_file_list, tv_title, and id is updated
        // before each one. So if both the button and the title are missing, the exception names
        // btn_upload, the first to fail.
        int id;
        missingId:
        {
            id = R.id.btn_upload;
            // findChildViewById returns a generic View type, so a view with this ID that is not a
            // MaterialButton throws ClassCastException on this assignment.
            MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }
            id = R.id.layout_file_list;
            LinearLayout layoutFileList = ViewBindings.findChildViewById(rootView, id);
            if (layoutFileList == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new FormComponentFileUploadHorizontalBinding((LinearLayout) rootView, btnUpload,
                    layoutFileList, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
