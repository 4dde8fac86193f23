/*
 * Enumerates the kinds of import-file error, each with a string code. TITLE_ERROR is currently the
 * only constant.
 */
package com.taltevo.rest.organization;

public enum ImportFileErrorType {
    TITLE_ERROR("title_error");


    private String code;

    ImportFileErrorType(String code){
        this.code = code;
    }

    /**
     * Returns the constant whose code exactly equals the argument, matching case-sensitively. It
     * returns null for an unknown code, and also for a null argument, because equals against null
     * is false.
     */
    public static ImportFileErrorType fromCode(String code){
        for(ImportFileErrorType jobType: ImportFileErrorType.values()){
            if(jobType.getCode().equals(code))
                return jobType;
        }
        return null;
    }
    public String getCode(){
        return code;
    }
}
