/*
 * Backs the answer-sheet grid: one cell per question card, showing its 1-based number and an icon
 * for short-answer, answered or unanswered. Tapping a cell opens the detail screen at that
 * question. The activity creates this adapter with an empty list and later calls updateData with
 * the real cards and question detail, which redraws every cell. The question detail, paper id,
 * unit id and context are static so the static MyViewHolder's listeners can read them. All
 * instances share these values, and the latest constructor or updateData call sets them.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;

import java.util.ArrayList;

import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.resources.LayoutIds;

public class HomeworkResultAdapter extends RecyclerView.Adapter<HomeworkResultAdapter.MyViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static Context context;
    private LayoutInflater inflater;
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cards;
    private static QuestionDetailEntity questionDetail;
    private static String paperId;
    private static int teachUnitId;

    public HomeworkResultAdapter(Context context, ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList, String paperId, int teachUnitId) {
        // The application context is stored rather than the one passed in, so the static field
        // does not hold the activity.
        HomeworkResultAdapter.context = context.getApplicationContext();
        this.cards = cardList;
        HomeworkResultAdapter.paperId = paperId;
        HomeworkResultAdapter.teachUnitId = teachUnitId;
        // The inflater still comes from the passed context, so cell layouts inflate with that
        // context's theme.
        inflater = LayoutInflater.from(context);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView numberText;
        private ImageView statusIcon;
        private RelativeLayout itemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            if (PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 29869, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            numberText = (TextView) itemView.findViewById(ViewIds.tv_homework_result_rv_item);
            statusIcon = (ImageView) itemView.findViewById(ViewIds.iv_homework_result_rv_item);
            itemLayout = (RelativeLayout) itemView.findViewById(ViewIds.rl_homework_result_rv_item);
        }

        public void bindData(ArrayList<QuestionDetailEntity.QuestionCardEntity> cards, final int position) {
            if (PatchProxy.proxy(new Object[]{cards, new Integer(position)}, this, changeQuickRedirect, false, 29870, new Class[]{ArrayList.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Position 0 shows 1, so a cell's number is the index passed to the detail screen plus
            // one.
            numberText.setText((position + 1) + "");
            String questionType = cards.get(position).getQuestionType();
            int isAnswered = cards.get(position).getIsAnswered();
            //设置题目类型
            if (questionType.equals("SHORT_ANSWER")) {
                statusIcon.setImageResource(DrawableRes2.jianda_item_homework_result_rv);
            } else if (isAnswered == 1) {
                statusIcon.setImageResource(DrawableRes2.right_tip_icon);
            } else if (isAnswered == 0) {
                statusIcon.setImageResource(DrawableRes2.error_tip_icon);
            }
            //设置完成状态
            itemLayout.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29871, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // questionDetail is null until updateData has run, so taps before then are
                    // ignored.
                    if(questionDetail == null) {
                        return;
                    }
                   // Starts the screen from the tapped view's context and opens it at this cell's
                   // position.
                   v.getContext().startActivity(HomeworkDetailActivity.createIntentWithFlag(v.getContext(), questionDetail, position,paperId,teachUnitId, true));
                }
            });
            //设置监听
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 29866, new Class[]{ViewGroup.class, Integer.TYPE}, MyViewHolder.class);
        if (result.isSupported) {
            return (MyViewHolder) result.result;
        } else {
            View view = inflater.inflate(LayoutIds.item_homework_result_activity_rv, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 29867, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The whole list goes to the holder, which picks its own card by position.
        holder.bindData(cards, position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29868, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            // A null list counts as zero cells.
            return cards != null ? cards.size() : 0;
        }
    }

    /**
     * 更新数据
     */
    public void updateData(ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList, QuestionDetailEntity questionDetail) {
        if (PatchProxy.proxy(new Object[]{cardList, questionDetail}, this, changeQuickRedirect, false, 29865, new Class[]{ArrayList.class, QuestionDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.cards = cardList;
        HomeworkResultAdapter.questionDetail = questionDetail;
        // Fills the detail's card list only when it has none, so a list the detail already holds
        // is kept.
        if (questionDetail.getCardList() == null) questionDetail.setCardList(cardList);
        // Every cell is redrawn because the list is replaced as a whole.
        notifyDataSetChanged();
    }
}
