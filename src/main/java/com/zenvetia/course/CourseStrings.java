package com.zenvetia.course;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class CourseStrings {
    public static final int chapter_exercise_count = R.string.chapter_exercise_count;
    public static final int exam_exercise_count = R.string.exam_exercise_count;
    public static final int student_progress = R.string.student_progress;
    public static final int teacher_progress = R.string.teacher_progress;
}
