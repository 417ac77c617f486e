// Stand-in for GalleryFinal's StorageDirectoryUtils (not served): the app's storage folder.
package cn.finalteam.galleryfinal;

import android.content.Context;
import java.io.File;

public class StorageDirectoryUtils {
    private final File storageDirectory;

    private StorageDirectoryUtils(Context context) {
        File external = context.getExternalFilesDir(null);
        storageDirectory = external != null ? external : context.getFilesDir();
    }

    public static StorageDirectoryUtils getInstance(Context context) {
        return new StorageDirectoryUtils(context);
    }

    public String getStorageDirectory() {
        return storageDirectory.getAbsolutePath();
    }
}
