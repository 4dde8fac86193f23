/*
 * Binds the fragment_smart_refresh_demo layout: a ScrollView root with four Buttons, two for the
 * deep variants and two for the light variants. inflate creates the tree and passes it to bind.
 * bind requires all four Buttons by ID and throws on the first one it cannot find. The holder
 * exposes the buttons as final fields so the fragment can attach click handling to each.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentSmartRefreshDemoBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    /**
     * Declared as Button although the name uses a tv prefix; the layout must provide a Button or a
     * subclass at this ID.
     */
    @NonNull
    public final Button tvDeepChat;

    @NonNull
    public final Button tvDeepDemo;

    @NonNull
    public final Button tvLightChat;

    @NonNull
    public final Button tvLightDemo;

    public FragmentSmartRefreshDemoBinding(@NonNull ScrollView rootView,
            @NonNull Button tvDeepChat, @NonNull Button tvDeepDemo, @NonNull Button tvLightChat,
            @NonNull Button tvLightDemo) {
        this.rootView = rootView;
        this.tvDeepChat = tvDeepChat;
        this.tvDeepDemo = tvDeepDemo;
        this.tvLightChat = tvLightChat;
        this.tvLightDemo = tvLightDemo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartRefreshDemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartRefreshDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; the root is attached by the addView call
        // below when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_smart_refresh_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartRefreshDemoBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view is missing; id holds its ID.
        int id;
        // Buttons are checked in the order deep chat, deep demo, light chat, light demo; for
        // example, if only tv_light_chat is missing, id holds R.id.tv_light_chat and tv_light_demo
        // is never searched.
        missingId: {
            id = R.id.tv_deep_chat;
            Button tvDeepChat = ViewBindings.findChildViewById(rootView, id);
            if (tvDeepChat == null) {
                break missingId;
            }

            id = R.id.tv_deep_demo;
            Button tvDeepDemo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeepDemo == null) {
                break missingId;
            }

            id = R.id.tv_light_chat;
            Button tvLightChat = ViewBindings.findChildViewById(rootView, id);
            if (tvLightChat == null) {
                break missingId;
            }

            id = R.id.tv_light_demo;
            Button tvLightDemo = ViewBindings.findChildViewById(rootView, id);
            if (tvLightDemo == null) {
                break missingId;
            }

            // The ScrollView cast runs only once all four lookups have succeeded; a root of
            // another type throws ClassCastException.
            return new FragmentSmartRefreshDemoBinding((ScrollView) rootView, tvDeepChat,
                    tvDeepDemo, tvLightChat, tvLightDemo);
        }
        // The ID left in place by the failed lookup becomes a resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
