/*
 * Shows cached news rows in a list. Each cursor row is rebuilt into a News object through
 * NewsCache.build. bindView fills a Holder kept in the view's tag with the title, view count,
 * publish time, cover image and top badge. The host ListView is held so that rows it reports as
 * checked are drawn disabled, with its header count added to the cursor position.
 */
package com.taltevo.android.vendor.modual.newsflash;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.taltevo.android.R;
import com.taltevo.android.cache.NewsCache;
import com.taltevo.android.group.GroupHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.newsfeed.News;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.news.NewsTopFlag;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NewsFlashAdapter extends CursorAdapter {

    public ListView listView;
    public LayoutInflater inflater;
    /**
     * Emptied whenever the row at cursor position 0 is bound with a non-null item.
     */
    public Map<String, Integer> idCache = new HashMap<>();

    public NewsFlashAdapter(Activity context, ListView listView){
        // Starts with no cursor and auto-requery off; rows only appear after changeCursor hands
        // one in.
        super(context, null, false);
        this.listView = listView;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from News.hashCode(), so it is only as stable as that method; positions
        // outside the cursor give 0.
        News news = getItem(position);
        return news == null ? 0 : news.hashCode();
    }

    @Override
    public News getItem(int position) {
        // Moves the shared cursor to the position, so any code reading the cursor afterwards sees
        // this row. bindView asks for its own position, so its cursor is left where it was.
        mCursor = getCursor();
        if(mCursor != null && position >= 0 && position < mCursor.getCount()){
            mCursor.moveToPosition(position);
            return NewsCache.build(mCursor);
        }
        return null;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup container) {
        return inflater.inflate(R.layout.news_flash_item, container, false);
    }

    @Override
    public void bindView(View convertView, Context context, Cursor cursor) {
        // ListView positions count header views and cursor positions do not. With one header,
        // cursor row 2 is list position 3.
        convertView.setEnabled(!listView.isItemChecked(cursor.getPosition()+listView.getHeaderViewsCount()));

        // A view gets its Holder once, on first bind; recycled views reuse it and skip the
        // findViewById lookups.
        Holder holder = (Holder) convertView.getTag();
        if (holder == null) {
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }

        News news = getItem(cursor.getPosition());
        // Resets every field and the default cover, so a recycled view keeps nothing from its
        // previous row.
        if (news == null) {
            holder.titleView.setText("");
            holder.viewCountView.setText("0");
            holder.timeView.setText("");
            RequestManager.applyPortrait(holder.coverView, R.drawable.item_news_default_bg, null);
        } else {
            if(cursor.getPosition() == 0){
                idCache.clear();
            }

            // A null flag counts as not top, so the badge is hidden.
            if(news.topFlag != null && news.topFlag.byteValue() == NewsTopFlag.TOP.getCode()){
                holder.topView.setVisibility(View.VISIBLE);
            }else{
                holder.topView.setVisibility(View.GONE);
            }
            holder.titleView.setText(news.title);
            // A missing count is shown as "0", the same as in the empty-row branch.
            holder.viewCountView.setText(news.viewCount==null ? "0" : ""+news.viewCount);
            // The text is built by DateUtils.changeDate2String3 from a new Date with the same
            // millisecond value as publishTime.
            holder.timeView.setText(DateUtils.changeDate2String3(new Date(news.publishTime.getTime())));
            RequestManager.applyPortrait(holder.coverView, R.drawable.item_news_default_bg, news.coverUri);
        }
    }

    public static class Holder {
        public NetworkImageView coverView;
        public TextView titleView;
        public TextView viewCountView;
        public TextView topView;
        public TextView timeView;

        public Holder(View layout) {
            coverView = (NetworkImageView) layout.findViewById(R.id.img_cover);
            GroupHelper.applyImageMode(1, coverView);
            titleView = (TextView) layout.findViewById(R.id.tv_title);
            ImageView likeImg = (ImageView) layout.findViewById(R.id.img_like);
            viewCountView = (TextView) layout.findViewById(R.id.tv_like);
            topView = (TextView) layout.findViewById(R.id.tv_top);
            timeView = (TextView) layout.findViewById(R.id.tv_datetime);
        }
    }
}
