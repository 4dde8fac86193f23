package com.taltevo.rest.personal_center;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Holds a list of PersonalCenterContentCategoryDTO that stays null until assigned. There is no
 * setter.
 */
public class ListPersonalCenterContentCategoryResponse {

    private List<PersonalCenterContentCategoryDTO> centerContentCategoryDTOS;

    public List<PersonalCenterContentCategoryDTO> getCenterContentCategoryDTOS() {
        return centerContentCategoryDTOS;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
