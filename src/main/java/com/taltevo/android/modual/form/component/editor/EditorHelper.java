/*
 * Declares an empty final class with no members.
 */
package com.taltevo.android.modual.form.component.editor;

public final class EditorHelper {
}
