/*
 * Binds the layout_my_club layout. inflate builds the tree and passes its root to bind, which
 * finds six named children under a LinearLayout root and stores them, with the root, in final
 * fields. Callers then reach the views through these fields instead of looking them up again; the
 * fields are set once in the constructor and never change.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutMyClubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyClubContainer;

  @NonNull
  public final LinearLayout myClubContainer;

  @NonNull
  public final RecyclerView recyclerViewMyClub;

  @NonNull
  public final TextView tvEmptyClub;

  @NonNull
  public final TextView tvMyClub;

  @NonNull
  public final TextView tvSearchMore;

  /**
   * bind calls this only with views it has found to be non-null; the annotations state that no
   * argument may be null.
   */
  public LayoutMyClubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyClubContainer, @NonNull LinearLayout myClubContainer,
      @NonNull RecyclerView recyclerViewMyClub, @NonNull TextView tvEmptyClub,
      @NonNull TextView tvMyClub, @NonNull TextView tvSearchMore) {
    this.rootView = rootView;
    this.emptyClubContainer = emptyClubContainer;
    this.myClubContainer = myClubContainer;
    this.recyclerViewMyClub = recyclerViewMyClub;
    this.tvEmptyClub = tvEmptyClub;
    this.tvMyClub = tvMyClub;
    this.tvSearchMore = tvSearchMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, addView does it below.
    View view = inflater.inflate(R.layout.layout_my_club, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutMyClubBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only that one id is reported: if
    // tv_my_club and tv_search_more were both absent, the exception would name tv_my_club alone.
    missingId: {
      id = R.id.empty_club_container;
      LinearLayout emptyClubContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyClubContainer == null) {
        break missingId;
      }

      id = R.id.my_club_container;
      LinearLayout myClubContainer = ViewBindings.findChildViewById(rootView, id);
      if (myClubContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_my_club;
      RecyclerView recyclerViewMyClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyClub == null) {
        break missingId;
      }

      id = R.id.tv_empty_club;
      TextView tvEmptyClub = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyClub == null) {
        break missingId;
      }

      id = R.id.tv_my_club;
      TextView tvMyClub = ViewBindings.findChildViewById(rootView, id);
      if (tvMyClub == null) {
        break missingId;
      }

      id = R.id.tv_search_more;
      TextView tvSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMore == null) {
        break missingId;
      }

      return new LayoutMyClubBinding((LinearLayout) rootView, emptyClubContainer, myClubContainer,
          recyclerViewMyClub, tvEmptyClub, tvMyClub, tvSearchMore);
    }
    // Reached only after a break; getResourceName turns the int id of the failed lookup back into
    // its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
