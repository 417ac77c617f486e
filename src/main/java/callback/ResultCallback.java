package callback;

import androidx.annotation.NonNull;

import permission2.DownloadingAdapter;

import java.util.List;

/**
 * Reports one outcome: the granted side as a DownloadingAdapter, plus the rejected permission
 * names.
 */
public interface ResultCallback {
    void onResult(@NonNull DownloadingAdapter grantedPermission, @NonNull List<String> rejectedPermission);
}
