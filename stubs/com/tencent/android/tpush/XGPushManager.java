// Stand-in for Tencent XG push's XGPushManager (com.tencent.android.tpush, not served): there is no
// push service in this build, so registering answers a failure and no token is ever given.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    public static final int ERROR_NO_SERVICE = -1;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onFail(null, ERROR_NO_SERVICE, "no push service");
        }
    }
}
