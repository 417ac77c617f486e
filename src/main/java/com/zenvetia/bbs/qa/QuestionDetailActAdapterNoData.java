/*
 * Fills a question detail list that has no answers with a single placeholder row. The adapter
 * keeps the AskEntity it was built with and copies it into the holder before each bind.
 * bindEmptyState then chooses the message by comparing the signed-in user id with the asker's id.
 */
package com.zenvetia.bbs.qa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.databinding.ItemActivityQuestionDetailNothingBinding;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.core.greendao.entity.AskEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.UserPrefs;

public class QuestionDetailActAdapterNoData extends BaseRecyclerAdapter<QuestionDetailActAdapterNoData.NothingHolder> {
    /**
     * The AskEntity of this adapter, handed to its holders when they are bound.
     */
    private AskEntity ask;

    private Context context;
    private LayoutInflater inflater;

    /**
     * The AskEntity may be null. bindEmptyState has its own message for that case.
     */
    public QuestionDetailActAdapterNoData(Context context, AskEntity askEntity) {
        ask = askEntity;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActivityQuestionDetailNothingBinding binding =
                ItemActivityQuestionDetailNothingBinding.inflate(inflater, parent, false);
        return new NothingHolder(binding, context);
    }

    @Override
    public void _onBindViewHolder(NothingHolder holder, int position) {
        // The holder's ask must be set before bindEmptyState runs, since the choice of message
        // reads it.
        holder.ask = ask;
        holder.bindEmptyState();
    }

    @Override
    public int _getItemCount() {
        // Always exactly one row: the empty-state placeholder.
        return 1;
    }

    public static class NothingHolder extends RecyclerView.ViewHolder {
        private Context context;
        private ItemActivityQuestionDetailNothingBinding binding;
        private AskEntity ask;

        public NothingHolder(ItemActivityQuestionDetailNothingBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindEmptyState() {
            // The stored user id is parsed as an integer. A value that is not numeric makes
            // Integer.valueOf throw a NumberFormatException.
            int userId = Integer.valueOf(UserPrefs.getCurrentUserId(context));
            // With no question known, a share prompt asks friends to help speed up an answer.
            if (ask == null){
                binding.activityQuestionDetailIvNothing
                        .setImageResource(DrawableRes2.zenvetia_empty_pic);
                binding.activityQuestionDetailTvNothing1
                        .setText("暂无用户回答");
                binding.activityQuestionDetailTvNothing2
                        .setText("试试分享给好友，加速解答");
            } else if (userId == ask.userId ){
                binding.activityQuestionDetailIvNothing
                        .setImageResource(DrawableRes2.zenvetia_empty_pic);
                binding.activityQuestionDetailTvNothing1
                        .setText("暂无用户回答");
                binding.activityQuestionDetailTvNothing2
                        .setText("试试分享给好友");
            } else {
                binding.activityQuestionDetailIvNothing
                        .setImageResource(DrawableRes2.zenvetia_empty_pic);
                binding.activityQuestionDetailTvNothing1
                        .setText("天青色等烟雨");
                binding.activityQuestionDetailTvNothing2
                        .setText("而我在等你的回答");

            }
        }
    }

}
