/*
 * Maps a string code to one of three options, returning NONE when Utils.isNullString rejects the
 * code or when it matches no constant.
 */
package com.taltevo.android.vendor.modual.task;

import com.taltevo.android.utils.Utils;

public enum Option{
    NONE("none"),
    PROCESS("process"),
    GRAB("grab");

    private String code;

    Option(String code){
        this.code = code;
    }

    public static Option fromCode(String code){
        if (Utils.isNullString(code)){
            return NONE;
        }
        for (Option option : Option.values()) {
            // Matching is exact and case-sensitive against each constant's code.
            if (option != null && option.code.equals(code)){
                return option;
            }
        }
        return NONE;
    }

    public String getCode(){
        return this.code;
    }
}
