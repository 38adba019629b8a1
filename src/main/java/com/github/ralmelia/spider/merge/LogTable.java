/*
 * Sets an item's vod_area field in place from the given text, unchanged, plus a decode that passes
 * its four arguments on to KeyDecoder.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

/**
 * Sets the area of an item.
 */
public final class LogTable {

    public static void setVodArea(VodInfo vodInfo, String area) {
        vodInfo.vod_area = area;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
