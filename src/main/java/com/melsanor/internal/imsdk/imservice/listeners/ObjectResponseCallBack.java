package com.melsanor.internal.imsdk.imservice.listeners;

import com.melsanor.internal.imsdk.imservice.model.BaseModel;

/**
 * Answer of an IM request that yields one model.
 */
public abstract class ObjectResponseCallBack {

    public abstract void onSuccess(BaseModel model);

    public abstract void onFailed(int code, String errorMsg);
}
