/*
 * Decides how a camera capture request from the discussion question fragment proceeds. It can
 * start capture at once, show the fragment's rationale UI, or ask the system for the camera
 * permission with request code 0. The fragment's permission results for that code are expected to
 * come back through onRequestPermissionsResult, which starts capture or falls back to a dialog or
 * a question reset. The nested callback links the rationale UI back to the same request or reset.
 */
package com.zenvetia.course.newExamlibrary.question;

import permissions.dispatcher.PermissionRequest;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

public final class CameraPermissionHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The only permission this helper checks and requests. The rationale callback reuses the same
     * array, so both request paths ask for exactly this one permission.
     */
    private static final String[] cameraPermissions = new String[]{"android.permission.CAMERA"};

    static void requestCameraPermission(@NonNull NewDiscussQuestionFragment fragment) {
        // When the patch redirect reports that it handled the call, the method returns without
        // running its own body.
        if (PatchProxy.proxy(new Object[]{fragment}, (Object) null, changeQuickRedirect, true, 21895, new Class[]{NewDiscussQuestionFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        FragmentActivity activity = fragment.requireActivity();
        String[] permissions = cameraPermissions;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            fragment.onCaptureClick();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions)) {
            fragment.showPermissionRationale(new CameraPermissionCallback(fragment));
        } else {
            // Request code 0 is the only code onRequestPermissionsResult acts on, so it must match
            // there.
            fragment.requestPermissions(permissions, 0);
        }
    }

    static void onRequestPermissionsResult(@NonNull NewDiscussQuestionFragment fragment, int requestCode, int[] grantResults) {
        // Only request code 0 is handled. Any other code, or a call the patch redirect handled,
        // does nothing.
        if (!PatchProxy.proxy(new Object[]{fragment, new Integer(requestCode), grantResults}, (Object) null, changeQuickRedirect, true, 21896, new Class[]{NewDiscussQuestionFragment.class, Integer.TYPE, int[].class}, Void.TYPE).isSupported && requestCode == 0) {
            // Capture starts only when the grant results report the permission as granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fragment.onCaptureClick();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, cameraPermissions)) {
                // Reached after a denial when the rationale check is false. When it is true, the question is
                // reset instead.
                fragment.showCameraPermissionDialog();
            } else {
                fragment.onQuestionReset();
            }
        }
    }

    /**
     * Handed to the fragment's rationale UI. proceed and cancel are the user's two possible
     * answers to it.
     */
    public static final class CameraPermissionCallback implements PermissionRequest {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Weak, so a rationale left on screen does not keep a destroyed fragment alive. Once the
         * fragment is collected, proceed and cancel do nothing.
         */
        private final WeakReference<NewDiscussQuestionFragment> fragmentRef;

        private CameraPermissionCallback(@NonNull NewDiscussQuestionFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21897, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NewDiscussQuestionFragment newDiscussQuestionFragment = this.fragmentRef.get();
            if (newDiscussQuestionFragment != null) {
                // Re-issues the request with code 0, so the answer reaches
                // onRequestPermissionsResult exactly like a direct request.
                newDiscussQuestionFragment.requestPermissions(CameraPermissionHelper.cameraPermissions, 0);
            }
        }

        @Override
        public void cancel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21898, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NewDiscussQuestionFragment newDiscussQuestionFragment = this.fragmentRef.get();
            if (newDiscussQuestionFragment != null) {
                // Declining the rationale resets the question, the same outcome as a denial while
                // a rationale would still be shown.
                newDiscussQuestionFragment.onQuestionReset();
            }
        }
    }
}
