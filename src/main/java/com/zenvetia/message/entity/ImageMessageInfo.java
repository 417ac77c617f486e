/*
 * Records one image message as a bean with two independent long ids, id and localId, plus the
 * image url and a time string. Setting one id never touches the other, and toString defers to
 * PatchProxy before it builds its own listing.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ImageMessageInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both ids default to 0 until set, so a 0 cannot distinguish an unset id from a real zero.
     */
    private long id;

    private long localId;

    private String url;

    /**
     * The time is kept as an unparsed string.
     */
    private String time;

    public long getId() {
        return id;
    }

    public long getLocalId() {
        return localId;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // A result from PatchProxy whose isSupported is true replaces the listing below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34110, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A fresh object given only localId 5 prints ImageMessageInfo{id=0, localId=5, url='null',
        // time='null'}.
        return "ImageMessageInfo{" +
                "id=" + id +
                ", localId=" + localId +
                ", url='" + url + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
