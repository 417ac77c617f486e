package com.zenvetia.course.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the bytes downloaded so far for each course that DownloadBaiJiaVideoService is fetching,
 * keyed by course id; each progress event replaces the course's last value.
 */
public class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private final Map<String, Long> bytesByCourse = new ConcurrentHashMap<>();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public void updateProgress(long soFarBytes, String courseId) {
        bytesByCourse.put(courseId, soFarBytes);
    }
}
