/*
 * Joins two strings by handing them to ConcatUtils.concat, and passes table slices to KeyDecoder
 * with the same arguments.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ConcatUtils;
import com.github.ralmelia.spider.KeyDecoder;

/**
 * Joins an address.
 */
public final class UrlUtils {

    /**
     * a followed by b, as ConcatUtils.concat.
     */
    public static String concat(String a, String b) {
        // Any handling of null or of a slash where the two parts meet is whatever
        // ConcatUtils.concat does.
        return ConcatUtils.concat(a, b);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
