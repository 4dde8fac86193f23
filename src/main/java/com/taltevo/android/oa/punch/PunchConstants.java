package com.taltevo.android.oa.punch;

import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;

import java.util.List;

/** Values shared by the punch screens. */
public class PunchConstants {
    /** The requests handed from PunchApplicationListActivity.actionActivity to the screen it opens. */
    public static List<ExceptionRequestDTO> EXCEPTION_REQUEST_DTO_LIST;
}
