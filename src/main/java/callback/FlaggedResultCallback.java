package callback;

import androidx.annotation.NonNull;

import permission2.DownloadingAdapter;

import java.util.List;

/**
 * Same shape as ResultCallback, with an extra showTip flag passed through to the receiver.
 */
public interface FlaggedResultCallback {
    void onResult(@NonNull DownloadingAdapter grantedPermission, @NonNull List<String> rejectedPermission, boolean showTip);
}
