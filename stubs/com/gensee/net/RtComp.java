// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): resolves a live room. This build cannot reach Gensee, so the
// callback gets an error.
package com.gensee.net;

import android.content.Context;
import com.gensee.entity.InitParam;

public class RtComp {
    public static final int ERR_UNAVAILABLE = -1;

    public interface Callback {
        void onInited(String rtParam);

        void onErr(int errCode);
    }

    private final Callback callback;

    public RtComp(Context context, Callback callback) {
        this.callback = callback;
    }

    public void initWithGensee(InitParam param) {
        if (callback != null) callback.onErr(ERR_UNAVAILABLE);
    }
}
