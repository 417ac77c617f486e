/*
 * Holds drawable resource ids for this package's code, each constant set from the like-named
 * R.drawable field of the app module. Three are progress-bar drawables and ten are numbered
 * backgrounds. The class only stores ids and holds no lookup or selection logic.
 */
package com.zenvetia.course;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class CourseDrawables {
    /**
     * The three progress-bar drawables carry the suffixes expried, student and teacher; the caller
     * picks one by that case.
     */
    public static final int course_packagelist_item_progressbar_expried = R.drawable.course_packagelist_item_progressbar_expried;
    public static final int course_packagelist_item_progressbar_student = R.drawable.course_packagelist_item_progressbar_student;
    public static final int course_packagelist_item_progressbar_teacher = R.drawable.course_packagelist_item_progressbar_teacher;
    /**
     * package_bg_01 to package_bg_10 are ten separate constants with no array, so a caller picking
     * one by index must map its own number (0–9 or 1–10) onto these names.
     */
    public static final int package_bg_01 = R.drawable.package_bg_01;
    public static final int package_bg_02 = R.drawable.package_bg_02;
    public static final int package_bg_03 = R.drawable.package_bg_03;
    public static final int package_bg_04 = R.drawable.package_bg_04;
    public static final int package_bg_05 = R.drawable.package_bg_05;
    public static final int package_bg_06 = R.drawable.package_bg_06;
    public static final int package_bg_07 = R.drawable.package_bg_07;
    public static final int package_bg_08 = R.drawable.package_bg_08;
    public static final int package_bg_09 = R.drawable.package_bg_09;
    public static final int package_bg_10 = R.drawable.package_bg_10;
}
