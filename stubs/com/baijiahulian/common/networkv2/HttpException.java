// Stand-in for the BaiJiaYun SDK's network error (com.baijiahulian.common.networkv2, not served).
package com.baijiahulian.common.networkv2;

public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }
}
