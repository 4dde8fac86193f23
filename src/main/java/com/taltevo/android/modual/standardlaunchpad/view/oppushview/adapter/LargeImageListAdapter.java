/*
 * Binds Cursor rows to large-picture cards that show only an image and a subject. Each row passes
 * through LaunchPadOPPushCache.build into an OPPushCard, whose first property feeds the image
 * loader and whose second sets the subject text. The holder stores the bound card so its click
 * listener, attached once at creation, redirects with the card currently shown.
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

public class LargeImageListAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;


    public LargeImageListAdapter(Context context, LayoutInflater inflater, Cursor cursor) {
        super(cursor);
        this.context = context;
        this.inflater = inflater;
    }

    @Override
    public int getItemCount() {
        // Zero items when no cursor is set; otherwise one item per row.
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
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed only to resolve layout params.
        View view = inflater.inflate(R.layout.recycler_item_oppush_large_pic_feed, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public NetworkImageView image;
        public TextView subjectView;
        /**
         * Set on each bind and read when the item is clicked. It is null until the first bind, or
         * whenever the row yields no card.
         */
        public OPPushCard card;

        public ViewHolder(View itemView) {
            super(itemView);
            // The listener reads card at click time rather than capturing it, so it stays correct
            // after the holder is recycled.
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    OPPushUtils.itemRedirect(context,card);
                }
            });
            image = (NetworkImageView) itemView.findViewById(R.id.picture);
            GroupHelper.applyImageConfig(1, image);
            subjectView = (TextView) itemView.findViewById(R.id.subject);
        }

        public void bindView(OPPushCard card) {
            this.card = card;
            // A missing card, or null or empty properties, gives the default background and an
            // empty subject, so a recycled holder shows nothing from its previous row.
            if (card == null || card.getProperties() == null || card.getProperties().size()<=0) {
                RequestManager.applyPortrait(image, R.drawable.default_bg, "");
                subjectView.setText("");
            }else{
                // Entry 0 is the image string and entry 1 the subject; a one-entry list shows the
                // image with an empty subject.
                List properties = card.getProperties();
                RequestManager.applyPortrait(image, R.drawable.default_bg, (String) (properties.get(0)));
                if (properties.size()>=2){
                    subjectView.setText((String) (properties.get(1)));
                } else {
                    subjectView.setText("");
                }
            }

        }
    }

    public void setmModuleId(Long mModuleId) {

    }
}
