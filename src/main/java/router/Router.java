package router;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The router the app's pages open through (AppRouter and the parts call it under this name).
 */
public class Router {

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
