/*
 * Offline notification whose body is an OfflineMsgContentModel with group id, creator id, user id
 * and name, degree and forbidden values. It adds this body to the inherited message type and
 * creation time. GroupInfoNotifyModel's deprecated constructor reads the group id, creator id and
 * forbidden value from the body.
 */
package com.zenvetia.message.im.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class CommonOfflineNotifyModel extends BaseOfflineNotifyModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * May be null; GroupInfoNotifyModel checks it before reading any field.
     */
    private OfflineMsgContentModel mContent;

    public OfflineMsgContentModel getContent() {
        return mContent;
    }

    public void setContent(OfflineMsgContentModel mContent) {
        this.mContent = mContent;
    }

    /**
     * Static nested value holder, so it can be created and serialized without an enclosing
     * CommonOfflineNotifyModel.
     */
    public static class OfflineMsgContentModel implements Serializable {

        public static ChangeQuickRedirect changeQuickRedirect;

        private int mGroupId;

        private int mCreatorId;

        private int mUserId;

        private String mUserName;

        private int mDegree;

        private int mForbidden;

        public int getCreatorId() {
            return mCreatorId;
        }

        public int getDegree() {
            return mDegree;
        }

        public int getForbidden() {
            return mForbidden;
        }

        public int getGroupId() {
            return mGroupId;
        }

        public int getUserId() {
            return mUserId;
        }

        public String getUserName() {
            return mUserName;
        }

        public void setCreatorId(int mCreatorId) {
            this.mCreatorId = mCreatorId;
        }

        public void setDegree(int mDegree) {
            this.mDegree = mDegree;
        }

        public void setForbidden(int mForbidden) {
            this.mForbidden = mForbidden;
        }

        public void setGroupId(int mGroupId) {
            this.mGroupId = mGroupId;
        }

        public void setUserId(int mUserId) {
            this.mUserId = mUserId;
        }

        public void setUserName(String mUserName) {
            this.mUserName = mUserName;
        }
    }
}
