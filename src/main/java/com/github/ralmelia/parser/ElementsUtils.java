/*
 * Works on the Elements wrapper and the result type. size counts the wrapped jsoup matches,
 * prepare is an empty hook, and detailResult wraps one VodInfo in a Result that ResultUtils.toJson
 * serializes.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;
import com.github.ralmelia.spider.merge.Elements;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.ResultUtils;
import com.github.ralmelia.spider.merge.VodInfo;

import java.util.Collections;

/**
 * Sizes a match, and builds the detail result.
 */
public final class ElementsUtils {

    public static int size(Elements elements) {
        return elements.elements.size();
    }

    /**
     * Called before each episode is written; no caller reads any effect.
     */
    public static void prepare() {
    }

    /**
     * {"list": [vodInfo]}.
     */
    public static String detailResult(VodInfo vodInfo) {
        Result result = new Result();
        // Collections.singletonList gives an immutable one-item list, so nothing can be added to
        // the Result's list after this point.
        result.list = Collections.singletonList(vodInfo);
        return ResultUtils.toJson(result);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
