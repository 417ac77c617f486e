package camera.api;

import cameracore.CameraFeature;
import cameracore.CameraInfo;
import cameracore.CameraOpenCallback;
import camerastate.CameraStateInfo;
import camerastate.FrameListener;

/**
 * T binds the config type made by createConfig to the device. CameraProvider.get returns the raw
 * type, so createConfig called through it yields only a plain CameraConfig.
 */
public interface CameraDevice<T extends CameraConfig> {

    /**
     * config a camera feature
     *
     * @param feature camera feature to config.
     */
    void configure(CameraFeature feature, int value);


    /**
     * open camera and get current camera info
     *
     * @param callback result callback
     * @return current camera info.
     */
    CameraInfo openCamera(CameraOpenCallback callback);

    /**
     * get a camera config from candidate feature instance.
     *
     * @param selector candidate feature instance
     * @return selected feature camera config
     */
    T createConfig(com.webank.mbank.wecamera.config.feature.a_2 selector);

    /**
     * close camera
     */
    void close();

    /**
     * set camera zoom value
     */
    void setZoom(float scale);

    /**
     * get a specific frame listener
     *
     * @return a frame listener instance
     */
    FrameListener getFrameListener();

    /**
     * start camera preview.
     */
    void startPreview();

    /**
     * stop camera preview.
     */
    void stopPreview();

    /**
     * use custom camera parameters.
     *
     * @param parameters raw parameters.
     */
    void applyParameters(Object parameters);

    /**
     * info about current camera state.
     *
     * @return camera info object.
     */
    CameraStateInfo getStateInfo();

}
