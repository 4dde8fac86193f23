package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * getCallPhones returns the held list itself, which may be null.
 */
public class PhoneCallActionData {

    private List<String> callPhones;

    public List<String> getCallPhones() {
        return callPhones;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
