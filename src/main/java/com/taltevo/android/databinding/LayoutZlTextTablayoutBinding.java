/*
 * Binds the layout_zl_text_tablayout layout: a RelativeLayout root with two FrameLayouts, a
 * MagicIndicator and an included divider. inflate builds the tree and passes its root to bind.
 * bind resolves the four children by ID in order and throws a NullPointerException naming the
 * first one absent. The divider is stored as a nested DividerBinding built from the view found
 * under tab_divider, not as the raw view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutZlTextTablayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout ivRightViewShadow;

    @NonNull
    public final FrameLayout layoutRightView;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Holds the binding of the included divider; the view it wraps as its root is the one found
     * under tab_divider.
     */
    @NonNull
    public final DividerBinding tabDivider;

    public LayoutZlTextTablayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout ivRightViewShadow, @NonNull FrameLayout layoutRightView,
            @NonNull MagicIndicator magicIndicator, @NonNull DividerBinding tabDivider) {
        this.rootView = rootView;
        this.ivRightViewShadow = ivRightViewShadow;
        this.layoutRightView = layoutRightView;
        this.magicIndicator = magicIndicator;
        this.tabDivider = tabDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZlTextTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZlTextTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it. The
        // inflater itself never attaches, so the root is added at most once.
        View root = inflater.inflate(R.layout.layout_zl_text_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZlTextTablayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_right_view_shadow;
            FrameLayout ivRightViewShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightViewShadow == null) {
                break missingId;
            }

            id = R.id.layout_right_view;
            FrameLayout layoutRightView = ViewBindings.findChildViewById(rootView, id);
            if (layoutRightView == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tab_divider;
            // Typed as a plain View because only the included layout's root is needed here;
            // DividerBinding.bind below resolves what lies inside it.
            View tabDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabDivider == null) {
                break missingId;
            }
            DividerBinding binding_tabDivider = DividerBinding.bind(tabDivider);

            // Reached only after all four children and the divider binding exist. The root is cast
            // to RelativeLayout, so a root of another type throws ClassCastException.
            return new LayoutZlTextTablayoutBinding((RelativeLayout) rootView, ivRightViewShadow,
                    layoutRightView, magicIndicator, binding_tabDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
