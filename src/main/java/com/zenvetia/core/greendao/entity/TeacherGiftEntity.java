package com.zenvetia.core.greendao.entity;

/**
 * One kind of gift a teacher received and how many (giftList of mobile_um/gift_system/getGiftByUserId), read by Gson.
 */
public class TeacherGiftEntity {
    private String giftImage;
    private int giftCount;

    public String getGiftImage() {
        return giftImage;
    }

    public int getGiftCount() {
        return giftCount;
    }
}
