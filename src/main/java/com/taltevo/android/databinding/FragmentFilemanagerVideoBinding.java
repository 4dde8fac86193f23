/*
 * Binds the fragment_filemanager_video layout, a FrameLayout root holding a VideoView. The inflate
 * methods inflate the layout without attaching it, optionally add it to the parent, and then call
 * bind. bind either returns a binding with the VideoView resolved or throws a NullPointerException
 * naming the missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentFilemanagerVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final VideoView vvFilemanagerVideo;

    public FragmentFilemanagerVideoBinding(@NonNull FrameLayout rootView,
            @NonNull VideoView vvFilemanagerVideo) {
        this.rootView = rootView;
        this.vvFilemanagerVideo = vvFilemanagerVideo;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilemanagerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilemanagerVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false means the parent only lends layout parameters; addView below does
        // the attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_filemanager_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilemanagerVideoBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup returns null, the code breaks out of this labeled block and lands on the
        // error path, with id still holding the video view's id.
        missingId: {
            id = R.id.vv_filemanager_video;
            VideoView vvFilemanagerVideo = ViewBindings.findChildViewById(rootView, id);
            if (vvFilemanagerVideo == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentFilemanagerVideoBinding((FrameLayout) rootView, vvFilemanagerVideo);
        }
        // The resource name of the saved id gives the exception message readable text instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
