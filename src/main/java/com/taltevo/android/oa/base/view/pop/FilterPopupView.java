package com.taltevo.android.oa.base.view.pop;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.taltevo.android.R;
import com.taltevo.android.oa.workreport.view.filter.Filter;
import com.taltevo.android.sdk.widget.MildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter panel shown below a view: stacks Filter views, merges their values on demand and offers
 * reset, confirm and retry; the XPopup form of FilterPopupWindow.
 */
public class FilterPopupView extends PartShadowPopupView {
    private final List<Filter> filters = new ArrayList<>();
    private LinearLayout filterContainer;
    private ScrollView scrollView;
    private RelativeLayout networkBlockedLayout;
    private View operateLayout;
    private boolean resetDismiss = true;
    /**
     * Kept so that a value set before the content exists is applied in initPopupContent.
     */
    private boolean filterOperateVisible = true;

    private OnResetButtonClickListener resetButtonClickListener;
    private OnConfirmButtonClickListener confirmButtonClickListener;
    private OnRetryButtonClickListener retryButtonClickListener;

    public FilterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_filter;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        scrollView = findViewById(R.id.sv_filter_container);
        filterContainer = findViewById(R.id.linear_filter_container);
        networkBlockedLayout = findViewById(R.id.relative_filter_network_blocked);
        operateLayout = findViewById(R.id.relative_filter_operate);
        operateLayout.setVisibility(filterOperateVisible ? View.VISIBLE : View.GONE);

        findViewById(R.id.tv_filter_reset).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                for (Filter filter : filters) {
                    // Filters are reset before the listener runs, so the listener sees the reset
                    // values through getValues.
                    filter.reset();
                }
                if (resetButtonClickListener != null) {
                    resetButtonClickListener.onResetButtonClick();
                }
                // After setResetDismiss(false), the panel stays open after a reset.
                if (resetDismiss) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_filter_submit).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Confirm always closes the panel, with or without a listener.
                if (confirmButtonClickListener != null) {
                    confirmButtonClickListener.onConfirmButtonClick();
                }
                dismiss();
            }
        });
        // A tap on the area outside the panel closes it without confirming.
        findViewById(R.id.frame_filter_keep_area).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_filter_popupwindow_retry).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (retryButtonClickListener != null) {
                    retryButtonClickListener.onRetryButtonClick(v);
                }
            }
        });
    }

    public interface OnResetButtonClickListener {
        void onResetButtonClick();
    }

    public interface OnConfirmButtonClickListener {
        void onConfirmButtonClick();
    }

    public interface OnRetryButtonClickListener {
        void onRetryButtonClick(View v);
    }

    /** A filter whose view already has a parent is skipped, so adding it twice does nothing. */
    public void addFilterView(Filter filter) {
        View view = filter.getFilterView();
        // filterContainer is found in initPopupContent, so filters can only be added once the
        // content exists.
        if (view.getParent() == null) {
            filters.add(filter);
            filterContainer.addView(view);
        }
    }

    public void error() {
        // error swaps the filter list for the retry layout, and general swaps them back.
        scrollView.setVisibility(View.GONE);
        networkBlockedLayout.setVisibility(View.VISIBLE);
    }

    public void general() {
        networkBlockedLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /** Values merged in filter order; on a shared key the later filter wins. */
    public ContentValues getValues() {
        ContentValues values = new ContentValues();
        for (Filter filter : filters) {
            ContentValues tmp = filter.getValues();
            // A filter that returns null adds nothing.
            if (tmp != null) {
                values.putAll(tmp);
            }
        }
        return values;
    }

    /** Shows or hides the reset/confirm row. */
    public void setFilterOperateVisible(boolean visible) {
        filterOperateVisible = visible;
        // Before the content exists, only the flag is stored.
        if (operateLayout != null) {
            operateLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener listener) {
        confirmButtonClickListener = listener;
    }

    public void setOnResetButtonClickListener(OnResetButtonClickListener listener) {
        resetButtonClickListener = listener;
    }

    public void setOnRetryButtonClickListener(OnRetryButtonClickListener listener) {
        retryButtonClickListener = listener;
    }

    public void setResetDismiss(boolean resetDismiss) {
        this.resetDismiss = resetDismiss;
    }
}
