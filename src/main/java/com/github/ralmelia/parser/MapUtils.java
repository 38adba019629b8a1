/*
 * Builds list items and works with the filter map. addVod fills a new VodInfo through four setters
 * spread over other helper classes and appends it, put and textEquals wrap HashMap.put and
 * Objects.equals, and decode forwards to KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;
import com.github.ralmelia.spider.PageUtils;
import com.github.ralmelia.spider.merge.VodFields;
import com.github.ralmelia.spider.merge.VodInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Adds items to a list, and reads and writes the filter map.
 */
public final class MapUtils {

    /**
     * Adds an item with its id, name, picture and remarks to list.
     */
    @SuppressWarnings("unchecked")
    public static void addVod(String id, String name, String pic, String remarks, ArrayList list) {
        VodInfo vodInfo = new VodInfo();
        ParserUtils.setVodId(vodInfo, id);
        PageUtils.setVodName(vodInfo, name);
        PicUtils.setVodPic(vodInfo, pic);
        VodFields.setVodRemarks(vodInfo, remarks);
        list.add(vodInfo);
    }

    public static void put(HashMap<String, String> map, String key, String value) {
        map.put(key, value);
    }

    public static boolean textEquals(String a, String b) {
        // Objects.equals treats two nulls as equal and a null as unequal to any text, so no null
        // check is needed.
        return Objects.equals(a, b);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
