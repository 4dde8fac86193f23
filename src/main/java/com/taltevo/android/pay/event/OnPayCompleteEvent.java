package com.taltevo.android.pay.event;

/**
 * Carries no data; only its arrival signals that payment completed.
 */
public class OnPayCompleteEvent {
}
