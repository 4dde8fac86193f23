/*
 * Plain mutable holder for the fields a share request sends out.
 */
package com.taltevo.android.sdk.share;

public class ShareContent {
    public String url;
    public String title;
    public String summary;
    public String imageUrl;
    public String appName;
}
