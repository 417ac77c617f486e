/*
 * Routes a link string to a screen: web addresses go to the in-app web page, and other links are
 * parsed and matched on host plus path. The matched case reads its numeric id from the query
 * string through intParam. A link whose host and path match no case does nothing.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zenvetia.core.BBSIntent;

import router.AppRouter;

/**
 * Opens the app's own exampleapp:// links (post, section, user homepage, level) and web addresses.
 */
public class SchemeUtil {

    public static final String SCHEME_GRADE = "exampleapp://my/grade";
    public static final String SCHEME_MEDAL = "exampleapp://my/medal";

    /**
     * Same as handleSchemeUrl, with the arguments in the other order.
     */
    public static void handleSchemeScheme(String url, Context context) {
        handleSchemeUrl(context, url);
    }

    /** Unknown links and links without their id open nothing. */
    public static void handleSchemeUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            AppRouter.openWebPage(context, url, null, false);
            return;
        }
        Uri uri = Uri.parse(url);
        String page = uri.getHost() + uri.getPath();
        switch (page) {
            case "findteacher/postdetail":
                BBSIntent.intentPost(intParam(uri, "postId"));
                break;
            case "bbs/detail":
                BBSIntent.intentSection(intParam(uri, "albumId"), 0);
                break;
            case "my/homepage":
                AppRouter.openOtherUserBbs(intParam(uri, "userId"));
                break;
            case "my/grade":
                AppRouter.openUserLevel(UserPrefs.getUserId(context));
                break;
            default:
                break;
        }
    }

    private static int intParam(Uri uri, String key) {
        try {
            // A missing parameter or one like "12a" makes parseInt throw NumberFormatException, so
            // the id becomes 0.
            return Integer.parseInt(uri.getQueryParameter(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
