/*
 * Records a shield state between a user and a peer. It is built either from plain values or from a
 * shield query response, and toString lists all three fields.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMOther;

public class UserShieldStateModel extends BaseModel {

    private int mUserId;
    private int mPeerId;
    private int mState;

    public int getPeerId() {
        return mPeerId;
    }

    public int getState() {
        return mState;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setPeerId(int peerId) {
        mPeerId = peerId;
    }

    public void setState(int state) {
        mState = state;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public UserShieldStateModel() {
    }

    public UserShieldStateModel(int userId, int peerId, int state) {
        mUserId = userId;
        mPeerId = peerId;
        mState = state;
    }

    @Override
    public String toString() {
        return "UserShieldStateModel{" +
                "mUserId=" + mUserId +
                ", mPeerId=" + mPeerId +
                ", mState=" + mState +
                '}';
    }

    /**
     * A null response returns early and leaves the user, peer and state at 0; otherwise all three
     * are copied from the response.
     */
    public UserShieldStateModel(IMOther.IMSingleGetShieldResp getShieldResp) {
        super();
        if (getShieldResp == null) {
            return;
        }

        this.mUserId = getShieldResp.getUserId();
        this.mPeerId = getShieldResp.getPeerId();
        this.mState = getShieldResp.getState();
    }
}
