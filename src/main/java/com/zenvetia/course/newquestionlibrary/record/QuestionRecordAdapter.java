/*
 * Outer list adapter with one row per term, each row holding its own vertical RecyclerView of that
 * term's subjects. It reads the list passed to its constructor directly, so changes made by the
 * owner appear after a notify call. The listener stored by setItemClickListener is handed to each
 * nested RecordItemAdapter when a row is bound. Rows bound before the listener was set keep a null
 * listener until they are bound again.
 */
package com.zenvetia.course.newquestionlibrary.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.entity.SubjectItemEntity;
import com.zenvetia.course.entity.TermEntity;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 练习记录页面adapter
 */
public class QuestionRecordAdapter extends BaseRecyclerAdapter<QuestionRecordAdapter.QuestionRecordHolder> {

	private Context context;
	private List<TermEntity> termList;
	private LayoutInflater inflater;
	private RecordItemAdapter.RecordItemClickListener itemClickListener;

	public QuestionRecordAdapter(Context context, List<TermEntity> termList) {
		this.context = context;
		this.termList = termList;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int _getItemCount() {
		// A null list is shown as zero rows rather than failing.
		return termList != null ? termList.size() : 0;
	}

	@Override
	public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; parent is passed
		// only so the row's layout params resolve.
		View view = inflater.inflate(LayoutIds.record_term_item, parent, false);
		return new QuestionRecordHolder(view);
	}

	@Override
	public void _onBindViewHolder(QuestionRecordHolder holder, int position) {
		holder.bindTerm(termList.get(position));
	}

	public void setItemClickListener(RecordItemAdapter.RecordItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public class QuestionRecordHolder extends RecyclerView.ViewHolder {
		TextView orderText;
		RecyclerView subjectRecyclerView;

		public QuestionRecordHolder(View itemView) {
			super(itemView);
			this.orderText = itemView.findViewById(ViewIds.tv_record_order);
			this.subjectRecyclerView = itemView.findViewById(ViewIds.rv_record);

		}

		public void bindTerm(TermEntity term) {
			orderText.setText(term.getTerm());
			List<SubjectItemEntity> subjectList = term.getSubjectList();
			// The term text is set first, but a null or empty subject list hides both the title
			// and the nested list, leaving a row with nothing visible.
			if (subjectList == null || subjectList.size() == 0) {
				orderText.setVisibility(View.GONE);
				subjectRecyclerView.setVisibility(View.GONE);
			} else {
				orderText.setVisibility(View.VISIBLE);
				subjectRecyclerView.setVisibility(View.VISIBLE);
				bindSubjects(subjectList);
			}
		}

		private void bindSubjects(List<SubjectItemEntity> subjectList) {
			// Every bind creates a fresh layout manager and adapter, so a recycled row never keeps
			// the subjects of the term it showed before.
			subjectRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
			RecordItemAdapter adapter = new RecordItemAdapter(context, subjectList);
			adapter.setClickListener(itemClickListener);
			subjectRecyclerView.setAdapter(adapter);
		}
	}
}
