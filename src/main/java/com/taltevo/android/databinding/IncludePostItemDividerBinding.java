/*
 * Wraps the include_post_item_divider layout, whose root view is the only view this binding
 * exposes. inflate creates that view and hands it to bind. bind does no ID lookup and so cannot
 * fail for a missing child.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

import java.util.Objects;

public final class IncludePostItemDividerBinding implements ViewBinding {
/**
 * Same object as viewPostItemDivider.
 */
@NonNull
public final View root;

@NonNull
public final View viewPostItemDivider;

public IncludePostItemDividerBinding(@NonNull View root, @NonNull View viewPostItemDivider) {
this.root = root;
this.viewPostItemDivider = viewPostItemDivider;
}

@Override
@NonNull
public View getRoot() {
return root;
}

@NonNull
public static IncludePostItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static IncludePostItemDividerBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// With attachToRoot false the inflater returns the layout root; attaching is done separately, so
// parent may be null when attachToParent is false.
View root = inflater.inflate(R.layout.include_post_item_divider, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static IncludePostItemDividerBinding bind(@NonNull View rootView) {
// The only check made: a null rootView throws NullPointerException with the message rootView.
Objects.requireNonNull(rootView, "rootView");

// The divider is the root view itself, so any View type is accepted here.
View viewPostItemDivider = rootView;

return new IncludePostItemDividerBinding(rootView, viewPostItemDivider);
}
}
