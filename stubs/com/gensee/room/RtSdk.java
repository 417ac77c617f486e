// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): the live-room session. This build has no live service: joining
// fails and every task reports failure to its OnTaskRet.
package com.gensee.room;

import com.gensee.callback.IAsCallBack;
import com.gensee.callback.IChatCallBack;
import com.gensee.entity.ChatMsg;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;

public class RtSdk {
    private static final String UNAVAILABLE = "live service not available";
    private RtSimpleImpl client;
    private String curIdc = "";

    public static boolean loadLibrarys() {
        return true;
    }

    private static void fail(OnTaskRet ret) {
        if (ret != null) ret.onTaskRet(false, 0, UNAVAILABLE);
    }

    public void initWithParam(String domain, String rtParam, RtSimpleImpl client) {
        this.client = client;
        client.onInit(false);
    }

    public void join(OnTaskRet ret) { fail(ret); }
    public void leave(boolean end, OnTaskRet ret) { fail(ret); }
    public void release(OnTaskRet ret) { fail(ret); }
    public void displayVideo(long userId, OnTaskRet ret) { fail(ret); }
    public void unDisplayVideo(long userId, OnTaskRet ret) { fail(ret); }
    public void audioOpenSpeaker(OnTaskRet ret) { fail(ret); }
    public void chatWithPublic(ChatMsg msg, OnTaskRet ret) { fail(ret); }

    public String getCurIDC() {
        return curIdc;
    }

    public void setCurIDC(String idc, OnTaskRet ret) {
        curIdc = idc;
        fail(ret);
    }

    public void setGSDocViewGx(GSDocViewGx docView) { }
    public void setVideoCallBack(RtSimpleImpl callback) { }
    public void setAudioCallback(RtSimpleImpl callback) { }
    public void setLodCallBack(RtSimpleImpl callback) { }
    public void setChatCallback(IChatCallBack callback) { }
    public void setAsCallBack(IAsCallBack callback) { }
    public void qaHistoryOff(boolean off) { }
}
