/*
 * Builds and edits URL strings with plain string operations rather than full parsing. Parameters
 * can be appended from a map, where empty values are dropped and keys are always URL-encoded, or
 * from a ready-made "a=b&c=d" string. Either way, any "#fragment" stays at the end.
 * changeParamForKey rewrites an existing value in place and falls back to the string form of
 * appendParameters when the key is absent. Emptiness checks rely on Utils.isNullString, so blank
 * values and "null" count as missing.
 */
package com.taltevo.android.utils;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class UrlUtils {

    /**
     * Append url parameters.
     *
     * @param url    interface url
     * @param params parameters map
     * @return concated url string
     */
    public static String appendParameters(String url, Map<String, String> params) {
        return appendParameters(url, params, true);
    }

    /**
     * @return
     * @Description :替换URL中指定key的值。如果不包含此key，则会追加该参数。
     * @Notes @param url
     * @Notes @param key
     * @Notes @param value
     */
    public static String changeParamForKey(String url, String key, String value) {
        // A null or empty url or key returns the url as given.
        if (Utils.isNullString(url) || Utils.isNullString(key)) {
            return url;
        }
        String realUrl;
        //匹配第一个字符
        String q = "?";
        // The pattern covers the key's value up to the next '&' or '#' or the end, so only the
        // value is swapped: "a.com?id=3&x=1" with id and 7 becomes "a.com?id=7&x=1". The value is
        // inserted unencoded.
        String reg = "(\\" + q + key + "=[^&#]*)";
        String replace = "?" + key + "=" + value;

        if (url.contains(q + key + "=")) {
            realUrl = url.replaceAll(reg, replace);
        } else {
            // When the key follows '?', only those occurrences are rewritten and any "&key=" ones
            // stay as they are; this branch handles a key found only after '&'.
            if (url.contains("&" + key + "=")) {
                //匹配第一个字符
                q = "&";
                reg = "(\\" + q + key + "=[^&#]*)";
                replace = "&" + key + "=" + value;
                realUrl = url.replaceAll(reg, replace);
            } else {
                // The key is absent, so it is added under the placement rules of the string
                // overload.
                realUrl = appendParameters(url, key + "=" + value);
            }
        }
        return realUrl;
    }

    /**
     * @return string
     * @Description :获取URL中最后一个“/”后面字符串
     * @Notes @param url
     */
    public static String getFileName(String url) {
        String fileName = "";
        if (Utils.isNullString(url)) {
            return fileName;
        }
        Uri uri = Uri.parse(url);
        if (uri.getPath() != null) {
            fileName = uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1);
        }
        return fileName;
    }

    /**
     * Append url parameters, skipping empty values.
     *
     * @param url      interface url
     * @param params   parameters map
     * @param isEncode whether values are url-encoded
     * @return concated url string
     */
    public static String appendParameters(String url, Map<String, String> params, boolean isEncode) {
        String fragment = "";
        String tempUrl = url;
        if (tempUrl == null) {
            tempUrl = "";
        }
        if (params == null || params.size() == 0)
            return tempUrl;

        // Copies only entries whose value Utils.isNullString accepts as non-empty. The copy is a
        // HashMap, so the output order does not follow the caller's map.
        HashMap<String, String> paramMap = new HashMap<>();
        Iterator<String> it = params.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            String value = params.get(key);
            if (!Utils.isNullString(value)) {
                paramMap.put(key, value);
            }
        }
        if (paramMap.isEmpty()) {
            return tempUrl;
        }

        // The fragment from the first '#' onward is cut off and re-attached after the new
        // parameters, so "a.com/p#top" with x="1 2" becomes "a.com/p?x=1+2#top".
        if (tempUrl.contains("#")) {
            fragment = tempUrl.substring(tempUrl.indexOf("#"));
            tempUrl = tempUrl.substring(0, tempUrl.indexOf("#"));
        }

        StringBuilder builder = new StringBuilder(tempUrl);
        // Adds '&' after an existing query unless it already ends in '&'; otherwise adds '?'.
        if (tempUrl.contains("?")) {
            if (!tempUrl.endsWith("&"))
                builder.append("&");
        } else {
            builder.append("?");
        }

        try {
            Set<Entry<String, String>> set = paramMap.entrySet();
            Iterator<Entry<String, String>> itor = set.iterator();
            while (itor.hasNext()) {
                Entry<String, String> entry = itor.next();
                // Keys are always UTF-8 encoded, while values are encoded only when isEncode is
                // true. Each pair is followed by '&', and the last one is removed below.
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                    builder.append('=');
                    if (isEncode)
                        builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                    else
                        builder.append(entry.getValue());
                    builder.append('&');
                }
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            if (builder.charAt(builder.length() - 1) == '&') {
                builder.deleteCharAt(builder.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!Utils.isNullString(fragment)) {
            builder.append(fragment);
        }
        return builder.toString();
    }

    /**
     * Append url parameters.
     *
     * @param url       interface url
     * @param parameter parameter:a=b&c=d
     * @return concated url string
     */
    public static String appendParameters(String url, String parameter) {
        String tempUrl = url;
        if (tempUrl == null) {
            tempUrl = "";
        }
        if (Utils.isNullString(parameter)) {
            return tempUrl;
        }

        // Strips one leading '?' or '&' so the code below can choose the separator.
        String temParameter = parameter;
        if (temParameter.startsWith("?") || temParameter.startsWith("&")) {
            temParameter = temParameter.substring(1);
        }

        // With a fragment, the parameter goes just before the first '#'. It is prefixed by '?' if
        // no query precedes it, by nothing if the query ends in '&', and by '&' otherwise.
        if (tempUrl.contains("#")) {
            String beforeHop = tempUrl.substring(0, tempUrl.indexOf("#"));
            if (!beforeHop.contains("?")) {
                tempUrl = tempUrl.replaceFirst("#", "?" + temParameter + "#");
            } else if (beforeHop.endsWith("&")) {
                tempUrl = tempUrl.replaceFirst("#", temParameter + "#");
            } else {
                tempUrl = tempUrl.replaceFirst("#", "&" + temParameter + "#");
            }
        } else {
            // Without a fragment, the parameter is inserted right after the first '?', ahead of
            // existing ones: "a.com?x=1" plus "y=2" gives "a.com?y=2&x=1". With no '?' but an '&',
            // it goes after the first '&'; otherwise a new query is started.
            if (tempUrl.contains("?")) {
                tempUrl = tempUrl.replaceFirst("\\?", "?" + temParameter + "&");
            } else if (tempUrl.contains("&")) {
                tempUrl = tempUrl.replaceFirst("&", "&" + temParameter + "&");
            } else {
                tempUrl = tempUrl + "?" + temParameter;
            }
        }

        return tempUrl;
    }
}
