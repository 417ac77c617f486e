/*
 * RecyclerView adapter for quiz papers built on BaseRecyclerAdapter's underscore-prefixed hooks:
 * _onCreateViewHolder inflates each row into a QuizzesViewHodle and _onBindViewHolder hands it the
 * position. bindData reads the paper at that position, labels it by status and routes row clicks
 * to the QuizzesItemListener with the bound position; updateData swaps in a new list and rebinds
 * everything.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.entity.QuizzesPaperEntity;

import java.util.List;

/**
 * 视频随堂测验列表适配器
 */
public class VideoQuizzesAdapter extends BaseRecyclerAdapter {
	private LayoutInflater inflater;
	private List<QuizzesPaperEntity> quizzes;
	private QuizzesItemListener listener;

	private Context context;

	public VideoQuizzesAdapter(Context context, List<QuizzesPaperEntity> quizzes, QuizzesItemListener listener) {
		this.context = context;
		this.quizzes = quizzes;
		this.inflater = LayoutInflater.from(context);
		this.listener = listener;
	}

	@Override
	public int _getItemCount() {
		// A null list counts as empty.
		return quizzes != null ? quizzes.size() : 0;
	}

	@Override
	public void _onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// Holders of any other class are left unbound.
		if (viewHolder instanceof QuizzesViewHodle) {
			QuizzesViewHodle holder = (QuizzesViewHodle) viewHolder;
			holder.bindData(i);
		}
	}

	@Override
	public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup viewGroup, int i) {

		return new QuizzesViewHodle(inflater.inflate(LayoutIds.item_quizzes_list_adapter, viewGroup, false));
	}

	/**
	 * Keeps the given list by reference, null included, and notifyDataSetChanged rebinds every
	 * visible row.
	 */
	public void updateData(List<QuizzesPaperEntity> quizzes) {
		this.quizzes = quizzes;
		notifyDataSetChanged();
	}

	public interface QuizzesItemListener {
		void onQuizzesClick(int position);
	}

	public class QuizzesViewHodle extends RecyclerView.ViewHolder {

		private TextView titleView;

		private RelativeLayout layout;

		private TextView statusView;

		private ImageView arrowView;

		public QuizzesViewHodle(View itemView) {
			super(itemView);
			// Called from the constructor so the view fields are set before any bindData call.
			initViews(itemView);
		}

		public void bindData(final int position) {
			// Skips positions past the end of the list, leaving the row as it was.
			if (position >= quizzes.size()) {
				return;
			}
			final QuizzesPaperEntity entity = quizzes.get(position);
			// Rows with a null entity or an empty paper name have their text and click handler cleared,
			// so a recycled view shows nothing from its previous entry.
			if (entity != null && !TextUtils.isEmpty(entity.getPaperName())) {
				titleView.setText(entity.getPaperName());
				// Constants go first in equals so a null status code falls to the else branch;
				// COMPLETE and MARKING get #999999 text and the _no arrow image, any other code
				// #CE0000 text and the default arrow.
				if("COMPLETE".equals(entity.getQuizzesPaperStatusCode()) || "MARKING".equals(entity.getQuizzesPaperStatusCode())){
					statusView.setText("查看成绩");
					statusView.setTextColor(Color.parseColor("#999999"));
					arrowView.setImageResource(DrawableRes2.iv_goto_item_quizz_list_no);
				}else{
					statusView.setText("开始答题");
					statusView.setTextColor(Color.parseColor("#CE0000"));
					arrowView.setImageResource(DrawableRes2.iv_goto_item_quizz_list);
				}
				layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reports the position captured at bind time, which is refreshed on each
						// rebind.
						listener.onQuizzesClick(position);
					}
				});

			} else {
				titleView.setText("");
				statusView.setText("");
				layout.setOnClickListener(null);
			}
		}

		public void initViews(View root) {
			titleView = (TextView) root.findViewById(ViewIds.item_quizzes_list_content_title);
			layout = (RelativeLayout) root.findViewById(ViewIds.item_quizzes_list_layout);
			statusView = (TextView) root.findViewById(ViewIds.tv_goto_item_quizz_list);
			arrowView = (ImageView) root.findViewById(ViewIds.iv_goto_item_quizz_list);
		}
	}


}
