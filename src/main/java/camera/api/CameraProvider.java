package camera.api;

/**
 * Provider that provide camera device
 *
 */
public interface CameraProvider{
    /**
     * provide a camera device
     *
     * @return camera device
     */
    CameraDevice get();
}
