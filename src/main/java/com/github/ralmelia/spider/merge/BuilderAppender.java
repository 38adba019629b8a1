/*
 * Appends one string to a StringBuilder, where a null string is appended as the text null, plus a
 * decode that forwards to KeyDecoder.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

/**
 * Appends text to a builder.
 */
public final class BuilderAppender {

    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
