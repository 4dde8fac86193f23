/*
 * Binds rows of a Cursor to small square cards in a RecyclerView, each showing an image, a subject
 * and up to two info lines. The base CursorRecyclerAdapter hands each row to
 * onBindViewHolderCursor, which turns it into an OPPushCard through LaunchPadOPPushCache.build and
 * passes that card to the holder's bindView. bindView reads the card's properties list by position
 * and stores the card on the holder. The click listener, set up once in the holder's constructor,
 * redirects with whichever card was bound last.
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
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.launchpadbase.OPPushCard;

import java.util.List;

public class HorizontalScrollSmallSquareAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;


    public HorizontalScrollSmallSquareAdapter(Context context, LayoutInflater inflater, Cursor cursor) {
        super(cursor);
        this.context = context;
        this.inflater = inflater;
    }

    @Override
    public int getItemCount() {
        // With no cursor the list is empty rather than failing; otherwise there is one item per
        // cursor row, so a 5-row cursor gives 5 cards.
        return null == getCursor() ? 0 : getCursor().getCount();
    }

    @Override
    public void onBindViewHolderCursor(RecyclerView.ViewHolder holder, Cursor cursor) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder; the
        // row is converted to an OPPushCard before the holder sees it.
        viewHolder.bindView(LaunchPadOPPushCache.build(cursor));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the item view; the
        // parent is still passed so the layout's own params are resolved against it.
        View view = inflater.inflate(R.layout.recycler_item_oppush_gallery_feed_v2, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public NetworkImageView image;
        public TextView subjectView;
        public TextView info1View;
        public TextView info2View;
        /**
         * Card most recently bound. The click listener reads this field at click time, so it
         * follows the holder as the holder is recycled for other rows.
         */
        public OPPushCard card;

        public ViewHolder(View itemView) {
            super(itemView);
            // One listener is attached for the holder's whole life instead of one per bind; it
            // reaches the adapter's context through the enclosing instance.
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    OPPushUtils.itemRedirect(context,card);
                }
            });
            image = (NetworkImageView) itemView.findViewById(R.id.picture);
            GroupHelper.applyImageConfig(1, image);
            subjectView = (TextView) itemView.findViewById(R.id.subject);
            info1View = (TextView) itemView.findViewById(R.id.info1);
            info2View = (TextView) itemView.findViewById(R.id.info2);
        }

        public void bindView(OPPushCard card) {
            this.card = card;
            // Holders are reused for other rows, so every branch resets every view. A null card,
            // null properties or an empty list shows the default background with a blank subject
            // and both info lines hidden.
            if (card == null || card.getProperties() == null || card.getProperties().size()<=0) {
                RequestManager.applyPortrait(image, R.drawable.default_bg, "");
                subjectView.setText("");
                info1View.setVisibility(View.GONE);
                info2View.setVisibility(View.GONE);
            }else{
                // Properties are read by position: 0 is the image string given to the loader, 1
                // the subject, and 2 and 3 the info lines. A list of 3 entries, for example, shows
                // the image, the subject and info1, with info2 hidden.
                List properties = card.getProperties();
                RequestManager.applyPortrait(image, R.drawable.default_bg, (String) (properties.get(0)));
                if (properties.size()>=2){
                    subjectView.setText((String) (properties.get(1)));
                } else {
                    subjectView.setText("");
                }
                // An info line is made visible only when its entry exists, which undoes a GONE
                // left by an earlier, shorter row on the same holder.
                if (properties.size()>=3){
                    info1View.setText((String) (properties.get(2)));
                    info1View.setVisibility(View.VISIBLE);
                } else {
                    info1View.setVisibility(View.GONE);
                }
                if (properties.size()>=4){
                    info2View.setText((String) (properties.get(3)));
                    info2View.setVisibility(View.VISIBLE);
                } else {
                    info2View.setVisibility(View.GONE);
                }
            }

        }
    }

    public void setmModuleId(Long mModuleId) {

    }
}
