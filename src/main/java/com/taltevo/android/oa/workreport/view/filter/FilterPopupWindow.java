/*
 * Shows a full-screen popup that stacks Filter views in a scrolling container, with reset and
 * submit buttons, a tap area that dismisses, and a retry button for a network-error state. Callers
 * add filters with addFilterView, then show the popup through one of the show methods, which first
 * size it from the anchor's position on screen. Reset calls reset on every added filter, submit
 * notifies the confirm listener, and getValues merges the values of all filters into one
 * ContentValues. error and general switch between the filter list and the network-blocked layout.
 */
package com.taltevo.android.oa.workreport.view.filter;

import android.app.Activity;
import android.content.ContentValues;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow {

    private final Activity activity;
    private final PopupWindow popupWindow;
    private LinearLayout filterLayout;
    private ScrollView scrollView;
    private LinearLayout filterContainer;
    private RelativeLayout networkBlockedLayout;
    private Button retryButton;
    private final ViewGroup contentView;
    private TextView submitText;
    private TextView resetText;
    private FrameLayout keepAreaLayout;

    /**
     * Filters in the order they were added; reset and getValues both walk this list, and only
     * filters whose view was actually attached are in it.
     */
    private final List<Filter> filters = new ArrayList<>();

    private OnResetButtonClickListener resetButtonClickListener;
    private OnConfirmButtonClickListener confirmButtonClickListener;
    private OnRetryButtonClickListener retryButtonClickListener;

    /**
     * When true, the reset button closes the popup after clearing the filters; when false, it
     * stays open so the user can pick new values at once.
     */
    private boolean resetDismiss = true;

    public FilterPopupWindow(Activity activity) {
        this.activity = activity;
        contentView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.popupwindow_filter, null);
        // The popup starts at MATCH_PARENT in both directions; adjustHeight later replaces the
        // height on every show call.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        filterLayout = contentView.findViewById(R.id.linear_filter);
        scrollView = contentView.findViewById(R.id.sv_filter_container);
        filterContainer = contentView.findViewById(R.id.linear_filter_container);
        networkBlockedLayout = contentView.findViewById(R.id.relative_filter_network_blocked);
        retryButton = contentView.findViewById(R.id.btn_filter_popupwindow_retry);

        RelativeLayout operateLayout = contentView.findViewById(R.id.relative_filter_operate);
        submitText = contentView.findViewById(R.id.tv_filter_submit);
        resetText = contentView.findViewById(R.id.tv_filter_reset);
        keepAreaLayout = contentView.findViewById(R.id.frame_filter_keep_area);

        // Each filter is reset before the reset listener runs, so a listener that reads getValues
        // sees the cleared state.
        resetText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                for (Filter filter : filters) {
                    filter.reset();
                }

                if (null != resetButtonClickListener) {
                    resetButtonClickListener.onResetButtonClick();
                }

                if (resetDismiss) {
                    dismiss();
                }
            }
        });

        // The confirm listener runs while the popup is still showing, and the dismiss listener
        // runs afterwards, so confirm handling always comes before dismiss handling.
        submitText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (null != confirmButtonClickListener) {
                    confirmButtonClickListener.onConfirmButtonClick();
                }

                dismiss();
            }
        });

        // Tapping the keep area only closes the popup; it neither resets the filters nor calls the
        // confirm listener, so the filters keep their current selections.
        keepAreaLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                dismiss();
            }
        });

        // Retry only forwards the click; switching back from the error layout is left to the
        // caller through general().
        retryButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if(retryButtonClickListener!=null)
                    retryButtonClickListener.onRetryButtonClick(v);
            }
        });
    }

    public interface OnResetButtonClickListener {
        void onResetButtonClick();
    }

    public interface OnConfirmButtonClickListener {
        void onConfirmButtonClick();
    }

    public interface OnRetryButtonClickListener{
        void onRetryButtonClick(View v);
    }

    /**
     * A view that already has a parent is skipped without being recorded. Adding the same filter a
     * second time therefore does nothing, because its view was attached by the first call.
     */
    public void addFilterView(Filter filter) {
        View view = filter.getFilterView();
        if (view.getParent() == null) {
            filters.add(filter);
            filterContainer.addView(view);
        }
    }

    /**
     * y is the screen y where the popup's top edge will sit. The popup takes the rest of the
     * display above the navigation bar, and the filter area gets that height less 100dp kept for
     * the buttons. For example, display 2000, y 300 and navigation bar 100 give a height of 1600;
     * if 100dp is 300px, the filter layout gets 1300.
     */
    private void adjustHeight(int y) {
        int height = DensityUtils.displayHeight(activity) - y - ImmersionBar.getNavigationBarHeight(activity);
        int filterButtonHeight = StaticUtils.dpToPixel(100);
        int height1 = height - filterButtonHeight;
        ViewGroup.LayoutParams layoutParams = filterLayout.getLayoutParams();
        layoutParams.height = height1;
        filterLayout.setLayoutParams(layoutParams);
        popupWindow.setHeight(height);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Shows the network-blocked layout with its retry button in place of the filter list;
     * general() reverses this.
     */
    public void error(){
        scrollView.setVisibility(View.GONE);
        networkBlockedLayout.setVisibility(View.VISIBLE);
    }

    public void general(){
        networkBlockedLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    public int getHeight() {
        return popupWindow.getHeight();
    }

    /**
     * Builds a new ContentValues on each call. Filters that return null are skipped, and if two
     * filters use the same key, the filter added later wins because putAll overwrites.
     */
    public ContentValues getValues() {
        ContentValues values = new ContentValues();
        for (Filter filter : filters) {
            ContentValues tmp = filter.getValues();
            if (null != tmp) {
                values.putAll(tmp);
            }
        }
        return values;
    }

    public int getWidth() {
        return popupWindow.getWidth();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Sizes only the filter area and leaves the popup height as it is. The next show call runs
     * adjustHeight, which replaces this value.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = filterLayout.getLayoutParams();
        layoutParams.height = height;
        filterLayout.setLayoutParams(layoutParams);
        popupWindow.update();
    }

    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener listener) {
        confirmButtonClickListener = listener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public void setOnResetButtonClickListener(OnResetButtonClickListener listener) {
        resetButtonClickListener = listener;
    }

    public void setOnRetryButtonClickListener(OnRetryButtonClickListener listener){
        retryButtonClickListener = listener;
    }

    public void setResetDismiss(boolean resetDismiss) {
        this.resetDismiss = resetDismiss;
    }

    public void setWidth(int width) {
        popupWindow.setWidth(width);
    }

    /**
     * The popup's top is placed at the anchor's bottom edge on screen, so the height is computed
     * from the anchor's screen y plus its height.
     */
    public void showAsDropDown(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        adjustHeight(y + anchor.getHeight());
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * The top is taken as the parent's screen y plus the y offset. For example, a parent at y 100
     * and an offset of 200 put the top at 300 for adjustHeight.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int x1 = location[0];
        int y1 = location[1];
        adjustHeight(y1 + y);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * The vertical offset moves the popup down, so it is added to the anchor's bottom edge before
     * the height is computed.
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        adjustHeight(y + yoff + anchor.getHeight());
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }
}
