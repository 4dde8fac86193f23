/*
 * Carries a MomentDTO together with an int flag as one event payload. The flag is meant to hold
 * one of the three constants below (0, 1 or 2), but neither the constructor nor the setter checks
 * its range.
 */
package com.taltevo.android.oa.associates.event;

import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

public class OAAssociateToDetailEvent {

    public static final int CONTENT_FLAG = 0;
    public static final int COMMENT_FLAG = 1;
    public static final int ADD_COMMENT_FLAG = 2;

    private MomentDTO dto;
    private int flag;

    public OAAssociateToDetailEvent(MomentDTO dto, int flag) {
        this.dto = dto;
        this.flag = flag;
    }

    public MomentDTO getDto() {
        return dto;
    }

    public void setDto(MomentDTO dto) {
        this.dto = dto;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
