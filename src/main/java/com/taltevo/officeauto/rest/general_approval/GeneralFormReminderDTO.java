package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

public class GeneralFormReminderDTO {

    private String content;
    /**
     * Boxed and may be null, so compare it with equals or check for null before unboxing.
     */
    private Byte flag;
    private String title;

    public String getContent() {
        return content;
    }

    public Byte getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
