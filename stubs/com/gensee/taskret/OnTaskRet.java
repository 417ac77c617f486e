// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): the outcome of an asynchronous call.
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean ret, int id, String desc);
}
