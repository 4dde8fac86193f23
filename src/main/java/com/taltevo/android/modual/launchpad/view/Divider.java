package com.taltevo.android.modual.launchpad.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.utils.DensityUtils;

/**
 * The separator below a launchpad item group: a plain bar of the given height (dp).
 */
public class Divider {

    private final View view;

    /**
     * The dp height is set as both the layout height and the minimum height, so the bar keeps it
     * if a parent replaces the params.
     */
    public Divider(Activity activity, LayoutInflater inflater, int heightDp) {
        view = new View(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(activity, heightDp)));
        view.setMinimumHeight(DensityUtils.dp2px(activity, heightDp));
    }

    public View getView() {
        return view;
    }

    public void setDividerColor(int color) {
        view.setBackgroundColor(color);
    }
}
