/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: the lines a room offers. */
package com.zalrerex.sdk.module;

import java.util.ArrayList;

public class NetWorkEntity {
    private final ArrayList<CDNItem> cdnItems = new ArrayList<>();

    public ArrayList<CDNItem> getCdnItems() { return cdnItems; }
}
