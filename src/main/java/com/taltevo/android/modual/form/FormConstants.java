/*
 * Holds the string key "businessData" as one shared public constant.
 */
package com.taltevo.android.modual.form;

public class FormConstants {
    public static final String BUSINESS_DATA = "businessData";
}
