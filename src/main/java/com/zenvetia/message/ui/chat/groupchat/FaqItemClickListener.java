/*
 * A tapped question is read from the question adapter by position, the FAQ pop-up closes, and the
 * presenter requests that question's answer, which later reaches the view's onFaqAnswerLoaded.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.view.View;
import android.widget.AdapterView;
import com.zenvetia.message.entity.FAQQuestionEntity;

/** A FAQ question tapped: the questions close and its answer is asked for. */
class FaqItemClickListener implements AdapterView.OnItemClickListener {
    private final SunChatActivity activity;

    FaqItemClickListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FAQQuestionEntity question = activity.faqQsAdapter.getItem(position);
        activity.dismissFaqPopup();
        activity.chatPresenter.loadFaqAnswer(question.getFaqId());
    }
}
