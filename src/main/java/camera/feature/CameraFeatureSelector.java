/*
 * Chooses the camera preview size from the device model alone. The offered sizes and the config
 * are ignored, so a null result leaves the choice to the caller.
 */
package camera.feature;

import android.os.Build;

import com.webank.mbank.wecamera.config.feature.d_2;

import java.util.List;

import camera.api.CameraConfig;
import selector.FeatureSelector;

public class CameraFeatureSelector implements FeatureSelector {
    @Override
    public Object selectPreviewSize(List list, CameraConfig config) {
        // Delegates to the typed method; the raw list is passed through unchecked.
        return pickPreviewSize(list, config);
    }

    // Returns a fixed 1280x720 size on GT-I9508 devices, null otherwise
    public d_2 pickPreviewSize(List<d_2> previewSizes, CameraConfig config) {
        if (Build.MODEL.equals("GT-I9508")) {
            return new d_2(1280, 720);
        }
        return null;
    }
}
