package com.taltevo.android.imageloader;

/**
 * Declares nothing beyond the empty ZLoading.Adapter interface.
 */
public class ZLoadingAdapter implements ZLoading.Adapter {
}
