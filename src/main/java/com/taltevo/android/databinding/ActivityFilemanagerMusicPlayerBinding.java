/*
 * Binds the activity_filemanager_music_player layout, a RelativeLayout root that holds one
 * NetworkImageView found by id. inflate builds the tree and calls bind. bind either returns the
 * binding or throws a NullPointerException naming the icon's id when that view is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class ActivityFilemanagerMusicPlayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NetworkImageView ivFilemanagerIcon;

    public ActivityFilemanagerMusicPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull NetworkImageView ivFilemanagerIcon) {
        this.rootView = rootView;
        this.ivFilemanagerIcon = ivFilemanagerIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilemanagerMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root is not attached and receives no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilemanagerMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView below rather than by the inflater; a true flag then
        // calls addView on parent, which must not be null.
        View root = inflater.inflate(R.layout.activity_filemanager_music_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilemanagerMusicPlayerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // With a single required view, this is the only id the exception can ever report.
            id = R.id.iv_filemanager_icon;
            NetworkImageView ivFilemanagerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFilemanagerIcon == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a non-RelativeLayout root that still
            // contains the icon fails with ClassCastException, not with the missing-view error.
            return new ActivityFilemanagerMusicPlayerBinding((RelativeLayout) rootView, ivFilemanagerIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
