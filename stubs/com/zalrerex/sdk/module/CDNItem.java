/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: a CDN and its operator lines. */
package com.zalrerex.sdk.module;

import java.util.ArrayList;

public class CDNItem {
    private final ArrayList<NetItem> operators = new ArrayList<>();

    public ArrayList<NetItem> getOperators() { return operators; }
}
