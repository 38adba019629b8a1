/*
 * Reads raw map entries, form-encodes text for query strings, and fetches a page with GET through
 * HttpUtils.fetch. HttpUtils also calls encode for every query name and value, so the two classes
 * depend on each other.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the filter map, encodes the search key, and fetches a page with headers.
 */
public final class MapAccess {

    public static Object get(HashMap map, String key) {
        return map.get(key);
    }

    /**
     * URL-encodes (UTF-8) text.
     */
    public static String encode(String text) {
        try {
            // Form encoding turns a space into + and non-ASCII text into UTF-8 percent escapes;
            // for example, a b becomes a+b.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * HttpUtils.fetch with no params and no body.
     */
    public static String fetch(String url, Map<String, String> headers) {
        return HttpUtils.fetch(url, null, null, headers);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
