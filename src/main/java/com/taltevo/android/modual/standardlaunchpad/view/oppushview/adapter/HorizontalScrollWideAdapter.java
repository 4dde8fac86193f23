/*
 * Binds Cursor rows to wide image-and-text cards in a horizontally scrolling RecyclerView, sizing
 * each card from the screen, the orientation and the row count. computeSizes sets itemWidth and
 * clears itemHeight at construction and again before every changeCursor or swapCursor. This lets a
 * single row span the RecyclerView's inner width while longer lists leave room for the next card.
 * The holder's bindView applies that width to the cover and derives the height once from the image
 * view's aspect ratio. It caches that height in the adapter for every other holder, then fills the
 * cover, title and content from the card's properties.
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
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.view.oppushview.OPPushUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.main.adapter.CursorRecyclerAdapter;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.launchpadbase.OPPushCard;

import java.util.List;

public class HorizontalScrollWideAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * Read only for its left and right padding when a single card should fill the list's inner
     * width.
     */
    public final RecyclerView recyclerView;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Display width captured at construction; item widths are derived from this value on later
     * cursor changes, while the orientation test re-reads the display.
     */
    public final int screenWidth;
    public int itemWidth;
    /**
     * Cover height shared by all holders. A value of 0 means it is not yet known, and the first
     * bind that can compute it stores it here for the rest.
     */
    public int itemHeight;

    public HorizontalScrollWideAdapter(Context context, LayoutInflater inflater, Cursor cursor,RecyclerView recyclerView) {
        super(cursor);
        this.context = context;
        this.inflater = inflater;
        this.recyclerView = recyclerView;
        screenWidth = DensityUtils.displayWidth(context);
        computeSizes(cursor);
    }

    /**
     * Must run before the cursor is replaced, so binds that follow read widths for the new row
     * count.
     */
    private void computeSizes(Cursor cursor) {
        // Landscape shows three cards per screen regardless of row count, for example 2400 / 3 =
        // 800.
        if (DensityUtils.displayWidth(context) > DensityUtils.displayHeight(context)) {
            itemWidth = this.screenWidth/3;
        } else {
            int itemCount = (cursor == null ? 0 : cursor.getCount());
            // In portrait with no cursor or at most one row, the single card takes the screen
            // width minus the RecyclerView's side padding, for example 1080 - 32 - 32 = 1016.
            if (cursor == null || itemCount <= 1) {
                itemWidth = this.screenWidth - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
            } else {
                // In portrait with two or more rows, each card gets 60% of the screen: 1080 * 0.6
                // = 648, leaving 432 px in which the next card starts.
                itemWidth = (int) (this.screenWidth *0.6);
            }
        }
        // Cleared because a cached height belongs to the old width; the next bind that can compute
        // it stores a fresh one.
        itemHeight = 0;
    }

    @Override
    public int getItemCount() {
        return null == getCursor() ? 0 : getCursor().getCount();
    }

    @Override
    public void onBindViewHolderCursor(RecyclerView.ViewHolder holder, Cursor cursor) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindView(LaunchPadOPPushCache.build(cursor));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycler_item_oppush_large_imagetext, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void changeCursor(Cursor cursor) {
        // Sizes are recomputed before the base class takes the new cursor.
        computeSizes(cursor);
        super.changeCursor(cursor);
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        // Same ordering as changeCursor: widths for the new row count are in place before the
        // swap.
        computeSizes(newCursor);
        return super.swapCursor(newCursor);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final NetworkAspectRatioImageView image;
        public final TextView subjectView;
        public final TextView contentView;
        /**
         * Layout params of the cover, kept from construction and changed on every bind. The cast
         * requires the cover's parent to be a RelativeLayout.
         */
        public final RelativeLayout.LayoutParams layoutParams;

        public OPPushCard card;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    OPPushUtils.itemRedirect(context,card);
                }
            });


            image =  itemView.findViewById(R.id.iv_cover);
            image.setConfig(new NetworkImageView.Config(1));
            subjectView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);

            layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
        }

        public void bindView(OPPushCard card) {
            this.card = card;
            // Width is set on every bind because itemWidth can change with the cursor. Margins are
            // subtracted so the cover plus its margins spans itemWidth, for example 648 - 8 - 8 =
            // 632.
            layoutParams.width = itemWidth-layoutParams.leftMargin-layoutParams.rightMargin;
            // Height is computed once per sizing pass, and only when the view reports positive
            // width and height ratios; that also keeps the divisor below from being zero.
            if (itemHeight <= 0
                    && image.getHeightRatio() > 0
                    && image.getWidthRatio() > 0) {
                try {
                    // The height is width / (widthRatio / heightRatio). For a 632-px width and a
                    // 16:9 ratio, 632 / 1.777 = 355.5, truncated to 355. The 1f forces float
                    // division so 16 / 9 is not cut to 1.
                    itemHeight = (int) (layoutParams.width / (image.getWidthRatio() * 1f / image.getHeightRatio()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Until a height is known, the params keep whatever height they already hold.
            if (itemHeight > 0) {
                layoutParams.height = itemHeight;
            }
            image.setLayoutParams(layoutParams);
            // Every branch resets all three views because holders are recycled. A missing card or
            // empty properties shows the default background and blank texts; otherwise entries 0,
            // 1 and 2 feed the cover, title and content.
            if (card == null || card.getProperties() == null || card.getProperties().size()<=0) {
                RequestManager.applyPortrait(image, R.drawable.default_bg, "");
                subjectView.setText("");
                contentView.setText("");
            }else{
                List properties = card.getProperties();
                RequestManager.applyPortrait(image, R.drawable.default_bg, (String) (properties.get(0)));
                if (properties.size()>=2){
                    subjectView.setText((String) (properties.get(1)));
                } else {
                    subjectView.setText("");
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
