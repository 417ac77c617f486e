/*
 * Serializable container for a list of gift entries, each with a gift id, a count and an image
 * string. The outer class stores and returns the exact list reference it is given. The list starts
 * null, and the caller's list is shared, not copied.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class TeacherReceiveGiftEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<GiftListEntity> giftList;

    public List<GiftListEntity> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftListEntity> giftList) {
        this.giftList = giftList;
    }

    /**
     * Static nested, so entries can be created and deserialized without an outer instance.
     */
    public static class GiftListEntity implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int giftCount;
        private int giftId;
        private String giftImage;

        public int getGiftCount() {
            return giftCount;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getGiftImage() {
            return giftImage;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGiftImage(String giftImage) {
            this.giftImage = giftImage;
        }
    }
}
