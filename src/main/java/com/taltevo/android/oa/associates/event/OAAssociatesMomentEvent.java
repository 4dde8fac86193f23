/*
 * Carries an int flag and a MomentDTO as one event payload. The flag is expected to be
 * ADD_MOMENT_DTO (0) or DELETE_MOMENT_DTO (1). Both fields can be changed after construction, and
 * no value is checked.
 */
package com.taltevo.android.oa.associates.event;

import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

public class OAAssociatesMomentEvent {

    public static final int ADD_MOMENT_DTO = 0;
    public static final int DELETE_MOMENT_DTO = 1;

    private int flag;
    private MomentDTO dto;

    public OAAssociatesMomentEvent(int flag,MomentDTO dto) {
        this.flag = flag;
        this.dto = dto;
    }

    public MomentDTO getDto() {
        return dto;
    }

    public int getFlag() {
        return flag;
    }

    public void setDto(MomentDTO dto) {
        this.dto = dto;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
