/*
 * Gives typed access to the contact list widget layout. Its RelativeLayout root holds an included
 * section header and a LetterSectionsListView. inflate creates the tree and passes it to bind.
 * bind finds the included header and wraps it in its own TextviewSectionBinding, then finds the
 * list. If either lookup returns null, it throws with that id's resource name.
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
import com.taltevo.android.sdk.widget.lettersectionslistview.LetterSectionsListView;

public final class LayoutContactWidgetBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * This field holds a nested binding rather than a view. The header's views are reached through
     * this object, and its root is the included view that was found by id.
     */
    @NonNull
    public final TextviewSectionBinding includeSection;
    @NonNull
    public final LetterSectionsListView listView;

    public LayoutContactWidgetBinding(@NonNull RelativeLayout rootView,
            @NonNull TextviewSectionBinding includeSection,
            @NonNull LetterSectionsListView listView) {
        this.rootView = rootView;
        this.includeSection = includeSection;
        this.listView = listView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContactWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params. The widget is attached solely by
        // the addView call, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_contact_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContactWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_section;
            // The include is looked up as a plain View because the next step hands it to the
            // section binding's own bind method.
            View includeSection = ViewBindings.findChildViewById(rootView, id);
            if (includeSection == null) {
                break missingId;
            }
            // The nested binding is created before the list lookup runs, so the header is
            // processed even when the list turns out to be missing.
            TextviewSectionBinding binding_includeSection = TextviewSectionBinding.bind(includeSection);

            id = R.id.listView;
            LetterSectionsListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            return new LayoutContactWidgetBinding((RelativeLayout) rootView,
                    binding_includeSection, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
