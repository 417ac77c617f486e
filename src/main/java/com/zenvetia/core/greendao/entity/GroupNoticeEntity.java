/*
 * Plain holder for one group announcement: five private fields in snake_case with matching getters
 * and setters and no other logic. It implements IKeepEntity and, unlike several sibling entities,
 * touches changeQuickRedirect only as a declared static field, calling no proxy.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.IKeepEntity;

public class GroupNoticeEntity implements IKeepEntity {

    public static ChangeQuickRedirect changeQuickRedirect;

    private int announce_id;
    private String announce_data;
    /**
     * The date-time is kept as text that nothing here parses. Unset Strings read null and unset
     * ids read 0.
     */
    private String announce_datetime;
    private int announce_poster_id;
    private String announce_poster_name;

    public String getAnnounce_data() {
        return announce_data;
    }

    public void setAnnounce_data(String announce_data) {
        this.announce_data = announce_data;
    }

    public String getAnnounce_datetime() {
        return announce_datetime;
    }

    public void setAnnounce_datetime(String announce_datetime) {
        this.announce_datetime = announce_datetime;
    }

    public int getAnnounce_id() {
        return announce_id;
    }

    public void setAnnounce_id(int announce_id) {
        this.announce_id = announce_id;
    }

    public int getAnnounce_poster_id() {
        return announce_poster_id;
    }

    public void setAnnounce_poster_id(int announce_poster_id) {
        this.announce_poster_id = announce_poster_id;
    }

    public String getAnnounce_poster_name() {
        return announce_poster_name;
    }

    public void setAnnounce_poster_name(String announce_poster_name) {
        this.announce_poster_name = announce_poster_name;
    }
}
