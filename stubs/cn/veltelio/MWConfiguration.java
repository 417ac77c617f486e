// Stand-in for the MagicWindow MLink deep-link SDK (cn.veltelio, not served): its configuration.
package cn.veltelio;

import android.content.Context;

public class MWConfiguration {
    final Context context;
    boolean logEnable;

    public MWConfiguration(Context context) {
        this.context = context.getApplicationContext();
    }

    public MWConfiguration setLogEnable(boolean enable) {
        logEnable = enable;
        return this;
    }
}
