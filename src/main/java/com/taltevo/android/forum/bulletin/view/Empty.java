/*
 * Bulletin view that draws nothing: createView returns null and updateViews does no work, so no
 * layout is inflated for this style.
 */
package com.taltevo.android.forum.bulletin.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.forum.bulletin.BulletinBaseView;

public class Empty extends BulletinBaseView {
    public Empty(Activity activity, ViewGroup container, byte style) {
        super(activity, container, style);
    }

    @Override
    protected View createView() {
        return null;
    }

    @Override
    protected void updateViews() {
    }
}
