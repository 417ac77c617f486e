/*
 * Deletes a whole token on a backspace key-down in SunChatActivity's input and returns true, so
 * the field's own one-character delete does not also run.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import java.util.regex.Matcher;

/** Backspace right after an @name mention or an [emoticon] removes it whole. */
class ChatKeyListener implements View.OnKeyListener {
    private final SunChatActivity activity;

    ChatKeyListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        Editable text = activity.keyboard.getEtChat().getText();
        String before = text.subSequence(0, activity.keyboard.getEtChat().getSelectionStart()).toString();
        // The @ pattern is tried before the emoticon pattern on the text up to the selection
        // start; the first that matches is deleted, and if neither matches the method returns
        // false.
        Matcher matcher = SunChatActivity.atTailPattern.matcher(before);
        if (!matcher.find()) {
            matcher = SunChatActivity.emojiTailPattern.matcher(before);
            if (!matcher.find()) {
                return false;
            }
        }
        text.delete(matcher.start(), matcher.end());
        return true;
    }
}
