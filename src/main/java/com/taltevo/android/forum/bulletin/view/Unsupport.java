/*
 * Fallback bulletin view that inflates the fixed post_item_unsupport layout and binds no data,
 * since updateViews is empty; every bulletin drawn this way looks the same.
 */
package com.taltevo.android.forum.bulletin.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.R;
import com.taltevo.android.forum.bulletin.BulletinBaseView;

public class Unsupport extends BulletinBaseView {
    public Unsupport(Activity activity, ViewGroup container, byte style) {
        super(activity, container, style);
    }

    @Override
    protected View createView() {
        return LayoutInflater.from(activity).inflate(R.layout.post_item_unsupport, container, false);
    }

    @Override
    protected void updateViews() {

    }
}
