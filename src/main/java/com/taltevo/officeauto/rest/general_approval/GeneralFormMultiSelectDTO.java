package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GeneralFormMultiSelectDTO {

    /**
     * pinYin and selectValue are independent lists, and their lengths are not tied together here.
     */
    private List<String> pinYin;
    private List<String> selectValue;

    public List<String> getPinYin() {
        return pinYin;
    }

    public List<String> getSelectValue() {
        return selectValue;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
