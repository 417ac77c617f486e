package com.melsanor.internal.imsdk.imservice.manager;

import android.content.Context;

/**
 * Base of the IM SDK's managers. IMService starts each one when it is created and resets each one
 * when it is destroyed.
 */
public abstract class IMManager {

    /** The service's context, set by IMService before it starts the manager. */
    protected Context ctx;

    public void setContext(Context context) {
        ctx = context;
    }

    /** Called once the IM service runs. */
    public abstract void doOnStart();

    /** Drops the manager's session state, as after a logout. */
    public abstract void reset();

    public void onStartIMManager() {
        doOnStart();
    }
}
