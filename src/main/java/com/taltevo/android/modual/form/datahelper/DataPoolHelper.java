/*
 * Process-wide registry of DataPool instances and observer lists, both keyed by the same pool key.
 * register creates a pool lazily, and putData and removeData go through it, so they still work on
 * an unknown key. unRegister drops the pool and its observers together.
 */
package com.taltevo.android.modual.form.datahelper;

import com.taltevo.android.modual.form.component.IFormDataObserver;
import com.taltevo.android.modual.form.component.IFormDataProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataPoolHelper {
    public static Map<String, DataPool> pools = new HashMap<>();
    public static Map<String, List<IFormDataObserver>> observers = new HashMap<>();

    /**
     * Calls each observer registered under key in registration order, passing the changed field
     * id. Nothing happens when none are registered.
     */
    public static void notifyChange(String key, String id) {
        List<IFormDataObserver> formDataObservers = observers.get(key);
        if (formDataObservers != null) {
            for (IFormDataObserver observer : formDataObservers) {
                observer.onDataChanged(id);
            }
        }
    }

    public static void putData(String variablePoolKey, String id, IFormDataProvider provider) {
        DataPool dataPool = register(variablePoolKey);
        dataPool.putData(id, provider);
    }

    public static void registDataObserver(String key, IFormDataObserver observer) {
        if (observers == null) {
            observers = new HashMap<>();
        }

        List<IFormDataObserver> formDataObservers = observers.get(key);
        if (formDataObservers == null) {
            formDataObservers = new ArrayList<>();
            observers.put(key, formDataObservers);
        }

        // There is no duplicate check, so registering the same observer twice makes it receive
        // each change twice.
        formDataObservers.add(observer);
    }

    public static DataPool register(String variablePoolKey) {
        DataPool dataPool = pools.get(variablePoolKey);
        if (dataPool == null) {
            dataPool = new DataPool();
            pools.put(variablePoolKey, dataPool);
        }
        return dataPool;
    }

    public static void removeData(String variablePoolKey, String id) {
        DataPool dataPool = register(variablePoolKey);
        dataPool.removeData(id);
    }

    /**
     * Removes every observer for the key at once; no method here drops a single observer.
     */
    public static void unRegistDataObserver(String key) {
        observers.remove(key);
    }

    public static DataPool unRegister(String variablePoolKey) {
        DataPool dataPool = pools.remove(variablePoolKey);
        unRegistDataObserver(variablePoolKey);
        return dataPool;
    }
}
