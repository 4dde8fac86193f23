package com.taltevo.android.modual.activity;

/**
 * Marker interface of the activity module screens.
 */
public interface ActivityConstants {
}
