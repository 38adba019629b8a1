/*
 * Reads from the jsoup objects inside the Element and Elements wrappers and turns a builder into a
 * String, plus a decode that forwards to KeyDecoder.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

/**
 * Reads attributes and inner HTML, and finishes a builder.
 */
public final class AttrUtils {

    public static String asString(StringBuilder builder) {
        return builder.toString();
    }

    /**
     * The element's attribute, "" when it has none.
     */
    public static String attr(Element element, String name) {
        return element.element.attr(name);
    }

    /**
     * The combined inner HTML of the elements.
     */
    public static String html(Elements elements) {
        // jsoup joins the inner HTML of each element with a newline between them.
        return elements.elements.html();
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
