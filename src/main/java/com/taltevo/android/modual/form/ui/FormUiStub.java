/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.taltevo.android.modual.form.ui;

public final class FormUiStub {
}
