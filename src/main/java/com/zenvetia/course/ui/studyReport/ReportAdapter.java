/*
 * Binds a list of subject study summaries into RecyclerView rows, each showing the subject name, a
 * class-time figure and a done-question count, with the number drawn larger than its unit suffix.
 * The activity supplies rows through setSubjects or addSubjects, and each of these notifies a full
 * data change. Taps on a row are passed, together with that row's entity, to the ItemClickListener
 * set most recently, and are dropped while none is set.
 */
package com.zenvetia.course.ui.studyReport;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.entity.ReportPageEntity;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ReportAdapter extends BaseRecyclerAdapter<ReportAdapter.VH> {

	/**
	 * Holds the three text views, looked up once when a row is inflated, so each bind fills them
	 * without searching the row again.
	 */
	public class VH extends RecyclerView.ViewHolder {

		VH(View itemView) {
			super(itemView);
			doneCountView = itemView.findViewById(ViewIds.report_item_donecount);
			timeView = itemView.findViewById(ViewIds.report_item_time);
			nameView = itemView.findViewById(ViewIds.report_item_name);
		}

		TextView doneCountView;
		TextView timeView;
		TextView nameView;
	}

	/**
	 * Starts empty, so the item count is zero until data arrives; setSubjects swaps in the
	 * caller's own list object, so later changes the caller makes to it show up after the next
	 * notify.
	 */
	List<ReportPageEntity.TermListEntity.SubjectListEntity> subjects = new ArrayList<>();
	LayoutInflater   inflater;
	ItemClickListener clickListener;
	StudyReportActivity activity;

	public ReportAdapter(StudyReportActivity context) {
		this.activity = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int _getItemCount() {
		return subjects.size();
	}

	@Override
	public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing false for attachToRoot gives the row its layout params from the parent but
		// leaves attaching it to the RecyclerView.
		View rootView = inflater.inflate(LayoutIds.report_adapter_item, parent, false);
		return new VH(rootView);
	}

	@Override
	public void addHeader(@NonNull View header) {
		super.addHeader(header);
	}

	@Override
	public void _onBindViewHolder(VH holder, int position) {
		final ReportPageEntity.TermListEntity.SubjectListEntity subject = subjects.get(position);
		// A null entry is skipped, so a recycled row keeps whatever text its previous binding
		// left.
		if (subject == null) return;
		holder.nameView.setText(subject.getSubjectName());

		String time = subject.getSubjectAttendClassTime() + "分钟";
		SpannableString timeString = new SpannableString(time);
		// The span covers every character except the two-character unit; for 45 the text is "45分钟"
		// (length 4), so only "45" is enlarged by 1.8.
		timeString.setSpan(new RelativeSizeSpan(1.8f), 0, time.length() - 2, 0);
		holder.timeView.setText(timeString);

		String donecount = subject.getSubjectDoneQuestionNum() + "道";
		SpannableString dcString = new SpannableString(donecount);
		// The unit here is one character; for 12 the text is "12道" (length 3), so the span covers
		// indices 0 to 2 and enlarges just "12".
		dcString.setSpan(new RelativeSizeSpan(1.8f), 0, donecount.length() - 1, 0);
		holder.doneCountView.setText(dcString);

		// A new listener is made on each bind so it holds this row's subject, not the one a
		// recycled view showed before.
		holder.itemView.setOnClickListener(createItemClickListener(subject));
	}

	@NonNull
	private View.OnClickListener createItemClickListener(final ReportPageEntity.TermListEntity.SubjectListEntity subject) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The field is read when the tap happens, so a listener set after binding still
				// receives clicks.
				if (clickListener != null) {
					clickListener.onItemClick(v, subject);
				}
			}
		};
	}

	public void addSubjects(List<ReportPageEntity.TermListEntity.SubjectListEntity> subjects) {
		// A null list is ignored and leaves both the data and the display unchanged; otherwise
		// rows are appended after the existing ones.
		if (subjects != null) {
			this.subjects.addAll(subjects);
			notifyDataSetChanged();
		}
	}

	public void setSubjects(List<ReportPageEntity.TermListEntity.SubjectListEntity> subjects) {
		if (subjects != null) {
			this.subjects = subjects;
			notifyDataSetChanged();
		}
	}

	public void setItemClickListener(ItemClickListener listener) {
		this.clickListener = listener;
	}

	public interface ItemClickListener {
		/**
		 * 某项被点击时回调，此方法运行在主线程，请不要处理耗时任务
		 *
		 * @param view 被点击的view
		 * @param subjectEntity 被点击的数据
		 */
		void onItemClick(View view, ReportPageEntity.TermListEntity.SubjectListEntity subjectEntity);
	}
}
