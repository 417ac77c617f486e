package com.zenvetia.core.greendao.entity;

/**
 * One function of the chat's "more" panel (add photo ...): its icon and its name.
 */
public class AppBean {
    private final int icon;
    private final String funcName;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getIcon() {
        return icon;
    }

    public String getFuncName() {
        return funcName;
    }
}
