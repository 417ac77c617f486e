/*
 * Backs the answer sheet grid of HomeworkAnswerSheetActivity: each cell shows its number and one
 * of two backgrounds for answered or unanswered. Cards before the last are judged by their
 * answered flag, -1 meaning unanswered; the last card is judged by the result text of the matching
 * entry in the question list of the detail given to the constructor. updateData swaps in a new
 * card list, stores the latest detail and rebinds everything. Taps are ignored until updateData
 * has stored a non-null detail; after that a tap opens HomeworkDetailActivity at that position and
 * finishes the sheet.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

import java.util.ArrayList;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class HomeworkAnswersheetAdapter extends RecyclerView.Adapter<HomeworkAnswersheetAdapter.MyViewHolder>{

    private ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards;
    private LayoutInflater inflater;
    /**
     * All of these are shared by every view holder of this adapter. Each updateData call replaces
     * them for all cells.
     */
    private HomeworkAnswerSheetActivity activity;
    private String paperId;
    private int teachUnitId;
    private QuestionDetailEntity questionDetail;
    /**
     * Only used to decide whether taps are handled; the detail given to the constructor is the one
     * read for the last cell and passed to the detail screen.
     */
    private QuestionDetailEntity latestDetail;

    private Context context;
    /**
     * The context must be a HomeworkAnswerSheetActivity, because it is cast to that type and later
     * finished on a tap.
     */
    public HomeworkAnswersheetAdapter(Context context, ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards, String paperId, int teachUnitId, QuestionDetailEntity questionDetail){
        this.context = context;
        activity = (HomeworkAnswerSheetActivity) context;
        this.questionCards = questionCards;
        this.paperId = paperId;
        this.teachUnitId = teachUnitId;
        this.questionDetail = questionDetail;
        inflater = LayoutInflater.from(context);
    }

    public void updateData(ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards,QuestionDetailEntity questionDetailEntity){
        this.questionCards  = questionCards;
        this.latestDetail = questionDetailEntity;
        // Rebinds every cell, because the new list can differ in length and in answered flags.
        notifyDataSetChanged();
    }

    @Override
    public HomeworkAnswersheetAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(LayoutIds.item_homework_result_activity_rv,parent,false));
    }

    @Override
    public void onBindViewHolder(HomeworkAnswersheetAdapter.MyViewHolder holder, int position) {
        holder.bind(questionCards,position);
    }

    @Override
    public int getItemCount() {
        return questionCards != null ? questionCards.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView numberText;
        private RelativeLayout container;

        public MyViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View root){
            numberText = (TextView)root.findViewById(ViewIds.tv_homework_result_rv_item);
            container = (RelativeLayout)root.findViewById(ViewIds.rl_homework_result_rv_item);
        }

        public void bind(ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards, final int position){
            numberText.setText(""+(position+1));
            // the last card's state comes from the result stored in the question list
            if (position == questionCards.size() - 1){
                // With no detail, or a question list too short to hold this position, bind returns
                // here before the click listener is attached.
                if (questionDetail == null)
                    return;
                if (questionDetail.getQuestionList().size() <= position)
                    return;
                String questionResult = questionDetail.getQuestionList().get(position).getQuestionResult();
                // An empty result gets the same background as a card with flag -1, so both show as
                // unanswered.
                if (TextUtils.isEmpty(questionResult)){
                    numberText.setBackgroundResource(DrawableRes2.item_homework_answersheet_already_bac);
                }else{
                    numberText.setBackgroundResource(DrawableRes2.item_homework_answersheet_bac);
                }
            }else{
                int isAnswered = questionCards.get(position).getIsAnswered();
                // -1 marks an unanswered card; any other flag, such as 0 or 1, shows the answered
                // background.
                if (isAnswered == -1){
                    numberText.setBackgroundResource(DrawableRes2.item_homework_answersheet_already_bac);
                }else{
                    numberText.setBackgroundResource(DrawableRes2.item_homework_answersheet_bac);
                }
            }

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays null until updateData has run with a non-null detail.
                    if (latestDetail == null){
                        return;
                    }
                    // Opens the detail screen at the tapped zero-based position with the
                    // constructor's detail and the paper and teach unit ids, then finishes the
                    // sheet, so back does not return to it.
                    context.startActivity(HomeworkDetailActivity.createIntent(context,questionDetail,position,paperId,teachUnitId));
                    activity.finish();
                }
            });
        }
    }
}
