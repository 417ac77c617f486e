package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.message.ui.chat.groupchat.faq.FAQTypeAdapter;

/** A FAQ type tapped: its questions are asked for; tapping the open type again closes them. */
class FaqTypeSelectListener implements FAQTypeAdapter.OnTypeClickListener {
    private final SunChatActivity activity;

    FaqTypeSelectListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTypeClick(int position) {
        if (activity.faqPopup != null && activity.faqPopup.isShowing() && activity.faqTypeAdapter.getSelected() == position) {
            activity.dismissFaqPopup();
            return;
        }
        activity.selectFaqType(position);
    }
}
