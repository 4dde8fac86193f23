package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GeneralFormMultiSelectDTO {

    private List<?> pinYin;
    private List<?> selectValue;

    public List<?> getPinYin() {
        return pinYin;
    }

    public List<?> getSelectValue() {
        return selectValue;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
