/*
 * Runs Djuu outside the host: init first, then every content call in turn through call, which
 * prints each result or exception so one failure does not stop the rest.
 */
package com.github.ralmelia.spider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Does the host app's part, which is not available here: creates Djuu, calls init and then each
 * of the five content calls, printing what each returns or throws.
 * Arguments: tid pg id key.
 */
public class DjuuExample {

    public static void main(String[] args) {
        Djuu spider = new Djuu();
        // No host context exists here, so init gets null; every later call depends on what init
        // set up.
        spider.init(null);
        call("homeContent", () -> spider.homeContent(false));
        // args is read inside the lambda, so too few arguments throw
        // ArrayIndexOutOfBoundsException inside call, which prints it instead of ending main.
        call("categoryContent", () -> spider.categoryContent(args[0], args[1], false, new HashMap<>()));
        call("detailContent", () -> spider.detailContent(Collections.singletonList(args[2])));
        call("searchContent", () -> spider.searchContent(args[3], false));
        // The play flag is empty and the list of flags is empty; args[2] is the same id that
        // detailContent received.
        call("playerContent", () -> spider.playerContent("", args[2], new ArrayList<>()));
    }

    /**
     * Catches Exception only, so an Error still ends the run.
     */
    private static void call(String name, Callable<String> content) {
        try {
            System.out.println(name + " returned: " + content.call());
        } catch (Exception e) {
            System.out.println(name + " threw: " + e);
        }
    }
}
