/*
 * Finds the first CSS match under an element, wrapping it or passing null through, and sets a
 * Result's list by reference. decode forwards to KeyDecoder.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.Element;
import com.github.ralmelia.spider.merge.Result;

import java.util.List;

/**
 * Finds the first match, and sets the list of a result.
 */
public final class QueryUtils {

    /**
     * The first element matching query inside element, or null when none does.
     */
    public static Element selectFirst(String query, Element element) {
        org.jsoup.nodes.Element first = element.element.selectFirst(query);
        // The null check keeps a missing match as null rather than an Element wrapping null, so
        // callers must test the result for null.
        return first == null ? null : new Element(first);
    }

    public static void setList(Result result, List list) {
        result.list = list;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
