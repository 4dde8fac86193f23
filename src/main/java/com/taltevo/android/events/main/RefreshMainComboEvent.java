package com.taltevo.android.events.main;

/**
 * The home combos are to be reloaded.
 */
public class RefreshMainComboEvent {
}
