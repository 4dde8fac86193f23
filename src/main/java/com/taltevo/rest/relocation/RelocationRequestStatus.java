/*
 * Maps each relocation request state to a fixed byte code and a display label, and fromCode turns
 * a stored or received code back into its constant.
 */
package com.taltevo.rest.relocation;

// @formatter:off
public enum RelocationRequestStatus {

    //申请状态,0取消，1完成，2处理中
	CANCELED((byte)0, "已取消"), 
	COMPLETED((byte)1, "已完成"),
	PROCESSING((byte)2, "处理中");
	
    private byte code;
    private String description;
    
    private RelocationRequestStatus(byte code, String description) {
        this.code = code;
        this.description = description;
    }
    
    public byte getCode() {
        return this.code;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    /**
     * Scans values() in order and returns the first match; a null argument, or a code with no
     * match such as 3, yields null rather than an exception.
     */
    public static RelocationRequestStatus fromCode(Byte status) {
        if(status != null) {
            for(RelocationRequestStatus val : RelocationRequestStatus.values()) {
                if(val.code == status.byteValue()) {
                    return val;
                }
            }
        }
        return null;
    }
}
