/*
 * Serializable base for message content models that holds the tip text; CardMessageContentModel
 * fills it from the "tip" key while parsing.
 */
package com.zenvetia.message.im.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public abstract class BaseContentModel implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    protected String mTips;

    public String getTips() {
        return this.mTips;
    }

    public void setTips(String mTips) {
        this.mTips = mTips;
    }
}
