/*
 * Passes a slice of a short table, given by start and length, together with a key straight to
 * KeyDecoder.decode and returns its text unchanged.
 */
package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.KeyDecoder;

/**
 * A slice reader of Djuu's table: it only hands on to KeyDecoder.
 */
public final class NameTable {

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
