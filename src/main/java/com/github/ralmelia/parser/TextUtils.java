/*
 * Tests whether text holds a part as a plain, case-sensitive substring, plus a decode that
 * forwards to KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;

/**
 * Tests text for a part.
 */
public final class TextUtils {

    public static boolean contains(String text, String part) {
        // An empty part always gives true, and a null text or part throws NullPointerException.
        return text.contains(part);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
