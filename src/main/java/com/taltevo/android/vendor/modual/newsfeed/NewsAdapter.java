package com.taltevo.android.vendor.modual.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.taltevo.android.R;
import com.taltevo.android.cache.NewsCache;
import com.taltevo.android.databinding.NewsItemBinding;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.rest.news.NewsTopFlag;
import com.taltevo.rest.widget.TimeWidgetStyle;

import java.util.Date;

/**
 * Cursor adapter of the news card: each row is a News built from the news cache (cover, title,
 * pinned mark, view count and publish time).
 */
public class NewsAdapter extends CursorAdapter {

    public final ListView listView;
    public final LayoutInflater inflater;
    public TimeWidgetStyle mTimeWidgetStyle;

    public NewsAdapter(Activity context, ListView listView) {
        // Starts with no cursor and no auto-requery, so rows appear only once a cursor is swapped
        // in.
        super(context, null, false);
        this.listView = listView;
        inflater = LayoutInflater.from(context);
    }

    public void setmTimeWidgetStyle(TimeWidgetStyle timeWidgetStyle) {
        mTimeWidgetStyle = timeWidgetStyle;
        notifyDataSetChanged();
    }

    @Override
    public News getItem(int position) {
        Cursor cursor = getCursor();
        // A missing cursor or an out-of-range position yields null instead of throwing.
        if (cursor != null && position >= 0 && position < cursor.getCount()) {
            cursor.moveToPosition(position);
            return NewsCache.build(cursor);
        }
        return null;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        NewsItemBinding binding = NewsItemBinding.inflate(inflater, parent, false);
        // The binding is kept as the tag so bindView can reuse it. bindView casts the tag back, so
        // row views must come from newView.
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        NewsItemBinding binding = (NewsItemBinding) view.getTag();
        News news = NewsCache.build(cursor);
        if (news == null) {
            return;
        }
        binding.tvTitle.setText(news.title);
        binding.tvTop.setVisibility(news.topFlag != null && news.topFlag.byteValue() == NewsTopFlag.TOP.getCode()
                ? View.VISIBLE : View.GONE);
        // A missing view count shows as "0".
        binding.tvLike.setText(NewsFeedUtils.getNewsViewNumStr(news.viewCount == null ? 0 : news.viewCount));
        // The Timestamp is turned into a plain Date for formatting; a missing publish time shows
        // an empty text.
        binding.tvDate.setText(news.publishTime == null ? "" : DateUtils.changeDate2String3(new Date(news.publishTime.getTime())));
        RequestManager.applyPortrait(binding.imgCover, R.drawable.item_news_default_bg, news.coverUri);
    }
}
