/*
 * Bridges page, address and JSON handling. append copies a parsed page's outer HTML into a
 * builder, convert percent-decodes a play address, put writes one string into an org.json object,
 * and decode forwards to KeyDecoder.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.KeyDecoder;
import com.github.ralmelia.spider.merge.Document;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page text, play address decoding and JSON values.
 */
public final class JsonUtils {

    /**
     * Appends the whole page's HTML.
     */
    public static void append(StringBuilder builder, Document document) {
        builder.append(document.element.outerHtml());
    }

    /**
     * URL-decodes (UTF-8) a play address.
     */
    public static String convert(String url) {
        try {
            // URLDecoder also turns + into a space, so a literal plus in an address comes back
            // changed. A malformed percent escape throws IllegalArgumentException.
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void put(JSONObject json, String name, String value) throws JSONException {
        json.put(name, value);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
