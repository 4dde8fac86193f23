/*
 * Lists recommended users with an avatar, a name and a mobile number. Rows are inflated only when
 * the list offers no recycled view. Each row's holder, kept in the view's tag, finds its three
 * views once, so later binds only set data.
 */
package com.taltevo.android.vendor.modual.resourcereservation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.customsp.rest.rentalv2.RentalRecommendUser;

import java.util.ArrayList;
import java.util.List;

public class RecommenderAdapter extends BaseAdapter {

    private List<RentalRecommendUser> users = new ArrayList<>();

    /**
     * Holds the caller's list directly, so the empty initial list is replaced at once; a null
     * argument would make getCount throw.
     */
    public RecommenderAdapter(List<RentalRecommendUser> users) {
        this.users = users;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public RentalRecommendUser getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recommender, parent, false);
        }

        ViewHolder viewHolder = obtainViewHolder(convertView);

        RentalRecommendUser datum = getItem(position);
        // The avatar view, a default avatar drawable and the user's icon URL are passed to
        // RequestManager.applyPortrait on every bind, so each reused row is handed the current
        // user's URL.
        RequestManager.applyPortrait(viewHolder.avatarView, R.drawable.user_avatar_icon, datum.getIconUrl());
        viewHolder.nameView.setText(datum.getUserName());
        viewHolder.mobileView.setText(datum.getMobile());
        return convertView;
    }

    /**
     * Creates and tags the holder only the first time a view is bound.
     */
    private ViewHolder obtainViewHolder(View convertView) {
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        return viewHolder;
    }

    static class ViewHolder {
        RoundedNetworkImageView avatarView;
        TextView nameView;
        TextView mobileView;
        public ViewHolder(View convertView) {
            avatarView = convertView.findViewById(R.id.avatar);
            nameView = convertView.findViewById(R.id.name);
            mobileView = convertView.findViewById(R.id.mobile);
        }
    }
}
