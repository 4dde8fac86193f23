/*
 * Binds the fragment_filemanager_x5_webview layout, a FrameLayout root holding one X5WebView. The
 * inflate methods inflate the layout unattached, add it to the parent on request, and then call
 * bind. bind looks up the web view by id and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.oa.filemanager.widget.X5WebView;

public final class FragmentFilemanagerX5WebviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The type is the project's X5WebView class, not the platform WebView. The layout must declare
     * exactly that class at this id, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final X5WebView filemanagerX5wbWebview;

    public FragmentFilemanagerX5WebviewBinding(@NonNull FrameLayout rootView,
            @NonNull X5WebView filemanagerX5wbWebview) {
        this.rootView = rootView;
        this.filemanagerX5wbWebview = filemanagerX5wbWebview;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilemanagerX5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilemanagerX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false leaves attaching to addView below, which throws
        // NullPointerException if the flag is true and the parent is null.
        View root = inflater.inflate(R.layout.fragment_filemanager_x5_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilemanagerX5WebviewBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block, skipping the return; id keeps the web
        // view's id for the message.
        missingId: {
            id = R.id.filemanager_x5wb_webview;
            X5WebView filemanagerX5wbWebview = ViewBindings.findChildViewById(rootView, id);
            if (filemanagerX5wbWebview == null) {
                break missingId;
            }

            return new FragmentFilemanagerX5WebviewBinding((FrameLayout) rootView,
                    filemanagerX5wbWebview);
        }
        // getResourceName turns the saved numeric id into its package:id/name text for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
