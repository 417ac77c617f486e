// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): the recording directory. This build cannot reach Gensee, so each
// lookup reports an error to the listener.
package com.gensee.vod;

import android.content.Context;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;
import java.util.List;

public class VodSite {
    public static final int ERR_UNAVAILABLE = -1;

    public interface OnVodListener {
        void onChatHistory(String vodId, List<ChatMsg> chatMsgs, int pageIndex, boolean more);

        void onQaHistory(String vodId, List<QAMsg> qaMsgs, int pageIndex, boolean more);

        void onVodErr(int errCode);

        void onVodObject(String vodId);

        void onVodDetail(VodObject vodObject);
    }

    private OnVodListener listener;

    public VodSite(Context context) {
    }

    public static void init(Context context, OnTaskRet ret) {
        if (ret != null) ret.onTaskRet(true, 0, "");
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(InitParam param) {
        if (listener != null) listener.onVodErr(ERR_UNAVAILABLE);
    }

    public void getVodDetail(String vodId) {
        if (listener != null) listener.onVodErr(ERR_UNAVAILABLE);
    }
}
