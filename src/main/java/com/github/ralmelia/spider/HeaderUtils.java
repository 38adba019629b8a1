/*
 * Starts a request header map with one pair and parses pages by handing on to DocumentUtils, plus
 * a decode that forwards to KeyDecoder. The map it returns is a mutable HashMap, so callers can
 * add more headers before passing it to a fetch.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.Document;

import java.util.HashMap;

/**
 * Builds a request header map, and parses a page.
 */
public final class HeaderUtils {

    /**
     * A new map holding the one pair.
     */
    public static HashMap<String, String> headers(String name, String value) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(name, value);
        return headers;
    }

    /**
     * As DocumentUtils.parse.
     */
    public static Document parse(String html) {
        return DocumentUtils.parse(html);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
