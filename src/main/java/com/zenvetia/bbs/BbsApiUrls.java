/*
 * Holds the community endpoints as string constants. Most are made by appending a path to
 * BBSNetConstant.COMMUNITY, and two are bare paths.
 */
package com.zenvetia.bbs;

/**
 * Community endpoints. HOT_ACTIVITY_LIST and SUBJECT_LIST are paths that callers put after the
 * social base url; the others are full urls on the community host.
 */
public class BbsApiUrls {
    /**
     * The path is joined with no separator, so COMMUNITY has to end with a slash for the result to
     * be a valid url.
     */
    public static final String POST_PRAISE_LIST = BBSNetConstant.COMMUNITY + "post/getPraiseListByMasterId";
    public static final String HOME_FOCUS_FEED = BBSNetConstant.FOCUS_FEED;
    public static final String CAL_ACTIVITY_USER_COUNT = BBSNetConstant.COMMUNITY + "hotActivity/calActivityUserCount";
    public static final String HOT_ACTIVITY_CLICK = BBSNetConstant.COMMUNITY + "hotActivity/click";
    /**
     * Has no base of its own, so a caller that uses it without first putting the social base url
     * in front gets only a relative path.
     */
    public static final String HOT_ACTIVITY_LIST = "hotActivity/getHotActivityList";
    public static final String FREE_COURSE_BY_REGION_URL = BBSNetConstant.COMMUNITY + "freeCourse/getFreeCourseByRegion";
    public static final String SEARCH = BBSNetConstant.COMMUNITY + "search/getSearchTips";
    public static final String SEARCH_RESULT = BBSNetConstant.COMMUNITY + "search/getSearchResult";
    public static final String SEARCH_FEEDBACK = BBSNetConstant.COMMUNITY + "search/feedback";
    /**
     * Like HOT_ACTIVITY_LIST, this is a bare path that needs the social base url in front of it.
     */
    public static final String SUBJECT_LIST = "subject/getSubjectList";
    public static final String SUBJECT_DETAIL = BBSNetConstant.COMMUNITY + "subject/getSubjectDetail";
    public static final String SUBJECT_POST_LIST = BBSNetConstant.COMMUNITY + "subject/getSubjectPostList";
}
