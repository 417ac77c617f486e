/*
 * Intercepts backspace key-downs in a BaseChatActivity's chat input, looking only at the text
 * before a collapsed cursor; a tail match of EMOJI_TAIL_PATTERN is removed, and anything else is
 * left to the activity's shouldIntercept.
 */
package com.zenvetia.message.ui.chat.base;

import android.view.KeyEvent;
import android.view.View;

import java.util.regex.Matcher;

/**
 * Backspace with a collapsed cursor right after a bracketed emoticon deletes the whole token;
 * any other backspace is offered to shouldIntercept.
 */
class InputKeyListener implements View.OnKeyListener {
    private final BaseChatActivity activity;

    InputKeyListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int index = activity.mSunEkBar.getEtChat().getSelectionStart();
        // A selection range or a cursor at 0 returns false, so the field handles the key itself.
        if (index != activity.mSunEkBar.getEtChat().getSelectionEnd() || index <= 0) {
            return false;
        }
        String fullText = activity.mSunEkBar.getEtChat().getText().toString();
        String beforeCursor = fullText.substring(0, index);
        Matcher matcher = BaseChatActivity.EMOJI_TAIL_PATTERN.matcher(beforeCursor);
        if (matcher.find()) {
            // One delete press is replayed per matched character, each reusing this event; for
            // example, a 4-character match sends 4 presses.
            int deleteLen = matcher.end() - matcher.start();
            for (int i = 0; i < deleteLen; i++) {
                activity.mSunEkBar.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
            }
            return true;
        }
        return activity.shouldIntercept(beforeCursor, fullText);
    }
}
