/*
 * Sends a spider's caught throwables to standard error through printStackTrace, with no filtering
 * or formatting.
 */
package com.github.ralmelia.crawler;

/**
 * Reports a spider's failures.
 */
public final class SpiderDebug {

    /**
     * Prints the throwable with its stack trace to standard error.
     */
    public static void log(Throwable throwable) {
        throwable.printStackTrace();
    }
}
