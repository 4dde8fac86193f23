package com.taltevo.android.vendor.module.bridetia.admin.alarm

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.enforceSingleScrollDirection() {
    // Ensure that we're only scrolling in one direction at a time.
    val scrollDirectionEnforcer = SingleScrollDirectionEnforcer()
    // One object handles both touch and scroll events so it can lock the drag direction when a
    // gesture begins.
    addOnItemTouchListener(scrollDirectionEnforcer)
    addOnScrollListener(scrollDirectionEnforcer)
}
