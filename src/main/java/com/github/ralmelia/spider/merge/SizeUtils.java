/*
 * Small wrappers over the library calls for a list's size and a JSON object's text, plus the same
 * KeyDecoder pass-through as the other merge classes.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Sizes a list, and writes a JSON object as text.
 */
public final class SizeUtils {

    public static int size(ArrayList list) {
        // A null list throws NullPointerException here rather than giving 0.
        return list.size();
    }

    public static String stringify(JSONObject json) {
        // Gives org.json's compact text form of the object; a null argument throws
        // NullPointerException.
        return json.toString();
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
