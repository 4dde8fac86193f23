package com.taltevo.android.vendor.modual.remind.activity;

import com.taltevo.android.vendor.modual.remind.Colleague;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token that keeps the generic List<Colleague> type for deserialisation. The activity
 * argument is not used.
 */
class RemindTableActivityClosure2 extends TypeToken<List<Colleague>> {

    public RemindTableActivityClosure2(RemindTableActivity remindTableActivity) {
    }
}
