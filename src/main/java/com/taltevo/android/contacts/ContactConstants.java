/*
 * Shared string keys for contact fields and an organization id, plus two integer codes, all
 * implicitly public static final so implementing or importing classes read them by name.
 */
package com.taltevo.android.contacts;

public interface ContactConstants {
    String TELEPHONE = "telephone";
    String LABELS = "labels";
    String CONTACT_TOKEN = "contactToken";
    String CONTACT_EN_NAME = "contactEnName";
    String CONTACT_SHORT_TOKEN = "contactShortToken";
    String WORK_EMAIL = "workEmail";
    String DEPARTMENTS = "departments";
    String JOB_LEVEL = "jobLevel";
    String JOB_POSITIONS = "jobPositions";
    String EMPLOYEE_NO = "employeeNo";
    String REMARK = "remark";
    String KEY_ORGANIZATION_ID = "organization_id";

    int IS_ADMIN_CAN_NOT_DELETE = 200002;

    int THE_EMIAL_IS_REGISTER = 100014;
}
