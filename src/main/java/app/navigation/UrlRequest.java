/*
 * Describes a navigable request through its URL, a replaceable header map and a title, with
 * defaults of opaque (true), no redirect (false) and an empty release hook.
 */
package app.navigation;

import java.util.Map;

public interface UrlRequest {
    /**
     * 获取request的url
     */
    String getUrl();

    /**
     * 获取request的header
     */
    Map<String, Object> getHeaders();

    /**
     *
     * 设置header
     */
    void setHeaders(Map<String, Object> headers);

    /**
     * 返回当前界面的Title
     */
    String getTitle();

    default boolean isOpaque(){
        return true;
    }

    /**
     *
     * 该url是否需要重定向
     */
    default boolean isRedirect(){
        return false;
    }

    /**
     * 释放对象，进行资源的清理
     */
    default void onRelease() {}
}
