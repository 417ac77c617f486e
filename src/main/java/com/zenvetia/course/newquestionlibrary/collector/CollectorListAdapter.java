/*
 * Shows a scrolling list of collected questions, one row per question, each with its answer and
 * wrong counts, a type name, the collection time and two labels. setCollectorData replaces the
 * rows and also publishes the list and four counts to QuestionCache. appendCollectorData appends a
 * later page and publishes the grown list again. refreshQuestions and appendQuestions change the
 * rows without touching the cache. Each ListVH binds one entity and sends taps on any of its views
 * to the single OnQuestionClickListener, passing the row position and the question id.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.ColListItemBinding;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.exam.ExamQuestionHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.quiz.QuestionCache;

public class CollectorListAdapter extends BaseRecyclerAdapter<CollectorListAdapter.ListVH> {

    /**
     * setCollectorData and refreshQuestions swap in the list object the entity returns.
     * replaceQuestionList, clearQuestions and both append methods change whichever list is
     * currently held, in place.
     */
    private List<CollectorListEntity.QuestionListEntity> questionList = new ArrayList<>();
    private Context context;
    private OnQuestionClickListener clickListener;

    public CollectorListAdapter(Context context){
        this.context = context;
    }

    public interface OnQuestionClickListener {
        void onQuestionClick(int position, int questionId);
    }

    @Override
    public int _getItemCount() {
        // The list is null when an entity with no question list was passed to setCollectorData or
        // refreshQuestions; no rows are shown then.
        return questionList != null ? questionList.size() : 0;
    }

    @Override
    public void _onBindViewHolder(ListVH holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public ListVH _onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ColListItemBinding binding = ColListItemBinding.inflate(inflater, parent, false);
        return new ListVH(binding);
    }

    /**
     * First-page load that replaces all rows and pushes the list plus total, sub-question,
     * favourite and wrong counts into QuestionCache, where the fragment reads them back after a
     * question screen returns.
     */
    public void setCollectorData(CollectorListEntity data){
        if(data == null) return;
        this.collectorEntity = data;
        this.questionList = data.getQuestionList();
        QuestionCache.setQuestionListFromEntities(this.questionList);
        QuestionCache.setCounts(
                data.getTotal(),
                data.getTotalSubQuestionNum(),
                data.getFavorQuestionCount(),
                data.getWrongQuestionCount()
        );
        notifyDataSetChanged();
    }

    /**
     * Same replacement as setCollectorData, but the QuestionCache list and counts stay as they
     * were.
     */
    public void refreshQuestions(CollectorListEntity data) {
        if (data == null) return;
        this.collectorEntity = data;
        this.questionList = data.getQuestionList();
        notifyDataSetChanged();
    }

    public void replaceQuestionList(List<CollectorListEntity.QuestionListEntity> newList) {
        questionList.clear();
        questionList.addAll(newList);
        notifyDataSetChanged();
    }

    public void clearQuestions() {
        questionList.clear();
        notifyDataSetChanged();
    }

    public List<CollectorListEntity.QuestionListEntity> getQuestionList() {
        return questionList;
    }

    public void setClickListener(OnQuestionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private CollectorListEntity collectorEntity;

    /**
     * Adds a later page to the held list and republishes the whole grown list to QuestionCache;
     * the cached counts are not changed here.
     */
    public void appendCollectorData(CollectorListEntity data){
        if(data == null) return;
        this.collectorEntity = data;
        List<CollectorListEntity.QuestionListEntity> newQuestions = data.getQuestionList();
        questionList.addAll(newQuestions);
        QuestionCache.setQuestionListFromEntities(questionList);
        notifyDataSetChanged();
    }

    /**
     * Same append as appendCollectorData without any QuestionCache update.
     */
    public void appendQuestions(CollectorListEntity data) {
        if (data == null) return;
        this.collectorEntity = data;
        List<CollectorListEntity.QuestionListEntity> newQuestions = data.getQuestionList();
        questionList.addAll(newQuestions);
        notifyDataSetChanged();
    }

    public class ListVH extends RecyclerView.ViewHolder {
        private ColListItemBinding binding;
        /**
         * Set on every bind and read when a click happens, so a tap reports the position this
         * holder was last bound to.
         */
        private int position;

        public ListVH(ColListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindItem(int position) {
            this.position = position;
            CollectorListEntity.QuestionListEntity entity = questionList.get(position);

            String questionType = entity.getQuestionType();
            int wrongFlag = entity.getWrongQuestionFlag();
            int favorFlag = entity.getFavorQuestionFlag();
            String time = entity.getCollectionTime();
            int wrongTimes = entity.getWrongTimes();
            int totalTimes = entity.getAnswerTimes();
            String question = entity.getQuestionContent();
            entity.getQuestionAnswer();

            SimpleDateFormat inputFmt = new SimpleDateFormat("yyyy/MM/dd");

            // Label 1 always shows the entity's total answer count and wrong count.
            binding.colListLabel1.setText("本题作答" + totalTimes + "次,做错" + wrongTimes + "次");

            // The hosting screen's filter decides which label is shown; otherwise the item's own flags do
            if (context instanceof QuestionCollectorDetailActivity) {
                int type = ((QuestionCollectorDetailActivity) context).getCollectionType();
                binding.colListLabel2.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                binding.colListLabel3.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            } else if (context instanceof CollectorListActivity) {
                int type = ((CollectorListActivity) context).getCollectionType();
                binding.colListLabel2.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                binding.colListLabel3.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            } else {
                // Outside the two known host screens, label 2 follows the wrong flag and label 3
                // follows the favourite flag, each shown only when the flag equals 1.
                binding.colListLabel2.setVisibility(wrongFlag == 1 ? View.VISIBLE : View.GONE);
                binding.colListLabel3.setVisibility(favorFlag == 1 ? View.VISIBLE : View.GONE);
            }

            // A result of 0 means there is no string resource for this question type, so the type
            // text is cleared and getString is not called with 0.
            int typeRes = ExamQuestionHelper.getQuestionTypeValue(questionType);
            String typeName = typeRes == 0 ? "" : context.getString(typeRes);
            binding.colListType.setText(typeName);

            binding.colListQuestionView.setContent(question);
            // The question content is shown read-only, and touches are intercepted before they
            // reach its child views.
            binding.colListQuestionView.setBlankEditable(false);
            binding.colListQuestionView.setInterceptToChildView(true);
            binding.colListQuestionView.applyPadding(0, 0, 0, 0);

            // The collection time is parsed as year/month/day with slashes and shown with dots. On
            // a ParseException the time view keeps whatever text it already had.
            try {
                Date date = inputFmt.parse(time);
                SimpleDateFormat outputFmt = new SimpleDateFormat("yyyy.MM.dd");
                String formatted = outputFmt.format(date);
                binding.colListTime.setText(formatted);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A single listener goes on the row root and on each listed child view, so a tap on
            // any of them opens the same question.
            setClickListeners(entity, itemView, binding.colListQuestionView, binding.colListTime,
                    binding.colListLabel1, binding.colListLabel2, binding.colListLabel3, binding.colListType);
        }

        void setClickListeners(final CollectorListEntity.QuestionListEntity entity, View... views) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onQuestionClick(position, entity.getQuestionId());
                    }
                }
            };
            for (View v : views) {
                v.setOnClickListener(listener);
            }
        }
    }
}
