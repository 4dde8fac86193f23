/*
 * Keeps typed references to a rating list item that also has an editable note area: a rating bar,
 * two labels, a note container with its text field, and one more label. Every inflation path ends
 * in bind. bind checks six child ids in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id it could not find. Callers use the final fields only after
 * bind returns, so the view tree must contain every id before binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.RatingBar;

public final class RecyclerItemFlowEvaluateStarEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final RatingBar evaluateStar;

  @NonNull
  public final RelativeLayout layoutNote;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvEvaluateType;

  @NonNull
  public final TextView tvLeftnum;

  public RecyclerItemFlowEvaluateStarEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNote, @NonNull RatingBar evaluateStar,
      @NonNull RelativeLayout layoutNote, @NonNull TextView name, @NonNull TextView tvEvaluateType,
      @NonNull TextView tvLeftnum) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.evaluateStar = evaluateStar;
    this.layoutNote = layoutNote;
    this.name = name;
    this.tvEvaluateType = tvEvaluateType;
    this.tvLeftnum = tvLeftnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFlowEvaluateStarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFlowEvaluateStarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout parameters, while
    // false defers attachment. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.recycler_item_flow_evaluate_star_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFlowEvaluateStarEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order et_note, evaluate_star, layout_note, name, tv_evaluate_type,
    // tv_leftnum. id is set before each one, so when several views are absent the exception
    // reports only the earliest in this order.
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.evaluate_star;
      RatingBar evaluateStar = ViewBindings.findChildViewById(rootView, id);
      if (evaluateStar == null) {
        break missingId;
      }

      id = R.id.layout_note;
      RelativeLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_type;
      TextView tvEvaluateType = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateType == null) {
        break missingId;
      }

      id = R.id.tv_leftnum;
      TextView tvLeftnum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftnum == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded. The root is cast to
      // LinearLayout, so a layout with a different root type throws ClassCastException here.
      return new RecyclerItemFlowEvaluateStarEditBinding((LinearLayout) rootView, etNote,
          evaluateStar, layoutNote, name, tvEvaluateType, tvLeftnum);
    }
    // The resource name is looked up only on the failure path and comes from the id the failed
    // lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
