/*
 * Two-level answer sheet. The outer adapter has one row per StudentAnswerInfoEntity, each showing
 * that entry's question name above a nested five-column grid. The grid is backed by an
 * ExamAnswerAdapter built from the entry's answer info list. showCorrect, the selected position
 * and the callback are handed unchanged to every row's inner adapter. setSelectedPosition and
 * update change this state and call notifyDataSetChanged, so every visible row rebinds and builds
 * a fresh inner adapter.
 */
package com.zenvetia.course.exam.answerSheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.entity.StudentAnswerInfoEntity;
import com.zenvetia.course.exam.QuestionCallback;

import java.util.ArrayList;
import java.util.List;

import app.resources.ViewIds;
import app.resources.LayoutIds;

/**
 * 答题卡列表
 */

public class ExamAnswerRecycleAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * May be null, in which case the count is 0; update creates a list or reuses this one.
     */
    private List<StudentAnswerInfoEntity> answerList;
    private LayoutInflater inflater;
    private boolean showCorrect;
    /**
     * Passed as is to each row's inner adapter and not compared with the outer row position here.
     */
    private int selectedPosition;
    public static ChangeQuickRedirect changeQuickRedirect;
    private QuestionCallback listener;

    public ExamAnswerRecycleAdapter(Context context, List<StudentAnswerInfoEntity> answerList,
                                    boolean showCorrect, int selectedPosition,
                                    QuestionCallback listener) {
        this.context = context;
        this.answerList = answerList;
        this.showCorrect = showCorrect;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this,changeQuickRedirect, false, 20926, new
                Class[]{},Integer.TYPE);
        if(result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as zero rows.
        return answerList != null ? answerList.size() : 0;
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(PatchProxy.proxy(new Object[]{viewHolder, position}, this,changeQuickRedirect, false, 20924, new
                Class[]{RecyclerView.ViewHolder.class, int.class},Void.TYPE).isSupported) {
            return;
        }
        // Only AnswerTitleViewHolder instances are bound; any other holder is left untouched.
        if (viewHolder instanceof AnswerTitleViewHolder) {
            ((AnswerTitleViewHolder) viewHolder).bind(context, answerList, position, selectedPosition, showCorrect, listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup viewGroup, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, type}, this,changeQuickRedirect, false, 20925, new
                Class[]{ViewGroup.class, int.class},RecyclerView.ViewHolder.class);
        if(result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // The view type is ignored, and attachToRoot is false because the RecyclerView attaches
        // the row itself.
        return new AnswerTitleViewHolder(inflater.inflate(LayoutIds.item_exam_answer_title_adapter, viewGroup, false));
    }

    public void setSelectedPosition(int position) {
        if(PatchProxy.proxy(new Object[]{position}, this,changeQuickRedirect, false, 20923, new
                Class[]{int.class},Void.TYPE).isSupported) {
            return;
        }
        // Rebinds every row so each inner grid receives the new selected position.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void update(List<StudentAnswerInfoEntity> data) {
        if(PatchProxy.proxy(new Object[]{data}, this,changeQuickRedirect, false, 20922, new
                Class[]{List.class},Void.TYPE).isSupported) {
            return;
        }
        // The copy is taken before clearing so that passing this adapter's own list still works;
        // without it clear would empty the data before addAll. data must not be null, as the
        // ArrayList copy constructor throws on null.
        List<StudentAnswerInfoEntity> copy = new ArrayList<>(data);
        if (answerList == null)
            answerList = new ArrayList<>();
        else
            answerList.clear();
        // When answerList was the caller's list, clear and addAll change that caller's list as
        // well.
        answerList.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Holds one answer sheet row; answerAdapter is replaced on every bind.
     */
    public static class AnswerTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ExamAnswerAdapter answerAdapter;
        private RecyclerView answerRecyclerView;
        public static ChangeQuickRedirect changeQuickRedirect;

        public AnswerTitleViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View itemView) {
            if(PatchProxy.proxy(new Object[]{itemView}, this,changeQuickRedirect, false, 20927, new
                    Class[]{View.class},Void.TYPE).isSupported) {
                return;
            }
            titleView = (TextView) itemView.findViewById(ViewIds.item_exam_answer_title_content);
            answerRecyclerView = (RecyclerView) itemView.findViewById(ViewIds.item_exam_answer_list_view);
        }

        public void bind(Context context, List<StudentAnswerInfoEntity> answerList,
                         int currentPosition, int currentSelectedPosition, boolean showCorrect,
                         QuestionCallback listener) {
            if(PatchProxy.proxy(new Object[]{context, answerList, currentPosition, currentSelectedPosition, new Byte(showCorrect ? (byte) 1 : (byte) 0), listener}, this,changeQuickRedirect, false, 20928, new
                    Class[]{Context.class, List.class, int.class, int.class, boolean.class, QuestionCallback.class},Void.TYPE).isSupported) {
                return;
            }
            // currentPosition must be a valid index into answerList, or get throws.
            titleView.setText(answerList.get(currentPosition).getQuestionName());
            answerAdapter = new ExamAnswerAdapter(context, answerList.get(currentPosition).getAnswerInfoEntityList()
                    , showCorrect, currentSelectedPosition, listener);
            answerRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The five-column grid wraps the entries into rows of five, e.g. 12 answers give rows
            // of 5, 5 and 2.
            answerRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            // A new inner adapter is attached on each bind, so the grid reflects the current
            // showCorrect and selected position.
            answerRecyclerView.setAdapter(answerAdapter);
        }
    }
}
