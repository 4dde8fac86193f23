/*
 * Shows a bottom sheet with the rules layout, whose cancel icon closes it. Views are found through
 * a per-id cache that is emptied in onDestroyView, so a later view hierarchy never receives views
 * from an earlier one.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class RuleBottomSheetDialogFragment extends BottomSheetDialogFragment {
    // Cache of views looked up by id
    private HashMap<Integer, View> viewCache;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bridetia_dialog_rule, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) _$_findCachedViewById(R.id.iv_cancel)).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                dismiss();
            }
        });
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns null without caching while the fragment has no view, before onCreateView or after it
     * is destroyed. A view found once is reused until the cache is cleared.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here because the cached views belong to the hierarchy being destroyed.
        _$_clearFindViewByIdCache();
    }
}
