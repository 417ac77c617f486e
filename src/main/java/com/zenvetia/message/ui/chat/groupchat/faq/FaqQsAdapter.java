/*
 * Shows a list of FAQ questions in an AdapterView, with one inflated row per question whose text
 * comes from getFaqQuestion. Rows are recycled: a new row gets a ViewHolder stored as its tag, and
 * a reused row reads that holder back. setQuestions replaces the whole list and asks the view to
 * redraw.
 */
package com.zenvetia.message.ui.chat.groupchat.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.message.LayoutIds;
import com.zenvetia.message.entity.FAQQuestionEntity;

import java.util.List;

public class FaqQsAdapter extends BaseAdapter {
    private List<FAQQuestionEntity> mQuestions;
    private Context mContext;
    private LayoutInflater mInflater;

    public FaqQsAdapter(Context mContext, List<FAQQuestionEntity> questions) {
        this.mContext = mContext;
        this.mQuestions = questions;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setQuestions(List<FAQQuestionEntity> questions) {
        this.mQuestions = questions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so no row is requested for it.
        return mQuestions == null ? 0 : mQuestions.size();
    }

    @Override
    public FAQQuestionEntity getItem(int position) {
        return mQuestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so the same question can get a different id after setQuestions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        FAQQuestionEntity item = getItem(position);

        if (convertView == null) {
            convertView = mInflater.inflate(LayoutIds.item_faq_qs_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Relies on every row built in the branch above carrying its holder as tag.
            viewHolder = (FaqQsAdapter.ViewHolder) convertView.getTag();
        }

        viewHolder.mQsTv.setText(item.getFaqQuestion());

        return convertView;
    }

    static class ViewHolder {
        TextView mQsTv;
        ViewHolder(View view) {
            // Fills mQsTv through the matching binding class, which must happen before getView
            // sets its text.
            ButterKnife.bind(this, view);
        }
    }
}
