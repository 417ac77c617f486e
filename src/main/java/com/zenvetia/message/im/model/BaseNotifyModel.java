/*
 * Serializable holder for the fields shared by group notifications: notify type, group id and
 * name, and creator id and name. Subclass constructors fill these through the setters from
 * protobuf notifies, offline JSON bodies or SDK models. Fields a given source lacks keep their
 * defaults of 0 or null.
 */
package com.zenvetia.message.im.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;

import java.io.Serializable;

public class BaseNotifyModel extends BaseModel implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Notify type, copied by subclass constructors either from the source notify or from their
     * type argument.
     */
    protected int mType;

    protected int mGroupId;

    protected String mGroupName;

    protected int mCreatorId;

    protected String mCreatorName;

    public int getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public int getCreatorId() {
        return mCreatorId;
    }

    public String getCreatorName() {
        return mCreatorName;
    }

    public int getType() {
        return mType;
    }

    public void setGroupId(int GroupId) {
        this.mGroupId = GroupId;
    }

    public void setGroupName(String GroupName) {
        this.mGroupName = GroupName;
    }

    public void setCreatorId(int CreatorId) {
        this.mCreatorId = CreatorId;
    }

    public void setCreatorName(String CreatorName) {
        this.mCreatorName = CreatorName;
    }

    public void setType(int type) {
        this.mType = type;
    }
}
