/*
 * Holds one jsoup element in a public final field that helper classes read directly.
 */
package com.github.ralmelia.spider.merge;

/**
 * One HTML element. It holds jsoup's element, which the helpers of every package read.
 */
public class Element {

    public final org.jsoup.nodes.Element element;

    public Element(org.jsoup.nodes.Element element) {
        this.element = element;
    }
}
