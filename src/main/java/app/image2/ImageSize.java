/*
 * Immutable width-and-height pair that the compressors read for scale and sample size, with value
 * equality and a readable text form.
 */
package app.image2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ImageSize {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int height;
    private final int width;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ImageSize) && this.width == ((ImageSize) obj).width && this.height == ((ImageSize) obj).height) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Rotates width by 16 bits and XORs in height, so swapped dimensions usually hash
        // differently: width 1 and height 2 give 65536 ^ 2 = 65538.
        return this.height ^ ((this.width >>> 16) | (this.width << 16));
    }

    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18150, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Prints as width, "x", height, for example 1920x1080.
        return this.width + "x" + this.height;
    }
}
