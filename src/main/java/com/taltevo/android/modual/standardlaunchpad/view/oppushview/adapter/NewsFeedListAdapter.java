/*
 * Binds Cursor rows to news-feed cards showing a cover, a subject, a stick marker, a time text and
 * a count. Rows become OPPushCard objects through LaunchPadOPPushCache.build. The holder reads
 * each card's properties by position: cover, subject, stick flag, time, then a numeric count that
 * NewsFeedUtils formats for display. The bound card is kept on the holder so its click listener
 * redirects with the card on screen.
 */
package com.taltevo.android.modual.standardlaunchpad.view.oppushview.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.cache.LaunchPadOPPushCache;
import com.taltevo.android.group.GroupHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.view.oppushview.OPPushUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.main.adapter.CursorRecyclerAdapter;
import com.taltevo.android.vendor.modual.newsfeed.NewsFeedUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.launchpadbase.OPPushCard;

import java.util.List;

public class NewsFeedListAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;

    public NewsFeedListAdapter(Context context, LayoutInflater inflater, Cursor cursor) {
        super(cursor);
        this.context = context;
        this.inflater = inflater;
    }

    @Override
    public int getItemCount() {
        // No cursor gives zero items; otherwise there is one card per row.
        return null == getCursor() ? 0 : getCursor().getCount();
    }

    @Override
    public void onBindViewHolderCursor(RecyclerView.ViewHolder holder, Cursor cursor) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        viewHolder.bindView(LaunchPadOPPushCache.build(cursor));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since the RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.recycler_item_oppush_newsfeed_style_v2, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public NetworkImageView image;
        public TextView subjectView;
        public TextView stickView;
        public TextView timeView;
        public TextView likeCountView;
        /**
         * Last card bound to this holder, read by the click listener when tapped.
         */
        public OPPushCard card;

        public ViewHolder(View itemView) {
            super(itemView);

            // Attached once per holder; because it reads the card field at click time, recycling
            // needs no new listener.
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    OPPushUtils.itemRedirect(context,card);
                }
            });

            image = itemView.findViewById(R.id.iv_cover);
            GroupHelper.applyImageConfig(1, image);
            subjectView = itemView.findViewById(R.id.tv_subject);
            stickView = itemView.findViewById(R.id.tv_stick);
            timeView = itemView.findViewById(R.id.tv_time);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
        }

        public void bindView(OPPushCard card) {
            this.card = card;
            // With no usable card, every view is reset: the count goes to "0" and the stick marker
            // is hidden, so nothing remains from the row the holder showed before. The fallback
            // image here is the news-specific default background.
            if (card == null || card.getProperties() == null || card.getProperties().size()<=0) {
                RequestManager.applyPortrait(image, R.drawable.item_news_default_bg, "");
                subjectView.setText("");
                stickView.setVisibility(View.GONE);
                timeView.setText("");
                likeCountView.setText("0");
            }else{
                // Positions are 0 cover, 1 subject, 2 stick flag, 3 time and 4 count. Each missing
                // trailing entry falls back to the same value as the empty case.
                List properties = card.getProperties();
                RequestManager.applyPortrait(image, R.drawable.item_news_default_bg, (String) (properties.get(0)));
                if (properties.size()>=2){
                    subjectView.setText((String) (properties.get(1)));
                } else {
                    subjectView.setText("");
                }
                if (properties.size()>=3){
                    String tmpStick = (String) (properties.get(2));
                    // Only the exact string "1" shows the marker; "0", "true", null or anything
                    // else hides it.
                    stickView.setVisibility(tmpStick != null && "1".equals(tmpStick) ? View.VISIBLE : View.GONE);
                } else {
                    stickView.setVisibility(View.GONE);
                }
                if (properties.size()>=4){
                    timeView.setText((String) (properties.get(3)));
                } else {
                    timeView.setText("");
                }
                if (properties.size()>=5){
                    // The count arrives as a string and is parsed as a long before formatting, so
                    // "1234" goes to NewsFeedUtils.getNewsViewNumStr(1234L).
                    String tmpViewCount = (String) properties.get(4);
                    try{
                        tmpViewCount = NewsFeedUtils.getNewsViewNumStr(Long.parseLong(tmpViewCount));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    likeCountView.setText(tmpViewCount);
                } else {
                    // Fewer than five entries shows a count of "0", matching the empty case.
                    likeCountView.setText("0");
                }
            }

        }
    }

    public void setmModuleId(Long mModuleId) {

    }
}
