/*
 * Binds Cursor rows to square image-and-text cards in a horizontally scrolling RecyclerView,
 * sizing the cover image from the screen width. The constructor fixes itemWidth once from the
 * display orientation, and each new ViewHolder copies that width into its cover's layout params.
 * On bind, the row goes through LaunchPadOPPushCache.build into an OPPushCard. bindView then fills
 * the cover, title and content from the card's positional properties and keeps the card for the
 * click redirect.
 */
package com.taltevo.android.modual.standardlaunchpad.view.oppushview.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.cache.LaunchPadOPPushCache;
import com.taltevo.android.group.GroupHelper;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.view.oppushview.OPPushUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.main.adapter.CursorRecyclerAdapter;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.launchpadbase.OPPushCard;

import java.util.List;

public class HorizontalScrollSquareAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;

    /**
     * Pixel width given to each cover image. It is set only in the constructor, so every holder
     * created later uses the same value.
     */
    public int itemWidth;

    public HorizontalScrollSquareAdapter(Context context, LayoutInflater inflater, Cursor cursor) {
        super(cursor);
        this.context = context;
        this.inflater = inflater;

        // A landscape display (wider than tall) fits six covers across and a portrait one fits
        // three. At 2400x1080 the width is 2400 / 6 = 400; at 1080x2400 it is 1080 / 3 = 360.
        // Integer division drops any remainder.
        if (DensityUtils.displayWidth(context) > DensityUtils.displayHeight(this.context)) {
            itemWidth = DensityUtils.displayWidth(context) / 6;
        } else {
            itemWidth = DensityUtils.displayWidth(context) / 3;
        }
    }

    @Override
    public int getItemCount() {
        // No cursor means zero items; otherwise there is one card per row.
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
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.recycler_item_oppush_square_imagetext, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public NetworkImageView image;
        public TextView titleView;
        public TextView contentView;

        public OPPushCard card;

        public ViewHolder(View itemView) {
            super(itemView);

            // The listener reads the card field when clicked, not when created, so it redirects
            // with whatever row the recycled holder currently shows.
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    OPPushUtils.itemRedirect(context,card);
                }
            });


            image = itemView.findViewById(R.id.iv_cover);
            GroupHelper.applyImageConfig(1, image);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);

            // The cast requires the cover's parent in the layout to be a RelativeLayout. The width
            // is applied once here rather than in bindView because this class does not recompute
            // itemWidth.
            RelativeLayout.LayoutParams imageLp = (RelativeLayout.LayoutParams) image.getLayoutParams();
            imageLp.width = itemWidth;
            image.setLayoutParams(imageLp);
        }

        public void bindView(OPPushCard card) {
            this.card = card;
            // Every branch resets the cover, title and content because holders are recycled. A
            // missing card or empty properties leaves the default background and empty texts.
            if (card == null || card.getProperties() == null || card.getProperties().size()<=0) {
                RequestManager.applyPortrait(image, R.drawable.default_bg, "");
                titleView.setText("");
                contentView.setText("");
            }else{
                // Entry 0 feeds the image loader, entry 1 the title and entry 2 the content. A
                // list holding only the image entry, for example, clears both texts.
                List properties = card.getProperties();
                RequestManager.applyPortrait(image, R.drawable.default_bg, (String) (properties.get(0)));
                if (properties.size()>=2){
                    titleView.setText((String) (properties.get(1)));
                } else {
                    titleView.setText("");
                }
                if (properties.size()>=3){
                    contentView.setText((String) (properties.get(2)));
                } else {
                    contentView.setText("");
                }
            }

        }
    }

    public void setmModuleId(Long mModuleId) {

    }
}
