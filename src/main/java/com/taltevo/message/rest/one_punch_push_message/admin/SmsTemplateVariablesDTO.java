package com.taltevo.message.rest.one_punch_push_message.admin;

import com.taltevo.util.StringHelper;

/**
 * The class holds no fields, so toString passes an instance with no state.
 */
public class SmsTemplateVariablesDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
