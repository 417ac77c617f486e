/*
 * Shows a homework list for one course as a full-width dialog pinned to the bottom of the screen.
 * onCreate binds the view fields through ButterKnife, then creates a HomeworkDialogPresenter that
 * is given this dialog. Each onStart asks the presenter to load the list for the course and for
 * the user id read in the constructor. showHomeworkList fills the list. onQuestionDetailLoaded
 * opens HomeworkDetailActivity at a chosen card, then cancels the dialog.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CourseHomeWorkIdEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.vip.homework.HomeworkDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDialog extends Dialog implements View.OnClickListener {
	
	ImageView viewCourseWorkCanel;
	RelativeLayout viewCourseWorkCanelLayout;
	ListView viewCoursewareListview;

	CourseEntity courseEntity;
	Activity activity;
	private HomeworkDialogAdapter homeworkAdapter;
	String userId;

	HomeworkDialogPresenter presenter;
	public HomeworkDialog(Activity context, int theme, CourseEntity courseEntity) {
		super(context, theme);
		this.courseEntity = courseEntity;
		this.activity = context;
		// The user id is read once here and reused by every load in onStart.
		userId = UserUtils.getUserId(activity);
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.view_course_work_canel_layout){
			dismissSelf();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_course_work);
		Window window = this.getWindow();
		WindowManager.LayoutParams params;
        params = window.getAttributes();
		window.setGravity(Gravity.BOTTOM);
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		// Binding must come before initPresenter, which sets a click listener on
		// viewCourseWorkCanelLayout; any earlier, that field would still be null.
		ButterKnife.bind(this);
		initPresenter();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on each start, so the list is requested again every time the dialog is shown.
		presenter.loadHomeworkList(courseEntity,userId);
	}

	final void dismissDialog(){
		cancel();
	}

	private void dismissSelf() {
		cancel();
	}

	public void initPresenter(){
		presenter = new HomeworkDialogPresenter( activity,this);
		presenter.setDialog(this);
		viewCourseWorkCanelLayout.setOnClickListener(this);
	}

	// 列表超过7个后固定listview的高度
	private void adjustListHeight(List<CourseHomeWorkIdEntity> homeworkList) {
		if (homeworkList == null)
			return;
		if (homeworkList.size() > 7) {
			ViewGroup.LayoutParams params = viewCoursewareListview.getLayoutParams();
			params.height = (int) DensityUtils.dp2px(activity, 511.0F);
			viewCoursewareListview.setLayoutParams(params);
		}
	}

	public void showHomeworkList(final List<CourseHomeWorkIdEntity> homeworkList) {
		if (activity == null) {
			return;
		}
		homeworkAdapter = new HomeworkDialogAdapter(activity, homeworkList);
		viewCoursewareListview.setAdapter(homeworkAdapter);
		// Each call replaces both the adapter and the item listener with ones built on the new
		// list.
		viewCoursewareListview.setOnItemClickListener(new HomeworkItemClickListener(this, homeworkList));
		adjustListHeight(homeworkList);
	}

	public void onQuestionDetailLoaded(QuestionDetailEntity entity, String string,int  position) {
		if (entity!=null){
			ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCardEntityList = entity.getCardList();
			if (questionCardEntityList!=null){
				for (int i=0 ; i < questionCardEntityList.size();i++){
					// The first card whose getIsAnswered() is -1 wins, so answered values 1, -1,
					// -1 open index 1. If no card has -1, including an empty card list, index 0
					// opens. A null entity or a null card list opens nothing.
					if (questionCardEntityList.get(i).getIsAnswered()==-1){
						openHomeworkDetail(entity,i, string,position);
						return;
					}
				}
				openHomeworkDetail(entity,0, string,position);
			}

		}
	}

	public void openHomeworkDetail(QuestionDetailEntity entity,int pos ,String string,int position) {
		Log.i("homework", "setNoAnswerIndex: "+pos);
		if (activity == null) {
			return;
		}
		// The dialog is cancelled only after the start request; when activity is null, nothing
		// happens at all.
		activity.startActivity(HomeworkDetailActivity.createIntent(activity, entity, pos, string,position));
		dismissDialog();
	}

}
