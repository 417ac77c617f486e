/*
 * Adapts a list of homework papers to list rows, each showing the paper name and a status image.
 * getView inflates a row only when no recycled view is given, and keeps a ViewHolder in the view's
 * tag. ButterKnife fills that holder through HomeworkDialogAdapter$ViewHolder_ViewBinding, and
 * bindHomeworkItem then sets the row's content.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.zenvetia.core.greendao.entity.CourseHomeWorkIdEntity;
import com.zenvetia.course.R;

import java.util.List;

public class HomeworkDialogAdapter extends BaseAdapter {
	
	private final List<CourseHomeWorkIdEntity> homeworks;
	private final Activity activity;
	private LayoutInflater inflater;
	
	
	public HomeworkDialogAdapter(Activity activity, List<CourseHomeWorkIdEntity> homeworks) {
		super();
		this.activity = activity;
		this.homeworks = homeworks;
		inflater = LayoutInflater.from(this.activity);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getView is never asked for a row of it.
		return (null == homeworks) ? 0 : homeworks.size();
	}

	@Override
	public Object getItem(int position) {
		return (null == homeworks) ? null : homeworks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void bindHomeworkItem(ViewHolder holder, CourseHomeWorkIdEntity courseHomeWorkIdEntity) {
		holder.itemViewCoursewareName.setText(courseHomeWorkIdEntity.getPaperName());
		// Only the exact code "NOT COMPLETE" shows the in-progress image; any other code shows the
		// done image. A null code throws NullPointerException.
		if (courseHomeWorkIdEntity.getWorkPaperStatusCode().equals("NOT COMPLETE")){
			// setBackground needs API 16 or later, so older versions set the same drawable through
			// setBackgroundDrawable.
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
				holder.itemViewCoursewareDownloadbtn.setBackground(
						ResourcesCompat.getDrawable(activity.getResources(), R.drawable.course_work_doing, null));
			} else {
				holder.itemViewCoursewareDownloadbtn.setBackgroundDrawable(
						ResourcesCompat.getDrawable(activity.getResources(), R.drawable.course_work_doing, null));
			}
		}else {
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
				holder.itemViewCoursewareDownloadbtn.setBackground(
						ResourcesCompat.getDrawable(activity.getResources(), R.drawable.course_work_done, null));
			} else {
				holder.itemViewCoursewareDownloadbtn.setBackgroundDrawable(
						ResourcesCompat.getDrawable(activity.getResources(), R.drawable.course_work_done, null));
			}

		}

	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.item_view_course_work_dialog, parent, false);
			holder = new ViewHolder(view);
			// The tag carries the holder, so a recycled row skips the view lookups.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bindHomeworkItem(holder, homeworks.get(position));
		return view;
	}

	static class ViewHolder {

		ImageView itemViewCoursewareDownloadbtn;
		TextView itemViewCoursewareName;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
