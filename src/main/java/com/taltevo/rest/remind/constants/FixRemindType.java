/*
 * Lists the three scopes for editing a repeating schedule: this occurrence, all future
 * occurrences, or every occurrence. They carry byte codes 1 to 3 and display text.
 */
package com.taltevo.rest.remind.constants;

/**
 * @Description 用于描述修改重复日程的选项
 */
public enum FixRemindType {
    //1:只修改当前日程
    ONLY_TODAY((byte)1,"仅修改当前日程"),
    //2:修改所有将来日程
    FEATURE((byte)2,"修改所有将来日程"),
    //3:修改全部日程
    ALL((byte)3,"修改全部日程");
    FixRemindType(Byte code,String text){
        this.code = code;
        this.text = text;
    }
    private Byte code;
    private String text;

    /**
     * Compares with Byte.equals against each constant. Null or an unknown code such as 0 or 4
     * yields null, so callers must handle a missing scope.
     */
    public static FixRemindType fromCode(Byte code){
        if(code != null){
            for(FixRemindType value : FixRemindType.values()){
                if(value.getCode().equals(code)){
                    return value;
                }
            }
        }
        return null;
    }

    public Byte getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
