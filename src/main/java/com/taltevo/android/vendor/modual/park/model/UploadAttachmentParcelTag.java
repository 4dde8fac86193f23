/*
 * Declares an empty final class with no fields or methods.
 */
package com.taltevo.android.vendor.modual.park.model;

public final class UploadAttachmentParcelTag {
}
