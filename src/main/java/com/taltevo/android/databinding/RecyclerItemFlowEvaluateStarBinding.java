/*
 * Holds direct references to the views of a list item made of a rating bar and two text labels, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds the three child views by id and returns a binding whose fields never
 * change afterwards. bind can also be called on a root that is already inflated, such as a
 * recycled item view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.RatingBar;

public final class RecyclerItemFlowEvaluateStarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatingBar evaluateStar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvEvaluateType;

  public RecyclerItemFlowEvaluateStarBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar evaluateStar, @NonNull TextView name, @NonNull TextView tvEvaluateType) {
    this.rootView = rootView;
    this.evaluateStar = evaluateStar;
    this.name = name;
    this.tvEvaluateType = tvEvaluateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFlowEvaluateStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFlowEvaluateStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachment off, so parent only supplies layout parameters.
    // Attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recycler_item_flow_evaluate_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFlowEvaluateStarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view. For example, if evaluate_star is present but tv_evaluate_type is absent, the
    // exception names tv_evaluate_type.
    missingId: {
      id = R.id.evaluate_star;
      RatingBar evaluateStar = ViewBindings.findChildViewById(rootView, id);
      if (evaluateStar == null) {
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

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new RecyclerItemFlowEvaluateStarBinding((LinearLayout) rootView, evaluateStar, name,
          tvEvaluateType);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
