/*
 * Stores and looks up per-session key/value rows in a content provider, with an in-memory map in
 * front of it and a list of keys already known to be absent. Keys are built from the hash codes of
 * a session id and a tag key. Reads check memory first, then query the provider by short_key, and
 * one lookup falls back to any row with the same tag_key. Writes update memory, then update or
 * insert the provider row, and report whether the stored value changed.
 */
package com.taltevo.android.message.conversation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.data.AssistInfo;
import com.taltevo.android.message.conversation.data.AssistInfoBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class AssistInfoProvider {

    public ContentResolver resolver;
    /**
     * Cleared completely once it holds more than 300 entries, which bounds memory without tracking
     * recency.
     */
    public HashMap<String, String> valueCache = new HashMap<>();
    /**
     * Keys that getMostAppropriateInfo could not resolve. A key is removed when a later query
     * finds a value for it or saveInfo stores one.
     */
    public ArrayList<String> missingKeys = new ArrayList<>();

    public AssistInfoProvider(Context context) {
        this.resolver = context.getContentResolver();
    }

    /**
     * Reads only the first row in descending _id order, so the newest matching row wins. Returns
     * null when there is no cursor or no row.
     */
    public final String queryAndCache(String selection, String key) {
        if (selection == null)
            return null;

        String value = null;
        Cursor cursor = resolver.query(CacheProvider.CacheUri.ASSIST_INFO, AssistInfoBuilder.PROJECTION, selection, null, "_id DESC");
        if (cursor != null) {
            if (cursor.moveToNext()) {
                AssistInfo assistInfo = AssistInfoBuilder.build(cursor);
                value = assistInfo.tagValue;
                if (valueCache.size() > 300) {
                    valueCache.clear();
                }
                missingKeys.remove(key);
                valueCache.put(key, value);
            }
            cursor.close();
        }

        return value;
    }

    /**
     * Joins the hash codes of the non-null arguments with "-". For example, two objects hashing to
     * 5 and 7 give "5-7", and a null session id leaves just "7". Different inputs with equal hash
     * codes produce the same key.
     */
    public final String buildKey(Object... objects) {
        StringBuffer buffer = new StringBuffer();
        for (Object object : objects) {
            if (object != null) {
                if (buffer.length() > 0) {
                    buffer.append("-");
                }
                buffer.append(object.hashCode());
            }
        }
        return buffer.toString();
    }

    /**
     * Without a session id, this queries by tag_key across all sessions. Unlike
     * getMostAppropriateInfo, it neither checks nor records missing keys.
     */
    public String getInfoValue(String sessionId, String elementTag) {
        String key = buildKey(sessionId, elementTag);
        if (key == null) {
            return null;
        }

        String value = valueCache.get(key);
        if (value != null)
            return value;
        String queryString = null;
        if (sessionId != null)
            queryString = "short_key='" + key + "'";
        else
            queryString = "tag_key='" + elementTag + "'";
        value = queryAndCache(queryString, key);
        return value;
    }

    /**
     * Tries this session's row first. If none exists, it uses the newest row with the same tag
     * from any session and caches that value under this session's key.
     */
    public String getMostAppropriateInfo(String sessionId, String elementTag) {
        String key = buildKey(sessionId, elementTag);
        if (key == null)
            return null;

        if (missingKeys.contains(key))
            return null;

        String value = valueCache.get(key);
        if (value != null)
            return value;

        //1. find by sessionId-elementTag
        String queryString = "short_key='" + key + "'";
        value = queryAndCache(queryString, key);
        if (value != null)
            return value;

        //2. find by elementTag
        queryString = "tag_key='" + elementTag + "'";
        value = queryAndCache(queryString, key);
        if (value != null)
            return value;
        // Recording the miss makes later calls return null without querying, until saveInfo writes
        // this key.
        missingKeys.add(key);
        return value;
    }

    /**
     * Memory is updated before the provider is checked, so later reads see the new value even when
     * the query returns no cursor. Returns true only after an update or insert, and a row whose
     * stored value equals the new one is left untouched.
     */
    public boolean saveInfo(AssistInfo info) {
        boolean changed = false;

        if (info == null)
            return false;

        String key = buildKey(info.sessionIdentifier, info.tagKey);
        if (key == null) {
            return false;
        }

        if (valueCache.size() > 300) {
            valueCache.clear();
        }
        missingKeys.remove(key);
        valueCache.put(key, info.tagValue);
        String queryString = "short_key='" + key + "'";
        Cursor cursor = resolver.query(CacheProvider.CacheUri.ASSIST_INFO, AssistInfoBuilder.PROJECTION, queryString, null, "_id DESC");
        // The short key is set before toContentValues, so the stored row carries the key that
        // later lookups query on.
        info.shortKey = key;
        if (cursor != null) {
            boolean notExists = true;
            if (cursor.moveToFirst()) {
                notExists = false;
                // Reads the stored value from column index 6 of the projection, and a null stored
                // value is always rewritten.
                String origValue = cursor.getString(6);
                if (origValue == null || !origValue.equals(info.tagValue)) {
                    //modify
                    resolver.update(CacheProvider.CacheUri.ASSIST_INFO, AssistInfoBuilder.toContentValues(info), queryString, null);
                    changed = true;
                }
            }
            if (notExists) {
                //insert
                resolver.insert(CacheProvider.CacheUri.ASSIST_INFO, AssistInfoBuilder.toContentValues(info));
                changed = true;
            }
            cursor.close();
        }
        return changed;
    }

}
