package com.melsanor.internal.imsdk.imservice.model;

/**
 * A state value (on/off, forbidden, shielded ...) answered by the server.
 */
public class CommonStateModel extends BaseModel {

    protected int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
