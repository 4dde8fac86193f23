/*
 * Getui `PushService` subclass that adds no behaviour of its own.
 */
package com.taltevo.android.push.getui;

import com.igexin.sdk.PushService;

public class GtPushService extends PushService {
}
