/*
 * Keeps a view shifted by requested offsets from the position it had after layout. captureOffsets
 * must run after each layout pass so that the recorded top and left match the laid-out position.
 * leftAndRightOffset changes only by writing the field directly.
 */
package ui.view;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int topAndBottomOffset;
    public int leftAndRightOffset;

    public boolean setTopAndBottomOffset(int offset) {
        if(this.topAndBottomOffset != offset) {
            this.topAndBottomOffset = offset;
            this.applyOffsets();
            return true;
        } else {
            return false;
        }
    }

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void captureOffsets() {
        this.layoutTop = this.view.getTop();
        this.layoutLeft = this.view.getLeft();
        this.applyOffsets();
    }

    public void applyOffsets() {
        // Moves the view by the gap between the desired shift and its current shift: with
        // layoutTop 100, a current top of 110 and an offset of 30, it moves by 20 to 130.
        ViewCompat.offsetTopAndBottom(this.view, this.topAndBottomOffset - (this.view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(this.view, this.leftAndRightOffset - (this.view.getLeft() - this.layoutLeft));
    }
}
