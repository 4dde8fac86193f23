package com.taltevo.android.modual.form.component.editor;

/**
 * Holds the multi-line input that a chosen useful expression is inserted into (see ExpressionInsertCallback).
 */
public final class MultiLineInputViewClosure3 {
    /**
     * Final, so the insert target stays the view given at construction.
     */
    public final MultiLineInputView inputView;

    public MultiLineInputViewClosure3(MultiLineInputView inputView) {
        this.inputView = inputView;
    }
}
