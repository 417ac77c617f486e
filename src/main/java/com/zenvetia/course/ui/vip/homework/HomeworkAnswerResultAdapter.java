/*
 * Fills a grid of numbered result cells, one per question card, each showing an icon chosen from
 * the card's question type and answered flag. The cell whose position equals the shared current
 * index gets a highlight background. RecyclerView inflates the cell layout in onCreateViewHolder,
 * and onBindViewHolder hands the adapter's list and position to the holder's bind. The constructor
 * casts its context to HomeworkDetailActivity, so it must be built from that activity. Tapping a
 * cell passes its zero-based position to the activity's onCountLoaded.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

import java.util.ArrayList;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class HomeworkAnswerResultAdapter extends RecyclerView.Adapter<HomeworkAnswerResultAdapter.MyViewHolder> {

    /**
     * Held by reference and read on every bind; a null list yields zero items rather than an
     * exception.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards;
    private LayoutInflater inflater;
    /**
     * The current index is static, so every instance and every view holder shares it. The most
     * recently constructed adapter sets the current index for all.
     */
    private HomeworkDetailActivity activity;
    private static int currentIndex;

    public HomeworkAnswerResultAdapter(Context context,ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards,int currentIndex){
        activity = (HomeworkDetailActivity) context;
        this.questionCards = questionCards;
        inflater = LayoutInflater.from(context);
        // Writes the static field through this, so holders of any adapter compare against the
        // value from the latest constructor call.
        this.currentIndex = currentIndex;
    }
    @Override
    public HomeworkAnswerResultAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeworkAnswerResultAdapter.MyViewHolder(inflater.inflate(LayoutIds.item_homework_result_activity_rv,parent,false));
    }

    @Override
    public void onBindViewHolder(HomeworkAnswerResultAdapter.MyViewHolder holder, int position) {
        holder.bind(questionCards,position);
    }

    @Override
    public int getItemCount() {
        return questionCards != null ? questionCards.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView numberText;
        private ImageView statusIcon;
        private RelativeLayout container;
        /**
         * Captured once per holder from the inflated layout, so a recycled holder that was
         * highlighted can get its plain background back when bound to another position.
         */
        private Drawable defaultNumberBackground;
        public MyViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        private void initViews(View root){
            numberText = (TextView) root.findViewById(ViewIds.tv_homework_result_rv_item);
            defaultNumberBackground = numberText.getBackground();
            statusIcon = (ImageView) root.findViewById(ViewIds.iv_homework_result_rv_item);
            container = (RelativeLayout) root.findViewById(ViewIds.rl_homework_result_rv_item);
        }

        public void bind(ArrayList<QuestionDetailEntity.QuestionCardEntity> questionCards, final int position){
            // Positions are zero-based, so position 0 shows "1" and position 4 shows "5".
            numberText.setText(""+(position+1));
            String type = questionCards.get(position).getQuestionType();
            int isAnswered = questionCards.get(position).getIsAnswered();
            // The highlight depends only on position, not on answer state; for example, with
            // currentIndex 2 the third cell is highlighted whatever its flag.
            if (position == currentIndex){
                numberText.setBackgroundResource(DrawableRes2.item_homework_answersheet_current_bac);
            }else{
                numberText.setBackground(defaultNumberBackground);
            }
            // Short-answer cards always show their own icon and ignore the answered flag.
            if (type.equals("SHORT_ANSWER")){
                statusIcon.setImageResource(DrawableRes2.jianda_item_homework_result_rv);
            }else{
                // A flag of 1 shows the right icon and 0 the error icon; any other value, such as
                // -1, sets no icon here.
                if (isAnswered == 1){
                    statusIcon.setImageResource(DrawableRes2.right_tip_icon);
                }else if (isAnswered == 0){
                    statusIcon.setImageResource(DrawableRes2.error_tip_icon);
                }
            }

            // A new listener is attached on each bind and captures the position from that bind.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without the detail activity the tap is ignored.
                    if (activity == null){
                        return;
                    }
                    activity.onCountLoaded(position);
                }
            });
        }
    }
}
