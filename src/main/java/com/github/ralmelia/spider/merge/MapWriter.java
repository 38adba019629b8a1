/*
 * Puts a string pair into a raw LinkedHashMap in first-insertion order, where putting an existing
 * key replaces its value without moving it. A decode method forwards to KeyDecoder.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

import java.util.LinkedHashMap;

/**
 * Writes the source map.
 */
public final class MapWriter {

    @SuppressWarnings("unchecked")
    public static void put(LinkedHashMap map, String key, String value) {
        map.put(key, value);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
