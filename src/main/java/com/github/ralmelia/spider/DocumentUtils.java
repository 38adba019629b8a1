/*
 * Wraps jsoup parsing and indexed access so that callers deal in the Document and Element
 * wrappers, plus a decode that forwards to KeyDecoder.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.Document;
import com.github.ralmelia.spider.merge.Element;
import com.github.ralmelia.spider.merge.Elements;

import org.jsoup.Jsoup;

/**
 * Parses a page, and reads one element of a match.
 */
public final class DocumentUtils {

    /**
     * Parses HTML into a Document.
     */
    public static Document parse(String html) {
        // Jsoup.parse is called with no base URI, so jsoup cannot resolve relative addresses in
        // the page.
        return new Document(Jsoup.parse(html));
    }

    public static Element get(Elements elements, int index) {
        // An index outside 0 to size minus one throws IndexOutOfBoundsException.
        return new Element(elements.elements.get(index));
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
