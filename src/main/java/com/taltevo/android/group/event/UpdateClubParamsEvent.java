package com.taltevo.android.group.event;

/**
 * Carries no data; unlike the other club events it names no club type.
 */
public class UpdateClubParamsEvent {
}
