/*
 * Supplies a state check that always answers 0 and a setter for an item's vod_year field, plus a
 * decode that forwards to KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;
import com.github.ralmelia.spider.merge.VodInfo;

/**
 * The state check that guards logging, and the year of an item.
 */
public final class GuardUtils {

    /**
     * 0 in the normal state; nothing sets another.
     */
    public static int checkState() {
        return 0;
    }

    public static void setVodYear(VodInfo vodInfo, String year) {
        // The year is stored as given, as unparsed text, and null is accepted.
        vodInfo.vod_year = year;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
