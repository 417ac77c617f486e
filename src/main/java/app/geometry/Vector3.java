package app.geometry;

/**
 * Three-dimensional vector
 */
public class Vector3 {

    /**
     * X component
     */
    public float x;

    /**
     * Y component
     */
    public float y;

    /**
     * Z component
     */
    public float z;

}
