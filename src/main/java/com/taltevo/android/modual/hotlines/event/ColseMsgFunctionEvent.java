package com.taltevo.android.modual.hotlines.event;

/**
 * Carries no data; only the type of the instance tells anything.
 */
public class ColseMsgFunctionEvent {
}
