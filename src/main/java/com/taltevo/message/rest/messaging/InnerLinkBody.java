package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

/**
 * Getter-only: template and title are null unless filled by reflection.
 */
public class InnerLinkBody {

    private String template;
    private String title;

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
