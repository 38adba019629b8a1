/*
 * Offers a state check that always returns 0 and the entry count of a raw LinkedHashMap, plus a
 * decode that forwards to KeyDecoder.
 */
package com.github.ralmelia.spider;

import java.util.LinkedHashMap;

/**
 * The state check that guards the table, and the size of the source map.
 */
public final class StateUtils {

    /**
     * 0 in the normal state; nothing sets another.
     */
    public static int checkState() {
        // Callers that compare this against 0 therefore always take the normal path.
        return 0;
    }

    public static int size(LinkedHashMap map) {
        return map.size();
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
