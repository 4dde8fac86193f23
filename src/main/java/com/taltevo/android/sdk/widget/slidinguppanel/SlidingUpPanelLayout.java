package com.taltevo.android.sdk.widget.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout whose last child is a panel that slides up over the other children: collapsed it
 * shows its top strip, anchored half of it, expanded all of it. The panel follows drags and
 * settles on the nearest state.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;
    private static final float ANCHOR_POINT = 0.5f;

    private final List<PanelSlideListener> panelSlideListeners = new ArrayList<>();
    private final int panelHeight;
    private final int touchSlop;
    private PanelState panelState = PanelState.COLLAPSED;
    private OnClickListener fadeOnClickListener;
    private float slideOffset;
    private float downY;
    private float downOffset;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        panelSlideListeners.add(listener);
    }

    /** Gets the clicks on the content while the panel is open. */
    public void setFadeOnClickListener(OnClickListener listener) {
        fadeOnClickListener = listener;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING) {
            return;
        }
        applyOffset(offsetOf(state));
        changeState(state);
    }

    private View panel() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private float offsetOf(PanelState state) {
        switch (state) {
            case EXPANDED:
                return 1f;
            case ANCHORED:
                return ANCHOR_POINT;
            case HIDDEN:
                return -1f;
            default:
                return 0f;
        }
    }

    /** The distance the panel can travel from collapsed to expanded. */
    private int slideRange() {
        View panel = panel();
        return panel == null ? 0 : Math.max(panel.getHeight() - panelHeight, 0);
    }

    private void applyOffset(float offset) {
        View panel = panel();
        slideOffset = offset;
        if (panel == null) {
            return;
        }
        float top = offset < 0 ? panel.getHeight() : panel.getHeight() - panelHeight - offset * slideRange();
        panel.setTranslationY(Math.max(top, 0));
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelSlide(panel, offset);
        }
    }

    private void changeState(PanelState state) {
        PanelState previous = panelState;
        if (previous == state) {
            return;
        }
        panelState = state;
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelStateChanged(panel(), previous, state);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View panel = panel();
        if (panel != null) {
            // The panel lies at the bottom; its translation shows as much of it as the state asks.
            int panelTop = bottom - top - panel.getMeasuredHeight();
            panel.layout(panel.getLeft(), panelTop, panel.getRight(), panelTop + panel.getMeasuredHeight());
            applyOffset(panelState == PanelState.DRAGGING ? slideOffset : offsetOf(panelState));
        }
    }

    private boolean isOnPanel(MotionEvent event) {
        View panel = panel();
        return panel != null && event.getY() >= panel.getTop() + panel.getTranslationY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downOffset = slideOffset;
                dragging = false;
                if (!isOnPanel(event) && (panelState == PanelState.EXPANDED || panelState == PanelState.ANCHORED)
                        && fadeOnClickListener != null) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isOnPanel(event) && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int range = slideRange();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && isOnPanel(event) && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging && range > 0) {
                    float offset = downOffset + (downY - event.getY()) / range;
                    applyOffset(Math.max(0f, Math.min(1f, offset)));
                    changeState(PanelState.DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Settles on the nearest of collapsed, anchored and expanded.
                    PanelState target = slideOffset < ANCHOR_POINT / 2 ? PanelState.COLLAPSED
                            : slideOffset < (1 + ANCHOR_POINT) / 2 ? PanelState.ANCHORED : PanelState.EXPANDED;
                    setPanelState(target);
                } else if (fadeOnClickListener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    fadeOnClickListener.onClick(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
