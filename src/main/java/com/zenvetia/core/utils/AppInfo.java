/*
 * Holds process-wide application facts in one lazily created instance: the Application, channel
 * name and id, build type, minimum SDK level and a map of named boolean switches. Version data and
 * string resources are read through the stored Application, so setApplication must run first:
 * until then getVersionName, getVersionCode and getString2 return "", -1 and "". Every method
 * other than the plain getters and setters first asks the Robust PatchProxy whether a patch
 * handles the call, and if so returns the patch's result instead of running its own body.
 */
package com.zenvetia.core.utils;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 文件：AppInfo
 * </p>
 * <p>
 * 描述：应用信息（Application、渠道、构建类型、版本）
 * </p>
 */
public class AppInfo {
    /**
     * Redirect handle passed to each PatchProxy.proxy call in this class; a method's own body runs
     * only when the proxy result reports isSupported as false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Application application;

    private String channel;
    private String buildType;

    /**
     * getSwitches hands out this same map, so entries put by any caller are seen by every later
     * reader of the singleton.
     */
    private Map<String, Boolean> switches = new HashMap<>();

    private boolean enabled = true;

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    private int channelId;

    /**
     * Double-checked locking: the first null test keeps later calls lock-free, and the second test
     * inside the lock stops two threads that both saw null from building two instances; it relies
     * on instance being volatile so no thread sees a partly built object.
     */
    public static AppInfo getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17495, new Class[0], AppInfo.class);
        if (result.isSupported) {
            return (AppInfo) result.result;
        }
        if (instance == null) {
            synchronized (AppInfo.class) {
                if (instance == null) {
                    instance = new AppInfo();
                }
            }
        }
        return instance;
    }

    private volatile static AppInfo instance = null;

    private AppInfo() {
    }

    /** The build's minimum SDK level, as CoreModuleManager.init2 passes it. */
    private Integer minSdkVersion;

    public Integer getMinSdkVersion() {
        return minSdkVersion;
    }

    public void setMinSdkVersion(Integer minSdkVersion) {
        this.minSdkVersion = minSdkVersion;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public boolean isDebug() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17498, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Exact, case-sensitive match, so "Debug", "release" or an unset build type all give
        // false.
        return "debug".equals(buildType);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getVersionName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17499, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Reads versionName from the package manager entry for this app's own package; any
        // exception, such as the package not being found, is printed and falls through to "".
        if (application != null) {
            PackageManager pm = application.getPackageManager();
            PackageInfo pi;
            try {
                pi = pm.getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
                String versionName = pi.versionName;
                new StringBuilder().append("getVersionName: ").append(versionName);
                return versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public String getCleanVersionName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17500, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String versionName = getVersionName();
        // Example: with versionName "2.3.1-debug" and AppUtils.shouldHideDebugSuffix true, the
        // result is "2.3.1"; replace removes every occurrence of "-debug", not only a trailing
        // one, and with the flag false the name is returned unchanged.
        if (AppUtils.shouldHideDebugSuffix(application)) {
            versionName = versionName.replace("-debug", "");
        }
        return versionName;
    }

    public int getVersionCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17501, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // -1 means either no Application is set or the own package was not found; only
        // NameNotFoundException is caught here.
        if (application != null) {
            PackageManager pm = application.getPackageManager();
            PackageInfo pi = null;
            try {
                pi = pm.getPackageInfo(application.getPackageName(), 0);
                int versionCode = pi.versionCode;
                new StringBuilder().append("getVersionCode: ").append(versionCode);
                return versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    public String getString2(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 17496, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // With no Application this returns "" rather than throwing, but an id the resources do not
        // hold still makes getString throw Resources.NotFoundException.
        if (application != null) {
            return application.getResources().getString(id);
        }
        return "";
    }

    public Map<String, Boolean> getSwitches() {
        return switches;
    }
}
