/*
 * Post view for embeds that show nothing: newView returns null and bindView does nothing.
 */
package com.taltevo.android.forum.display.embed;

import android.view.View;

import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.display.PostView;

public class Empty extends PostView {

	public Empty(android.app.Activity activity, PostHandler handler, byte postsLevel) {
		super(activity, handler, postsLevel);
	}

	@Override
	public View newView() {
		return null;
	}

	@Override
	public void bindView() {}
}
