package com.taltevo.android.events.main;

/**
 * Ask the user to open the workbench.
 */
public class ShowWorkBenchOpenAlertEvent {
}
