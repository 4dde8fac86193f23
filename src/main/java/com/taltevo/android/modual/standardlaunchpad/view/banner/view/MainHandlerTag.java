/*
 * Declares an empty final class that MainHandler's constructor takes and ignores.
 */
package com.taltevo.android.modual.standardlaunchpad.view.banner.view;

public final class MainHandlerTag {
}
