/*
 * Title view variant that inflates nothing of its own and ignores both color setters, so only what
 * BaseTitleView sets up applies.
 */
package com.taltevo.android.modual.standardlaunchpad.view.title.style;

import android.view.LayoutInflater;

import com.taltevo.android.modual.standardlaunchpad.view.title.TitleModel;

public class EmptyTitleView extends BaseTitleView {

    public EmptyTitleView(TitleModel model, LayoutInflater inflater) {
        super(model, inflater);
    }

    @Override
    public void setFooterTextColor(int color) {

    }

    @Override
    public void setTitleTextColor(int color) {

    }

}
