// Stand-in for WeCamera's Size (com.webank.mbank.wecamera, camera SDK, not served): a preview size.
package com.webank.mbank.wecamera.config.feature;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
