/*
 * Binds the supplementary-information layout, rooted at a ScrollView, to its submit button,
 * multi-line text field, image and three text views, one of them named for a text limit. inflate
 * produces the view tree without attaching it, adds it to the parent when asked and then calls
 * bind. bind resolves the six children in a fixed order and stops at the first one that is absent.
 * A holder is returned only when every child was found, so its fields are never null.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

/**
 * <p>补充信息vb类
 */
public final class FragmentProblemLogUploadBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final SubmitMaterialButton button;

    @NonNull
    public final EditText editTextTextMultiLine;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvTextLimit;

    public FragmentProblemLogUploadBinding(@NonNull ScrollView rootView,
                                           @NonNull SubmitMaterialButton button,
                                           @NonNull EditText editTextTextMultiLine,
                                           @NonNull ImageView imageView2, @NonNull TextView textView3,
                                           @NonNull TextView textView4, @NonNull TextView tvTextLimit) {
        this.rootView = rootView;
        this.button = button;
        this.editTextTextMultiLine = editTextTextMultiLine;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvTextLimit = tvTextLimit;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProblemLogUploadBinding bind(@NonNull View rootView) {
        // Lookups run in this order: button, text field, image, textView3, textView4, text limit.
        // If, say, the image is missing, the two lookups before it have already succeeded, id is
        // left at R.id.imageView2 and that name goes into the exception.
        int id;
        missingId: {
            id = R.id.button;
            SubmitMaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.editTextTextMultiLine;
            EditText editTextTextMultiLine = ViewBindings.findChildViewById(rootView, id);
            if (editTextTextMultiLine == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_text_limit;
            TextView tvTextLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLimit == null) {
                break missingId;
            }

            return new FragmentProblemLogUploadBinding((ScrollView) rootView, button,
                    editTextTextMultiLine, imageView2, textView3, textView4, tvTextLimit);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name, so the
        // NullPointerException message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters and is left
     * detached.
     */
    @NonNull
    public static FragmentProblemLogUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProblemLogUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent for layout parameters without
        // adding the view to it; attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_problem_log_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
