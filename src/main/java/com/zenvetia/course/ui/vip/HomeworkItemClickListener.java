package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.AdapterView;

import com.zenvetia.core.greendao.entity.CourseHomeWorkIdEntity;

import java.util.List;

/** A row of the lesson's homework list: loads that paper's questions, which the dialog then opens. */
public class HomeworkItemClickListener implements AdapterView.OnItemClickListener {
    private final HomeworkDialog dialog;
    private final List<CourseHomeWorkIdEntity> homeworkList;

    public HomeworkItemClickListener(HomeworkDialog dialog, List<CourseHomeWorkIdEntity> homeworkList) {
        this.dialog = dialog;
        this.homeworkList = homeworkList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dialog.presenter.loadQuestionDetail(homeworkList.get(position));
    }
}
