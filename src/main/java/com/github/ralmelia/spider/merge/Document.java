/*
 * Wraps a parsed jsoup page so it can be used anywhere an Element wrapper is taken.
 */
package com.github.ralmelia.spider.merge;

/**
 * A parsed page.
 */
public class Document extends Element {

    public Document(org.jsoup.nodes.Document document) {
        super(document);
    }
}
