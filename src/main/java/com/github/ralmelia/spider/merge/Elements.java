/*
 * Holds a jsoup match list in a public final field. The field cannot be reassigned, but the list
 * it holds stays mutable.
 */
package com.github.ralmelia.spider.merge;

/**
 * What a query matched, in document order. It holds jsoup's Elements.
 */
public class Elements {

    public final org.jsoup.select.Elements elements;

    public Elements(org.jsoup.select.Elements elements) {
        this.elements = elements;
    }
}
