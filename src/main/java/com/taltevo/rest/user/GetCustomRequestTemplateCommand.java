package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * templateType is passed as given; nothing here checks it against known templates.
 */
public class GetCustomRequestTemplateCommand {

    private String templateType;

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
