/*
 * Reads one attribute across a match and sets an item's vod_director in place, plus a decode that
 * forwards to KeyDecoder.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

/**
 * Reads an attribute from a match, and sets the director of an item.
 */
public final class ElementsAttr {

    /**
     * The attribute of the first element that has it, else "".
     */
    public static String attr(Elements elements, String name) {
        // Once an earlier element in document order has the attribute, later elements are skipped,
        // even if that earlier value is empty.
        return elements.elements.attr(name);
    }

    public static void setVodDirector(VodInfo vodInfo, String director) {
        vodInfo.vod_director = director;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
