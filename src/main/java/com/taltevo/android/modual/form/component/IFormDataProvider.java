/*
 * Supplies the current form data as a string on request.
 */
package com.taltevo.android.modual.form.component;

public interface IFormDataProvider {
    String getData();
}
