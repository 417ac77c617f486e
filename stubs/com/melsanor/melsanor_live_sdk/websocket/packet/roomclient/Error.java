/* Stand-in for the melsanor live SDK (the own live/replay player): an error: text, code and the operation it came from. */
package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

public class Error {
    public String sError;
    public int iCode;
    public int operation;

    public Error(String sError, int iCode, int operation) {
        this.sError = sError;
        this.iCode = iCode;
        this.operation = operation;
    }

    public String getsError() { return sError; }

    public int getiCode() { return iCode; }

    public int getOperation() { return operation; }

    @Override
    public String toString() {
        return sError + "(" + iCode + ")";
    }
}
