package com.taltevo.android.modual.standardlaunchpad.view.navigator.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.modual.standardlaunchpad.view.navigator.listener.OnNavigatorItemListener;
import com.taltevo.android.sdk.widget.BadgeDotView;
import com.taltevo.message.rest.messaging.ModuleBadge;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of the expandable navigators: icon, name and badge of each app; a tap goes to the
 * listener. Item background, text color and truncation can be set by the dark workbench style.
 */
public class ExpandableNavigatorViewAdapter extends BaseAdapter {

    public final Activity activity;
    public final LayoutInflater inflater;
    public final List<LaunchPadApp> apps = new ArrayList<>();
    public OnNavigatorItemListener listener;
    /**
     * null keeps the layout's own look. The setters take int, so once set a value applies to every
     * cell and never returns to null.
     */
    public Integer itemBackgroundColor;
    public Integer textColor;
    public TextUtils.TruncateAt textTruncateAt;

    public ExpandableNavigatorViewAdapter(Activity activity, LayoutInflater inflater) {
        this.activity = activity;
        this.inflater = inflater;
    }

    public void setData(List<LaunchPadApp> data) {
        apps.clear();
        if (data != null) {
            apps.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnNavigatorItemListener(OnNavigatorItemListener listener) {
        this.listener = listener;
    }

    public void setItemBackgroundColor(int color) {
        itemBackgroundColor = color;
        notifyDataSetChanged();
    }

    public void setTextColor(int color) {
        textColor = color;
        notifyDataSetChanged();
    }

    public void setTextTruncateAt(TextUtils.TruncateAt truncateAt) {
        textTruncateAt = truncateAt;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public LaunchPadApp getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.navigator_item_default, parent, false);
        }
        final LaunchPadApp app = getItem(position);
        ImageView iconView = convertView.findViewById(R.id.img);
        TextView descView = convertView.findViewById(R.id.tv_desc);
        // This grid uses neither the add mark nor the delete mark.
        convertView.findViewById(R.id.img_addable).setVisibility(View.GONE);
        convertView.findViewById(R.id.img_deletable).setVisibility(View.GONE);
        // Applied on every bind. Because these fields cannot go back to null, no recycled cell
        // keeps a style the others lack.
        if (itemBackgroundColor != null) {
            convertView.setBackgroundColor(itemBackgroundColor);
        }
        if (textColor != null) {
            descView.setTextColor(textColor);
        }
        if (textTruncateAt != null) {
            // Any truncation also switches the name to a single line.
            descView.setSingleLine(true);
            descView.setEllipsize(textTruncateAt);
        }
        ZLImageLoader.get().load(app.getIconUrl()).placeholder(R.drawable.uikit_default_icon).into(iconView);
        descView.setText(app.getName());
        bindBadge(iconView, app.getModuleBadge());
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(v, app);
            }
        });
        return convertView;
    }

    /** A badge of type 0 (or none) shows the count, any other type a dot; no badge hides it. */
    static void bindBadge(ImageView iconView, ModuleBadge moduleBadge) {
        // The badge view is cached in the icon's tag, so a recycled cell reuses its badge instead
        // of adding another. The icon's tag must hold nothing else, or this cast fails.
        BadgeDotView badgeView = (BadgeDotView) iconView.getTag();
        if (badgeView == null) {
            badgeView = new BadgeDotView(iconView.getContext());
            badgeView.setTargetView(iconView);
            iconView.setTag(badgeView);
        }
        if (moduleBadge == null) {
            // Hides a badge left over from the app a recycled cell showed before.
            badgeView.hide();
            return;
        }
        // A null count or type defaults to 0.
        int countNum = moduleBadge.getCountNum() == null ? 0 : moduleBadge.getCountNum();
        int badgeType = moduleBadge.getBadgeType() == null ? 0 : moduleBadge.getBadgeType();
        badgeView.setCount(countNum);
        // Every badge uses the same fixed offset.
        badgeView.setOffset(5, 7, 5, 0);
        badgeView.setDotMode(badgeType == 0 ? BadgeDotView.DotMode.ELLIPSIS : BadgeDotView.DotMode.DEFAULT);
    }
}
