/*
 * Tells the record button whether RECORD_AUDIO is granted, read fresh each time the runnable runs.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

/** The voice button may record once the microphone permission is held. */
class DelayedRecordRunnable implements Runnable {
    private final SunChatActivity activity;

    DelayedRecordRunnable(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A permission that was denied and one not yet asked both count as missing.
        activity.recordButton.setHasRecordPermissions(ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
    }
}
