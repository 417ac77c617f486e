/*
 * Declares the typed view fields of the item_mock_course row for the data-binding framework;
 * ItemMockCourseBindingImpl looks up the views and passes them to the constructor, which only
 * stores them.
 */
package com.zenvetia.course.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class of the item_mock_course layout (a mock exam row of the VIP course detail list).
 */
public abstract class ItemMockCourseBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkParse;
    @NonNull
    public final TextView mockExamName;
    @NonNull
    public final RelativeLayout rlMockExam;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView time;

    /**
     * i is the local field count handed to ViewDataBinding; the view arguments arrive already
     * looked up and are stored as given.
     */
    public ItemMockCourseBinding(Object obj, View view, int i, TextView checkParse, TextView mockExamName,
                                 RelativeLayout rlMockExam, TextView score, TextView time) {
        super(obj, view, i);
        this.checkParse = checkParse;
        this.mockExamName = mockExamName;
        this.rlMockExam = rlMockExam;
        this.score = score;
        this.time = time;
    }
}
