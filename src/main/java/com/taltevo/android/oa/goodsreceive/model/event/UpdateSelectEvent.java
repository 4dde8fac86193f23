package com.taltevo.android.oa.goodsreceive.model.event;

/**
 * Posting this makes every registered CommonSelectFragment reload its stock list.
 */
public class UpdateSelectEvent {
}
