package com.zenvetia.message.ui.chat.sungroup;

import com.zenvetia.message.widget.audio.RecordingButton;

/** A finished recording is sent as a voice message (its seconds, file name and path). */
class RecordFinishListener implements RecordingButton.RecordingFinishListener {
    private final GroupChatActivity activity;

    RecordFinishListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordingFinished(float seconds, String fileName, String pathName) {
        activity.sendSystemMessage(Math.round(seconds), fileName, pathName);
    }
}
