/*
 * Binds the embed_article layout: a RoundAngleImageView cover, a shadow image, two RelativeLayouts
 * and two text views under a LinearLayout root. Each inflate overload inflates the layout
 * unattached, attaches it to the parent if asked, and passes the root to bind. bind looks up the
 * six children in a fixed order and constructs the binding only once every one is found. Otherwise
 * it throws naming the first missing id, and it can also bind a view inflated elsewhere.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.RoundAngleImageView;

public final class EmbedArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView imgCover;

  @NonNull
  public final ImageView ivEmbedActivityShadow;

  @NonNull
  public final RelativeLayout lltPostContentAbstract;

  @NonNull
  public final RelativeLayout rltBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubject;

  public EmbedArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView imgCover, @NonNull ImageView ivEmbedActivityShadow,
      @NonNull RelativeLayout lltPostContentAbstract, @NonNull RelativeLayout rltBg,
      @NonNull TextView tvContent, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.ivEmbedActivityShadow = ivEmbedActivityShadow;
    this.lltPostContentAbstract = lltPostContentAbstract;
    this.rltBg = rltBg;
    this.tvContent = tvContent;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmbedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmbedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false sizes the root by the parent's layout params, yet
    // returns the article view itself; addView attaches it only when requested.
    View root = inflater.inflate(R.layout.embed_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmbedArticleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Six lookups run in the order img_cover, iv_embed_activity_shadow, llt_post_contentAbstract,
    // rlt_bg, tv_content, tv_subject. The block exits at the first null, leaving that id in id;
    // for example, if rlt_bg and tv_content are both absent, the message names rlt_bg.
    missingId: {
      id = R.id.img_cover;
      // The generic lookup casts on assignment, so a view with this id but another class fails
      // with ClassCastException, not a null.
      RoundAngleImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_embed_activity_shadow;
      ImageView ivEmbedActivityShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivEmbedActivityShadow == null) {
        break missingId;
      }

      // The id is referenced exactly as spelled in the layout, so renaming it there requires the
      // matching change here.
      id = R.id.llt_post_contentAbstract;
      RelativeLayout lltPostContentAbstract = ViewBindings.findChildViewById(rootView, id);
      if (lltPostContentAbstract == null) {
        break missingId;
      }

      id = R.id.rlt_bg;
      // As with the previous step, a view found under this id must be a RelativeLayout, or the
      // assignment throws.
      RelativeLayout rltBg = ViewBindings.findChildViewById(rootView, id);
      if (rltBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Constructing only after all six lookups means no field is ever null; the cast requires a
      // LinearLayout root.
      return new EmbedArticleBinding((LinearLayout) rootView, imgCover, ivEmbedActivityShadow,
          lltPostContentAbstract, rltBg, tvContent, tvSubject);
    }
    // Turns the last assigned id into a readable package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
