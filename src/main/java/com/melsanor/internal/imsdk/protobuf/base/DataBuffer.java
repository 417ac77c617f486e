/*
 * Wraps one Netty ChannelBuffer so packet code reads and writes big-endian fields through a single
 * object; each read or write moves that buffer's own reader or writer index, so fields come back
 * in the order they were written.
 */
package com.melsanor.internal.imsdk.protobuf.base;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

/**
 * A packet of the IM socket over a Netty ChannelBuffer: big-endian ints and shorts, then bytes.
 */
public class DataBuffer {

    private final ChannelBuffer mBuffer;

    public DataBuffer(ChannelBuffer buffer) {
        mBuffer = buffer;
    }

    public DataBuffer(int capacity) {
        // ChannelBuffers.dynamicBuffer grows as writes need it, so the capacity is only the
        // starting size and not a limit.
        mBuffer = ChannelBuffers.dynamicBuffer(capacity);
    }

    public ChannelBuffer getOrignalBuffer() {
        return mBuffer;
    }

    public int readInt() {
        return mBuffer.readInt();
    }

    public short readShort() {
        return mBuffer.readShort();
    }

    public void writeInt(int value) {
        mBuffer.writeInt(value);
    }

    public void writeShort(short value) {
        mBuffer.writeShort(value);
    }

    public void writeBytes(byte[] bytes) {
        mBuffer.writeBytes(bytes);
    }
}
