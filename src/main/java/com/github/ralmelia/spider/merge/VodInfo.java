/*
 * Holds one video item whose field names Gson writes as JSON keys unchanged, so renaming a field
 * changes the key the host sees.
 */
package com.github.ralmelia.spider.merge;

/**
 * One item as the host reads it. The fields carry the host's names and are set only through the
 * static setVod... members; Gson leaves out the ones never set.
 */
public class VodInfo {

    /**
     * All fields are String, so every value, even a year, goes out quoted.
     */
    public String vod_id;
    public String vod_name;
    public String vod_pic;
    public String type_name;
    public String vod_year;
    public String vod_area;
    public String vod_remarks;
    public String vod_actor;
    public String vod_director;
    public String vod_content;
    /**
     * ResultTest sets "x$$$y" here and expects that exact text back, so the value is written as
     * given.
     */
    public String vod_play_from;
    public String vod_play_url;
}
