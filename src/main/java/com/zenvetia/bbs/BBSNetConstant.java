/*
 * Builds the community feed URL by appending a path to NetEnv's community base.
 */
package com.zenvetia.bbs;

import com.zenvetia.core.net.NetEnv;

public class BBSNetConstant {
    public static final String COMMUNITY = NetEnv.getCommunity();
    public static final String FOCUS_FEED = COMMUNITY + "getpost/feed";
}
