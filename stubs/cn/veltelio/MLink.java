// Stand-in for the MagicWindow MLink deep-link SDK (cn.veltelio, not served): without the SDK server
// there is no deferred link to route; the float bar flag is kept.
package cn.veltelio;

import android.content.Context;

public class MLink {
    private static MLink instance;
    private final Context context;
    private boolean floatViewEnable = true;

    private MLink(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MLink getInstance(Context context) {
        if (instance == null) {
            instance = new MLink(context);
        }
        return instance;
    }

    /** Routes the link saved before install; the stand-in has none. */
    public void deferredRouter() {
    }

    public void setFloatViewEnable(boolean enable) {
        floatViewEnable = enable;
    }

    public boolean floatViewEnable() {
        return floatViewEnable;
    }
}
