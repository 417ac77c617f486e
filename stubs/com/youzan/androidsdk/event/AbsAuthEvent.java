// Stand-in for the Youzan shop SDK's AbsAuthEvent (com.youzan.androidsdk, not served): the shop
// page asks the app to sign the buyer in.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent {
    public abstract void call(Context context, boolean isQuickLogin);
}
