/* Stand-in for the melsanor live SDK (the own live/replay player): the socket states it reports. */
package com.melsanor.melsanor_live_sdk.websocket;

public class WebSocketClient {
    public enum State {
        CONNECTING(0), CONNECTED(1), CLOSED(2), FAIL(3);

        private final int value;

        State(int value) {
            this.value = value;
        }

        public int value() { return value; }
    }
}
