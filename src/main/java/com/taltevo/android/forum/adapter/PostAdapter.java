package com.taltevo.android.forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.cache.PostCache;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.PostViewController;

/**
 * Cursor-backed list of cached posts; each row shows the post's content and embed views, chosen by
 * its view types.
 */
public class PostAdapter extends CursorAdapter {

    private final Activity activity;
    private final PostHandler handler;
    private final LayoutInflater inflater;
    public boolean noTargetDisplay;
    public boolean noDelete;
    public boolean deleteAccess;

    public PostAdapter(Activity activity, PostHandler handler, ListView listView) {
        // Starts with no cursor; the screen's loader supplies one through changeCursor.
        super(activity, null, false);
        this.activity = activity;
        this.handler = handler;
        this.inflater = LayoutInflater.from(activity);
    }

    public void noTargetDisplay(boolean noTargetDisplay) {
        this.noTargetDisplay = noTargetDisplay;
    }

    public void noDelete(boolean noDelete) {
        this.noDelete = noDelete;
    }

    public void setDeleteAccess(boolean deleteAccess) {
        this.deleteAccess = deleteAccess;
    }

    /**
     * Moves the shared cursor and builds a new Post on each call. A second read elsewhere moves
     * the cursor again.
     */
    @Override
    public Post getItem(int position) {
        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return PostCache.build(cursor);
    }

    @Override
    public long getItemId(int position) {
        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return PostCache.getPostId(cursor);
    }

    @Override
    public int getItemViewType(int position) {
        // Builds a full Post only to pick its type. The result must lie in 0 to getViewTypeCount()
        // - 1.
        return PostViewController.getViewType(getItem(position));
    }

    @Override
    public int getViewTypeCount() {
        // ListView reads this once when the adapter is set, so it must cover every type
        // getItemViewType can return.
        return PostViewController.getViewTypeCount();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.post_item, parent, false);
        // Each row owns its own controller, which is reused whenever the row view is recycled.
        view.setTag(new PostItemHolder(view, new PostViewController(activity, handler, false)));
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        PostItemHolder holder = (PostItemHolder) view.getTag();
        // Views are re-attached only when bindData returns true; otherwise the slots keep the
        // children from the last attach.
        if (holder.viewController.bindData(PostCache.build(cursor))) {
            holder.attach();
        }
    }

    static class PostItemHolder {
        final ViewGroup contentLayout;
        final ViewGroup embedLayout;
        final PostViewController viewController;

        PostItemHolder(View view, PostViewController viewController) {
            this.contentLayout = (ViewGroup) view.findViewById(R.id.layout_content);
            this.embedLayout = (ViewGroup) view.findViewById(R.id.layout_embed);
            this.viewController = viewController;
        }

        /**
         * Clears both slots before adding, because a view cannot be added while it still has a
         * parent.
         */
        void attach() {
            attach(contentLayout, viewController.getContentView());
            attach(embedLayout, viewController.getEmbedView());
        }

        private static void attach(ViewGroup layout, View child) {
            layout.removeAllViews();
            if (child != null) {
                layout.addView(child);
                layout.setVisibility(View.VISIBLE);
            } else {
                // GONE, not INVISIBLE, so an empty slot takes no space in the row.
                layout.setVisibility(View.GONE);
            }
        }
    }
}
