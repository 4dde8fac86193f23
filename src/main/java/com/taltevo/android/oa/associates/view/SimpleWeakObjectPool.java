/*
 * Keeps up to a fixed number of objects, five by default, as a stack of weak references: put
 * pushes on top and get pops the newest. Because the references are weak, get can return null
 * after the garbage collector reclaims an entry, even when the pool held it.
 */
package com.taltevo.android.oa.associates.view;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class SimpleWeakObjectPool<T> {
    private WeakReference<T>[] pool;
    /**
     * Index of the newest slot; -1 means empty.
     */
    private int topIndex = -1;

    public SimpleWeakObjectPool() {
        this(5);
    }

    public SimpleWeakObjectPool(int poolSize) {
        pool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, poolSize);
    }

    public void clearPool() {
        for (int i = 0; i < pool.length; i++) {
            // slots above the top or already taken are empty
            if (pool[i] != null) {
                pool[i].clear();
            }
            pool[i] = null;
        }
        topIndex = -1;
    }

    public synchronized T get() {
        // An empty pool returns null.
        if (topIndex == -1 || topIndex > pool.length) {
            return null;
        }
        // The slot is cleared and the top lowered before returning.
        T t = pool[topIndex].get();
        pool[topIndex] = null;
        topIndex--;
        return t;
    }

    public synchronized boolean put(T object) {
        // With capacity 5, puts fill indices 0 to 4; the sixth put returns false.
        if (topIndex != -1 && topIndex >= pool.length - 1) {
            return false;
        }
        topIndex++;
        pool[topIndex] = new WeakReference<T>(object);
        return true;
    }

    /**
     * Returns the capacity, not the number of stored objects.
     */
    public int size() {
        return pool == null ? 0 : pool.length;
    }
}
