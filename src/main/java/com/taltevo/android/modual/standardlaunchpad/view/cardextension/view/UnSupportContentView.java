package com.taltevo.android.modual.standardlaunchpad.view.cardextension.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.R;

/**
 * The card content for a router with no content view: the launchpad's "unsupported" placeholder.
 */
public class UnSupportContentView extends BaseContentView {

    private View rootView;

    public UnSupportContentView(Context context, Bundle bundle, LayoutInflater inflater) {
        super(context, bundle, inflater);
    }

    @Override
    public View getView() {
        if (rootView == null) {
            // Inflated with no parent, so the root's layout_ attributes from XML are not applied;
            // the caller attaches it.
            rootView = inflater.inflate(R.layout.launchpad_layout_unsupport, null);
        }
        return rootView;
    }

    @Override
    public void refresh() {
        // Reports itself shown, so the card displays the placeholder instead of hiding.
        if (onContentViewListener != null) {
            onContentViewListener.onViewShowed();
        }
    }

    @Override
    public void destroy() {
        rootView = null;
    }

    @Override
    public void updateAppearanceStyle(int unifyStyle) {
    }
}
