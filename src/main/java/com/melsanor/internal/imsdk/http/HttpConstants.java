package com.melsanor.internal.imsdk.http;

/**
 * Error codes the IM SDK's HTTP and socket callbacks report.
 */
public class HttpConstants {
    /** The request could not be made or its answer could not be read. */
    public static final int CODE_ERROR_OTHER = -1;
    /** The server answered with an HTTP error status. */
    public static final int CODE_ERROR_SERVER = -2;
}
