/*
 * Every call returns a new DefaultCameraProvider, typed as CameraProvider.
 */
package camera.api;

import cameraprovider.DefaultCameraProvider;

public class CameraFactory {
    public static CameraProvider createProvider() {
        return new DefaultCameraProvider();
    }
}
