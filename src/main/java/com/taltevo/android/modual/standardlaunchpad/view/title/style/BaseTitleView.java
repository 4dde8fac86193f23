package com.taltevo.android.modual.standardlaunchpad.view.title.style;

import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.modual.standardlaunchpad.view.title.LaunchPadTitleViewController;
import com.taltevo.android.modual.standardlaunchpad.view.title.TitleModel;

/**
 * A title style of a launchpad card; rootView stays null for a style that draws nothing.
 */
public abstract class BaseTitleView {

    protected final TitleModel model;
    protected final LayoutInflater inflater;
    protected View rootView;
    protected LaunchPadTitleViewController.OnClickListener listener;

    public BaseTitleView(TitleModel model, LayoutInflater inflater) {
        this.model = model;
        this.inflater = inflater;
    }

    /**
     * Null for a style that draws nothing, so callers must check before adding it to a layout.
     */
    public View getView() {
        return rootView;
    }

    /**
     * Only stores the listener; each subclass decides which of its views reacts to it.
     */
    public void setOnClickListener(LaunchPadTitleViewController.OnClickListener listener) {
        this.listener = listener;
    }

    public abstract void setFooterTextColor(int color);

    public abstract void setTitleTextColor(int color);
}
