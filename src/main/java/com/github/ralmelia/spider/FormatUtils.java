/*
 * Formats text with String.format in the default locale, plus a decode that forwards to
 * KeyDecoder.
 */
package com.github.ralmelia.spider;

/**
 * Formats text.
 */
public final class FormatUtils {

    public static String format(String format, Object[] args) {
        // Too few args for the format throws MissingFormatArgumentException.
        return String.format(format, args);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
