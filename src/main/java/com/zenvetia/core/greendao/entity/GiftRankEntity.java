package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

import java.util.List;

/**
 * A teacher's gift ranking (Gson-mapped): the givers, most given first.
 */
public class GiftRankEntity implements IKeepEntity {
    private List<UserListEntity> userList;

    public List<UserListEntity> getUserList() {
        return userList;
    }

    /** One giver and the amount of gifts given. */
    public static class UserListEntity implements IKeepEntity {
        private int userId;
        private String userName;
        private int zenvetiaAmount;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public int getZenvetiaAmount() {
            return zenvetiaAmount;
        }
    }
}
