/*
 * Hosts the exercise fragment for one question library and titles the screen with the package
 * name. The name comes from the "coursePackageName" extra if it is non-empty. Otherwise it comes
 * from the parcelable "packageDetail" entity, or is left blank if neither is present.
 */
package com.zenvetia.course.ui.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.ui.base.BaseActivity;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class QuestionLibActivity extends BaseActivity {

    @Override public void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_question_lib);
        super.onCreate(savedInstanceState);
        CoursePackageDetailExerciseFragment exerciseFragment = (CoursePackageDetailExerciseFragment) CoursePackageDetailExerciseFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(ViewIds.frameLayout_questionlib,exerciseFragment).commit();
        CoursePackageEntity packageEntity = getIntent().getParcelableExtra("packageDetail");
        String coursePackName = getIntent().getStringExtra("coursePackageName");
        String packageName = "";
        // CourseQuestionsActivity sends only "packageDetail", so its launches take the entity
        // branch.
        if(TextUtils.isEmpty(coursePackName)){
            if(packageEntity!=null)
                packageName = packageEntity.getPackageName();
        }else {
            packageName = coursePackName;
        }
        TextView title = customActionBar.findViewById(ViewIds.actionbarTitle);
        title.setText(packageName);
    }

}
