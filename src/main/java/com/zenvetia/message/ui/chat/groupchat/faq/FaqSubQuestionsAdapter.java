/*
 * Lists FAQ questions in a RecyclerView and reports a tap on a row's text to the listener passed
 * in. onCreateViewHolder inflates a row, and the holder makes itself that text's click handler
 * once. onBindViewHolder then loads the current question, its position and the listener into the
 * holder, so each click uses whatever was last bound.
 */
package com.zenvetia.message.ui.chat.groupchat.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zenvetia.core.greendao.imentity.FaqQuestionEntity;
import com.zenvetia.message.LayoutIds;

import java.util.List;

public class FaqSubQuestionsAdapter extends RecyclerView.Adapter<FaqSubQuestionsAdapter.ViewHolder> {

    private List<FaqQuestionEntity> mQuestions;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnQuestionClickListener mListener;


    public FaqSubQuestionsAdapter(Context context, List<FaqQuestionEntity> list, OnQuestionClickListener listener) {
        mContext = context;
        mQuestions = list;
        mListener = listener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mFaqTypeTv.setText(mQuestions.get(position).getQuestionName());
        // bind sets the same label text again and records the position and question that onClick
        // passes on.
        holder.bind(mListener, position, mQuestions.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return mQuestions == null ? 0 : mQuestions.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = mInflater.inflate(LayoutIds.item_faq_type_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(mContext, contentView);
        return viewHolder;

    }

    public interface OnQuestionClickListener {
        public void onQuestionClick(int position, FaqQuestionEntity question);
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mFaqTypeTv;
        OnQuestionClickListener mListener;
        int mPosition;
        FaqQuestionEntity mQuestion;
        ImageView mArrowIv;

        Context mContext;

        ViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = context;
            // The click handler is set once per holder. Recycled holders keep it, and only their
            // bound data changes.
            mFaqTypeTv.setOnClickListener(this);
        }

        void bind(OnQuestionClickListener listener, int position, FaqQuestionEntity question) {
            mListener = listener;
            mPosition = position;
            mQuestion = question;
            mFaqTypeTv.setText(question.getQuestionName());
            // Hidden on every bind, so no row of this adapter shows the arrow.
            mArrowIv.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // Uses the listener, position and question stored by the latest bind call.
            mListener.onQuestionClick(mPosition, mQuestion);
        }
    }
}
