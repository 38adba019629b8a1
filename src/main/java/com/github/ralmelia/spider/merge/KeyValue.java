/*
 * Holds one category that Gson writes as type_id and type_name, taken from the key and value
 * fields through their SerializedName annotations.
 */
package com.github.ralmelia.spider.merge;

import com.google.gson.annotations.SerializedName;

/**
 * One category: the key is its id and the value its name.
 */
public class KeyValue {

    @SerializedName("type_id")
    private final String key;
    @SerializedName("type_name")
    private final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
