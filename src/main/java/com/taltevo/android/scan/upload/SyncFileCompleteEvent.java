package com.taltevo.android.scan.upload;

/**
 * Event without data; every live FileUploadBaseActivity finishes when it is posted.
 */
public class SyncFileCompleteEvent {
}
