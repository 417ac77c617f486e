/*
 * Routes each emoticon panel click for the chat input of the given BaseChatActivity. The delete
 * key goes to EmoticonHelper. An image emoji in mode two is sent at once through the activity. A
 * text emoticon is spliced into the field and logged as a statistics event.
 */
package com.zenvetia.message.ui.chat.base;

import android.text.TextUtils;

import com.zenvetia.core.greendao.entity.ImageEmojiEntity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.StatisticsUtils;

import emoticon.EmoticonData;
import emoticon.EmoticonHelper;
import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.interfaces.EmoticonClickListener;

/**
 * Emoticon panel clicks: delete removes one emoticon/character, an image emoji is sent by its
 * picture URL, a text emoticon is inserted at the cursor.
 */
class EmoticonClickListener2 implements EmoticonClickListener<Object> {
    private final BaseChatActivity activity;

    EmoticonClickListener2(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
        if (isDelBtn) {
            EmoticonHelper.handleBackspace(activity.mSunEkBar.getEtChat());
            return;
        }
        if (o == null) {
            return;
        }
        // In mode two nothing is ever inserted. Only an ImageEmojiEntity with a non-empty picture
        // URL is sent; any other object is dropped.
        if (actionType == PrefKeys.modeTwo) {
            if (o instanceof ImageEmojiEntity) {
                String url = ((ImageEmojiEntity) o).getPicUrl();
                if (!TextUtils.isEmpty(url)) {
                    activity.onTextSent(url);
                }
            }
            return;
        }
        String content = null;
        if (o instanceof EmoticonData) {
            content = ((EmoticonData) o).text;
        } else if (o instanceof EmoticonEntity) {
            content = ((EmoticonEntity) o).getContent();
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The text goes in at the selection start, so with a range selected it lands before the
        // range and does not replace it.
        int index = activity.mSunEkBar.getEtChat().getSelectionStart();
        activity.mSunEkBar.getEtChat().getText().insert(index, content);
        StatisticsUtils.recordEvent(activity, "clickimage", "group_chatpage", content);
    }
}
