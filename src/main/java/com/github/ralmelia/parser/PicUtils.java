/*
 * Sets an item's vod_pic field in place from the given text, unchanged, and offers a decode that
 * forwards its arguments to KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;
import com.github.ralmelia.spider.merge.VodInfo;

/**
 * Sets the picture of an item.
 */
public final class PicUtils {

    public static void setVodPic(VodInfo vodInfo, String pic) {
        vodInfo.vod_pic = pic;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
