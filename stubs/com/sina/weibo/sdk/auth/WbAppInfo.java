// Stand-in for the Weibo SDK 4.x's WbAppInfo (com.sina.weibo.sdk, not served): an installed
// Weibo app's identity.
package com.sina.weibo.sdk.auth;

public class WbAppInfo {
    private String packageName;
    private int supportVersion;
    private String authActivityName;

    public void setPackageName(String packageName) { this.packageName = packageName; }
    public void setSupportVersion(int supportVersion) { this.supportVersion = supportVersion; }
    public void setAuthActivityName(String authActivityName) { this.authActivityName = authActivityName; }
}
