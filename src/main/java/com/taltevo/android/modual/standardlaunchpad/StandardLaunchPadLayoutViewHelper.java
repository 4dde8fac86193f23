package com.taltevo.android.modual.standardlaunchpad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;

import java.util.List;

/**
 * Puts the layout of a StandardLaunchPadLayoutController (by layout id or by scene name) into a scroll view
 * and tells the host when all of its cards have loaded.
 */
public class StandardLaunchPadLayoutViewHelper implements StandardLaunchPadLayoutController.OnDataListener {

    /**
     * The helper is passed back so one listener can serve several helpers.
     */
    public interface OnDataListener {
        void onDataLoadFinished(StandardLaunchPadLayoutViewHelper helper);
    }

    private StandardLaunchPadLayoutController controller;
    private ObservableNestedScrollView contentContainer;
    private LayoutInflater layoutInflater;
    private OnDataListener onDataListener;

    public void init(BaseFragment fragment, ObservableNestedScrollView scrollView, int launchpadType, Long layoutId,
                     RequestHandler requestHandler, StandardLaunchPadLayoutController.OnLayoutListener layoutListener) {
        attach(new StandardLaunchPadLayoutController(fragment, launchpadType, layoutId, requestHandler, layoutListener),
                scrollView);
    }

    public void init(BaseFragment fragment, ObservableNestedScrollView scrollView, int launchpadType, String layoutName,
                     RequestHandler requestHandler, StandardLaunchPadLayoutController.OnLayoutListener layoutListener) {
        attach(new StandardLaunchPadLayoutController(fragment, launchpadType, layoutName, requestHandler, layoutListener),
                scrollView);
    }

    private void attach(StandardLaunchPadLayoutController controller, ObservableNestedScrollView scrollView) {
        this.controller = controller;
        this.contentContainer = scrollView;
        // Hands on an inflater set before init, even a null one; setLayoutInflater forwards any
        // later one.
        controller.setLayoutInflater(layoutInflater);
        controller.setOnDataListener(this);
        if (scrollView != null) {
            // The controller's view may still sit in a previous container. It is detached first
            // because addView throws for a view that already has a parent.
            View view = controller.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Earlier content of the scroll view is dropped; it holds only this layout.
            scrollView.removeAllViews();
            scrollView.addView(view);
        }
    }

    public void setLayoutInflater(LayoutInflater inflater) {
        this.layoutInflater = inflater;
        if (controller != null) {
            controller.setLayoutInflater(inflater);
        }
    }

    public void setOnDataListener(OnDataListener onDataListener) {
        this.onDataListener = onDataListener;
    }

    /** Reloads from the cache and the server; false when there is no layout to load. */
    public boolean update() {
        return update(true);
    }

    /**
     * Returns force itself, so update(false) reports false even though the controller was asked to
     * update.
     */
    public boolean update(boolean force) {
        if (controller == null) {
            return false;
        }
        controller.update(force);
        return force;
    }

    @Override
    public void onDataLoadFinished() {
        if (onDataListener != null) {
            onDataListener.onDataLoadFinished(this);
        }
    }

    public StandardLaunchPadLayoutController getLaunchPadLayoutController() {
        return controller;
    }

    public ObservableNestedScrollView getContentContainer() {
        return contentContainer;
    }

    public ViewGroup getLaunchPadLayoutView() {
        return controller == null ? null : controller.getView();
    }

    public Long getLayoutId() {
        return controller == null ? null : controller.getLayoutId();
    }

    /** The layout type, as callers pass it on (a Long). */
    public Long getType() {
        // Null when there is no controller or no type; otherwise the controller's number is
        // widened to Long.
        return controller == null || controller.getType() == null ? null : controller.getType().longValue();
    }

    public List<ItemGroupDTO> getItemGroupDTOs() {
        return controller == null ? null : controller.getItemGroupDTOs();
    }

    public void smoothScrollToTop() {
        if (contentContainer != null) {
            contentContainer.smoothScrollTo(0, 0);
        }
    }

    public void destroy() {
        if (controller != null) {
            controller.destroy();
        }
    }

    public void onDestroy() {
        if (controller != null) {
            controller.onDestroy();
        }
    }
}
