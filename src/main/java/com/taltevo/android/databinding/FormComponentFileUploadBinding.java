/*
 * Gives typed access to the file upload layout, whose FrameLayout root holds two ViewStubs. Both
 * inflate overloads build the tree from the layout resource and pass it to bind. bind looks up
 * each stub by ID and throws, naming the first ID it cannot find, if either is absent. bind can
 * also be used on a tree inflated elsewhere.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * 文件上传组件
 */
public final class FormComponentFileUploadBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ViewStub viewstubHorizontal;
    @NonNull
    public final ViewStub viewstubVertical;

    public FormComponentFileUploadBinding(@NonNull FrameLayout rootView,
                                          @NonNull ViewStub viewstubHorizontal,
                                          @NonNull ViewStub viewstubVertical) {
        this.rootLayout = rootView;
        this.viewstubHorizontal = viewstubHorizontal;
        this.viewstubVertical = viewstubVertical;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FormComponentFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormComponentFileUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only supplies layout params.
        // Attaching happens just below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.form_component_file_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormComponentFileUploadBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on break it still holds the missing ID. For example, if
        // viewstub_horizontal is found but viewstub_vertical is not, the message names
        // viewstub_vertical.
        missingId:
        {
            id = R.id.viewstub_horizontal;
            ViewStub viewstubHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (viewstubHorizontal == null) {
                break missingId;
            }
            id = R.id.viewstub_vertical;
            ViewStub viewstubVertical = ViewBindings.findChildViewById(rootView, id);
            if (viewstubVertical == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new FormComponentFileUploadBinding((FrameLayout) rootView, viewstubHorizontal,
                    viewstubVertical);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
