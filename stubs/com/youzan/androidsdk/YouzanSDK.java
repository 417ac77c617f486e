// Stand-in for the Youzan shop SDK (com.youzan.androidsdk, not served): keeps the signed-in
// buyer's token; there is no Youzan service behind it.
package com.youzan.androidsdk;

import android.content.Context;

public class YouzanSDK {
    private static YouzanToken token;

    public static void sync(Context context, YouzanToken youzanToken) {
        token = youzanToken;
    }
}
