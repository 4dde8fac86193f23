package com.taltevo.android.events.hotline;

/**
 * The hotline conversation was closed.
 */
public class CloseMsgFunctionEvent {
}
