/*
 * Holds layout resource ids for this package's code, each constant set from the like-named
 * R.layout field of the app module. Each id is what a caller passes to a LayoutInflater or to a
 * binding's inflate.
 */
package com.zenvetia.course;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class CourseLayoutIds {
    /**
     * The ids cover dialogs, fragments, list items and a list footer; each is a plain int, so the
     * compiler cannot check that one is passed where a layout is expected.
     */
    public static final int activity_for_onlive_video_single_dialog = R.layout.activity_for_onlive_video_single_dialog;
    public static final int course_detail_exam = R.layout.course_detail_exam;
    public static final int course_packagelist_item = R.layout.course_packagelist_item;
    public static final int footer_postlist = R.layout.footer_postlist;
    public static final int fragment_new_schedule = R.layout.fragment_new_schedule;
    public static final int fragment_video_feedback = R.layout.fragment_video_feedback;
    public static final int item_course_package_exam_rv = R.layout.item_course_package_exam_rv;
    public static final int item_new_quizzes_submit_answer = R.layout.item_new_quizzes_submit_answer;
    public static final int view_courseware_dialog = R.layout.view_courseware_dialog;
    public static final int watch_record_list_item = R.layout.watch_record_list_item;
}
