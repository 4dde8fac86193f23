package com.taltevo.android.oa.workreport;

/** Keys shared by the work report screens. */
public class WorkReportConstants {
    /** Suffix of the draft key under which the chosen receivers of a report are kept. */
    public static final String WORK_REPORT_CHOOSE_DTO = "_work_report_choose_dto";
}
