// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): the room's broadcast state.
package com.gensee.routine;

public class State {
    private final byte value;

    public State(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
