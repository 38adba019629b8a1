/*
 * Turns a list of found items into the JSON the host expects for a search, by placing the list in
 * a new Result that ResultUtils.toJson serializes.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.ResultUtils;

import java.util.ArrayList;

/**
 * Builds the search result.
 */
public final class SearchUtils {

    /**
     * {"list": [...]}.
     */
    public static String searchResult(ArrayList list) {
        Result result = new Result();
        // The list is stored by reference, not copied.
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
