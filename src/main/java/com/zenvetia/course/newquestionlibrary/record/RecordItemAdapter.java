/*
 * Inner adapter that lists the subjects of one term, showing each subject's name and question
 * count in a row. A tap on a row's layout is passed to the RecordItemClickListener set through
 * setClickListener, which QuestionRecordAdapter supplies when it binds the term row. The subject
 * reported is the one bound at the time of the tap.
 */
package com.zenvetia.course.newquestionlibrary.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.entity.SubjectItemEntity;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 每学期练习记录adapter
 */
public class RecordItemAdapter extends BaseRecyclerAdapter<RecordItemAdapter.RecordItemHolder> {

	private Context context;
	private List<SubjectItemEntity> subjectList;
	private LayoutInflater inflater;
	private RecordItemClickListener clickListener;

	public RecordItemAdapter(Context context, List<SubjectItemEntity> subjectList) {
		this.context = context;
		this.subjectList = subjectList;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int _getItemCount() {
		// A null subject list gives zero rows.
		return subjectList != null ? subjectList.size() : 0;
	}

	@Override
	public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(LayoutIds.record_child_item, parent, false);
		return new RecordItemHolder(view);
	}

	@Override
	public void _onBindViewHolder(RecordItemHolder holder, int position) {
		holder.bindSubject(subjectList.get(position));
	}


	public class RecordItemHolder extends RecyclerView.ViewHolder {
		LinearLayout itemLayout;
		TextView nameText;
		TextView countText;
		public RecordItemHolder(View itemView) {
			super(itemView);
			this.itemLayout = itemView.findViewById(ViewIds.ll_item);
			this.nameText = itemView.findViewById(ViewIds.tv_name);
			this.countText = itemView.findViewById(ViewIds.tv_count);
		}

		public void bindSubject(SubjectItemEntity subject) {
			nameText.setText(subject.getSubjectName());
			// The count goes through String.valueOf so setText gets text, for example a count of
			// 12 shows as "12".
			countText.setText(String.valueOf(subject.getQuestionCount()));
			// The listener is replaced on every bind, so a recycled row reports the subject it now
			// shows and not the one it first held.
			itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// clickListener is read when the tap happens, not at bind time; while it is
					// null, taps do nothing.
					if (clickListener != null) {
						clickListener.onSubjectClick(subject);
					}
				}
			});
		}
	}

	public void setClickListener(RecordItemClickListener listener) {
		this.clickListener = listener;
	}

	/**
	 * Callback for subject taps; QuestionRecordActivity implements it to log the tap and open that
	 * subject's record list.
	 */
	public interface RecordItemClickListener {
		void onSubjectClick(SubjectItemEntity subjectItem);
	}
}
