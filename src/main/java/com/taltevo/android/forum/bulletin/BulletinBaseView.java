/*
 * Base class for a piece of a bulletin's display: bindData stores the bulletin, makes sure the
 * view exists, then has the subclass refresh it through updateViews.
 */
package com.taltevo.android.forum.bulletin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public abstract class BulletinBaseView {
    protected Activity activity;
    protected ViewGroup container;
    protected View view;
    protected byte type;
    protected Bulletin bulletin;

    public BulletinBaseView(Activity activity, ViewGroup container, byte type) {
        this.activity = activity;
        this.container = container;
        this.type = type;
    }

    public void bindData(Bulletin bulletin, boolean fromList) {
        this.bulletin = bulletin;
        getView();
        updateViews();
    }


    public byte getType() {
        return type;
    }


    protected abstract void updateViews();

    protected abstract View createView();

    /**
     * createView runs on the first call while view is null; after that the same instance is
     * returned.
     */
    public View getView() {
        if(view == null) {
            view = createView();
        }
        return view;
    }
}
