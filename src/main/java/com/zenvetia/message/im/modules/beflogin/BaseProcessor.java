/*
 * Base for a processor that handles one named section of a JSON response. The section key comes
 * from getProcessorType, and subclasses must set mContext.
 */
package com.zenvetia.message.im.modules.beflogin;

import android.content.Context;

import org.json.JSONObject;

public abstract class BaseProcessor {
    protected Context mContext;

    public abstract void process(JSONObject resp);

    public abstract String getProcessorType();
}
