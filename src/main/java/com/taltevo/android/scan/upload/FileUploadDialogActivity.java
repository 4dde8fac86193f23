package com.taltevo.android.scan.upload;

/**
 * The file upload screen as started from forms and web pages; same list, same result.
 */
public class FileUploadDialogActivity extends FileUploadActivity {
}
