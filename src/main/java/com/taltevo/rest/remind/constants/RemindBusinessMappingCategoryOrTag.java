/*
 * Names the business sources that can map to a schedule category or tag. Each has a string name
 * and a byte code of 0 or below: REMIND 0 down to OPPORTUNITY -3.
 */
package com.taltevo.rest.remind.constants;

public enum RemindBusinessMappingCategoryOrTag {
    REMIND("REMIND",(byte)0),
    MEETING("MEETING",(byte)-1),
    VISITORSYS("VISITORSYS",(byte)-2),
    OPPORTUNITY("OPPORTUNITY",(byte)-3);
    /**
     * Arguments arrive as (desc, code), the reverse of the order the fields are declared in.
     */
    RemindBusinessMappingCategoryOrTag(String desc,byte code){
        this.code = code;
        this.desc = desc;
    }
    private byte code;
    private String desc;

    /**
     * Matches the string against desc, not the byte code. Null or unmatched strings, e.g.
     * "RENTAL", fall through to REMIND rather than returning null.
     */
    public static RemindBusinessMappingCategoryOrTag fromCode(String code){

        for(RemindBusinessMappingCategoryOrTag value : RemindBusinessMappingCategoryOrTag.values()){
            if(value.getDesc().equals(code)){
                return value;
            }
        }
        //未匹配时默认为REMIND
        return RemindBusinessMappingCategoryOrTag.REMIND;
    }

    public byte getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
