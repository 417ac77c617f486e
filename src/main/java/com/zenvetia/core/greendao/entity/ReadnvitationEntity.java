/*
 * Plain record of five values, built either empty or with all of them at once, and read or changed
 * through one getter and setter per field.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.IKeepEntity;

public class ReadnvitationEntity implements IKeepEntity {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Long rather than int, so it can be null, which is what the no-argument constructor leaves it
     * as. The other fields then start at 0 or null.
     */
    private Long id;
    private int nvitationId;
    private String userId;
    private int isRead;
    private int type;

    /**
     * Arguments are assigned in declared order. nvitationId, isRead and type are all ints, so
     * swapping them at a call site compiles without warning.
     */
    public ReadnvitationEntity(Long id, int nvitationId, String userId, int isRead, int type) {
        this.id = id;
        this.nvitationId = nvitationId;
        this.userId = userId;
        this.isRead = isRead;
        this.type = type;
    }

    public ReadnvitationEntity() {
    }

    public Long getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getNvitationId() {
        return nvitationId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setNvitationId(int nvitationId) {
        this.nvitationId = nvitationId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
