package com.taltevo.android.events;

/**
 * The result of a version check, for the screen whose checker id it carries.
 */
public class AppVersionCheckerEvent {
    /**
     * Identifies the screen that started the check.
     */
    public int checkerId;
    public String noUpdateMessage;
    public boolean isForced;
    public String targetVersion;
    public String updateDescription;
    public String downloadLink;
}
