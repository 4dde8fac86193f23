/*
 * Lists service hotlines, one row per HotlineDTO, showing its name and contact and dialing that
 * contact when the row's contact area is tapped. There is a single view type, so
 * onCreateViewHolder always inflates item_hotlines and onBindViewHolder casts directly to
 * TypeViewHolder. setHotlines swaps the list and redraws every row.
 */
package com.taltevo.android.modual.hotlines.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.servicehotline.HotlineDTO;

import java.util.List;

public class HotlinesRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    private List<HotlineDTO> hotlines;
    private Activity activity;

    public HotlinesRvAdapter(Activity activity, List<HotlineDTO> hotlines) {
        this.activity = activity;
        this.hotlines = hotlines;
    }

    @Override
    public int getItemCount() {
        return hotlines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TypeViewHolder) holder).bindData(position, hotlines.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity rather than the parent's context, so rows take the activity's
        // theme.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_hotlines, parent, false);
        return new TypeViewHolder(view);
    }

    public void setHotlines(List<HotlineDTO> hotlines) {
        this.hotlines = hotlines;
        notifyDataSetChanged();
    }

    private class TypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view in the row that receives a click listener here.
         */
        private RelativeLayout layoutContact;
        private CircleImageView avatarImg;
        private TextView descriptionText;
        private EmojiTextView displayNameText;
        private ImageView callImg;
        private View dividerView;

        public TypeViewHolder(@NonNull View view) {
            super(view);
            layoutContact = view.findViewById(R.id.layout_contact);
            avatarImg = view.findViewById(R.id.img_avatar);
            descriptionText = view.findViewById(R.id.tv_description);
            displayNameText = view.findViewById(R.id.tv_display_name);
            callImg =view.findViewById(R.id.img_call);
            dividerView = view.findViewById(R.id.view_divider);
        }

        /**
         * A null hotline returns without touching any view, so the row keeps whatever a previous
         * binding showed, including its divider.
         */
        public void bindData(int position, HotlineDTO hotline) {
            if (hotline != null) {
                dividerView.setVisibility(View.VISIBLE);
                // Each text view is hidden when its value is blank and shown again otherwise,
                // because a recycled row may carry an earlier visibility.
                if (!Utils.isNullString(hotline.getName())) {
                    descriptionText.setText(hotline.getName());
                    descriptionText.setVisibility(View.VISIBLE);
                } else {
                    descriptionText.setVisibility(View.GONE);
                }
                if (!Utils.isNullString(hotline.getContact())) {
                    displayNameText.setText(hotline.getContact());
                    displayNameText.setVisibility(View.VISIBLE);
                } else {
                    displayNameText.setVisibility(View.GONE);
                }

                // A new listener replaces the old one on each bind, so a recycled row dials the
                // contact of the hotline it currently shows.
                layoutContact.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        DeviceUtils.call(activity, hotline.getContact());
                    }
                });
            }
        }
    }
}
