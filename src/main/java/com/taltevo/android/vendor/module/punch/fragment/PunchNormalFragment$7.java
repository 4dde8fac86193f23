/*
 * Holds lookup tables that turn the ordinals of RestState, PunchType and PunchStatus into small
 * case numbers starting at 1, so switch statements on these enums can branch on plain ints. Each
 * table is sized to its enum's values() length and filled once in the static initializer. Slots
 * for constants that are not listed stay 0, which no case number uses.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatus;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;

class PunchNormalFragment$7 {
    /**
     * Only QUIT maps to 1 and DONE maps to 2; every other state reads 0 and so falls through to a
     * switch's default branch.
     */
    public static final int[] $SwitchMap$com$taltevo$android$volley$vendor$RestRequestBase$RestState = new int[RestRequestBase.RestState.values().length];
    public static final int[] $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchType;
    public static final int[] $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchStatus;

    static {
        try {
            // Each store is wrapped in a try/catch for NoSuchFieldError. If the enum present at
            // run time lacks that constant, only that entry is skipped and the class still
            // initializes.
            $SwitchMap$com$taltevo$android$volley$vendor$RestRequestBase$RestState[RestRequestBase.RestState.QUIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$android$volley$vendor$RestRequestBase$RestState[RestRequestBase.RestState.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Eight PunchType constants get 1 to 8 in the order listed, for example ON_DUTY is 1,
        // NOT_WORKDAY is 6 and OVERTIME_OFF_DUTY is 8.
        $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchType = new int[PunchType.values().length];
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchType[PunchType.ON_DUTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchType[PunchType.OFF_DUTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchType[PunchType.NOT_WORKTIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchType[PunchType.MEIPAIBAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchType[PunchType.FINISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchType[PunchType.NOT_WORKDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchType[PunchType.OVERTIME_ON_DUTY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchType[PunchType.OVERTIME_OFF_DUTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Eight PunchStatus constants get 1 to 8 in the order listed, from NORMAL as 1 through
        // BELATE_AND_FORGOT as 8.
        $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchStatus = new int[PunchStatus.values().length];
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchStatus[PunchStatus.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchStatus[PunchStatus.BELATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchStatus[PunchStatus.LEAVEEARLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchStatus[PunchStatus.UNPUNCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchStatus[PunchStatus.BLANDLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchStatus[PunchStatus.FORGOT_ON_DUTY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchStatus[PunchStatus.FORGOT_OFF_DUTY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$taltevo$officeauto$rest$techpark$punch$PunchStatus[PunchStatus.BELATE_AND_FORGOT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
