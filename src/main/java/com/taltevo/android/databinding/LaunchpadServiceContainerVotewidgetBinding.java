/*
 * Binds the launchpad_service_container_votewidget layout, a ConstraintLayout root with one
 * picture widget and three text widgets. inflate creates the tree and calls bind, which finds the
 * four children by ID in order and throws on the first absent one. The binding exposes the root
 * and the children as final fields set once at construction.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.PictureWidget;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.TextWidget;

public final class LaunchpadServiceContainerVotewidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PictureWidget pictureWidget;

  @NonNull
  public final TextWidget textDeadline;

  @NonNull
  public final TextWidget textTitle;

  @NonNull
  public final TextWidget textVoteCount;

  public LaunchpadServiceContainerVotewidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PictureWidget pictureWidget, @NonNull TextWidget textDeadline,
      @NonNull TextWidget textTitle, @NonNull TextWidget textVoteCount) {
    this.rootView = rootView;
    this.pictureWidget = pictureWidget;
    this.textDeadline = textDeadline;
    this.textTitle = textTitle;
    this.textVoteCount = textVoteCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadServiceContainerVotewidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadServiceContainerVotewidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make fitting layout params; attaching is left to
    // the flag below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.launchpad_service_container_votewidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadServiceContainerVotewidgetBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id holding the ID of the view that could
    // not be found.
    missingId: {
      id = R.id.picture_widget;
      PictureWidget pictureWidget = ViewBindings.findChildViewById(rootView, id);
      if (pictureWidget == null) {
        break missingId;
      }

      // Example: with picture_widget present and text_deadline absent, the block exits here with
      // id equal to R.id.text_deadline, and text_title and text_vote_count are never looked up.
      id = R.id.text_deadline;
      TextWidget textDeadline = ViewBindings.findChildViewById(rootView, id);
      if (textDeadline == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextWidget textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_vote_count;
      TextWidget textVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (textVoteCount == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or ClassCastException is thrown.
      return new LaunchpadServiceContainerVotewidgetBinding((ConstraintLayout) rootView,
          pictureWidget, textDeadline, textTitle, textVoteCount);
    }
    // Only a failed lookup reaches here; the ID is turned into its resource name so the message
    // points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
