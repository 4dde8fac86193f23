package com.taltevo.android.modual.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltevo.android.R;
import com.taltevo.android.databinding.ListItemActivityForEnterpriseBinding;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.customsp.rest.activity.ActivityDTO;

import java.util.List;

/**
 * Activity cards of the enterprise hall: poster, subject, time, place, tag, summary and the number
 * of people signed up.
 */
public class ActivityShotsForEnterpriseAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final List<ActivityDTO> activities;

    public ActivityShotsForEnterpriseAdapter(Context context, List<ActivityDTO> activities) {
        this.inflater = LayoutInflater.from(context);
        this.activities = activities;
    }

    @Override
    public int getCount() {
        return activities == null ? 0 : activities.size();
    }

    @Override
    public ActivityDTO getItem(int position) {
        return activities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemActivityForEnterpriseBinding binding;
        if (convertView == null) {
            binding = ListItemActivityForEnterpriseBinding.inflate(inflater, parent, false);
            // convertView is reassigned, so the new row is both returned and used for its context
            // below.
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ListItemActivityForEnterpriseBinding) convertView.getTag();
        }
        ActivityDTO activity = getItem(position);
        // The default icon shows until the poster loads, or in its place if the poster does not
        // load.
        RequestManager.applyPortrait(binding.imgPoster, R.drawable.uikit_default_icon, activity.getPosterUrl());
        binding.tvTitle.setText(activity.getSubject());
        // A start time rejected by Utils.isNullString shows as empty text.
        binding.tvTime.setText(Utils.isNullString(activity.getStartTime()) ? "" : activity.getStartTime());
        binding.tvAddress.setText(activity.getLocation());
        binding.tvDesc.setText(activity.getDescription());
        binding.tvTag.setText(activity.getTag());
        // The tag text is set even when hidden, so a recycled row never shows another activity's
        // tag.
        binding.tvTag.setVisibility(Utils.isNullString(activity.getTag()) ? View.GONE : View.VISIBLE);
        // A null sign-up count shows as 0. The count is the format argument of the string
        // resource.
        int enrolled = activity.getEnrollUserCount() == null ? 0 : activity.getEnrollUserCount();
        binding.tvEnrollCount.setText(convertView.getContext().getString(R.string.activity_enroll_count, enrolled));
        return convertView;
    }
}
