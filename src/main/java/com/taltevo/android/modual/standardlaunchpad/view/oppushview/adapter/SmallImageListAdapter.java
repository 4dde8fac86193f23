/*
 * Binds Cursor rows to small-picture list cards with an image, a subject and three info views.
 * Each row is built into an OPPushCard by LaunchPadOPPushCache.build, and bindView reads the
 * card's properties by position to fill the image, the subject and the first info line. The holder
 * keeps the card it last bound, and its click listener, set once in the constructor, redirects
 * with that card.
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

public class SmallImageListAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;

    public SmallImageListAdapter(Context context, LayoutInflater inflater, Cursor cursor) {
        super(cursor);
        this.context = context;
        this.inflater = inflater;
    }

    @Override
    public int getItemCount() {
        // Zero items without a cursor; otherwise one per row.
        return null == getCursor() ? 0 : getCursor().getCount();
    }

    @Override
    public void onBindViewHolderCursor(RecyclerView.ViewHolder holder, Cursor cursor) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        viewHolder.bindView(LaunchPadOPPushCache.build(cursor));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view; the parent is given only
        // to resolve layout params.
        View view = inflater.inflate(R.layout.recycler_item_oppush_small_pic_feed_v2, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public NetworkImageView image;
        public TextView subjectView;
        public TextView info1View;
        public TextView info2View;
        public TextView info3View;
        /**
         * Card most recently bound, read by the click listener at click time.
         */
        public OPPushCard card;

        public ViewHolder(View itemView) {
            super(itemView);
            // A single listener serves every row this holder is recycled for, since it looks up
            // card when clicked.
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
            info3View = (TextView) itemView.findViewById(R.id.info3);
        }

        public void bindView(OPPushCard card) {
            this.card = card;
            // With no card or no properties, the default background is shown, the subject is
            // cleared and all three info views are hidden, so a recycled holder keeps nothing from
            // its prior row.
            if (card == null || card.getProperties() == null || card.getProperties().size()<=0) {
                RequestManager.applyPortrait(image, R.drawable.default_bg, "");
                subjectView.setText("");
                info1View.setVisibility(View.GONE);
                info2View.setVisibility(View.GONE);
                info3View.setVisibility(View.GONE);
            }else{
                // Entry 0 feeds the image loader and entry 1 the subject; a list of exactly one
                // entry shows the image with an empty subject.
                List properties = card.getProperties();
                RequestManager.applyPortrait(image, R.drawable.default_bg, (String) (properties.get(0)));
                if (properties.size()>=2){
                    subjectView.setText((String) (properties.get(1)));
                } else {
                    subjectView.setText("");
                }
                // Info1 becomes visible only when a third entry exists, reversing a GONE set when
                // this holder last showed a shorter or empty row. A three-entry list therefore
                // shows the image, the subject and info1.
                if (properties.size()>=3){
                    info1View.setText((String) (properties.get(2)));
                    info1View.setVisibility(View.VISIBLE);
                } else {
                    info1View.setVisibility(View.GONE);
                }
            }

        }
    }

    public void setmModuleId(Long mModuleId) {

    }
}
