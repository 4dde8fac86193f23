/*
 * Stores browser settings in the preferences file named in the static block, and keeps a small
 * JSON-encoded map from a path to its UploadedUri. Each cache method reads the whole map from one
 * string key and parses it with Gson into an insertion-ordered LinkedHashMap. Methods that change
 * the map write the full map back. A blank or unparsable string acts as an empty map.
 */
package com.taltevo.android.browser;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class BrowserPerferences extends BasePreferences {

    static {
        // preferenceName is a static inherited from BasePreferences; setting it at class load
        // points the getString and saveString calls below at this file.
        preferenceName = "shared_browser";
    }

    public static String KEY_DISCLAIMER_ACCEPTED = "pref_key_browser_disclaimer_accepted";

    /**已上传的URI缓存*/
    public static String KEY_UPLOADED_URI_CACHE = "pref_key_uploaded_uri_cache";

    /**
     * synchronized so two concurrent calls cannot both read the old map and then overwrite each
     * other's entry. A null uploadedUri leaves the stored map untouched.
     */
    public synchronized static void cacheUploadedUri(String path, UploadedUri uploadedUri) {
        if(uploadedUri != null) {
            String json = getString(ModuleApplication.getContext(), KEY_UPLOADED_URI_CACHE, "");
            LinkedHashMap<String, UploadedUri> map = null;
            if (!Utils.isNullString(json)){
                try {
                    map = GsonHelper.fromJson(json, new TypeToken<LinkedHashMap<String, UploadedUri>>(){}.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (map == null)
                map = new LinkedHashMap<>();

            // Removing before putting moves an existing path to the end of insertion order, so an
            // entry that is cached again counts as newest.
            map.remove(path);
            map.put(path, uploadedUri);
            // Caps the map at 30 entries. The first key in insertion order is the one cached
            // longest ago, so adding a 31st path drops that oldest entry.
            if (map.size() > 30) {
                Iterator iterator = map.keySet().iterator();
                Object oldestPath = iterator.next();
                map.remove(oldestPath);
            }

            saveString(ModuleApplication.getContext(), KEY_UPLOADED_URI_CACHE, GsonHelper.toJson(map));
        }
    }

    /**
     * Returns null when nothing is stored, when the JSON fails to parse, or when the path is
     * absent.
     */
    public static UploadedUri getCacheUploadedUri(String path) {
        UploadedUri uploadedUri = null;
        String json = getString(ModuleApplication.getContext(), KEY_UPLOADED_URI_CACHE, "");
        LinkedHashMap<String, UploadedUri> map = null;
        if (!Utils.isNullString(json)){
            try {
                map = GsonHelper.fromJson(json, new TypeToken<LinkedHashMap<String, UploadedUri>>(){}.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (map != null) {
            uploadedUri = map.get(path);
        }
        return uploadedUri;
    }

    public static void removeUploadedUri(String path) {
        String json = getString(ModuleApplication.getContext(), KEY_UPLOADED_URI_CACHE, "");
        LinkedHashMap<String, UploadedUri> map = null;
        if (!Utils.isNullString(json)){
            try {
                map = GsonHelper.fromJson(json, new TypeToken<LinkedHashMap<String, UploadedUri>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When no map is stored or it cannot be parsed, an empty map is still written, replacing
        // the unreadable string.
        if (map == null)
            map = new LinkedHashMap<>();
        else {
            map.remove(path);
        }
        saveString(ModuleApplication.getContext(), KEY_UPLOADED_URI_CACHE, GsonHelper.toJson(map));
    }

}
