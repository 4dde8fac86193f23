/*
 * Four callbacks; only finishActivity carries a value, a boolean flag.
 */
package com.taltevo.android.oa.filemanager.utils;

public interface FileManagerOpenListener {
    void unsupport();
    void failure();
    void success();
    void finishActivity(boolean isFinish);
}
