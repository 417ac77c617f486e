/*
 * Pairs a user id with a forbidden state. It can be filled directly, from a query response, or
 * from a pushed notification, and both protobuf constructors copy the same two fields.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMOther;

public class UserForbiddenStateModel extends BaseModel {

    private int mUserId;
    private int mState;

    public int getState() {
        return mState;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setState(int state) {
        mState = state;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public UserForbiddenStateModel() {
    }

    public UserForbiddenStateModel(int userId, int state) {
        mUserId = userId;
        mState = state;
    }

    /**
     * A null response returns early and leaves both fields at 0.
     */
    public UserForbiddenStateModel(IMOther.IMSingleGetForbiddenResp getForbiddenResp) {
        super();
        if (getForbiddenResp == null) {
            return;
        }

        this.mUserId = getForbiddenResp.getUserId();
        this.mState = getForbiddenResp.getState();
    }

    /**
     * Uses the same mapping as the response constructor, but for server-pushed changes; a null
     * notification leaves both fields at 0.
     */
    public UserForbiddenStateModel(IMOther.IMSingleForbidNotify singleForbidNotify) {
        super();
        if (singleForbidNotify == null) {
            return;
        }

        this.mUserId = singleForbidNotify.getUserId();
        this.mState = singleForbidNotify.getState();
    }
}
