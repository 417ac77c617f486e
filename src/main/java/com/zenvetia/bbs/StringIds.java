/*
 * Copies eleven string ids from the app's R. Text is resolved through the app's resources, so a
 * change of wording there needs no change here.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringIds {
    public static final int ask = R.string.ask;
    public static final int cancel_follow_dialog_tips = R.string.cancel_follow_dialog_tips;
    public static final int course = R.string.course;
    public static final int lecture = R.string.lecture;
    public static final int mate = R.string.mate;
    /**
     * Same value as StringRes.mine_grade_code, because both read R.string.mine_grade_code.
     */
    public static final int mine_grade_code = R.string.mine_grade_code;
    public static final int quizz = R.string.quizz;
    public static final int robo_sofa_title = R.string.robo_sofa_title;
    public static final int school = R.string.school;
    public static final int upload_image_size_warn = R.string.upload_image_size_warn;
    public static final int user_profile_impression = R.string.user_profile_impression;
}
