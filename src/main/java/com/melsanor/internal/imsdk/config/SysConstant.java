/*
 * Protocol header values (version 6, flag 0, '0' reserved and error chars, header length 16), the
 * "ok" HTTP reply string and two file-save type codes.
 */
package com.melsanor.internal.imsdk.config;

public interface SysConstant {
    public final static int PROTOCOL_VERSION = 6;
    public final static int PROTOCOL_FLAG = 0;
    public final static char PROTOCOL_RESERVED = '0';
    public final static char PROTOCOL_ERROR = '0';
    public final static int PROTOCOL_HEADER_LENGTH = 16;

    String HTTP_REQUEST_OK = "ok";

    int FILE_SAVE_TYPE_IMAGE = 19;
    int FILE_SAVE_TYPE_AUDIO = 20;
}
