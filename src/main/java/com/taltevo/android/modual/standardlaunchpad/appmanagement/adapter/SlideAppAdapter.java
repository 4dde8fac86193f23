package com.taltevo.android.modual.standardlaunchpad.appmanagement.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.LaunchPadTrackUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.launchpad.LaunchPadCategoryDTO;
import com.taltevo.rest.launchpadbase.AppDTO;
import com.taltevo.rest.launchpadbase.groupinstanceconfig.Navigator;

import java.util.List;

/**
 * The app categories one under another, each with its apps in a row that slides sideways. The
 * navigator config gives how many apps fill the width, the spacing, padding and background.
 */
public class SlideAppAdapter extends RecyclerView.Adapter<SlideAppAdapter.ViewHolder> {

    /**
     * Number of apps across the width when the navigator gives no count, or a count of zero or
     * less.
     */
    private static final int DEFAULT_SHOW_NUM = 4;

    private final Activity activity;
    private final List<LaunchPadCategoryDTO> categories;
    private Navigator navigator;

    public SlideAppAdapter(Activity activity, List<LaunchPadCategoryDTO> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    /**
     * Rebinds every row, because padding, spacing and cell width all depend on the navigator.
     */
    public void config(Navigator navigator) {
        this.navigator = navigator;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    /**
     * Converts a navigator dp value to pixels; a null value uses the fallback.
     */
    private int dp(Integer value, int fallback) {
        return DensityUtils.dp2px(activity, value == null ? fallback : value);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final LinearLayout appRow;

        public ViewHolder(@NonNull LinearLayout root) {
            super(root);
            int padding = DensityUtils.dp2px(activity, 12);
            titleView = new TextView(activity);
            titleView.setPadding(padding, padding, padding, 0);
            root.addView(titleView);
            HorizontalScrollView scrollView = new HorizontalScrollView(activity);
            scrollView.setHorizontalScrollBarEnabled(false);
            appRow = new LinearLayout(activity);
            appRow.setOrientation(LinearLayout.HORIZONTAL);
            scrollView.addView(appRow);
            root.addView(scrollView);
        }

        void bind(LaunchPadCategoryDTO category) {
            titleView.setText(category == null ? "" : category.getName());
            // Rows are recycled, so the previous category's cells are removed first.
            appRow.removeAllViews();
            if (navigator != null) {
                appRow.setPadding(dp(navigator.getPaddingLeft(), 0), dp(navigator.getPaddingTop(), 0),
                        dp(navigator.getPaddingRight(), 0), dp(navigator.getPaddingBottom(), 0));
                // An unparsable colour string throws IllegalArgumentException. It is logged, and
                // the background is left as it was.
                try {
                    if (navigator.getBackgroundColor() != null) {
                        itemView.setBackgroundColor(Color.parseColor(navigator.getBackgroundColor()));
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            if (category == null || category.getAppDtos() == null) {
                return;
            }
            int showNum = navigator == null || navigator.getItemShowNum() == null || navigator.getItemShowNum() <= 0
                    ? DEFAULT_SHOW_NUM : navigator.getItemShowNum();
            int spacing = navigator == null ? 0 : dp(navigator.getColumnSpacing(), 0);
            // Cells are sized so showNum of them fill the display width, not the row's own width.
            // Example: width 1080, padding 0, spacing 20, showNum 4 gives (1080 - 60) / 4 = 255 px
            // per cell; further apps scroll sideways.
            int cellWidth = (DensityUtils.displayWidth(activity) - appRow.getPaddingLeft() - appRow.getPaddingRight()
                    - spacing * (showNum - 1)) / showNum;
            for (int i = 0; i < category.getAppDtos().size(); i++) {
                AppDTO app = category.getAppDtos().get(i);
                if (app == null) {
                    continue;
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Spacing goes before every cell except the first one added, so a skipped null app
                // leaves no gap.
                params.leftMargin = appRow.getChildCount() == 0 ? 0 : spacing;
                appRow.addView(createCell(app), params);
            }
        }

        private View createCell(AppDTO app) {
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = DensityUtils.dp2px(activity, 8);
            cell.setPadding(0, padding, 0, padding);
            NetworkImageView icon = new NetworkImageView(activity);
            int size = DensityUtils.dp2px(activity, 40);
            cell.addView(icon, new LinearLayout.LayoutParams(size, size));
            RequestManager.applyPortrait(icon, R.drawable.uikit_default_icon, app.getIconUrl());
            TextView name = new TextView(activity);
            name.setGravity(Gravity.CENTER);
            name.setSingleLine(true);
            name.setText(app.getName());
            cell.addView(name);
            cell.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Opens the app first, then records the click with the launchpad type current
                    // at click time.
                    ModuleDispatchingController.forward(activity, app.getAccessControlType(), app.getRouter());
                    LaunchPadTrackUtils.trackItemClick(app, ContextHelper.getCurrentLaunchpadType());
                }
            });
            return cell;
        }
    }
}
