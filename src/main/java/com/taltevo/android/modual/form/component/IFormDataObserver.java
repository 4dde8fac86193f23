/*
 * Callback that receives form data as a string when it changes.
 */
package com.taltevo.android.modual.form.component;

public interface IFormDataObserver {
    void onDataChanged(String data);
}
