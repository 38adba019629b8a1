/*
 * Appends any object to the end of a raw ArrayList with no type check, plus a decode that forwards
 * to KeyDecoder.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

import java.util.ArrayList;

/**
 * Adds to a list.
 */
public final class ListUtils {

    @SuppressWarnings("unchecked")
    public static void add(ArrayList list, Object item) {
        list.add(item);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
