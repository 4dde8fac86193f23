package com.taltevo.android.sdk.message.core.client;

import com.taltevo.rest.RestResponseBase;

/**
 * Told the result of an upload.
 */
public interface UploadRequestCallback<T extends RestResponseBase> {
}
