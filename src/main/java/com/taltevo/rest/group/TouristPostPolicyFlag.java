/*
 * Maps a stored byte code to a tourist post policy, with fromCode falling back to INTERACT.
 */
package com.taltevo.rest.group;

public enum TouristPostPolicyFlag {
    HIDE ((byte) 0),
    SEE_ONLY ((byte) 1),    /**
     * 游客可查看帖子，但不允许点赞、评论等
     */
    INTERACT ((byte) 2);    /**
     * 游客可浏览帖子，且允许点赞、评论等
     */

    private byte code;

    private TouristPostPolicyFlag(byte code){
        this.code = code;
    }

    public byte getCode(){
        return code;
    }

    /**
     * Returns the constant whose code equals the given byte; a null or unmatched code, such as 5,
     * yields INTERACT rather than null.
     */
    public static TouristPostPolicyFlag fromCode(Byte code){
        if(code != null){
            for(TouristPostPolicyFlag value : TouristPostPolicyFlag.values()){
                if(value.getCode() == code){
                    return value;
                }
            }
        }
        return TouristPostPolicyFlag.INTERACT;
    }
}
