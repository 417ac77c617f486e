/*
 * Plain data holder for a user-center reply: an error code, a result message of any type, an
 * integer rs and a user auth string, each read and written through its own getter and setter.
 */
package com.zenvetia.core.net.security;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.IKeepEntity;

public class UserCenterResponse implements IKeepEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String errorCode;
    private Object resultMessage;
    private int rs;
    private String userAuth;

    /**
     * Both string getters turn a null field into an empty string, so callers need no null check;
     * getResultMessage and getRs return the stored value as is.
     */
    public String getErrorCode() {
        return errorCode == null ? "" : errorCode;
    }

    public Object getResultMessage() {
        return resultMessage;
    }

    public int getRs() {
        return rs;
    }

    public String getUserAuth() {
        return userAuth == null ? "" : userAuth;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setResultMessage(Object resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setRs(int rs) {
        this.rs = rs;
    }

    public void setUserAuth(String userAuth) {
        this.userAuth = userAuth;
    }
}
