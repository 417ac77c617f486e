/* Stand-in for the melsanor live SDK (the own live/replay player): room info (status). */
package com.melsanor.melsanor_live_sdk.listener.entity;

public class Room {
    private int iStatus;

    public int getiStatus() { return iStatus; }
}
