package com.taltevo.android.modual.standardlaunchpad.view.cardextension.event;

/**
 * Empty event; its type alone is the message.
 */
public class OAAssociatesCaredEvent {
}
