/*
 * Shows a numbered grid of question cards inside HomeworkDetailActivity, with the cell at the
 * shared current index drawn with the current background. Every other cell is drawn as unanswered
 * when its flag is -1 and as answered otherwise. Tapping a cell passes its zero-based position to
 * the activity's onCountLoaded. The constructor casts its context to HomeworkDetailActivity, so it
 * must be built from that activity.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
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

public class HomeworkAnswersheetAdapter3 extends RecyclerView.Adapter<HomeworkAnswersheetAdapter3.MyViewHolder>{

    private ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards;
    private LayoutInflater inflater;
    private HomeworkDetailActivity activity;
    /**
     * Static, so the last constructed adapter's current index applies to every holder.
     */
    private static int currentIndex;

    public HomeworkAnswersheetAdapter3(Context context,ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards,int currentIndex){
        inflater = LayoutInflater.from(context);
        // The cast fails for any context that is not a HomeworkDetailActivity.
        this.activity = (HomeworkDetailActivity)context;
        this.questionCards = questionCards;
        this.currentIndex = currentIndex;
    }
    @Override
    public HomeworkAnswersheetAdapter3.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(LayoutIds.item_homework_result_activity_rv,parent,false));
    }

    @Override
    public void onBindViewHolder(HomeworkAnswersheetAdapter3.MyViewHolder holder, int position) {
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
            int isAnswered = questionCards.get(position).getIsAnswered();
            // The current cell wins over the answered state; for example, with currentIndex 0 the
            // first cell shows the current background even when its flag is -1.
            if (position == currentIndex){
                numberText.setBackgroundResource(DrawableRes2.item_homework_answersheet_current_bac);
            }else{
                if (isAnswered == -1){
                    numberText.setBackgroundResource(DrawableRes2.item_homework_answersheet_already_bac);
                }else{
                    numberText.setBackgroundResource(DrawableRes2.item_homework_answersheet_bac);
                }
            }

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time to the detail activity.
                    activity.onCountLoaded(position);
                }
            });
        }
    }
}
