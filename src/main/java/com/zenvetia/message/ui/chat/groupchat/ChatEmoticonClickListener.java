/*
 * Handles emoticon panel clicks for SunChatActivity's keyboard. Delete goes to EmoticonHelper, an
 * image emoji in mode two is sent at once as a text message holding its picture URL, and other
 * emoticons are inserted at the cursor.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.text.TextUtils;
import com.zenvetia.core.greendao.entity.ImageEmojiEntity;
import com.zenvetia.core.utils.PrefKeys;
import emoticon.EmoticonData;
import emoticon.EmoticonHelper;
import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.interfaces.EmoticonClickListener;

/** Emoticon panel clicks: delete removes one emoticon/character, an image emoji is sent by its picture URL, a text emoticon is inserted at the cursor. */
class ChatEmoticonClickListener implements EmoticonClickListener<Object> {
    private final SunChatActivity activity;

    ChatEmoticonClickListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
        if (isDelBtn) {
            EmoticonHelper.handleBackspace(activity.keyboard.getEtChat());
            return;
        }
        if (o == null) {
            return;
        }
        // In mode two nothing is inserted; an object that is not an ImageEmojiEntity, or one with
        // an empty URL, is dropped.
        if (actionType == PrefKeys.modeTwo) {
            if (o instanceof ImageEmojiEntity && !TextUtils.isEmpty(((ImageEmojiEntity) o).getPicUrl())) {
                activity.sendTextMessage(((ImageEmojiEntity) o).getPicUrl());
            }
            return;
        }
        // EmoticonData gives its text field and EmoticonEntity its content; any other type leaves
        // content null, so the click is ignored.
        String content = null;
        if (o instanceof EmoticonData) {
            content = ((EmoticonData) o).text;
        } else if (o instanceof EmoticonEntity) {
            content = ((EmoticonEntity) o).getContent();
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        int index = activity.keyboard.getEtChat().getSelectionStart();
        activity.keyboard.getEtChat().getText().insert(index, content);
    }
}
