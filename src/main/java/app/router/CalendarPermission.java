package app.router;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.databinding.ObservableBoolean;

/**
 * Whether the calendar may be written: the home screen hands each permission answer here, and
 * the exam-process cards that wait to add a reminder observe the flag.
 */
public class CalendarPermission {

    private static final ObservableBoolean GRANTED = new ObservableBoolean(false);

    public static ObservableBoolean getGrantedState() {
        return GRANTED;
    }

    public static ObservableBoolean observeGranted() {
        return GRANTED;
    }

    /** Granted when the answer holds both calendar permissions and grants each. */
    public static void onPermissionResult(String[] permissions, int[] grantResults) {
        boolean read = false;
        boolean write = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (Manifest.permission.READ_CALENDAR.equals(permissions[i])) {
                read = granted;
            } else if (Manifest.permission.WRITE_CALENDAR.equals(permissions[i])) {
                write = granted;
            }
        }
        if (read && write) {
            GRANTED.set(true);
        }
    }
}
