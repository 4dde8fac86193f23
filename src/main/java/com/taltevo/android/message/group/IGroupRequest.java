package com.taltevo.android.message.group;

/**
 * Marks a screen that sends the group requests of GroupRequestManager and takes their results.
 */
public interface IGroupRequest {
}
