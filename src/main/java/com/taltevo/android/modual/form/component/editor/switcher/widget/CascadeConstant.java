/*
 * Bundle argument keys shared by the cascade panel and its level fragments.
 */
package com.taltevo.android.modual.form.component.editor.switcher.widget;

public interface CascadeConstant {
    String KEY_TITLE = "title";
    String KEY_INDEX = "index";
    String KEY_LIST = "list";
    String KEY_SELECTED = "selectedText";
    String KEY_NEED_LOCATION = "needLocation";

}
