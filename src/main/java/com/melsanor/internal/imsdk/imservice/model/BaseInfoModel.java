package com.melsanor.internal.imsdk.imservice.model;

/**
 * A peer of a chat (a user or a group), known by its IM id.
 */
public class BaseInfoModel extends BaseModel {

    protected int peerId;

    public int getPeerId() {
        return peerId;
    }

    public void setPeerId(int peerId) {
        this.peerId = peerId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{peerId=" + peerId + "}";
    }
}
