package com.zenvetia.core.net;

/**
 * Addresses of the shared web pages, from the current NetEnv environment. The share pages take
 * the video id right after the base (getShareUrl() + videoId).
 */
public class ApiConfig {

    /** Share page of a branch-school video (SchoolVideoDetailActivity). */
    public static String getShareUrl() {
        return NetEnv.getH5Url() + "school/video/";
    }

    /** Share page of an academy video (AcademyVideoDetailActivity). */
    public static String getShareVideoUrl() {
        return NetEnv.getH5Url() + "academy/video/";
    }
}
