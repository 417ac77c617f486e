/*
 * Turns a semicolon-separated link string into an ARouter navigation. The first segment starting
 * with "/" is taken as the route path plus query string, and its query parameters become typed
 * extras. getAndroidPathByLinkUrl and getAndroidParamsByLinkUrl each validate and split the link
 * on their own through isLegallUrl and extractAndroidRouterUrl, and skipToLinkUrl combines them.
 * For "web;/bbs/user?otherUserId=5" the path is /bbs/user and otherUserId goes out as the int 5.
 */
package com.zenvetia.core.push;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XiaomiPushlinkUrl {
    /**
     * Prefix joined before the route only for parsing, so Uri.parse yields the route as its path
     * and query; e.g. "/bbs/user?x=1" gives path /bbs/user and parameter x.
     */
    public final static String FAKE_HEADER = "my://www.test.com";

    /**
     * 跳转url
     *
     * @param linkUrl 使用;分隔，android后端框架会识别相关相关路由，否则不需要
     */
    public static void skipToLinkUrl(String linkUrl, int userId) {
        String androidPath = getAndroidPathByLinkUrl(linkUrl);
        if (!TextUtils.isEmpty(androidPath)) {
            // Line breaks are stripped from the path only, not from parameter values.
            androidPath = androidPath.replace("\r\n", "");
            Postcard mPostcard = ARouter.getInstance().build(androidPath);
            Map<String, String> androidParams = getAndroidParamsByLinkUrl(linkUrl);
            // A /bbs/user route with no query parameters falls back to the userId argument; the
            // one-argument overload passes 0, which never triggers this.
            if (androidPath.contains("/bbs/user") && androidParams.size() == 0 && userId > 0) {
                androidParams.put("otherUserId", String.valueOf(userId));
            }
            Iterator<Map.Entry<String, String>> iterator = androidParams.entrySet().iterator();
            Map.Entry<String, String> entry;
            while (iterator.hasNext()) {
                entry = iterator.next();
                String val = entry.getValue();
                // Parameters with empty values are not passed at all.
                if (!TextUtils.isEmpty(val)) {
                    try {
                        // Integer is tried first, then double, else string: "7" gives withInt,
                        // "3.5" withDouble, "abc" withString. Values that match the integer
                        // pattern but fail to parse, such as "-" or "99999999999", throw
                        // NumberFormatException and are passed as strings by the catch.
                        if (isInteger(val)) {
                            mPostcard.withInt(entry.getKey(), Integer.parseInt(val));
                        } else if (isDouble(val)) {
                            mPostcard.withDouble(entry.getKey(), Double.parseDouble(val));
                        } else {
                            mPostcard.withString(entry.getKey(), entry.getValue());
                        }

                    } catch (NumberFormatException e) {
                        mPostcard.withString(entry.getKey(), val);
                    }

                }

            }
            // Reached only when a route path was found; otherwise skipToLinkUrl does nothing.
            mPostcard.navigation();
        }
    }

    public static void skipToLinkUrl(String linkUrl) {
       skipToLinkUrl(linkUrl,0);
    }

    /**
     * 获取android端路由地址
     *
     * @param linkUrl 携带android路由地址的字串，使用;分割
     * @return 返回android 路由地址，路径
     */
    public static String getAndroidPathByLinkUrl(String linkUrl) {
        // Returns null when the link is empty, has no semicolon, or has no segment starting with
        // "/"; the returned path excludes the query string.
        if (isLegallUrl(linkUrl)) {
            String androidRouterUrlStr = extractAndroidRouterUrl(linkUrl);
            if (!TextUtils.isEmpty(androidRouterUrlStr)) {
                Uri mParmasUri = Uri.parse(FAKE_HEADER + androidRouterUrlStr);
                if (mParmasUri != null) {
                    return mParmasUri.getPath();
                }

            }

        }
        return null;
    }

    /**
     * 获取android路由参数
     *
     * @param linkUrl
     * @return
     */
    public static Map<String, String> getAndroidParamsByLinkUrl(String linkUrl) {
        // Returns a mutable map, empty when the link is rejected, so skipToLinkUrl can add to it;
        // for a repeated name only the first value is kept, since getQueryParameter returns the
        // first occurrence.
        Map<String, String> linkUrlParams = new HashMap<>();
        if (isLegallUrl(linkUrl)) {
            String androidRouterUrlStr = extractAndroidRouterUrl(linkUrl);
            if (!TextUtils.isEmpty(androidRouterUrlStr)) {
                Uri mParmasUri = Uri.parse(FAKE_HEADER + androidRouterUrlStr);
                Set<String> paramsNameSet = mParmasUri.getQueryParameterNames();
                Iterator<String> nameSetI = paramsNameSet.iterator();
                while (nameSetI.hasNext()) {
                    String paramName = nameSetI.next();
                    String paramsVal = mParmasUri.getQueryParameter(paramName);
                    linkUrlParams.put(paramName, paramsVal);

                }
            }
        }
        return linkUrlParams;
    }

    public static boolean isLegallUrl(String linkUrl) {

        // A link with no semicolon is rejected even if it is itself a route such as "/bbs/user".
        return !TextUtils.isEmpty(linkUrl) && linkUrl.contains(";");
    }

    private static String getAndroidRouterUrl(String[] linkUrls) {
        String resultRouterUrl = null;
        if (linkUrls != null && linkUrls.length != 0) {
            for (String tpUrl : linkUrls) {
                // The first segment starting with "/" wins, and later ones are ignored; null
                // results when none match.
                if (tpUrl.startsWith("/")) {
                    resultRouterUrl = tpUrl;
                    break;
                }

            }
        }
        return resultRouterUrl;
    }

    public static String extractAndroidRouterUrl(String linkUrl) {

        // Throws on a null link, so callers check isLegallUrl first.
        String[] linkUrls = linkUrl.split(";");
        return getAndroidRouterUrl(linkUrls);
    }

    public boolean isNumeric(String str) {
        // Digits only; an empty string also matches, since the pattern allows zero digits.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    public static boolean isInteger(String value) {
        // An optional sign then zero or more digits, so "", "+" and "-" also match; skipToLinkUrl
        // never passes an empty value here.
        return value.matches("^[-\\+]?[\\d]*$");
    }

    public static boolean isDouble(String value) {
        // Optional minus, at least one digit, optional point: "5." and "-2.25" match, while ".5"
        // and "+1.5" do not.
        return value.matches("-?[0-9]+\\.?[0-9]*");
    }

}
