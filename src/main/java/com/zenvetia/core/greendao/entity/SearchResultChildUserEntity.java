/*
 * Holds one user from the community search. Only the follow relation can change after Gson read
 * it.
 */
package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A user found by the community search (Gson-mapped); relation 1 means the current user follows them.
 */
public class SearchResultChildUserEntity implements IKeepEntity {
    private int id;
    private String nickname;
    private String trueName;
    private String imageUrl;
    private String userCharacter;
    private int relation;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserCharacter() {
        return userCharacter;
    }

    public int getRelation() {
        return relation;
    }

    /**
     * Lets the relation flag be switched in place, for example from 0 to 1, while the other fields
     * keep the search values.
     */
    public void setRelation(int relation) {
        this.relation = relation;
    }
}
