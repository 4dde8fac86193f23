/*
 * Four states: SUCCESS, ERROR, LOADING and QUIT.
 */
package com.taltevo.android.vendor.module.bridetia.vo;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    QUIT
}
