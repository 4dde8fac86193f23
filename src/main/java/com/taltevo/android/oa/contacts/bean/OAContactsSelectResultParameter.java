package com.taltevo.android.oa.contacts.bean;

/**
 * Parameters of the selection result screen (see OAContactsSelectResultParamenter), plus the
 * select type it is opened with.
 */
public class OAContactsSelectResultParameter extends OAContactsSelectResultParamenter {

    private int selectType;

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }
}
