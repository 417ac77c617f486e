// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, image picker, not served). It keeps the
// configuration, but this build has no picker screens: each open call answers the callback with
// a failure ("no gallery"), as when the user leaves the picker without a photo.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import java.util.List;

public class GalleryFinal {
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean selectOriginPic);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static CoreConfig coreConfig;
    private static FunctionConfig functionConfig;

    public static void init(CoreConfig config) {
        coreConfig = config;
        functionConfig = config.getFunctionConfig();
    }

    public static FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config, callback);
    }

    public static void openCrop(int requestCode, FunctionConfig config, String photoPath, OnHanlderResultCallback callback) {
        open(requestCode, config, callback);
    }

    public static void openEdit(int requestCode, FunctionConfig config, String photoPath, OnHanlderResultCallback callback) {
        open(requestCode, config, callback);
    }

    public static void openEdit(int requestCode, String photoPath, OnHanlderResultCallback callback) {
        open(requestCode, null, callback);
    }

    private static void open(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        if (config != null) functionConfig = config;
        if (callback == null) return;
        callback.onHanlderFailure(requestCode, coreConfig == null ? "GalleryFinal not initialised" : "no gallery");
    }
}
