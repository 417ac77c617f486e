package com.zenvetia.core.net;

/**
 * Addresses of the core service requests that are not in NetConstant.
 */
public class NetConstants {
    /** the ad list; AdpicGetService asks for infoType 2 and preloads the pictures of running ads */
    public static final String AD_INFO_URL = NetEnv.getMobileRootUrl() + "app/adviceInfo";
}
