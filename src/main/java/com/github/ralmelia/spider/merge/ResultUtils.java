/*
 * Serialises a Result through one shared Gson instance, stores the play addresses on a VodInfo,
 * and passes table slices to KeyDecoder.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;
import com.google.gson.Gson;

/**
 * Turns results into JSON text, and sets the play addresses of an item.
 */
public final class ResultUtils {

    /**
     * A Gson instance keeps no state between calls, so this one serves every toJson call; its
     * default settings are what leave null fields out.
     */
    private static final Gson GSON = new Gson();

    /**
     * The result as the host reads it; fields never set are left out.
     */
    public static String toJson(Result result) {
        return GSON.toJson(result);
    }

    public static void setVodPlayUrl(VodInfo vodInfo, String playUrl) {
        // Replaces any earlier value; passing null makes the field drop out of the JSON again.
        vodInfo.vod_play_url = playUrl;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
