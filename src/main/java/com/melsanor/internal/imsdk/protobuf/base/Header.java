package com.melsanor.internal.imsdk.protobuf.base;

import com.melsanor.internal.imsdk.config.SysConstant;

/**
 * The 16-byte header of every IM socket packet: length of the whole packet (int), version, flag,
 * service id, command id, sequence number and a reserved short. The body is a protobuf message.
 */
public class Header {

    public static final int SIZE = 16;

    private int length;
    private short version = (short) SysConstant.PROTOCOL_VERSION;
    private short flag;
    private short serviceId;
    private short commandId;
    private short seqnum;
    private short reserved;

    public DataBuffer encode() {
        DataBuffer buffer = new DataBuffer(SIZE);
        buffer.writeInt(length);
        buffer.writeShort(version);
        buffer.writeShort(flag);
        buffer.writeShort(serviceId);
        buffer.writeShort(commandId);
        buffer.writeShort(seqnum);
        buffer.writeShort(reserved);
        return buffer;
    }

    /** Reads the header from the buffer, leaving the body to be read. */
    public void decode(DataBuffer buffer) {
        length = buffer.readInt();
        version = buffer.readShort();
        flag = buffer.readShort();
        serviceId = buffer.readShort();
        commandId = buffer.readShort();
        seqnum = buffer.readShort();
        reserved = buffer.readShort();
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public short getServiceId() {
        return serviceId;
    }

    public void setServiceId(short serviceId) {
        this.serviceId = serviceId;
    }

    public short getCommandId() {
        return commandId;
    }

    public void setCommandId(short commandId) {
        this.commandId = commandId;
    }

    public short getSeqnum() {
        return seqnum;
    }

    public void setSeqnum(short seqnum) {
        this.seqnum = seqnum;
    }
}
