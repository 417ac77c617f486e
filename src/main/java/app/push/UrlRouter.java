/*
 * Turns a push payload string into in-app navigation. The payload is a list of segments joined by
 * ';', and the first segment that starts with '/' is taken as a path plus query string, which is
 * parsed with android.net.Uri behind a placeholder scheme and host. navigate() builds a router
 * Postcard for that path and turns each non-empty query value into an int, double or string extra.
 * It shows a toast from a string resource when the route is lost. Payloads without ';' yield no
 * path, so navigate() does nothing for them.
 */
package app.push;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.ToastUtils2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.router.StringRes2;
import router.Router;

public class UrlRouter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static Set<String> allowedPaths = new HashSet<>();
    static {
        allowedPaths.add("/bbs/topicdetail");
    }

    /**
     * Returns the first element that begins with '/', or null for a null or empty array or when no
     * element matches. Example: {"push", "/bbs/topicdetail?id=7"} yields the second element.
     */
    private static String findFirstPath(String[] navParams) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{navParams}, null, changeQuickRedirect, true, 14789, new Class[]{String[].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (navParams != null && navParams.length != 0) {
            int length = navParams.length;

            for (int i = 0; i < length; ++i) {
                String param = navParams[i];
                if (param.startsWith("/")) {
                    return param;
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Accepts an optional minus, digits, then an optional point followed by more digits: "3",
     * "3.5" and "3." match, while ".5" and "+3" do not. The pattern is compiled again on every
     * call.
     */
    public static boolean isDecimal(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 14793, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            Pattern pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*");
            Matcher isNum = pattern.matcher(str);
            return isNum.matches();
        }
    }

    /**
     * Accepts an optional sign followed by any number of digits, so a bare "-" or "+" also
     * matches; navigate() catches the NumberFormatException that parseInt then throws and stores
     * such a value as a string.
     */
    public static boolean isInteger(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 14792, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
            return pattern.matcher(str).matches();
        }
    }

    /**
     * Returns a mutable map of the chosen segment's query parameters, empty when there is no ';'
     * or no '/' segment; navigate() adds entries to it. A key repeated in the query keeps only its
     * first value.
     */
    public static Map<String, String> parseQueryParams(String navParams) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{navParams}, null, changeQuickRedirect, true, 14787, new Class[]{String.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        } else if (hasPathParams(navParams)) {
            HashMap<String, String> map = new HashMap<>();
            String path = pickPath(navParams);
            if (!TextUtils.isEmpty(path)) {
                // The placeholder scheme and host only let Uri split the path from the query; they
                // never reach the router.
                Uri uri = Uri.parse("my://www.test.com" + path);
                Set<String> keys = uri.getQueryParameterNames();
                Iterator it = keys.iterator();

                while (it.hasNext()) {
                    String key = (String) it.next();
                    map.put(key, uri.getQueryParameter(key));
                }
            }

            return map;
        } else {
            return new HashMap<>();
        }
    }

    /**
     * Returns just the path of the chosen segment with its query removed, or null when there is
     * none.
     */
    public static String getPathFromUrl(String navParams) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{navParams}, null, changeQuickRedirect, true, 14786, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            if (hasPathParams(navParams)) {
                String path = pickPath(navParams);
                if (!TextUtils.isEmpty(path)) {
                    Uri uri = Uri.parse("my://www.test.com" + path);
                    if (uri != null) {
                        return uri.getPath();
                    }
                }
            }

            return null;
        }
    }

    public static boolean hasPathParams(String navParams) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{navParams}, null, changeQuickRedirect, true, 14788, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            // A payload without ';' is not treated as a segment list, even if it starts with '/'.
            return !TextUtils.isEmpty(navParams) && navParams.contains(";");
        }
    }

    public static String pickPath(String navParams) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{navParams}, null, changeQuickRedirect, true, 14790, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Throws on null input; every caller in this class calls hasPathParams first.
            String[] navParamArray = navParams.split(";");
            return findFirstPath(navParamArray);
        }
    }

    public static void navigate(final Context context, String navParams, int userId) {
        if (PatchProxy.proxy(new Object[]{context, navParams, new Integer(userId)}, null, changeQuickRedirect, true, 14785, new Class[]{Context.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String path = getPathFromUrl(navParams);
        if (!TextUtils.isEmpty(path)) {
            // Line breaks carried in the payload are removed before the path is used as a route.
            String route = path.replace("\r\n", "");
            Postcard postcard = Router.getInstance().build(route);
            Map<String, String> extras = parseQueryParams(navParams);
            // Substring match, so any route containing /bbs/user qualifies; the user id is added
            // only when the payload carried no query values and userId is positive.
            if (route.contains("/bbs/user") && extras.size() == 0) {
                if (userId > 0) {
                    extras.put("otherUserId", String.valueOf(userId));
                }
            }

            Iterator it = extras.entrySet().iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                String value = (String) entry.getValue();
                if (TextUtils.isEmpty(value)) continue;
                try {
                    // Example: id=12 becomes an int, score=4.5 a double and name=abc a string. A
                    // value such as 99999999999 matches the integer pattern but overflows
                    // parseInt, and the catch stores it as a string.
                    if (isInteger(value)) {
                        postcard.withInt((String) entry.getKey(), Integer.parseInt(value));
                    } else if (isDecimal(value)) {
                        postcard.withDouble((String) entry.getKey(), Double.parseDouble(value));
                    } else {
                        postcard.withString((String) entry.getKey(), (String) entry.getValue());
                    }
                } catch (NumberFormatException e) {
                    postcard.withString((String) entry.getKey(), value);
                }
            }
            // Only a lost route gets feedback; arrival, found and interrupt are ignored.
            postcard.navigation(context, new NavigationCallback() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onArrival(Postcard postcard) {
                }

                @Override
                public void onFound(Postcard postcard) {
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    if (PatchProxy.proxy(new Object[]{postcard}, this, changeQuickRedirect, false, 14795, new Class[]{Postcard.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ToastUtils2.showShortToastById(context, StringRes2.core_page_not_exist);
                }
            });
        }
    }
}
