/*
 * Adds a checked flag to the VideoPlayDataEntity bean. Its toString prints only that flag, not any
 * inherited field, and an installed ChangeQuickRedirect may supply the string instead.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;

public class VideoPlayDataEntity2 extends VideoPlayDataEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts false and changes only through setChecked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14139, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : "VideoPlayDataEntity2{" +
                "isChecked=" + isChecked +
                '}';
    }
}
