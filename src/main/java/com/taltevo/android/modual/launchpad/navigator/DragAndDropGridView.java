package com.taltevo.android.modual.launchpad.navigator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A SpanVariableGridView whose cells can be moved: after a long press, startDragAndDrop() lets the pressed
 * cell follow the finger; the listener hears where it was dropped and reorders its data.
 */
public class DragAndDropGridView extends SpanVariableGridView {

    /**
     * Listener rules: isDragAndDropEnabled is asked for the start cell and for each new target
     * cell. onDraggingItem fires each time the target changes. onDropItem fires on both up and
     * cancel.
     */
    public interface DragAndDropListener {
        boolean isDragAndDropEnabled(int position);

        void onDragItem(int position);

        void onDragNotTriggered();

        void onDraggingItem(int from, int to);

        void onDropItem(int from, int to);
    }

    private DragAndDropListener dragAndDropListener;
    private int pressedPosition = INVALID_POSITION;
    private int dragFrom = INVALID_POSITION;
    private int dragTo = INVALID_POSITION;
    private float downX;
    private float downY;
    private final GestureDetector gestureDetector;

    public DragAndDropGridView(Context context) {
        this(context, null);
    }

    public DragAndDropGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                int position = pointToPosition((int) e.getX(), (int) e.getY());
                // Kept even when the press hit no cell, so a later startDragAndDrop refuses and
                // reports onDragNotTriggered.
                pressedPosition = position;
                if (position != INVALID_POSITION && getOnItemLongClickListener() != null) {
                    getOnItemLongClickListener().onItemLongClick(DragAndDropGridView.this,
                            getChildAt(position), position, adapter.getItemId(position));
                }
            }
        });
    }

    public void setDragAndDropListener(DragAndDropListener listener) {
        this.dragAndDropListener = listener;
    }

    /** Starts dragging the cell last long-pressed, if the listener allows it. */
    public void startDragAndDrop() {
        if (pressedPosition == INVALID_POSITION || dragAndDropListener == null
                || !dragAndDropListener.isDragAndDropEnabled(pressedPosition)) {
            if (dragAndDropListener != null) {
                dragAndDropListener.onDragNotTriggered();
            }
            return;
        }
        // From and to start equal, so a drop without moving reports from == to.
        dragFrom = dragTo = pressedPosition;
        View child = getChildAt(dragFrom);
        if (child != null) {
            child.setTranslationZ(8f);
            child.setAlpha(0.8f);
            child.setScaleX(1.1f);
            child.setScaleY(1.1f);
        }
        // Stops a parent scroll view from taking the moves during the drag; released again on
        // drop.
        getParent().requestDisallowInterceptTouchEvent(true);
        dragAndDropListener.onDragItem(dragFrom);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event reaches the detector before normal dispatch, so long presses are seen even
        // when a child consumes the touch.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down point is the drag origin: the cell is translated by the finger position
            // minus this point.
            downX = ev.getX();
            downY = ev.getY();
        }
        // Once a drag has started, the grid takes all further events from its children.
        return dragFrom != INVALID_POSITION;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches are consumed even when not dragging, so the rest of the gesture keeps arriving
        // here.
        if (dragFrom == INVALID_POSITION) {
            return true;
        }
        View child = getChildAt(dragFrom);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (child != null) {
                    child.setTranslationX(ev.getX() - downX);
                    child.setTranslationY(ev.getY() - downY);
                }
                int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Only a move onto a new cell that allows it is reported; gaps and the current
                // cell report nothing.
                if (to != INVALID_POSITION && to != dragTo && dragAndDropListener.isDragAndDropEnabled(to)) {
                    dragTo = to;
                    dragAndDropListener.onDraggingItem(dragFrom, dragTo);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int from = dragFrom;
                int dropTo = dragTo;
                // Cleared before the callbacks, so later events are no longer handled as a drag.
                dragFrom = dragTo = INVALID_POSITION;
                if (child != null) {
                    child.setTranslationX(0);
                    child.setTranslationY(0);
                    child.setTranslationZ(0);
                    child.setAlpha(1f);
                    child.setScaleX(1f);
                    child.setScaleY(1f);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                dragAndDropListener.onDropItem(from, dropTo);
                // The cells are recreated from the adapter so that the reordered data shows.
                rebuild();
                return true;
            default:
                return true;
        }
    }
}
