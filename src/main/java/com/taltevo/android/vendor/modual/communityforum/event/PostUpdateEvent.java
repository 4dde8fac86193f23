package com.taltevo.android.vendor.modual.communityforum.event;

/**
 * Has no fields, so the class alone is what receivers of this event can check.
 */
public class PostUpdateEvent {
}
