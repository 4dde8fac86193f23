/*
 * Exposes the views of fragment_family_member_info: a FrameLayout root, a ScrollView content area,
 * a NetworkImageView avatar, two LinearLayout rows and six TextViews such as userInfoTvName and
 * userInfoTvPhone. inflate builds the tree and delegates to bind, which may also be called
 * directly on an inflated root. bind casts the root first, then resolves nine children by id in a
 * fixed order, stopping at the first absent one and throwing an exception that names it. frameRoot
 * and rootView refer to the same view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

/**
 * Each field is final and assigned once in the constructor, so the holder never changes after bind
 * returns.
 */
public final class FragmentFamilyMemberInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Set by bind to the root view itself, so it is identical to rootView rather than a separate
     * child.
     */
    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final ScrollView layoutContent;

    @NonNull
    public final NetworkImageView userInfoIvAvatar;

    @NonNull
    public final LinearLayout userInfoLlAvatar;

    @NonNull
    public final LinearLayout userInfoLlPhone;

    @NonNull
    public final TextView userInfoTvBirthday;

    @NonNull
    public final TextView userInfoTvGenger;

    @NonNull
    public final TextView userInfoTvName;

    @NonNull
    public final TextView userInfoTvPhone;

    @NonNull
    public final TextView userInfoTvProfession;

    @NonNull
    public final TextView userInfoTvSignature;

    public FragmentFamilyMemberInfoBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameRoot, @NonNull ScrollView layoutContent,
            @NonNull NetworkImageView userInfoIvAvatar, @NonNull LinearLayout userInfoLlAvatar,
            @NonNull LinearLayout userInfoLlPhone, @NonNull TextView userInfoTvBirthday,
            @NonNull TextView userInfoTvGenger, @NonNull TextView userInfoTvName,
            @NonNull TextView userInfoTvPhone, @NonNull TextView userInfoTvProfession,
            @NonNull TextView userInfoTvSignature) {
        this.rootView = rootView;
        this.frameRoot = frameRoot;
        this.layoutContent = layoutContent;
        this.userInfoIvAvatar = userInfoIvAvatar;
        this.userInfoLlAvatar = userInfoLlAvatar;
        this.userInfoLlPhone = userInfoLlPhone;
        this.userInfoTvBirthday = userInfoTvBirthday;
        this.userInfoTvGenger = userInfoTvGenger;
        this.userInfoTvName = userInfoTvName;
        this.userInfoTvPhone = userInfoTvPhone;
        this.userInfoTvProfession = userInfoTvProfession;
        this.userInfoTvSignature = userInfoTvSignature;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFamilyMemberInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFamilyMemberInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply layout params without attaching; the later addView
        // attaches when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_family_member_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFamilyMemberInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast happens before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException even when all children exist.
            FrameLayout frameRoot = (FrameLayout) rootView;

            // From here each id is set before its search, so the break carries out the id of the
            // first absent view; if layout_content and both avatar views exist but
            // user_info_ll_phone does not, the message names user_info_ll_phone and the six
            // TextViews are never searched.
            id = R.id.layout_content;
            ScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.user_info_iv_avatar;
            NetworkImageView userInfoIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userInfoIvAvatar == null) {
                break missingId;
            }

            id = R.id.user_info_ll_avatar;
            LinearLayout userInfoLlAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLlAvatar == null) {
                break missingId;
            }

            id = R.id.user_info_ll_phone;
            LinearLayout userInfoLlPhone = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLlPhone == null) {
                break missingId;
            }

            id = R.id.user_info_tv_birthday;
            TextView userInfoTvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (userInfoTvBirthday == null) {
                break missingId;
            }

            id = R.id.user_info_tv_genger;
            TextView userInfoTvGenger = ViewBindings.findChildViewById(rootView, id);
            if (userInfoTvGenger == null) {
                break missingId;
            }

            id = R.id.user_info_tv_name;
            TextView userInfoTvName = ViewBindings.findChildViewById(rootView, id);
            if (userInfoTvName == null) {
                break missingId;
            }

            id = R.id.user_info_tv_phone;
            TextView userInfoTvPhone = ViewBindings.findChildViewById(rootView, id);
            if (userInfoTvPhone == null) {
                break missingId;
            }

            id = R.id.user_info_tv_profession;
            TextView userInfoTvProfession = ViewBindings.findChildViewById(rootView, id);
            if (userInfoTvProfession == null) {
                break missingId;
            }

            id = R.id.user_info_tv_signature;
            TextView userInfoTvSignature = ViewBindings.findChildViewById(rootView, id);
            if (userInfoTvSignature == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root is passed twice, as rootView
            // and as frameRoot.
            return new FragmentFamilyMemberInfoBinding((FrameLayout) rootView, frameRoot,
                    layoutContent, userInfoIvAvatar, userInfoLlAvatar, userInfoLlPhone,
                    userInfoTvBirthday, userInfoTvGenger, userInfoTvName, userInfoTvPhone,
                    userInfoTvProfession, userInfoTvSignature);
        }
        // Reports a missing view by its resource name, for example
        // "com.taltevo.android:id/user_info_tv_phone".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
