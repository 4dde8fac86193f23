package com.taltevo.android.modual.standardlaunchpad.view.navigator;

/**
 * Empty event; posting it is the whole message.
 */
public class GetUserBadgeCounterEvent {
}
