/*
 * Writes the description field of a VodInfo in place and passes table slices on to KeyDecoder with
 * the same arguments.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

/**
 * Sets the description of an item.
 */
public final class SelectorTable {

    public static void setVodContent(VodInfo vodInfo, String content) {
        // Overwrites any earlier description; a null value leaves the field out when the item is
        // serialised.
        vodInfo.vod_content = content;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
