/*
 * Holds one environment switch (env) and a map of host overrides, and builds URLs from them on
 * each call. Every base getter goes through url(), which returns an override if one is set, else
 * the local server root, the debug host or the release host. Keys go through key(), which only
 * LOCAL changes. The public static fields are plain copies, so each change of env or of an
 * override must run refresh(); setEnv, setServerEnvironment and override all do. The static block
 * picks LOCAL or RELEASE once, when the class loads.
 */
package com.zenvetia.core.net;

import android.content.Context;

import com.zenvetia.core.utils.SharedPrefsHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Every base URL and key of the app's servers, per ServerEnvironment.
 * <p>
 * RELEASE is the default. When the system property {@code zenvetia.server} is set (for example
 * {@code http://127.0.0.1:18080/}), the LOCAL environment is chosen: every base URL is that
 * server's root (a base whose RELEASE value ends with "/" keeps the trailing slash), the keys come
 * from {@code zenvetia.key} (default {@link #LOCAL_DEFAULT_KEY}), the IM discovery URL from
 * {@code zenvetia.im} ({@code host:port}, giving {@code http://host:port/msg_server}).
 */
public class NetEnv {

    /**
     * Only needed for getRequestParam, the one instance method; the class has no instance fields,
     * so every instance behaves alike.
     */
    public static final NetEnv INSTANCE = new NetEnv();

    /**
     * Used by key() in LOCAL when the key property is not set; no other environment reads it.
     */
    public static final String LOCAL_DEFAULT_KEY = "zenvetia-local-key";

    /**
     * appBuildType and buildType copy this value once during class initialization; assigning
     * BUILD_TYPE later does not change them.
     */
    public static String BUILD_TYPE = "release";
    public static String appBuildType = BUILD_TYPE;
    public static String buildType = BUILD_TYPE;

    /**
     * Set by the static block before any getter can run; url() switches on it and would throw on
     * null.
     */
    private static ServerEnvironment env;
    /**
     * Keyed by the first argument of url(). Only the six setters below add entries, so only those
     * six names can be redirected. It must be initialized above the static block: static
     * initializers run in textual order, and setEnv there calls overrides.clear().
     */
    private static final Map<String, String> overrides = new HashMap<>();

    // Kotlin callers read these as NetEnv.apiUrl etc.; refreshed by every environment change.
    public static String apiUrl;
    public static String asServiceUrl;
    public static String asServiceBaseUrl;
    public static String eduLoanUrl;
    /**
     * Each array holds the current value of one root at index 0, then that root's debug and
     * release hosts at 1 and 2, whatever the environment.
     */
    public static String[] serviceUrls;
    public static String[] gatewayUrls;
    public static String[] imUrls;
    public static String[] tikuUrls;
    public static String[] baseUrls;
    public static String[] courseUrls;

    static {
        // A property that is set but empty counts as unset, so RELEASE is chosen.
        String server = System.getProperty("zenvetia.server");
        setEnv(server != null && !server.isEmpty() ? ServerEnvironment.LOCAL : ServerEnvironment.RELEASE);
    }

    /** Value of a base in the current environment; {@code debug}, {@code release} are its hosts. */
    private static String url(String name, String debug, String release) {
        // An override wins over every environment, LOCAL included.
        String o = overrides.get(name);
        if (o != null) {
            return o;
        }
        switch (env) {
            case LOCAL:
                // The property is read again on each call, not kept from the static block.
                String root = System.getProperty("zenvetia.server");
                // Example: a root given with two trailing slashes loses both. The mobile root,
                // whose release value ends with "/", then gets one back, while the api base, whose
                // release value has none, gets the bare root, so each base keeps its joining rule
                // in LOCAL.
                while (root.endsWith("/")) {
                    root = root.substring(0, root.length() - 1);
                }
                return release.endsWith("/") ? root + "/" : root;
            // STAGING shares the debug hosts; only selectByEnv tells the two apart.
            case DEBUG:
            case STAGING:
                return debug;
            // RELEASE, and any other value, take the release host.
            default:
                return release;
        }
    }

    private static String key(String release) {
        // Outside LOCAL, DEBUG and STAGING use the same key as RELEASE.
        return env == ServerEnvironment.LOCAL ? System.getProperty("zenvetia.key", LOCAL_DEFAULT_KEY) : release;
    }

    public static <T> T selectByEnv(T debug, T staging, T release) {
        // LOCAL falls to the release value here, while url() gives LOCAL the local root.
        return env == ServerEnvironment.DEBUG ? debug : env == ServerEnvironment.STAGING ? staging : release;
    }

    public static ServerEnvironment getEnv() {
        return env;
    }

    public static void setEnv(ServerEnvironment environment) {
        env = environment;
        // Clearing drops hosts set one by one on the debug screen; setServerEnvironment below
        // keeps them.
        overrides.clear();
        refresh();
    }

    /** Switches the environment keeping the hosts set one by one (the test address screen sets them first). */
    public static void setServerEnvironment(ServerEnvironment environment) {
        env = environment;
        refresh();
    }

    public static boolean isDebugEnv() {
        return env == ServerEnvironment.DEBUG || env == ServerEnvironment.STAGING;
    }

    private static void refresh() {
        // The order of these lines does not matter: each reads env and overrides directly, not the
        // other fields.
        apiUrl = getApiUrl();
        asServiceUrl = getAsServiceUrl();
        asServiceBaseUrl = getAsServiceBaseUrl();
        eduLoanUrl = url("eduLoan", "http://h5.test.zenvetia.example/eduLoan/index.html", "https://h5.zenvetia.example/eduLoan/index.html");
        serviceUrls = new String[]{getMobileRootUrl(), "http://mobile.test.zenvetia.example/", "https://mobile.zenvetia.example/"};
        gatewayUrls = new String[]{getSocialBaseUrl(), "http://community.test.zenvetia.example/", "https://community.zenvetia.example/"};
        imUrls = new String[]{getImBaseUrl(), "http://im.test.zenvetia.example/", "https://im.zenvetia.example/"};
        tikuUrls = new String[]{getTikuRootUrl(), "http://tiku.test.zenvetia.example/", "https://tiku.zenvetia.example/"};
        baseUrls = new String[]{getCsBaseUrl(), "http://cs.test.zenvetia.example/", "https://cs.zenvetia.example/"};
        courseUrls = new String[]{getCourseBaseUrl(), "http://course.test.zenvetia.example/", "https://course.zenvetia.example/"};
    }

    private static void override(String name, String value) {
        overrides.put(name, value);
        // Refreshing here brings the public fields in step with the new host at once.
        refresh();
    }

    // Debug screen: point one service at another host.
    public static void setMobileRootUrl(String u) { override("mobileRoot", u); }
    public static void setSocialBaseUrl(String u) { override("socialBase", u); }
    public static void setImBaseUrl(String u) { override("imBase", u); }
    public static void setTikuRootUrl(String u) { override("tikuRoot", u); }
    /**
     * Only the root named here moves: getCsUrl reads its own "cs" name, so it does not follow
     * this, and getCourseUrl likewise does not follow setCourseBaseUrl.
     */
    public static void setCsBaseUrl(String u) { override("csBase", u); }
    public static void setCourseBaseUrl(String u) { override("courseBase", u); }

    // Roots the debug screen can switch.
    public static String getMobileRootUrl() { return url("mobileRoot", "http://mobile.test.zenvetia.example/", "https://mobile.zenvetia.example/"); }
    public static String getSocialBaseUrl() { return url("socialBase", "http://community.test.zenvetia.example/", "https://community.zenvetia.example/"); }
    /**
     * getMsgServerUrl and getSocialImUrl build on this root, so setImBaseUrl also moves the IM
     * discovery URL outside LOCAL.
     */
    public static String getImBaseUrl() { return url("imBase", "http://im.test.zenvetia.example/", "https://im.zenvetia.example/"); }
    public static String getTikuRootUrl() { return url("tikuRoot", "http://tiku.test.zenvetia.example/", "https://tiku.zenvetia.example/"); }
    public static String getCsBaseUrl() { return url("csBase", "http://cs.test.zenvetia.example/", "https://cs.zenvetia.example/"); }
    public static String getCourseBaseUrl() { return url("courseBase", "http://course.test.zenvetia.example/", "https://course.zenvetia.example/"); }

    // Bases joined with a path that starts with "/".
    public static String getApiUrl() { return url("api", "http://api.test.zenvetia.example", "https://api.zenvetia.example"); }
    /**
     * Aliases like this one add no name of their own to url(), so they always equal the base they
     * call and follow its overrides.
     */
    public static String getApiDomain() { return getApiUrl(); }
    public static String getZenvetiaApi() { return url("zenvetiaApi", "http://ko.test.zenvetia.example", "https://ko.zenvetia.example"); }
    public static String getCourseUrl() { return url("course", "http://course.test.zenvetia.example/course", "https://course.zenvetia.example/course"); }
    public static String getTikuPageUrl() { return url("tikuPage", "http://tiku.test.zenvetia.example/tiku", "https://tiku.zenvetia.example/tiku"); }
    public static String getTikuExerciseUrl() { return url("tikuExercise", "http://tiku.test.zenvetia.example/exercise", "https://tiku.zenvetia.example/exercise"); }
    public static String getExerciseRestUrl() { return url("exerciseRest", "http://exam.test.zenvetia.example/exam-rest", "https://exam.zenvetia.example/exam-rest"); }
    public static String getMockServer() { return url("mock", "http://exam.test.zenvetia.example/mock", "https://exam.zenvetia.example/mock"); }
    public static String getExerciseUrl() { return url("exercise", "http://exercise.test.zenvetia.example/", "https://exercise.zenvetia.example/"); }
    public static String getAsServiceBaseUrl() { return url("asBase", "http://as.test.zenvetia.example/as", "https://as.zenvetia.example/as"); }
    public static String getAsServiceUrl() { return url("as", "http://as.test.zenvetia.example/as/", "https://as.zenvetia.example/as/"); }  // ends with "/": callers join both "path" and "/path" to it
    public static String getAsMainServiceUrl() { return getAsServiceUrl(); }
    public static String getAsProdServiceUrl() { return getAsServiceUrl(); }
    public static String getAsServerUrl() { return getAsServiceUrl(); }
    public static String getAssistUrl() { return getAsServiceUrl(); }
    public static String getAssistServiceUrl() { return getAsServiceUrl(); }
    public static String getStudyServiceUrl() { return getCourseUrl(); }
    public static String getVreUrl() { return url("vre", "http://vre.test.zenvetia.example/vre", "https://vre.zenvetia.example/vre"); }
    public static String getTkwsUrl() { return url("tkws", "http://tkws.test.zenvetia.example", "https://tkws.zenvetia.example"); }
    public static String getXliveUrl() { return url("xlive", "http://xlive.test.zenvetia.example", "https://xlive.zenvetia.example"); }
    public static String getLiveUrl() { return url("live", "http://live.test.zenvetia.example", "https://live.zenvetia.example"); }
    public static String getCsUrl() { return url("cs", "http://cs.test.zenvetia.example", "https://cs.zenvetia.example"); }
    public static String getForumUrl() { return url("forum", "http://community.test.zenvetia.example", "https://community.zenvetia.example"); }
    /**
     * Built on the "cs" name, not on the csBase root.
     */
    public static String getOrderContinueUrl() { return getCsUrl() + "/index.html#/order/continue"; }

    // Bases joined with a path that has no leading "/".
    public static String getBaseUrl() { return url("base", "http://mobile.test.zenvetia.example/", "https://mobile.zenvetia.example/"); }
    /**
     * Follows mobileRoot, while getBaseUrl above reads the separate "base" name with the same
     * hosts, so setMobileRootUrl moves this one but not getBaseUrl.
     */
    public static String getMobileUrl() { return getMobileRootUrl(); }
    public static String getPortalUrl() { return url("portal", "http://portal.test.zenvetia.example/", "https://portal.zenvetia.example/"); }
    public static String getHuanTuoDomain() { return getPortalUrl(); }
    public static String getPlayerUrl() { return getPortalUrl(); }
    public static String getAppGatewayUrl() { return url("gateway", "http://gateway.test.zenvetia.example/", "https://gateway.zenvetia.example/"); }
    public static String getGatewayUrl() { return getAppGatewayUrl(); }
    public static String getAppRootUrl() { return getAppGatewayUrl(); }
    public static String getAppServerUrl() { return getAppGatewayUrl(); }
    public static String getDefaultServiceUrl() { return getAppGatewayUrl(); }
    public static String getFreshServiceUrl() { return getAppGatewayUrl(); }
    public static String getCourseServiceUrl() { return getMobileRootUrl(); }
    public static String getServiceUrl() { return url("lexue", "http://lexue.test.zenvetia.example/", "https://lexue.zenvetia.example/"); }
    public static String getLexueCloudUrl() { return getServiceUrl(); }
    public static String getCwUrl() { return url("cw", "http://cw.test.zenvetia.example/", "https://cw.zenvetia.example/"); }
    public static String getWechatUrl() { return url("wechat", "http://wx.test.zenvetia.example/", "https://wx.zenvetia.example/"); }
    public static String getFeedbackExamUrl() { return url("feedbackExam", "http://exam.test.zenvetia.example/", "https://exam.zenvetia.example/"); }
    public static String getSocialUrl() { return getSocialBaseUrl(); }
    public static String getCommunityPath() { return "community-war/"; }
    /**
     * In LOCAL the community path is left off and the local root is used as is; elsewhere the
     * result is the social root followed by "community-war/".
     */
    public static String getCommunity() { return getSocialBaseUrl() + (env == ServerEnvironment.LOCAL ? "" : getCommunityPath()); }
    public static String getSocialImUrl() { return getImBaseUrl(); }
    public static String getUserAvatarDomain() { return url("avatar", "http://static.test.zenvetia.example/avatar/", "https://static.zenvetia.example/avatar/"); }
    public static String getAvatarUploadUrl() { return getMobileRootUrl() + "login/um/uploadAvatar"; }
    public static String getUserActionInfoTimeUrl() { return getAsServiceUrl() + "/user/actionInfo/time"; }
    public static String getOcrServicePath() { return "/joint/app/ocr/recognize"; }

    // H5 pages.
    public static String getH5Url() { return url("h5", "http://h5.test.zenvetia.example/", "https://h5.zenvetia.example/"); }
    /**
     * These end with the query key or a page, so callers append the id or token directly.
     */
    public static String getForumPostUrl() { return getH5Url() + "community/post.html?postId="; }
    public static String getForumSubjectUrl() { return getH5Url() + "community/subject.html?subjectId="; }
    public static String getGemTokenUrl() { return getH5Url() + "gem/index.html?token="; }
    public static String getGemSubjectUrl() { return getH5Url() + "gem/subject.html"; }
    public static String getArrangeCourseUrl() { return getH5Url() + "arrangeCourse/index.html"; }
    public static String getMajorTestUrl() { return getH5Url() + "majorTest/index.html"; }
    public static String getSchoolReportUrl() { return getH5Url() + "schoolReport/index.html"; }
    public static String getPkExerciseUrl() { return getH5Url() + "pkExercise/index.html"; }
    public static String getFaceAgreement() { return getH5Url() + "agreement/faceAuthorization.html"; }

    public static String getNewExamPlanUrl(boolean newUser) {
        // newUser picks the first-time page; either way the page sits under the H5 base.
        return getH5Url() + (newUser ? "examPlan/new.html" : "examPlan/index.html");
    }

    /** IM discovery URL: answers the IM socket server's priorIP and port. */
    public static String getMsgServerUrl() {
        // In LOCAL the IM root and its override are ignored; the IM property, or its default host
        // and port, gives the URL.
        if (env == ServerEnvironment.LOCAL) {
            String im = System.getProperty("zenvetia.im", "127.0.0.1:18081");
            // A value that already starts with "http" is used whole; a bare host:port is wrapped
            // into the discovery path.
            return im.startsWith("http") ? im : "http://" + im + "/msg_server";
        }
        // The IM root ends with "/" in DEBUG and release, so the path is added without one; a host
        // given to setImBaseUrl needs its trailing slash here.
        return getImBaseUrl() + "msg_server";
    }

    public static String getImServer() {
        return getMsgServerUrl();
    }

    /** The QA terminal-statistics collector. */
    public static String getQaStatisticsUrl() {
        // Both hosts are the same, so only LOCAL changes the result; in LOCAL it keeps a trailing
        // slash because its release value has one.
        return url("qa", "http://203.0.113.10:8082/", "http://203.0.113.10:8082/");
    }

    // Keys.
    public static String getAppId() { return key("YOUR_CHANNEL_APP_ID"); }
    /**
     * The same value as getAppId in every environment.
     */
    public static String getAppKey() { return getAppId(); }
    /**
     * The release key comes from NetConstant; in LOCAL it is replaced like the others.
     */
    public static String getApiKey() { return key(NetConstant.API_KEY); }
    public static String getSignKey() { return key("YOUR_SIGN_KEY"); }
    public static String getCipherKey() { return key("YOUR_CIPHER_KEY"); }
    public static String getClientKey() { return key("YOUR_CLIENT_KEY"); }
    public static String getSecureConfigValue() { return key("YOUR_SECURE_CONFIG"); }
    public static String getMd5key() { return key("YOUR_MD5_KEY"); }
    public static String getPortalKey() { return key("YOUR_PORTAL_KEY"); }

    /** Common parameters the coupon and order calls send. */
    public Map<String, String> getRequestParam(Context context) {
        // Each call builds a new map, so callers can add their own entries to it.
        Map<String, String> map = new HashMap<>();
        // An empty string when no userId is stored.
        map.put("userId", SharedPrefsHelper.getInstance(context).getString("userId", ""));
        map.put("channelCode", "CS_APP_ANDROID");
        // Goes through key(), so in LOCAL the local key is sent.
        map.put("channelAppId", getAppId());
        return map;
    }
}
