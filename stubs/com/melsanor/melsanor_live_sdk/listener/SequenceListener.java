/* Stand-in for the melsanor live SDK (the own live/replay player): the play sequence (time) of the stream. */
package com.melsanor.melsanor_live_sdk.listener;

public interface SequenceListener {
    void onSequenceCallback(long sequence);
}
