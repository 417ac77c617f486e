package com.zenvetia.course.ui.vip;

import android.content.Context;

/**
 * The packages kept on the phone are shown at once; they are fetched again from the server when the
 * last fetch (stored by PackageCallback) is older than a day.
 */
final class CoursePackageChecker {
    private static final String PREFS = "course_packages";
    private static final String KEY_FETCHED_AT = "fetched_at";
    private static final long MAX_AGE = 24L * 60 * 60 * 1000;

    private CoursePackageChecker() {
    }

    static boolean check(Context context) {
        long fetchedAt = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_FETCHED_AT, 0L);
        return System.currentTimeMillis() - fetchedAt > MAX_AGE;
    }

    static void markFetched(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(KEY_FETCHED_AT, System.currentTimeMillis()).apply();
    }
}
