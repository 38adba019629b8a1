/*
 * Gathers thin wrappers used while reading pages: a state check that always returns 0, the text of
 * a match, iterator and key-set access on raw collections, string replacement and the vod_id
 * setter, plus a decode that forwards to KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;
import com.github.ralmelia.spider.merge.Elements;
import com.github.ralmelia.spider.merge.VodInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The state check that guards the header map, and small readers.
 */
public final class ParserUtils {

    /**
     * 0 in the normal state; nothing sets another.
     */
    public static int checkState() {
        return 0;
    }

    /**
     * The combined text of the elements.
     */
    public static String text(Elements elements) {
        // jsoup joins the text of the elements with a single space between them.
        return elements.elements.text();
    }

    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }

    public static Set keySet(LinkedHashMap map) {
        return map.keySet();
    }

    /**
     * Replaces every occurrence of target.
     */
    public static String replace(String text, String target, String replacement) {
        // The replacement is literal, not a regex: replace("a.b.c", ".", "-") gives "a-b-c".
        return text.replace(target, replacement);
    }

    public static void setVodId(VodInfo vodInfo, String id) {
        vodInfo.vod_id = id;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
