/*
 * Holds one notification as a mutable bean: content, link url, modify time and related id as
 * strings, plus a byte readFlag. toString asks PatchProxy first.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TeacherNotifyEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String content;
    private String linkUrl;
    private String modifyTime;
    /**
     * relId is a String, so ids are compared and stored as text.
     */
    private String relId;
    /**
     * Being a byte, readFlag is limited to -128 through 127. setReadFlag(1) does not compile
     * because method arguments allow no narrowing, so callers write setReadFlag((byte) 1).
     */
    private byte readFlag;

    public String getContent() {
        return content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * The returned byte widens to int in comparisons, so getReadFlag() == 1 works without a cast.
     */
    public byte getReadFlag() {
        return readFlag;
    }

    public String getRelId() {
        return relId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setReadFlag(byte readFlag) {
        this.readFlag = readFlag;
    }

    public void setRelId(String relId) {
        this.relId = relId;
    }

    @Override
    public String toString() {
        // A result from PatchProxy whose isSupported is true becomes the string, and the listing
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34137, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // readFlag prints as a bare number, for example readFlag=1, while the four string fields
        // are wrapped in single quotes.
        return "TeacherNotifyEntity{" +
                "content='" + content + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", relId='" + relId + '\'' +
                ", readFlag=" + readFlag +
                '}';
    }
}
