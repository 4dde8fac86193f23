package com.taltevo.android.sdk.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type: GlideRequests keeps every request's options as GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
