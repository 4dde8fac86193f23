package com.taltevo.android.oa.contacts.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the generic List<Long> type so Gson can read back the department id JSON array.
 */
class OAContactsJobPositionDepartmentSelectActivity$1 extends TypeToken<List<Long>> {

    public OAContactsJobPositionDepartmentSelectActivity$1(OAContactsJobPositionDepartmentSelectActivity activity) {

    }
}
