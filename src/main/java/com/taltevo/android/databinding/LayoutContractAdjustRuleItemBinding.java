/*
 * Gives typed access to a contract adjustment rule item: a title text and five included
 * single-line horizontal form viewers under a LinearLayout root. inflate creates the item and
 * forwards its root to bind. bind finds each of the five includes by id and wraps each one in its
 * own FormComponentViewerSinglelineHorizontalBinding, then finds the title. Lookups stop at the
 * first missing id, which is reported through its resource name. Callers reach each viewer's inner
 * views through the matching layoutComponent field.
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

public final class LayoutContractAdjustRuleItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The five component fields share one binding type. Each one wraps a separate included copy of
     * the same viewer layout, numbered by its id suffix from 1 to 5.
     */
    @NonNull
    public final FormComponentViewerSinglelineHorizontalBinding layoutComponent1;
    @NonNull
    public final FormComponentViewerSinglelineHorizontalBinding layoutComponent2;
    @NonNull
    public final FormComponentViewerSinglelineHorizontalBinding layoutComponent3;
    @NonNull
    public final FormComponentViewerSinglelineHorizontalBinding layoutComponent4;
    @NonNull
    public final FormComponentViewerSinglelineHorizontalBinding layoutComponent5;
    @NonNull
    public final TextView tvTitle;

    public LayoutContractAdjustRuleItemBinding(@NonNull LinearLayout rootView,
            @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent1,
            @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent2,
            @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent3,
            @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent4,
            @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent5,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutComponent1 = layoutComponent1;
        this.layoutComponent2 = layoutComponent2;
        this.layoutComponent3 = layoutComponent3;
        this.layoutComponent4 = layoutComponent4;
        this.layoutComponent5 = layoutComponent5;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContractAdjustRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContractAdjustRuleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the item. When attachToParent is true, addView does the
        // attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_contract_adjust_rule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContractAdjustRuleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The includes are processed from 1 to 5 before the title. For example, if
            // layout_component_3 and tv_title are both absent, the message names
            // layout_component_3, and the nested bindings for 1 and 2 have already been created by
            // that point.
            id = R.id.layout_component_1;
            View layoutComponent1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutComponent1 == null) {
                break missingId;
            }
            // Each include is found as a plain View and then bound, so every nested binding is
            // created right after its own lookup succeeds.
            FormComponentViewerSinglelineHorizontalBinding binding_layoutComponent1 = FormComponentViewerSinglelineHorizontalBinding.bind(layoutComponent1);

            id = R.id.layout_component_2;
            View layoutComponent2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutComponent2 == null) {
                break missingId;
            }
            FormComponentViewerSinglelineHorizontalBinding binding_layoutComponent2 = FormComponentViewerSinglelineHorizontalBinding.bind(layoutComponent2);

            id = R.id.layout_component_3;
            View layoutComponent3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutComponent3 == null) {
                break missingId;
            }
            FormComponentViewerSinglelineHorizontalBinding binding_layoutComponent3 = FormComponentViewerSinglelineHorizontalBinding.bind(layoutComponent3);

            id = R.id.layout_component_4;
            View layoutComponent4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutComponent4 == null) {
                break missingId;
            }
            FormComponentViewerSinglelineHorizontalBinding binding_layoutComponent4 = FormComponentViewerSinglelineHorizontalBinding.bind(layoutComponent4);

            id = R.id.layout_component_5;
            View layoutComponent5 = ViewBindings.findChildViewById(rootView, id);
            if (layoutComponent5 == null) {
                break missingId;
            }
            FormComponentViewerSinglelineHorizontalBinding binding_layoutComponent5 = FormComponentViewerSinglelineHorizontalBinding.bind(layoutComponent5);

            // The title is looked up last, so it is reported only when all five includes are
            // present.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The constructor receives the nested bindings rather than the raw include views, and
            // the root is cast to LinearLayout here.
            return new LayoutContractAdjustRuleItemBinding((LinearLayout) rootView,
                    binding_layoutComponent1, binding_layoutComponent2, binding_layoutComponent3,
                    binding_layoutComponent4, binding_layoutComponent5, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
