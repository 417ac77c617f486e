/* Stand-in for the melsanor live SDK (the own live/replay player): room packet PauseLive; the callers read nothing from it. */
package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

public class PauseLive {
}
