// Stand-in for the own live SDK's HTTP client (com.melsanor.live.http, SDK not served): it keeps the service address
// it is given; no request is made from here.
package com.melsanor.live.http;

public final class LiveHttp {
    private static String host;

    private LiveHttp() {
    }

    public static void setHost(String address) { host = address; }
}
