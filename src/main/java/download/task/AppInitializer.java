package download.task;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Sets up the download engine (FileDownloader) once the app starts (CourseModuleManager,
 * WeiboSdkInitializer.initPlugins).
 */
public class AppInitializer {
    public static void init(Context context) {
        FileDownloader.setup(context.getApplicationContext());
    }
}
