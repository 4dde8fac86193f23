/*
 * Receives global layout callbacks and re-scrolls one of two hosts, so the active input stays in
 * view after each layout pass. The constructor that is used fixes kind and the target type.
 */
package com.taltevo.android.modual.form.ui;

import android.view.ViewTreeObserver;

import com.taltevo.android.vendor.modual.task.activity.AddTaskReminderActivity;

/**
 * 布局完全加载完成
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Object target;
    public final int kind;

    private GlobalLayoutDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public GlobalLayoutDispatcher(SubFormFragment target) {
        this(target, 0);
    }

    public GlobalLayoutDispatcher(AddTaskReminderActivity target) {
        this(target, 1);
    }

    @Override
    public final void onGlobalLayout() {
        // Only the two public constructors set kind, so it is always 0 or 1, and every non-zero
        // value is treated as AddTaskReminderActivity.
        if (kind == 0) {
            ((SubFormFragment) target).scrollToFocusedEditText();
        } else {
            ((AddTaskReminderActivity) target).scrollToEditCursor();
        }
    }
}
