/*
 * Checks that a failing playerContent prints its exception to System.err and still returns the
 * empty string, by capturing System.err around the call.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import org.junit.Test;

public class DjuuTest {

    @Test
    public void playerContentLogsItsFailureAndReturnsTheEmptyValue() {
        Djuu spider = new Djuu();
        spider.init(null);
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush is on, so every print reaches the byte buffer before the asserts read it.
        System.setErr(new PrintStream(captured, true));
        try {
            assertEquals("", spider.playerContent("", "1", new ArrayList<>()));
        } finally {
            // Restored in finally so a failed assertion does not leave later tests writing into
            // the buffer.
            System.setErr(err);
        }
        // The text must name the exception class and hold a stack frame from Djuu.playerContent,
        // so a plain message alone would fail.
        assertTrue(captured.toString().contains("UnsupportedOperationException"));
        assertTrue(captured.toString().contains("Djuu.playerContent"));
    }
}
