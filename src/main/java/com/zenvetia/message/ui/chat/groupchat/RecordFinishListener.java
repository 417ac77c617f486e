/*
 * Turns the recording button's finish callback into one call to the activity's static
 * dispatchSystemMessage, passing the activity, the length in whole seconds and the file's name and
 * path.
 */
package com.zenvetia.message.ui.chat.groupchat;

import com.zenvetia.message.widget.audio.RecordingButton;

/** A finished recording is sent as a voice message. */
class RecordFinishListener implements RecordingButton.RecordingFinishListener {
    private final SunChatActivity activity;

    RecordFinishListener(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordingFinished(float seconds, String fileName, String pathName) {
        // Math.round on a float gives an int rounded half up, so 2.5 seconds goes as 3 and 2.4 as
        // 2.
        SunChatActivity.dispatchSystemMessage(activity, Math.round(seconds), fileName, pathName);
    }
}
