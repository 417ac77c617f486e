package com.melsanor.internal.imsdk.imservice.listeners;

import java.util.List;

/**
 * Answer of an IM request that yields a list of models.
 */
public abstract class ArrayResponseCallBack {

    public abstract void onSuccess(List<?> models);

    public abstract void onFailed(int code, String errorMsg);
}
