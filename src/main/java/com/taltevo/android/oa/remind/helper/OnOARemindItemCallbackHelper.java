/*
 * Drag-and-swipe callback for a RecyclerView that passes item moves and swipes on to an
 * OARemindItemTouchAdapter. The adapter decides, per adapter position, whether a row may move at
 * all. Long-press dragging is turned off, so drags must be started elsewhere through
 * ItemTouchHelper.startDrag. Swiping can be switched on and off at runtime with
 * setItemViewSwipeEnabled.
 */
package com.taltevo.android.oa.remind.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.remind.adapter.OARemindItemTouchAdapter;

public class OnOARemindItemCallbackHelper extends ItemTouchHelper.Callback {

    private OARemindItemTouchAdapter adapter;
    private boolean itemViewSwipeEnabled = true;

    public OnOARemindItemCallbackHelper(OARemindItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return super.canDropOver(recyclerView, current, target);
    }

    /**
     * When the adapter allows the position, the row can be dragged up or down and swiped toward
     * start or end. Returning 0 turns off both drag and swipe for that row.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (adapter.canDrag(viewHolder.getAdapterPosition())) {
           return makeMovementFlags(ItemTouchHelper.UP|ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        } else {
            return 0;
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return itemViewSwipeEnabled;
    }

    /**
     * Because this always returns false, a long press never starts a drag.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * The adapter must reorder its own data here. Returning true tells ItemTouchHelper that the
     * move was accepted, so it keeps tracking the dragged view at the new slot.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        adapter.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * The swipe direction is ignored; the adapter only receives the position of the swiped row.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        adapter.onSwiped(viewHolder.getAdapterPosition());
    }

    /**
     * Read by ItemTouchHelper through isItemViewSwipeEnabled, so a change applies to the next
     * swipe gesture.
     */
    public void setItemViewSwipeEnabled(boolean itemViewSwipeEnabled) {
        this.itemViewSwipeEnabled = itemViewSwipeEnabled;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
    }
}
