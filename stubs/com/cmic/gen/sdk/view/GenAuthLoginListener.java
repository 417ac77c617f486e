// Stand-in for China Mobile's one-click sign-in SDK (com.cmic.gen.sdk, not served): called when
// the login button is pressed before the agreement is ticked.
package com.cmic.gen.sdk.view;

import android.content.Context;

public interface GenAuthLoginListener {
    void onAuthLoginListener(Context context, AuthLoginCallBack callBack);
}
