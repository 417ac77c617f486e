package callback;

import androidx.annotation.NonNull;

import permission2.ChapterCountView;

import java.util.List;

/**
 * Reports a result for a ChapterCountView, together with the rejected permission names.
 */
public interface ItemResultCallback {
    void onResult(@NonNull ChapterCountView itemId, @NonNull List<String> rejectedPermission);
}
