/*
 * Gives callers standard output for log lines and a single regular expression capture, plus a
 * decode that forwards to KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;

import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Standard output, and a regular expression's capture.
 */
public final class ConsoleUtils {

    public static PrintStream out() {
        return System.out;
    }

    /**
     * The pattern's first group at its first match in text, or "" when it does not match.
     */
    public static String extract(String text, String pattern) {
        // The pattern is compiled on every call, and it must declare at least one group, or
        // group(1) throws IndexOutOfBoundsException when it matches.
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        // For example, text id=42 with pattern id=(\d+) returns 42, and text with no match returns
        // the empty string.
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
