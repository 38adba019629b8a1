/*
 * Checks the JSON text each result builder produces, exactly as a string, so key order, nulls left
 * out and empty lists all count.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;

import com.github.ralmelia.parser.ConcatUtils;
import com.github.ralmelia.parser.ElementsUtils;
import com.github.ralmelia.parser.MapUtils;
import com.github.ralmelia.parser.SearchUtils;
import com.github.ralmelia.spider.merge.HttpUtils;
import com.github.ralmelia.spider.merge.KeyValue;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.ResultUtils;
import com.github.ralmelia.spider.merge.VodInfo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ResultTest {

    @Test
    public void searchListsTheAddedItems() {
        ArrayList list = new ArrayList<>();
        // addVod appends one item holding id, name, picture and remarks, in call order.
        MapUtils.addVod("1", "One", "http://p/1.jpg", "HD", list);
        MapUtils.addVod("2", "Two", "http://p/2.jpg", "SD", list);
        // Items keep the order they were added, and only the four set fields appear in each.
        assertEquals("{\"list\":[{\"vod_id\":\"1\",\"vod_name\":\"One\",\"vod_pic\":\"http://p/1.jpg\",\"vod_remarks\":\"HD\"},"
                + "{\"vod_id\":\"2\",\"vod_name\":\"Two\",\"vod_pic\":\"http://p/2.jpg\",\"vod_remarks\":\"SD\"}]}",
                SearchUtils.searchResult(list));
    }

    @Test
    public void categoryPageCarriesItsFigures() {
        Result result = new Result();
        // The four numbers land in page, pagecount, limit and total in that order, so 3, 4, 18, 0
        // give page 3 of 4.
        PageUtils.setPage(result, 3, 4, 18, 0);
        QueryUtils.setList(result, new ArrayList<>());
        // The empty list still appears as "list":[], and total 0 appears because it was set.
        assertEquals("{\"page\":3,\"pagecount\":4,\"limit\":18,\"total\":0,\"list\":[]}", ResultUtils.toJson(result));
    }

    @Test
    public void homeListsTheCategories() {
        // Each KeyValue becomes a class entry with type_id and type_name, and the second argument
        // becomes the empty list.
        assertEquals("{\"list\":[],\"class\":[{\"type_id\":\"1\",\"type_name\":\"Movies\"},{\"type_id\":\"2\",\"type_name\":\"Series\"}]}",
                ContentUtils.homeResult(Arrays.asList(new KeyValue("1", "Movies"), new KeyValue("2", "Series")), new ArrayList<>()));
    }

    @Test
    public void detailLeavesOutFieldsNeverSet() {
        VodInfo vodInfo = new VodInfo();
        PageUtils.setVodName(vodInfo, "One");
        ConcatUtils.setVodActor(vodInfo, "A B");
        HttpUtils.setVodPlayFrom(vodInfo, "x$$$y");
        // Only the three fields that were set appear, and detailResult wraps the single item in a
        // list.
        assertEquals("{\"list\":[{\"vod_name\":\"One\",\"vod_actor\":\"A B\",\"vod_play_from\":\"x$$$y\"}]}",
                ElementsUtils.detailResult(vodInfo));
    }
}
