package com.zenvetia.message.im.common;

import com.zenvetia.message.im.manager.SimpleImManager;

/**
 * A job of SimpleImManager run on its background executor (history pages, pending sends); it
 * keeps the manager that started it (null for a task started outside it).
 */
public abstract class BaseTask implements Runnable {
    protected final SimpleImManager mImManager;

    public BaseTask(SimpleImManager imManager) {
        this.mImManager = imManager;
    }
}
