/*
 * Joins two strings and writes an item's vod_actor field in place, plus a decode that forwards its
 * arguments unchanged to KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;
import com.github.ralmelia.spider.merge.VodInfo;

/**
 * Joins text, and sets the actors of an item.
 */
public final class ConcatUtils {

    /**
     * a followed by b.
     */
    public static String concat(String a, String b) {
        // A null operand is appended as the text null, by Java string concatenation.
        return a + b;
    }

    public static void setVodActor(VodInfo vodInfo, String actor) {
        vodInfo.vod_actor = actor;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
