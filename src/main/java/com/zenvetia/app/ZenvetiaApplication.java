package com.zenvetia.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.lang.reflect.Method;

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
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$message",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$message",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerRouteIndexes();
        ARouter.init(this);
        // the image views (SimpleDraweeView) of every part load through Fresco
        Fresco.initialize(this);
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
