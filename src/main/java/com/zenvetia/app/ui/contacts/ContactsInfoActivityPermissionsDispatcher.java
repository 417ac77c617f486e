/*
 * Decides how ContactsInfoActivity gets READ_CONTACTS before it reads contacts.
 * requestContactsWithPermissionCheck reads at once when granted, shows the activity's rationale
 * dialog when the system says to, or else asks the system; the answer comes back through
 * onRequestPermissionsResult, which the activity must forward. The rationale dialog is handed a
 * PermissionRequest whose proceed asks the system with the same request code.
 */
package com.zenvetia.app.ui.contacts;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Asks for READ_CONTACTS before ContactsInfoActivity reads the phone's contacts: granted reads them,
 * a rationale shows the activity's dialog first, a refusal with "don't ask again" sends the user to
 * the app's settings page.
 */
final class ContactsInfoActivityPermissionsDispatcher {
    /**
     * The same code is sent with every request and checked in onRequestPermissionsResult, so
     * answers to the activity's other requests are ignored here.
     */
    private static final int REQUEST_CONTACTS = 0;
    private static final String[] PERMISSION_CONTACTS = new String[]{Manifest.permission.READ_CONTACTS};

    private ContactsInfoActivityPermissionsDispatcher() {
    }

    static void requestContactsWithPermissionCheck(@NonNull ContactsInfoActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_CONTACTS)) {
            activity.reloadContacts();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_CONTACTS)) {
            activity.showRationaleDialog(new ContactsPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSION_CONTACTS, REQUEST_CONTACTS);
        }
    }

    static void onRequestPermissionsResult(@NonNull ContactsInfoActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CONTACTS) {
            return;
        }
        // When refused and the system no longer offers a rationale, the refusal is taken as "don't
        // ask again" and the activity shows its permission dialog; a plain refusal does nothing.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.reloadContacts();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION_CONTACTS)) {
            activity.showPermissionDialog();
        }
    }

    private static final class ContactsPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a dialog left open does not keep a finished activity in memory; proceed
         * does nothing once the activity is gone.
         */
        private final WeakReference<ContactsInfoActivity> weakTarget;

        private ContactsPermissionRequest(@NonNull ContactsInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ContactsInfoActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CONTACTS, REQUEST_CONTACTS);
        }

        /**
         * Declining the rationale leaves the contacts unread and asks nothing more.
         */
        @Override
        public void cancel() {
        }
    }
}
