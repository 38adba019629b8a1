/*
 * Ends every slice read of a short table. decode ignores its table, start, length and key
 * arguments and always throws UnsupportedOperationException, so every caller that reaches it gets
 * that exception.
 */
package com.github.ralmelia.spider;

/**
 * Reads a slice of Djuu's table. Every other decode member hands on to this one.
 */
public final class KeyDecoder {

    /**
     * The strings of the table are not decoded in this source, so every call stops here.
     */
    public static String decode(short[] table, int start, int length, int key) {
        throw new UnsupportedOperationException("the table's strings are not decoded in this source");
    }
}
