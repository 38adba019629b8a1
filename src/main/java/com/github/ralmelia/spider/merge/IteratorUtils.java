/*
 * Copies every jsoup match into a new list of Element wrappers and returns that list's iterator,
 * so later changes to the match do not affect the iteration.
 */
package com.github.ralmelia.spider.merge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Steps through a match.
 */
public final class IteratorUtils {

    /**
     * An iterator of Element over the matches, in document order.
     */
    public static Iterator<Element> iterator(Elements elements) {
        List<Element> list = new ArrayList<>();
        for (org.jsoup.nodes.Element element : elements.elements) {
            list.add(new Element(element));
        }
        return list.iterator();
    }
}
