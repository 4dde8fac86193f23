/*
 * Empty final class with no fields, methods or state.
 */
package com.taltevo.android.gallery;

public final class EmptyGalleryHolder {

}
