/*
 * Holds one school's video id and links, name, address, phone and nearness flag, with getters
 * only, so the values arrive by field mapping. isNearest is an int that defaults to 0. No field is
 * transient, so serializing a row keeps every value.
 */
package com.zenvetia.core.greendao.entity;

import java.io.Serializable;

/**
 * One school of the map screen's bottom list (video/getSchoolList's resultList), read by Gson.
 */
public class MapSchoolListEntity implements Serializable {

    private int videoId;
    private String videoUrl;
    private String shortUrl;
    private String name;
    private String address;
    private String tel;
    private int isNearest;

    public int getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public int getIsNearest() {
        return isNearest;
    }
}
