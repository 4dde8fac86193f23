package com.taltevo.android.sdk.widget.marqueeview;

/** How a marquee draws its items: OA bulletins get a dot before the title. */
public enum BulletinItemViewType {
    OA_BULLETIN_ITEM_VIEW
}
