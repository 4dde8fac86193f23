/*
 * Carries a client's current version code string and an Integer platform type, both null until
 * set.
 */
package com.taltevo.rest.local;

import com.taltevo.util.StringHelper;

public class AppVersionCommand {
    private String currVersionCode;
    private Integer platformType;
    
    public String getCurrVersionCode() {
        return currVersionCode;
    }
    
    public Integer getPlatformType() {
        return platformType;
    }
    
    public void setCurrVersionCode(String currVersionCode) {
        this.currVersionCode = currVersionCode;
    }
    
    public void setPlatformType(Integer platformType) {
        this.platformType = platformType;
    }
    
    /**
     * Renders through StringHelper.toJsonString, like the other command classes.
     */
    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
