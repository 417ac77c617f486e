package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * One user who praised a post (Gson-mapped from the post's praise list): avatar, name and the
 * mark shown beside it (isVip: 1 VIP, 2 teacher, 0 none).
 */
public class PostDetailPraiseEntity implements IKeepEntity {
    private int userId;
    private String nickname;
    private String imageUrl;
    private int isVip;

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsVip() {
        return isVip;
    }
}
