/*
 * Wraps the include_post_item_linkanim layout, whose root is a PostLottieAnimationView exposed
 * both as root and as lottiePostLike. inflate builds the view, adds it to parent only when asked,
 * and passes it to bind. bind checks only for null and then casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.forum.view.PostLottieAnimationView;

import java.util.Objects;

public final class IncludePostItemLinkanimBinding implements ViewBinding {
@NonNull
public final PostLottieAnimationView root;

/**
 * Same instance as root.
 */
@NonNull
public final PostLottieAnimationView lottiePostLike;

public IncludePostItemLinkanimBinding(@NonNull PostLottieAnimationView root,
@NonNull PostLottieAnimationView lottiePostLike) {
this.root = root;
this.lottiePostLike = lottiePostLike;
}

@Override
@NonNull
public PostLottieAnimationView getRoot() {
return root;
}

@NonNull
public static IncludePostItemLinkanimBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@NonNull
public static IncludePostItemLinkanimBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// attachToRoot false makes the inflater return the animation view rather than parent.
View root = inflater.inflate(R.layout.include_post_item_linkanim, parent, false);
// A true flag with a null parent throws NullPointerException at addView.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static IncludePostItemLinkanimBinding bind(@NonNull View rootView) {
Objects.requireNonNull(rootView, "rootView");

// Throws ClassCastException if rootView is any other view type; no child lookup is done.
PostLottieAnimationView lottiePostLike = (PostLottieAnimationView) rootView;

// The one cast view fills both constructor parameters.
return new IncludePostItemLinkanimBinding(lottiePostLike, lottiePostLike);
}
}
