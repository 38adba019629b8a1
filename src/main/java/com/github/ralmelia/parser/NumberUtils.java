/*
 * Narrows an existing match with a further CSS query and parses decimal page numbers, plus a
 * decode that forwards to KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;
import com.github.ralmelia.spider.merge.Elements;

/**
 * Narrows a match, and reads a page number.
 */
public final class NumberUtils {

    /**
     * The matches of query inside any of the given elements.
     */
    public static Elements select(Elements elements, String query) {
        return new Elements(elements.elements.select(query));
    }

    public static int parseInt(String text) {
        // Integer.parseInt throws NumberFormatException on empty text, on non-digits or on values
        // outside the int range; for example, "2 " with a trailing space fails.
        return Integer.parseInt(text);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
