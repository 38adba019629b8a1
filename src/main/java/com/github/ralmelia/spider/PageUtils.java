/*
 * Writes the four paging figures of a Result and the vod_name of an item in place, plus a decode
 * that forwards to KeyDecoder.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.VodInfo;

/**
 * Sets the page figures of a result, and the name of an item.
 */
public final class PageUtils {

    /**
     * The figures are stored as given, with no check that page lies within pageCount or that total
     * agrees with limit.
     */
    public static void setPage(Result result, int page, int pageCount, int limit, int total) {
        result.page = page;
        result.pagecount = pageCount;
        result.limit = limit;
        result.total = total;
    }

    public static void setVodName(VodInfo vodInfo, String name) {
        vodInfo.vod_name = name;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
