/*
 * Holds the figures, items and categories of one result page, which ResultUtils.toJson turns into
 * the JSON the host reads, keyed by these field names.
 */
package com.github.ralmelia.spider.merge;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A result page as the host reads it; Gson leaves out the fields never set.
 */
public class Result {

    /**
     * The figures are Integer and not int, so an unset figure stays null and drops out; a 0 that
     * is set, like total in ResultTest, still appears.
     */
    public Integer page;
    public Integer pagecount;
    public Integer limit;
    public Integer total;
    public List list;
    /**
     * The key must read "class", a Java keyword, so the field is named classes and the annotation
     * gives Gson the key.
     */
    @SerializedName("class")
    public List classes;
}
