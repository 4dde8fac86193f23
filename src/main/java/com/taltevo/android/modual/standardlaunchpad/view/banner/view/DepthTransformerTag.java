/*
 * Declares an empty final class that DepthPageTransformer's constructor takes and ignores.
 */
package com.taltevo.android.modual.standardlaunchpad.view.banner.view;

public final class DepthTransformerTag {
}
