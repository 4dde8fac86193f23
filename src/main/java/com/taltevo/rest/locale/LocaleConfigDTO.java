package com.taltevo.rest.locale;

import com.taltevo.util.StringHelper;

public class LocaleConfigDTO {

    /**
     * Getter-only pair; both stay null unless deserialisation fills them.
     */
    private String alias;
    private String name;

    public String getAlias() {
        return alias;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
