/*
 * Holds a single needLogin flag as a primitive long.
 */
package com.taltevo.rest.kafkalistener;

import com.taltevo.util.StringHelper;

public class KafkaListenerCommand {

   /**
    * Starts at 1, so a command that is never given a value reports 1.
    */
   private long needLogin = 1;

    public long getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(long needLogin) {
        this.needLogin = needLogin;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
