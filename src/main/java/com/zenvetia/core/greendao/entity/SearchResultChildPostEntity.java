/*
 * Holds one post from the community search answer, with its author, album, times, image links and
 * counters. Gson fills the fields by their names, so each field name is the JSON key (the
 * snake_case ones and the camelCase externalImageUrl, isPraise and shareCount alike), and renaming
 * one would leave it at its default.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A post found by the community search (Gson-mapped, the search service's snake_case keys); isPraise 1 means praised by the current user.
 */
public class SearchResultChildPostEntity implements IKeepEntity {
    private int post_master_id;
    private int user_id;
    private String user_nickname;
    private String post_subject;
    private String content;
    private String album_parent_name;
    private String create_time;
    private String image_url;
    private String externalImageUrl;
    private int praise_count;
    private int isPraise;
    private int reply_count;
    private int shareCount;

    public int getPost_master_id() {
        return post_master_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getPost_subject() {
        return post_subject;
    }

    public String getContent() {
        return content;
    }

    public String getAlbum_parent_name() {
        return album_parent_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getExternalImageUrl() {
        return externalImageUrl;
    }

    public int getPraise_count() {
        return praise_count;
    }

    /**
     * With setIsPraise below, the only way to change the object after Gson read it: the praise
     * count and flag can be updated in place, while every other field keeps what the search answer
     * held.
     */
    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getReply_count() {
        return reply_count;
    }

    public int getShareCount() {
        return shareCount;
    }
}
