/*
 * Runs CSS queries relative to one element and steps raw iterators, plus a decode that forwards to
 * KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;
import com.github.ralmelia.spider.merge.Element;
import com.github.ralmelia.spider.merge.Elements;

import java.util.Iterator;

/**
 * Queries inside an element, and steps through matches.
 */
public final class SelectUtils {

    /**
     * The elements matching a CSS query inside element.
     */
    public static Elements select(Element element, String query) {
        // A query with no match gives an empty Elements rather than null, so callers can size it
        // or iterate it directly.
        return new Elements(element.element.select(query));
    }

    public static Object next(Iterator iterator) {
        // Throws NoSuchElementException when the iterator is spent, so callers check hasNext
        // first.
        return iterator.next();
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
