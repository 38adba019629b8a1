/*
 * Exposes the values view of a raw LinkedHashMap, in insertion order and backed by the map so
 * later puts show through, plus a decode that forwards to KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * The episode lists of the source map.
 */
public final class MapValues {

    public static Collection values(LinkedHashMap map) {
        return map.values();
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
