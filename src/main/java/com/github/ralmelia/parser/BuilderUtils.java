/*
 * Small static helpers the spider calls while building text. newBuilder seeds a StringBuilder,
 * visit takes a list element and does nothing with it, and decode passes its four arguments
 * unchanged to KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;
import com.github.ralmelia.spider.merge.Element;

/**
 * Starts the builders that the spider writes its addresses and log lines into.
 */
public final class BuilderUtils {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Called on each list item before it is read; no caller reads any effect.
     */
    public static void visit(Element element) {
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
