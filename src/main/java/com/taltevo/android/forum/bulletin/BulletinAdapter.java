/*
 * Feeds the bulletin list from a cursor over cached rows. Each getItem, getItemViewType and
 * getItemId call moves the shared cursor to the position and reads that row, and getItem and
 * getItemViewType rebuild a Bulletin through Bulletin.wrap, so no Bulletin is kept between calls.
 * A BulletinHolder, made once per row view and kept in its tag, owns a BulletinViewController.
 * bindView fills the title, time and view count, and swaps in the content and embed views when the
 * controller's bindData returns true.
 */
package com.taltevo.android.forum.bulletin;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.taltevo.android.R;
import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;

public class BulletinAdapter extends CursorAdapter {

    private LayoutInflater inflater;
    private Activity activity;
    private ListView listView;

    public BulletinAdapter(Activity activity, ListView listView) {
        // No cursor is given and auto-requery is off; rows arrive later through changeCursor.
        super(activity, null, false);
        this.listView = listView;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Keeping the holder in the tag lets a recycled row reuse its controller and looked-up child
     * views.
     */
    private BulletinHolder getHolder(View view, Activity activity) {
        BulletinHolder holder = (BulletinHolder) view.getTag();
        if (holder == null) {
            holder = new BulletinHolder(view, activity, listView);
            view.setTag(holder);
        }
        return holder;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // ListView positions count header views while cursor positions do not, so the header count
        // is added before the checked test; a checked row is shown disabled.
        boolean checked = listView.isItemChecked(cursor.getPosition() + listView.getHeaderViewsCount());
        view.setEnabled(!checked);
        Bulletin item = getItem(cursor.getPosition());
        BulletinHolder holder = getHolder(view, activity);
        holder.bindView(item);
        // When bindData returns false, the views already attached to the row stay in place.
        if(holder.viewController.bindData(item)) {
            holder.onContentTypeChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Leaves the shared cursor at this position; the id is read from the cached row by
        // BulletinCache, not taken from the index.
        mCursor = getCursor();
        mCursor.moveToPosition(position);
        return BulletinCache.getBulletinId(mCursor);
    }

    @Override
    public int getItemViewType(int position) {
        // Builds a fresh Bulletin only to classify it; ListView needs the result to lie below
        // getViewTypeCount.
        return BulletinViewController.getViewType(getItem(position));
    }

    @Override
    public int getViewTypeCount() {
        return BulletinViewController.getViewTypeCount();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // All view types share one layout; the varying parts go into its content and embed
        // containers.
        return inflater.inflate(R.layout.layout_list_item_bulletin, parent, false);
    }

    @Override
    public Bulletin getItem(int position) {
        mCursor = getCursor();
        mCursor.moveToPosition(position);
        // Each call decodes the row again, so two calls for one position return distinct Bulletin
        // objects.
        com.taltevo.android.cache.Bulletin cache = BulletinCache.build(mCursor);
        AnnouncementDTO dto = cache.getAnnouncementDTO();
        return Bulletin.wrap(dto);
    }

    public static class BulletinHolder{

        ViewGroup contentLayout;
        ViewGroup embedLayout;
        TextView titleView;
        TextView viewsCountView;
        TextView timeView;
        BulletinViewController viewController;
        private Activity activity;

        public BulletinHolder(View view, Activity activity, ViewGroup container) {
            viewController = new BulletinViewController(activity, container);
            contentLayout = (ViewGroup)view.findViewById(R.id.layout_content);
            embedLayout = (ViewGroup)view.findViewById(R.id.layout_embed);
            titleView = (TextView)view.findViewById(R.id.tv_title);
            timeView = (TextView)view.findViewById(R.id.tv_time);
            viewsCountView = (TextView)view.findViewById(R.id.tv_views_count);
            this.activity = activity;
        }

        /**
         * Null shows "0" and anything above 1000 shows "1000+", so 1000 prints as "1000" and 1001
         * as "1000+".
         */
        private String formatViewCount(Long count){
            if(count == null){
                return "0";
            }
            if(count>1000){
                return "1000+";
            }
            return String.valueOf(count);
        }

        public void bindView(Bulletin item) {
            AnnouncementDTO dto = item.getAnnouncementDTO();
            titleView.setText(dto.getSubject());
            timeView.setText(DateUtils.formatTimeForComment(dto.getCreateTime().getTime(), activity));
            viewsCountView.setText(formatViewCount(dto.getViewCount()));
        }

        public void onContentTypeChanged() {
            View contentView = viewController.getContentView();
            View embedView = viewController.getEmbedView();
            // Both containers are emptied first, dropping views from the row's previous binding
            // before the current ones are added.
            contentLayout.removeAllViews();
            embedLayout.removeAllViews();

            // A missing view sets its container to GONE so it takes no space in the row.
            if (contentView != null) {
                contentLayout.addView(contentView);
                contentLayout.setVisibility(View.VISIBLE);
            } else {
                contentLayout.setVisibility(View.GONE);
            }

            if (embedView != null) {
                embedLayout.addView(embedView);
                embedLayout.setVisibility(View.VISIBLE);
            } else {
                embedLayout.setVisibility(View.GONE);
            }

        }
    }

}
