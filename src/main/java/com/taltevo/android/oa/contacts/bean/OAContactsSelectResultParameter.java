package com.taltevo.android.oa.contacts.bean;

/**
 * Parameters of the selection result screen (see OAContactsSelectResultParamenter), plus the
 * select type and the kinds of items offered it is opened with.
 */
public class OAContactsSelectResultParameter extends OAContactsSelectResultParamenter {

    private int selectType;
    /**
     * The array is stored and returned as given, so any change made through either side is seen by
     * both.
     */
    private int[] styleTypes;

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int[] getStyleTypes() {
        return styleTypes;
    }

    public void setStyleTypes(int[] styleTypes) {
        this.styleTypes = styleTypes;
    }
}
