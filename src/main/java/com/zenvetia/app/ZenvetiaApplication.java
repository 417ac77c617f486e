package com.zenvetia.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.zhy.http.okhttp.OkHttpUtils;

import com.zenvetia.router.ModuleManagerInitService;
import com.zenvetia.router.ParametricModuleInitService;

import activitystack.ActivityStackManager;
import app.lanvalio.LanvaLioManager;
import app.log.AppLogger;
import app.router.ActivityLifecycleTracker;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import security.SecurityInterceptor;

/**
 * The program's start: sets going the router and the modules the other parts register with it.
 */
public class ZenvetiaApplication extends Application {

    /**
     * The route index tables of the build, as the arouter-register plugin lists them in
     * LogisticsCenter.loadRouterMap(); without the plugin ARouter looks for them in the dex files.
     */
    static final String[] ROUTE_INDEXES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$core",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$bbs",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$core",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$course",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$message",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$bbs",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$core",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$course",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$mall",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$message",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // the requests of http.Http and the other OkHttpUtils builders are encrypted and signed as the Retrofit ones,
        // and the sign-in's userAuth that SecurityInterceptor keeps is sent with each
        OkHttpUtils.initClient(new OkHttpClient.Builder().addNetworkInterceptor(new SecurityInterceptor()).build());
        // the live screens, for flows that close one below them
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
        // foreground / background and the screen on top, which the IM client listens to
        ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker();
        registerActivityLifecycleCallbacks(lifecycleTracker);
        registerRouteIndexes();
        ARouter.init(this);
        // the image views (SimpleDraweeView) of every part load through Fresco
        Fresco.initialize(this);
        // core keeps the Application and the build info (AppInfo) that the other parts read
        Map<String, Object> build = new HashMap<>();
        build.put("build_type", "release");
        build.put("minSdkVersion", getApplicationInfo().minSdkVersion);
        build.put("flavor", "official");
        ((ParametricModuleInitService) ARouter.getInstance().build("/core/CoreModuleManager").navigation()).init2(this, build);
        // the log file that the net stack and the other parts write to (AppLogger.getInstance())
        AppLogger.init(this);
        // the other parts' module managers, found through the router once their part is in the build
        Object course = ARouter.getInstance().build("/course/CourseModuleManager").navigation();
        if (course instanceof ModuleManagerInitService) {
            ((ModuleManagerInitService) course).init(this);
        }
        Object message = ARouter.getInstance().build("/message/MessageModuleManager").navigation();
        if (message instanceof ParametricModuleInitService) {
            Map<String, Object> im = new HashMap<>();
            im.put("lifecycleHandlerInstance", lifecycleTracker);
            ((ParametricModuleInitService) message).init2(this, im);
        }
        // the hot patch of this version: loads the one kept, asks the server for a newer one
        LanvaLioManager.checkUpdate(this);
    }

    private static void registerRouteIndexes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String index : ROUTE_INDEXES) {
                register.invoke(null, index);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter index tables not registered", e);
        }
    }
}
