package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

/**
 * One text rule held as three strings: key, name and value, none of them validated here.
 */
public class GeneralFormSingleLineTextRulesDTO {

    private String key;
    private String name;
    private String value;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
