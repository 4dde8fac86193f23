package com.taltevo.android.editor;

/**
 * Request codes of the screens editor items start for a result.
 */
public final class RequestCode {

    /** The visible-scope chooser of a post. */
    public static final int EDITOR_VISIBLE_SCOPE = EditSubMenu.REQUEST_VISIBLE_SCOPE;

    /**
     * Holds constants only and is never instantiated.
     */
    private RequestCode() {
    }
}
