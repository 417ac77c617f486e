package com.zenvetia.mall.ui.activity;

import android.content.Intent;
import android.view.View;

/** The search icon of the category screen: opens the course search. */
class SearchIconClickListener implements View.OnClickListener {
    private final CourseAllCategoryActivity activity;

    SearchIconClickListener(CourseAllCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, StoreCourseSearchActivity.class));
    }
}
