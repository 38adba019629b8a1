/*
 * Reads one element's visible text and builds the home-page JSON, putting the category list and
 * the item list in a new Result that ResultUtils.toJson serializes. decode forwards to KeyDecoder.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.Element;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.ResultUtils;

import java.util.List;

/**
 * Reads an element's text, and builds the home result.
 */
public final class ContentUtils {

    public static String text(Element element) {
        // jsoup's text normalizes white space and includes the text of all descendants.
        return element.element.text();
    }

    /**
     * {"class": [...], "list": [...]}.
     */
    public static String homeResult(List classes, List list) {
        Result result = new Result();
        result.classes = classes;
        result.list = list;
        return ResultUtils.toJson(result);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
