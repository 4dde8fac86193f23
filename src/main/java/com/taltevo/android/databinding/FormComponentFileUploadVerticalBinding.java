/*
 * Gives typed access to the vertical file upload layout, which has a LinearLayout root with an
 * upload MaterialButton, a LinearLayout for the file list and a title TextView. Callers either go
 * through inflate, which delegates to bind, or call bind on an existing tree. Either way every
 * field is non-null or no binding is produced.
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
 * 文件上传组件-纵向
 */
public final class FormComponentFileUploadVerticalBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The child IDs btn_upload, layout_file_list and tv_title are the same ones the horizontal
     * binding looks up, so code handling either layout reaches these views through the same field
     * names.
     */
    @NonNull
    public final MaterialButton btnUpload;
    @NonNull
    public final LinearLayout layoutFileList;
    @NonNull
    public final TextView tvTitle;

    public FormComponentFileUploadVerticalBinding(@NonNull LinearLayout rootView,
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
    public static FormComponentFileUploadVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormComponentFileUploadVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the layout resource differs from the horizontal variant. parent must be non-null if
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.form_component_file_upload_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormComponentFileUploadVerticalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_upload;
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
            return new FormComponentFileUploadVerticalBinding((LinearLayout) rootView, btnUpload,
                    layoutFileList, tvTitle);
        }
        // Reached only through a break. getResourceName turns the stored id into its resource name
        // for the message, for example the tv_title entry when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
