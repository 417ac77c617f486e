/*
 * Describes one question category as a mutable bean: an int id, a display name, a creator, and
 * create and modify times kept as raw strings, plus an isSelected flag that carries a Gson @Expose
 * setting. toString lets PatchProxy answer first and otherwise lists every field.
 */
package com.zenvetia.message.entity;

import com.google.gson.annotations.Expose;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 问题类别实体
 */
public class FAQTypeEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int faqTypeId;
    private String faqTypeName;
    /**
     * Both times stay strings exactly as set; nothing here parses, checks or orders them.
     */
    private String createTime;
    private String modifyTime;
    private String creater;
    @Expose(serialize = false, deserialize = false)
    private boolean isSelected;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public int getFaqTypeId() {
        return faqTypeId;
    }

    public String getFaqTypeName() {
        return faqTypeName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setFaqTypeId(int faqTypeId) {
        this.faqTypeId = faqTypeId;
    }

    public void setFaqTypeName(String faqTypeName) {
        this.faqTypeName = faqTypeName;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * The parameter drops the "is" prefix, but it still writes the same field that isSelected()
     * reads.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // PatchProxy gets the first say; a result whose isSupported is true replaces the listing
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34048, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The listing includes isSelected, so a selected category with id 2 ends with faqTypeId=2
        // ... isSelected=true}.
        return "FAQTypeEntity{" +
                "faqTypeId=" + faqTypeId +
                ", faqTypeName='" + faqTypeName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", creater='" + creater + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
