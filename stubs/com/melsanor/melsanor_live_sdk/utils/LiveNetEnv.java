/* Stand-in for the melsanor live SDK (the own live/replay player): its server environments. */
package com.melsanor.melsanor_live_sdk.utils;

public class LiveNetEnv {
    public enum Env { QA, RELEASE }
}
