/*
 * Feeds cached bulletin rows from a cursor into a list, showing each as a title, creation time and
 * creator name. The cursor arrives later through changeCursor. getItem and getItemId move that
 * cursor to the requested position and read the row, and getItem wraps it as a Bulletin. Row views
 * are inflated from one layout and keep a BulletinHolder in their tag, so later binds reuse the
 * looked-up text views.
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

public class BulletinHistoryAdapter extends CursorAdapter {

    private LayoutInflater inflater;
    private ListView listView;
    private Activity activity;

    public BulletinHistoryAdapter(Activity activity, ListView listView) {
        // Starts with no cursor and with auto-requery off, so rows appear only once a cursor is
        // handed in.
        super(activity, null, false);
        this.listView = listView;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The list's checked positions include header views, so the header count is added to the
        // cursor position. A checked row is shown disabled.
        view.setEnabled(!listView.isItemChecked(cursor.getPosition() + listView.getHeaderViewsCount()));
        Bulletin item = getItem(cursor.getPosition());
        getHolder(view, activity).bindView(item);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the row at this position as read by BulletinCache. Moving the shared
        // cursor leaves it on that row for later callers.
        mCursor = getCursor();
        mCursor.moveToPosition(position);
        return BulletinCache.getBulletinId(mCursor);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the bulletin's content and embed types, so rows of different
        // kinds are recycled separately.
        return BulletinViewController.getViewType(getItem(position));
    }

    @Override
    public int getViewTypeCount() {
        return BulletinViewController.getViewTypeCount();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(R.layout.layout_list_item_bulletin_history, parent, false);
    }

    private BulletinHolder getHolder(View itemView, Activity activity) {
        // The holder is created on the first bind and stored in the view's tag, and recycled views
        // reuse it.
        BulletinHolder holder = (BulletinHolder) itemView.getTag();
        if (holder == null) {
            holder = new BulletinHolder(itemView, activity);
            itemView.setTag(holder);
        }
        return holder;
    }

    @Override
    public Bulletin getItem(int position) {
        mCursor = getCursor();
        mCursor.moveToPosition(position);
        // The cache Bulletin type shares its simple name with this package's Bulletin, hence the
        // full name. Only its AnnouncementDTO is carried into the wrapped item.
        com.taltevo.android.cache.Bulletin bulletinCache = BulletinCache.build(mCursor);
        return Bulletin.wrap(bulletinCache.getAnnouncementDTO());
    }

    public static class BulletinHolder {
        TextView titleView, timeView, nameView;

        private Activity activity;

        public BulletinHolder(View view, Activity activity) {
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.timeView =  (TextView) view.findViewById(R.id.tv_time);
            this.nameView = (TextView) view.findViewById(R.id.tv_name);
            this.activity = activity;
        }

        public void bindView(Bulletin bulletin) {
            AnnouncementDTO item =  bulletin.getAnnouncementDTO();
            titleView.setText(item.getSubject());
            // The creation time is passed as epoch milliseconds to the comment-style time
            // formatter.
            timeView.setText( DateUtils.formatTimeForComment(item.getCreateTime().getTime(),activity));
            nameView.setText(item.getCreatorNickName());
        }
    }
}
