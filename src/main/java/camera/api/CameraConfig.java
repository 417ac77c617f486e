package camera.api;

import cameracore.CameraFeatures;

/**
 * Wrapper of a candidate camera config.
 *
 */

public interface CameraConfig {
   /**
    * Returned as Object, so callers must cast it to the concrete value type.
    */
   Object getValue();
   CameraFeatures getFeatures();
}
