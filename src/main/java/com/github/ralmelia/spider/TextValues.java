/*
 * Supplies the empty string and NFKC normalization, plus a decode that forwards to KeyDecoder.
 */
package com.github.ralmelia.spider;

import java.text.Normalizer;

/**
 * The empty value, and Unicode normalization.
 */
public final class TextValues {

    public static String empty() {
        return "";
    }

    /**
     * The text in Unicode NFKC form.
     */
    public static String normalize(String text) {
        // NFKC folds compatibility forms, so full-width letters and digits become their ASCII
        // forms; for example, a full-width 1 becomes 1.
        return Normalizer.normalize(text, Normalizer.Form.NFKC);
    }

    /**
     * Hands on to KeyDecoder.decode: the table's strings are not decoded in this source.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return KeyDecoder.decode(table, start, length, key);
    }
}
