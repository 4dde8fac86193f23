package com.taltevo.android.oa.remind;

/**
 * Drag and swipe callbacks that a remind list adapter receives from the item touch helper.
 */
public interface OnOARemindItemCallbackListener {

    /** Whether the row at the position may be dragged or swiped. */
    boolean canDrag(int position);

    /**
     * Gives the row's old and new position.
     */
    void onMove(int fromPosition, int toPosition);

    void onSwiped(int position);
}
