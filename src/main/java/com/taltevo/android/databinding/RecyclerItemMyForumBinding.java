package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.R;

/**
 * Holds the views of recycler_item_my_forum.
 */
public final class RecyclerItemMyForumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final LinearLayout favoriteContainer;

  @NonNull
  public final TextView favoriteType;

  @NonNull
  public final TextView favourite;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout linkContainer;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final LinearLayout publishContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView views;

  @NonNull
  public final LinearLayout voteContainer;

  @NonNull
  public final TextView voted;

  /**
   * The constructor checks none of its twenty-three arguments. bind guarantees them, while direct
   * callers must supply every view themselves.
   */
  public RecyclerItemMyForumBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView comment, @NonNull TextView company, @NonNull TextView content,
      @NonNull TextView date, @NonNull TextView expiry, @NonNull LinearLayout favoriteContainer,
      @NonNull TextView favoriteType, @NonNull TextView favourite, @NonNull TextView like,
      @NonNull TextView link, @NonNull LinearLayout linkContainer, @NonNull ImageView more,
      @NonNull TextView name, @NonNull NineGridView nineGridView,
      @NonNull LinearLayout publishContainer, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView type, @NonNull TextView views, @NonNull LinearLayout voteContainer,
      @NonNull TextView voted) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.company = company;
    this.content = content;
    this.date = date;
    this.expiry = expiry;
    this.favoriteContainer = favoriteContainer;
    this.favoriteType = favoriteType;
    this.favourite = favourite;
    this.like = like;
    this.link = link;
    this.linkContainer = linkContainer;
    this.more = more;
    this.name = name;
    this.nineGridView = nineGridView;
    this.publishContainer = publishContainer;
    this.time = time;
    this.title = title;
    this.type = type;
    this.views = views;
    this.voteContainer = voteContainer;
    this.voted = voted;
  }

  /**
   * Returns LinearLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMyForumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, leaving addView below as the only attach.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_my_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyForumBinding bind(@NonNull View rootView) {
    // Twenty-two lookups run in this fixed order and stop at the first absent view. If avatar and
    // voted are both missing, the message names avatar only. Reordering the blocks changes which
    // id gets reported.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below rootView. The root never matches, and ids shared with
      // other layouts resolve within this item only.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.favorite_container;
      // favorite_container, favorite_type and favourite are three distinct ids with different
      // spellings. Each must exist in the layout as spelled here.
      LinearLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favorite_type;
      TextView favoriteType = ViewBindings.findChildViewById(rootView, id);
      if (favoriteType == null) {
        break missingId;
      }

      id = R.id.favourite;
      TextView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.link_container;
      LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.more;
      // more is looked up as an ImageView, unlike most neighbours, which are TextViews.
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nine_grid_view;
      // NineGridView is the expected type for nine_grid_view. Another view type under that id
      // fails here.
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.publish_container;
      // publish_container, link_container, favorite_container and vote_container are each
      // required. Hiding one in the layout is fine, but removing it makes bind throw.
      LinearLayout publishContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.vote_container;
      LinearLayout voteContainer = ViewBindings.findChildViewById(rootView, id);
      if (voteContainer == null) {
        break missingId;
      }

      id = R.id.voted;
      TextView voted = ViewBindings.findChildViewById(rootView, id);
      if (voted == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed, so the binding never holds a missing
      // view.
      return new RecyclerItemMyForumBinding((LinearLayout) rootView, avatar, comment, company,
          content, date, expiry, favoriteContainer, favoriteType, favourite, like, link,
          linkContainer, more, name, nineGridView, publishContainer, time, title, type, views,
          voteContainer, voted);
    }
    // id holds the value set right before the failed lookup, and getResourceName turns it into the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers catching layout mismatches must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
