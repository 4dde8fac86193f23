/*
 * Empty marker event that DraftActivity posts on the default EventBus when it is left.
 */
package com.taltevo.android.modual.mine.event;

public class DraftUpdateEvent {
}
