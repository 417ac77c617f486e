// Stand-in for China Mobile's one-click sign-in SDK (com.cmic.gen.sdk, not served): it keeps the
// page theme; this build has no carrier sign-in page, so nothing is shown.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;

public class GenAuthnHelper {
    private static GenAuthnHelper instance;
    private GenAuthThemeConfig themeConfig;

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) instance = new GenAuthnHelper();
        return instance;
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        themeConfig = config;
    }

    public void quitAuthActivity() {
    }
}
