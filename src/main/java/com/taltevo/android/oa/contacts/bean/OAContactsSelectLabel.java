package com.taltevo.android.oa.contacts.bean;

import com.taltevo.rest.organization_v6.LabelGroupDTO;
import com.taltevo.rest.organization_v6.LabelDTO;

/**
 * 标签选择项：type 1 为分组，type 2 为分组下的一项
 */
public class OAContactsSelectLabel {

    /**
     * The constructor fixes the row kind. A group row (type 1) has only groupDTO, and a label row
     * (type 2) only labelDTO. setType changes the kind without changing the payload.
     */
    private int type;
    private int selectStatus;
    private boolean expand;
    private LabelGroupDTO groupDTO;
    private LabelDTO labelDTO;

    public OAContactsSelectLabel(LabelGroupDTO groupDTO) {
        this.type = 1;
        this.groupDTO = groupDTO;
    }

    public OAContactsSelectLabel(LabelDTO labelDTO) {
        this.type = 2;
        this.labelDTO = labelDTO;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public LabelGroupDTO getGroupDTO() {
        return groupDTO;
    }

    public LabelDTO getLabelDTO() {
        return labelDTO;
    }
}
