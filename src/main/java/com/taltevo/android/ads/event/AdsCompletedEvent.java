package com.taltevo.android.ads.event;

/**
 * Posted on EventBus each time an ad screen ends; it carries no data.
 */
public class AdsCompletedEvent {
}
