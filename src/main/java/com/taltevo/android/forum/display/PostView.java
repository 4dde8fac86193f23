/*
 * Base class for views that render one post. A subclass inflates its layout in newView, which
 * getView calls once and caches, and fills it from the current post in bindView. bindData stores
 * the post and the editable flag and runs the two in that order, so the subclass's view fields
 * exist before binding.
 */
package com.taltevo.android.forum.display;

import android.app.Activity;
import android.view.View;

import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;

public abstract class PostView {
    public Activity activity;
    public Post post;
    public PostHandler handler;
    public byte type;
    public View view;
    public boolean editable;

    public PostView(Activity activity, PostHandler handler, byte type) {
        this.activity = activity;
        this.handler = handler;
        this.type = type;
    }

    public void bindData(Post post, boolean editable){
        this.post = post;
        this.editable = editable;
        getView();
        bindView();
    }

    public abstract void bindView();

    public abstract View newView();

    public byte getType() {
        return type;
    }

    public View getView() {
        // The view is created on first use, so a PostView reused for another post keeps its
        // inflated view and only rebinds.
        if (view == null) {
            view = newView();
        }
        return view;
    }
}
