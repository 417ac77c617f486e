/*
 * Request body whose fields Gson writes under the keys sToken and mediaType; the one-argument
 * constructor sets only the token, so mediaType stays 0.
 */
package com.melsanor.melsanor_live_sdk.offline;

import com.google.gson.annotations.SerializedName;

public class OfflineFullMessageReq {

    @SerializedName("sToken")
    private String sToken;
    @SerializedName("mediaType")
    private int mediaType;

    public OfflineFullMessageReq() {
    }

    public OfflineFullMessageReq(String sToken) {
        this.sToken = sToken;
    }
}
