/*
 * Gives fixed names to NetEnv's bases. Most methods only forward to one NetEnv getter, and several
 * names give the same base: getAsUserPlanUrl, getAppHomeUrl and getAppGatewayUrl all return the
 * gateway. The methods read NetEnv on each call, so they follow environment switches and
 * debug-screen overrides, while the static fields do not. A few methods append a fixed page or
 * path to a base.
 */
package com.zenvetia.core.net;

/**
 * Base URLs of the app's services, read from the current NetEnv environment. The fields are
 * taken once, when this class is first used.
 */
public class HttpUrls {

    /**
     * These five fields are copied during class initialization, which loads NetEnv first. A later
     * setEnv or host override leaves them at their old values, so code that must follow switches
     * should call the methods.
     */
    public static String appBuildType = NetEnv.appBuildType;
    public static String apiUrl = NetEnv.getApiUrl();
    public static String asServiceUrl = NetEnv.getAsServiceUrl() + "/";
    public static String vreUrl = NetEnv.getVreUrl();
    public static String tikuPageUrl = NetEnv.getTikuPageUrl();

    public static boolean isDebugEnv() { return NetEnv.isDebugEnv(); }
    public static String apiUrl() { return NetEnv.getApiUrl(); }
    public static String getApiUrl() { return NetEnv.getApiUrl(); }
    // most callers append a path without a leading slash ("user/...", "api/v2/..."): the URL ends with one
    public static String getAsServiceUrl() { return NetEnv.getAsServiceUrl() + "/"; }
    public static String getAsServiceBaseUrl() { return NetEnv.getAsServiceBaseUrl(); }
    /**
     * Unlike getAsServiceUrl above, this one and the next two return NetEnv's service URL with no
     * slash added.
     */
    public static String getAsMainServiceUrl() { return NetEnv.getAsMainServiceUrl(); }
    public static String getAsProdServiceUrl() { return NetEnv.getAsProdServiceUrl(); }
    public static String getAsServerUrl() { return NetEnv.getAsServerUrl(); }
    /**
     * Same value as getAsServiceBaseUrl, a base without a trailing slash.
     */
    public static String getAsBaseUrl() { return NetEnv.getAsServiceBaseUrl(); }
    public static String getAsUserPlanUrl() { return NetEnv.getAppGatewayUrl(); }
    public static String getCourseUrl() { return NetEnv.getCourseUrl(); }
    public static String getTikuPageUrl() { return NetEnv.getTikuPageUrl(); }
    public static String getApiTikuPage() { return NetEnv.getTikuPageUrl(); }
    public static String getTikuRootUrl() { return NetEnv.getTikuRootUrl(); }
    public static String getTikuBaseUrl() { return NetEnv.getTikuRootUrl(); }
    public static String getTikuExerciseUrl() { return NetEnv.getTikuExerciseUrl(); }
    public static String getBaseUrl() { return NetEnv.getBaseUrl(); }
    public static String getFeedbackExamUrl() { return NetEnv.getFeedbackExamUrl(); }
    public static String getAppGatewayUrl() { return NetEnv.getAppGatewayUrl(); }
    public static String getAppHomeUrl() { return NetEnv.getAppGatewayUrl(); }
    public static String getDefaultServiceUrl() { return NetEnv.getDefaultServiceUrl(); }
    public static String getZenvetiaApi() { return NetEnv.getZenvetiaApi(); }
    public static String getMobileUrl() { return NetEnv.getMobileUrl(); }
    public static String getMobileWarUrl() { return NetEnv.getMobileRootUrl(); }
    public static String getStudyTabUrl() { return NetEnv.getMobileRootUrl(); }
    public static String getPlayerUrl() { return NetEnv.getPlayerUrl(); }
    public static String getPortalUrl() { return NetEnv.getPortalUrl(); }
    public static String getVreUrl() { return NetEnv.getVreUrl(); }
    public static String getLexueCloudUrl() { return NetEnv.getLexueCloudUrl(); }
    public static String getSocialUrl() { return NetEnv.getSocialUrl(); }
    public static String getSocialImUrl() { return NetEnv.getSocialImUrl(); }
    /**
     * Reads the forum base, not the social root, so setSocialBaseUrl does not move it.
     */
    public static String getCommunityUrl() { return NetEnv.getForumUrl(); }
    public static String getCipherKey() { return NetEnv.getCipherKey(); }
    public static String getMajorTestUrl() { return NetEnv.getMajorTestUrl(); }
    public static String getCourseArrangingUrl() { return NetEnv.getArrangeCourseUrl(); }
    /**
     * The H5 base ends with "/", so these page paths start without one; they are rebuilt on each
     * call.
     */
    public static String getCommunityCourseUrl() { return NetEnv.getH5Url() + "community/freeCourse.html"; }
    public static String getAppraisalUrl() { return NetEnv.getH5Url() + "appraisal/index.html"; }
    public static String getAnswerShareBaseUrl() { return NetEnv.getH5Url() + "community/answer.html"; }
    /**
     * Ends with the query key; the caller appends the question id.
     */
    public static String getForumQuestionUrl() { return NetEnv.getH5Url() + "community/question.html?questionId="; }
    public static String getTopicShareBaseUrl() { return NetEnv.getH5Url() + "community/topic.html"; }
    /**
     * The api base has no trailing slash, so this path brings its own.
     */
    public static String getUploadAudioUrl() { return NetEnv.getApiUrl() + "/joint/app/upload/audio"; }
    /**
     * The mobile root ends with "/", so the path starts without one; this and the next URL follow
     * setMobileRootUrl.
     */
    public static String getActionLogRecordUrl() { return NetEnv.getMobileRootUrl() + "mobile_uc/userAction/uploadActionLog"; }
    public static String getVideoInfoUploadUrl() { return NetEnv.getMobileRootUrl() + "mobile_uc/userAction/uploadVideoInfo"; }
    public static String getSlogEventUrl() { return NetEnv.getAppGatewayUrl() + "slog/event"; }
}
