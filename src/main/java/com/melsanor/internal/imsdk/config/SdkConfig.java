/*
 * Holds the IM server address in a static field; getServerAddress returns null until
 * setServerAddress is called.
 */
package com.melsanor.internal.imsdk.config;

public class SdkConfig {

    public static final boolean sLogToSd = false;
    private static String sAddressServer;

    public static String getServerAddress() {
        return sAddressServer;
    }

    public static void setServerAddress(String address) {
        sAddressServer = address;
    }
}
