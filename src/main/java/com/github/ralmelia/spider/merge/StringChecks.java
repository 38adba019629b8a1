/*
 * Wraps String.startsWith and List.get so callers reach them as static calls, plus the KeyDecoder
 * pass-through.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

import java.util.List;

/**
 * Tests a prefix, and reads a list.
 */
public final class StringChecks {

    public static boolean startsWith(String text, String prefix) {
        // An empty prefix always gives true, as String.startsWith defines; a null text throws
        // NullPointerException.
        return text.startsWith(prefix);
    }

    public static Object get(List list, int index) {
        // The raw list hands back Object, so callers must cast; an index outside 0 to size minus 1
        // throws IndexOutOfBoundsException.
        return list.get(index);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
