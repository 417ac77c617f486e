/*
 * Carries a single success flag that is set at construction and can be changed later; it is
 * Serializable so it can be passed wherever that is required.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

public class SucceedModel extends BaseModel implements Serializable {

    private boolean mIsSucceed;

    public SucceedModel(boolean isSucceed) {
        mIsSucceed = isSucceed;
    }

    public boolean isSuccessed() {
        return mIsSucceed;
    }

    public void setIsSuccessed(boolean isSuccessed) {
        mIsSucceed = isSuccessed;
    }
}
