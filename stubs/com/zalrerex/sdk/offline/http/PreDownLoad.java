// Stand-in for the Talk-fun (ZalreRex) SDK's download preparation: the outcome of adding a download.
package com.zalrerex.sdk.offline.http;

public class PreDownLoad {
    public interface OnappendDownloadListener {
        void success();

        void fail(int errorCode, String errorMsg);
    }
}
