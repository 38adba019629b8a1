/*
 * Writes the type name and remarks fields of a VodInfo in place, and passes table slices on to
 * KeyDecoder.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

/**
 * Sets the type name and the remarks of an item.
 */
public final class VodFields {

    public static void setTypeName(VodInfo vodInfo, String typeName) {
        // Replaces any earlier type name; null leaves the field out of the JSON.
        vodInfo.type_name = typeName;
    }

    public static void setVodRemarks(VodInfo vodInfo, String remarks) {
        // Remarks are the short note beside a list entry, as "HD" in ResultTest; null leaves it
        // out.
        vodInfo.vod_remarks = remarks;
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
