/*
 * Captures the generic type List<Long> so Gson can deserialize JSON into a list of longs.
 */
package com.taltevo.android.vendor.module.rental.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrderConfirmActivityClosure2 extends TypeToken<List<Long>> {
    public OrderConfirmActivityClosure2(OrderConfirmActivity activity) {
    }
}
