/*
 * Handles the RECORD_AUDIO runtime permission for GroupChatActivity. requestRecordPermission
 * enables recording when the permission is already held. When a rationale should be shown, it
 * shows a rationale dialog backed by a RecordPermissionCallback; otherwise it requests the
 * permission with request code 0. The activity must forward its permission results to
 * handlePermissionResult, which enables recording on a grant and otherwise shows the audio
 * permission dialog. RecordPermissionCallback lets the rationale dialog either repeat the request
 * or give up.
 */
package com.zenvetia.message.ui.chat.sungroup;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

public final class GroupChatPermissionHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single shared array, used by the check, the rationale test and both request calls, so all
     * of them concern the same permission.
     */
    private static final String[] AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};

    static void requestRecordPermission(@NonNull GroupChatActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 36357, new Class[]{GroupChatActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PermissionUtils.hasSelfPermissions(activity, AUDIO_PERMISSIONS)) {
            activity.enableRecordPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, AUDIO_PERMISSIONS)) {
            activity.showAudioRationaleDialog(new RecordPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, AUDIO_PERMISSIONS, 0);
        }
    }

    static void handlePermissionResult(@NonNull GroupChatActivity activity, int requestCode, int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(requestCode), grantResults}, null, changeQuickRedirect, true, 36358, new Class[]{GroupChatActivity.class, Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Results with any other request code are ignored; 0 matches the code passed to both
        // requestPermissions calls.
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.enableRecordPermission();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, AUDIO_PERMISSIONS)) {
                activity.showAudioPermissionDialog();
            } else {
                activity.showAudioPermissionDialog();
            }
        }
    }

    public static final class RecordPermissionCallback implements PermissionRequest {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A weak reference, so a dialog holding this callback does not keep the activity
         * reachable. proceed and cancel do nothing once the activity has been collected.
         */
        private final WeakReference<GroupChatActivity> activityRef;

        private RecordPermissionCallback(@NonNull GroupChatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36359, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            GroupChatActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, GroupChatPermissionHelper.AUDIO_PERMISSIONS, 0);
        }

        @Override
        public void cancel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36360, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            GroupChatActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Declining the rationale ends at the same dialog as a denied result.
            activity.showAudioPermissionDialog();
        }
    }
}
