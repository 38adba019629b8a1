/*
 * Defines what a host calls into: after init with an Android Context, each abstract method returns
 * a JSON string for the home page, a category page, item details, a search or a play address.
 */
package com.github.ralmelia.crawler;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * What the host app loads: it calls init, then asks for each content as JSON text.
 */
public abstract class Spider {

    /**
     * A hook for the spider; the base has nothing to do.
     */
    public void init(Context context) {
    }

    public abstract String homeContent(boolean filter);

    public abstract String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend);

    public abstract String detailContent(List<String> ids);

    public abstract String searchContent(String key, boolean quick);

    public abstract String playerContent(String flag, String id, List<String> vipFlags);
}
