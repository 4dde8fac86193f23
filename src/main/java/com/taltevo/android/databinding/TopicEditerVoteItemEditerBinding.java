/*
 * Binds topic_editer_vote_item_editer, whose LinearLayout root holds a frame for the image, a
 * NetworkImageView, two ImageViews (chooser and delete), a showcase LinearLayout and an EditText
 * for the item text. Both inflate overloads hand the inflated root to bind. bind finds the six
 * children in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. Callers therefore never see a partly
 * filled binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

public final class TopicEditerVoteItemEditerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView topicEditerVoteItemEditerChooser;

  @NonNull
  public final ImageView topicEditerVoteItemEditerDel;

  /**
   * Typed as the app's NetworkImageView, so the view declared under this id in the layout must be
   * that class or a subclass for the field to be assigned correctly.
   */
  @NonNull
  public final NetworkImageView topicEditerVoteItemEditerImage;

  @NonNull
  public final LinearLayout topicEditerVoteItemEditerShowcaseLayout;

  @NonNull
  public final EditText topicEditerVoteItemEditerText;

  public TopicEditerVoteItemEditerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imgContainer, @NonNull ImageView topicEditerVoteItemEditerChooser,
      @NonNull ImageView topicEditerVoteItemEditerDel,
      @NonNull NetworkImageView topicEditerVoteItemEditerImage,
      @NonNull LinearLayout topicEditerVoteItemEditerShowcaseLayout,
      @NonNull EditText topicEditerVoteItemEditerText) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.topicEditerVoteItemEditerChooser = topicEditerVoteItemEditerChooser;
    this.topicEditerVoteItemEditerDel = topicEditerVoteItemEditerDel;
    this.topicEditerVoteItemEditerImage = topicEditerVoteItemEditerImage;
    this.topicEditerVoteItemEditerShowcaseLayout = topicEditerVoteItemEditerShowcaseLayout;
    this.topicEditerVoteItemEditerText = topicEditerVoteItemEditerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEditerVoteItemEditerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerVoteItemEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using parent only for layout params, then attaches the view manually. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.topic_editer_vote_item_editer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerVoteItemEditerBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, searches beneath rootView and breaks on null, leaving id set to the
    // failing lookup for the message after the block.
    missingId: {
      id = R.id.img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.topic_editer_vote_item_editer_chooser;
      ImageView topicEditerVoteItemEditerChooser = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemEditerChooser == null) {
        break missingId;
      }

      id = R.id.topic_editer_vote_item_editer_del;
      ImageView topicEditerVoteItemEditerDel = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemEditerDel == null) {
        break missingId;
      }

      id = R.id.topic_editer_vote_item_editer_image;
      NetworkImageView topicEditerVoteItemEditerImage = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemEditerImage == null) {
        break missingId;
      }

      id = R.id.topic_editer_vote_item_editer_showcase_layout;
      LinearLayout topicEditerVoteItemEditerShowcaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemEditerShowcaseLayout == null) {
        break missingId;
      }

      // The text field is checked last. If it is the only absent view, the five earlier lookups
      // all succeed before the break reports topic_editer_vote_item_editer_text.
      id = R.id.topic_editer_vote_item_editer_text;
      EditText topicEditerVoteItemEditerText = ViewBindings.findChildViewById(rootView, id);
      if (topicEditerVoteItemEditerText == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned non-null. The cast of rootView still
      // throws ClassCastException if the layout's root is not a LinearLayout.
      return new TopicEditerVoteItemEditerBinding((LinearLayout) rootView, imgContainer,
          topicEditerVoteItemEditerChooser, topicEditerVoteItemEditerDel,
          topicEditerVoteItemEditerImage, topicEditerVoteItemEditerShowcaseLayout,
          topicEditerVoteItemEditerText);
    }
    // getResourceName converts the numeric id into its resource name so the exception identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
