/*
 * Sets up the core module from build settings. The router finds this service at
 * /core/CoreModuleManager, and init2 copies the application, build type, minimum SDK version and
 * flavor from the module config map into the AppInfo singleton; init does nothing.
 */
package com.zenvetia.core;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.router.ParametricModuleInitService;

import java.util.Map;

@Route(path = "/core/CoreModuleManager")
public class CoreModuleManager implements ParametricModuleInitService {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void init2(Context context, Map moduleConfig) {
        if (PatchProxy.proxy(new Object[]{context, moduleConfig}, this, changeQuickRedirect, false, 12751, new Class[]{Context.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("context init: ").append(context);
        // The context must be an Application, and the map values must be a String, an Integer and
        // a String; other types throw ClassCastException.
        AppInfo.getInstance().setApplication((Application) context);
        AppInfo.getInstance().setBuildType((String) moduleConfig.get("build_type"));
        AppInfo.getInstance().setMinSdkVersion((Integer) moduleConfig.get("minSdkVersion"));
        AppInfo.getInstance().setChannel((String) moduleConfig.get("flavor"));
    }

    @Override
    public void init(Context context) {

    }

}
