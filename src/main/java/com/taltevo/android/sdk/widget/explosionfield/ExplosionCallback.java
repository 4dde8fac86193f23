package com.taltevo.android.sdk.widget.explosionfield;

/** Told when an explosion has finished. */
public interface ExplosionCallback {
    /**
     * Called once per explode call, and at once when nothing is visible.
     */
    void onExplosionEnd();
}
