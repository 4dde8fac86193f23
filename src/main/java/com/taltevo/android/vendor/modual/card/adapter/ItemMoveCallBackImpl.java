package com.taltevo.android.vendor.modual.card.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets rows be dragged up and down between the drag start and end positions; drags start by hand
 * (long press), not by the helper.
 */
public class ItemMoveCallBackImpl extends ItemTouchHelper.Callback {
    private final ItemMoveHelperApi helperApi;
    private int dragStartPosition = 0;
    /**
     * The defaults take in every position. Set both to the first and last row that may move.
     */
    private int dragEndPosition = Integer.MAX_VALUE;

    public ItemMoveCallBackImpl(ItemMoveHelperApi helperApi) {
        this.helperApi = helperApi;
    }

    public void setDragStartPosition(int dragStartPosition) {
        this.dragStartPosition = dragStartPosition;
    }

    public void setDragEndPosition(int dragEndPosition) {
        this.dragEndPosition = dragEndPosition;
    }

    /**
     * Both ends are inclusive: with start 1 and end 3, rows 1, 2 and 3 may move.
     */
    private boolean inDragRange(int position) {
        return position >= dragStartPosition && position <= dragEndPosition;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows outside the range get no flags, so they can't be picked up. Swipe flags are always
        // 0.
        if (!inDragRange(viewHolder.getAdapterPosition())) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Refusing a target outside the range keeps a dragged row from passing either edge of the
        // range.
        if (!inDragRange(from) || !inDragRange(to)) {
            return false;
        }
        helperApi.onItemMoved(from, to);
        return true;
    }

    /**
     * Left empty because no swipe direction is ever enabled.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A drag begins only when the owner calls ItemTouchHelper.startDrag, such as from a row's
        // long-click listener.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // IDLE arrives when the drag ends, so onMoveEnd follows each onMoveStart. The view holder
        // is null at that point.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            helperApi.onMoveStart(viewHolder);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            helperApi.onMoveEnd();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Called once the dropped row has settled, after the helper has reset the row's own state.
        super.clearView(recyclerView, viewHolder);
        helperApi.onClearView(viewHolder);
    }
}
