/*
 * Lazily created process-wide holder for a map from Long keys to HotlinesAddressModels, plus the
 * user id read from UserInfoCache when the instance is built. clean() drops both the static
 * instance and the map, so the next getInstance builds a fresh instance with an empty map and a
 * re-read user id, while the old instance returns a null map.
 */
package com.taltevo.android.modual.hotlines.model;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;

import java.util.HashMap;

public class HotlinesAddressInstance {
    private static HotlinesAddressInstance instance;
    private  HashMap<Long, HotlinesAddressModels> modelsMap = new HashMap<>();
    private long userId = UserInfoCache.getUid();

    public HotlinesAddressInstance(Context context){

    }
    public static HotlinesAddressInstance getInstance(Context context){
        if(instance == null){
            instance = new HotlinesAddressInstance(context);
        }
        return instance;
    }
    public void clean(){
        instance = null;
        modelsMap = null;
    }

    public HashMap<Long, HotlinesAddressModels> getModelsMap() {
        return modelsMap;
    }

    public long getUserId() {
        return userId;
    }
}
