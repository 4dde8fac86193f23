package com.taltevo.android.modual.workbench.event;

/**
 * Carries no data; WorkbenchFragment rebuilds its launchpad without forcing when it is posted.
 */
public class WorkBenchAppearanceStyleUpdateEvent {
}
