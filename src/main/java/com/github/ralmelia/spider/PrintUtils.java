/*
 * Tidies scraped text and prints log lines to a given stream, plus a decode that forwards to
 * KeyDecoder.
 */
package com.github.ralmelia.spider;

import java.io.PrintStream;

/**
 * Cleans text, and prints log lines.
 */
public final class PrintUtils {

    /**
     * Runs of white space, non-breaking spaces too, become one space; the ends are trimmed.
     */
    public static String clean(String text) {
        return text.replaceAll("[\\s\\u00a0]+", " ").trim();
    }

    public static void println(PrintStream stream, String line) {
        stream.println(line);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
