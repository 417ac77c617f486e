/* Stand-in for the melsanor live SDK (the own live/replay player): room info. */
package com.melsanor.melsanor_live_sdk.listener;

import com.melsanor.melsanor_live_sdk.listener.entity.Room;

public interface OnReceiveRoomInfoListener {
    void onReceivedRoomInfo(Room room);
}
