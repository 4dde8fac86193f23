package com.taltevo.android.test;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * MMKV's native store (libmmkv) does not load on the test host: its instances keep their values in memory here,
 * one map per MMKV id, cleared after each test.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * The two lists run in parallel: the store of ids.get(i) is stores.get(i), and its handle is i
     * + 1.
     */
    private static final List<String> ids = new ArrayList<>();
    private static final List<Map<String, Object>> stores = new ArrayList<>();

    @RealObject
    private MMKV realObject;

    /** Empties the stores; an id keeps its handle, as MMKV instances held in static fields keep theirs. */
    @Resetter
    public static void reset() {
        for (Map<String, Object> store : stores) {
            store.clear();
        }
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel logLevel) {
        // No native library is loaded; only MMKV's rootDir field is set.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        // The first request for an id makes its store. Later requests return the same handle, so
        // MMKV instances for one id share one map.
        if (!ids.contains(mmapID)) {
            ids.add(mmapID);
            stores.add(new LinkedHashMap<>());
        }
        // Handles start at 1, so 0 is never issued: the first id gets 1 and the second 2.
        return ids.indexOf(mmapID) + 1;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return getMMKVWithID("mmkv.default", mode, cryptKey, null);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        // Tests run in one process, so the process-mode check always passes.
        return true;
    }

    private static Map<String, Object> store(long handle) {
        return stores.get((int) handle - 1);
    }

    /**
     * A missing key gives the default. The cast is unchecked, so a value stored under another type
     * fails with ClassCastException where the caller uses it.
     */
    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        Object value = store(handle).get(key);
        return value == null ? defaultValue : (T) value;
    }

    /** Numbers are kept as written and read back in the width asked for, as MMKV's own encoding allows. */
    private static Number number(long handle, String key, Number defaultValue) {
        // For example, encodeInt 5 then decodeLong gives 5L. A non-number under the key gives the
        // default.
        Object value = store(handle).get(key);
        return value instanceof Number ? (Number) value : defaultValue;
    }

    private static boolean put(long handle, String key, Object value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return number(handle, key, defaultValue).intValue();
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return number(handle, key, defaultValue).longValue();
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        return number(handle, key, defaultValue).floatValue();
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        return number(handle, key, defaultValue).doubleValue();
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        // A null string removes the key, so decodeString then returns the default and containsKey
        // is false.
        if (value == null) {
            store(handle).remove(key);
            return true;
        }
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        // Copied so that a later change to the caller's array does not change what is stored.
        return put(handle, key, value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        // A missing key gives null, since no default is passed.
        return get(handle, key, null);
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return put(handle, key, value);
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        return get(handle, key, null);
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected long count(long handle) {
        return store(handle).size();
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    /**
     * Methods without a handle parameter use the one the real MMKV object keeps in nativeHandle,
     * which is the value getMMKVWithID returned.
     */
    private long handle() {
        return ReflectionHelpers.getField(realObject, "nativeHandle");
    }

    @Implementation
    protected String[] allKeys() {
        return store(handle()).keySet().toArray(new String[0]);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        store(handle()).keySet().removeAll(Arrays.asList(keys));
    }

    @Implementation
    protected void clearAll() {
        store(handle()).clear();
    }
}
