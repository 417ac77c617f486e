/*
 * Lists one row per course on the transcript share page, showing the exam name and the score text.
 * The activity builds the adapter with its initial list, which may be null, and replaces that list
 * through updateList, which redraws every row. Score texts found in ExamUtils.violationWords are
 * drawn in translucent grey, while all others keep the row layout's own text color.
 */
package com.zenvetia.course.ui.transcript;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import exam.score.ExamUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.entity.TscriptScoreEntity;

import java.util.ArrayList;
import java.util.List;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class TranscriptShareAdapter extends BaseRecyclerAdapter<TranscriptShareAdapter.MyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from ExamUtils.violationWords when the adapter is constructed; later changes to that
     * list do not reach this copy.
     */
    private List<String> highlightScores = new ArrayList<>();
    private List<TscriptScoreEntity.CurrentScoreListEntity> scoreList;
    private Context context;

    public TranscriptShareAdapter(Context context,List<TscriptScoreEntity.CurrentScoreListEntity> scoreList) {
        this.context = context;
        this.scoreList = scoreList;
        highlightScores.addAll(ExamUtils.violationWords);
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25697, new Class[0], Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        // A null list counts as zero rows, so the adapter can exist before data loads.
        return scoreList != null ? scoreList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 25698, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported)
            return (RecyclerView.ViewHolder) result.result;
        View view = LayoutInflater.from(context).inflate(LayoutIds.transcript_share_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void _onBindViewHolder(MyViewHolder holder, int viewType) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(viewType)}, this, changeQuickRedirect, false, 25699, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // The second argument is passed on and used by bind as the position in scoreList.
        holder.bind(scoreList,viewType);
    }

    public void updateList(List<TscriptScoreEntity.CurrentScoreListEntity> scoreList){
        if (PatchProxy.proxy(new Object[]{scoreList}, this, changeQuickRedirect, false, 25700, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        this.scoreList = scoreList;
        // Every row is redrawn, since no per-item change is reported.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * 课程名字
         */
        TextView examName;
        /**
         * 分数
         */
        TextView scoreText;
        private ColorStateList defaultScoreColors;

        public MyViewHolder(View itemView) {
            super(itemView);
            examName = (TextView) itemView.findViewById(ViewIds.tv_course_name);
            scoreText = (TextView) itemView.findViewById(ViewIds.tv_course_comment);
            // Saved so that a recycled holder whose score was greyed out can return to the
            // layout's original color.
            defaultScoreColors = scoreText.getTextColors();
        }

        public void bind(List<TscriptScoreEntity.CurrentScoreListEntity> scoreList,int viewType){
            if (PatchProxy.proxy(new Object[]{scoreList, new Integer(viewType)}, this, changeQuickRedirect, false, 25701, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported)
                return;
            if(scoreList == null ) return;
            // viewType is used directly as the index into scoreList.
            TscriptScoreEntity.CurrentScoreListEntity entity = scoreList.get(viewType);
            if(entity == null) return;
            // The check is an exact string match against the highlight list; scores with any other
            // text fall through to the default color.
            if(highlightScores.contains(entity.getScore())){
                scoreText.setTextColor(Color.parseColor("#8c666666"));
            } else {
                scoreText.setTextColor(defaultScoreColors);
            }
            examName.setText(entity.getExamName());
            scoreText.setText(entity.getScore());
        }
    }
}
